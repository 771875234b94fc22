// Stand-in for the EJS runtime, which no registry here serves: only what Gauss3DSphere calls.
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;
import org.opensourcephysics.display.OSPRuntime;

/**
 * A window. With waitForReset it shows only after the first reset; once its content is given to
 * a caller (getComponent) it never shows. Closing it is a user's edit of "visible", or, with exit,
 * runs onExit and ends the program.
 */
public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean visible, resetDone, embedded;

  public ControlFrame() {
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) {
        if ("true".equals(getProperty("exit"))) {
          runAction("onExit");
          if (!OSPRuntime.isLauncherMode()) System.exit(0);
          return;
        }
        visible = false;
        show();
        userEdit("visible", false, "onClosing");
      }
    });
  }

  @Override
  public Object getObject() { return frame; }

  /** The content, which the caller shows in its own window: this window stays hidden. */
  @Override
  public Component getComponent() {
    embedded = true;
    show();
    return frame.getContentPane();
  }

  @Override
  protected void reset() {
    resetDone = true;
    show();
  }

  private void show() {
    boolean shown = visible && !embedded && (resetDone || !"true".equals(getProperty("waitForReset")));
    if (frame.isVisible() != shown) frame.setVisible(shown);
  }

  @Override
  protected void setValue(String property, Object value) {
    switch (property) {
      case "title" -> frame.setTitle(value.toString());
      case "layout" -> frame.setLayout(toLayout(value, frame.getContentPane()));
      case "visible" -> {
        visible = toBoolean(value);
        show();
      }
      case "location" -> {
        int[] location = toInts(value);
        Rectangle screen = EjsControl.getDefaultScreenBounds();
        if (screen != null) frame.setLocation(screen.x + location[0], screen.y + location[1]);
        else frame.setLocation(location[0], location[1]);
      }
      case "size" -> frame.setSize(toDimension(value));
      case "background" -> frame.getContentPane().setBackground(toColor(value));
      default -> { }
    }
  }
}
