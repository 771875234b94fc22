// Stand-in for the EJS runtime, which no registry here serves: only what Gauss3DSphere calls.
package org.colos.ejs.library.control.swing;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

/**
 * A panel holding other elements.
 */
public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void setValue(String property, Object value) {
    switch (property) {
      case "layout" -> panel.setLayout(toLayout(value, panel));
      case "size" -> panel.setPreferredSize(toDimension(value));
      case "background" -> panel.setBackground(toColor(value));
      default -> { }
    }
  }
}
