// Stand-in for the EJS runtime, which no registry here serves: only what Gauss3DSphere calls.
package org.colos.ejs.library;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * Stands in for the browser's applet: a panel that shows a captured window's content.
 */
public class LauncherApplet extends JPanel {

  public LauncherApplet() {
    super(new BorderLayout());
  }

  /**
   * Moves the content of the model's window into this panel; the window itself stays hidden.
   */
  public void captureWindow(Model model, String windowName) {
    add(model._getView().getComponent(windowName), BorderLayout.CENTER);
    revalidate();
  }
}
