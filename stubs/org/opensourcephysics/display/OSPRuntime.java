// Stand-in for Open Source Physics, which no registry here serves: only what Gauss3DSphere calls.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

/**
 * Settings of the running program.
 */
public class OSPRuntime {

  /** No launcher shares this program's JVM. */
  public static boolean isLauncherMode() { return false; }

  /**
   * Sets the Swing look and feel, by class name or by an installed look and feel's name, and
   * whether new frames and dialogs take their decoration from it.
   */
  public static void setLookAndFeel(boolean decorateWindows, String name) {
    String className = name;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
    } catch (ReflectiveOperationException | UnsupportedLookAndFeelException e) {
      System.err.println("Look and feel not found: " + name);
    }
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
  }
}
