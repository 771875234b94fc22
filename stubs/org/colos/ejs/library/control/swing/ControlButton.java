// Stand-in for the EJS runtime, which no registry here serves: only what Gauss3DSphere calls.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/**
 * A button: a click runs its action.
 */
public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(e -> userEdit(null, null, "action"));
  }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void setValue(String property, Object value) {
    switch (property) {
      case "text" -> button.setText(String.valueOf(value));
      case "background" -> button.setBackground(toColor(value));
      case "foreground" -> button.setForeground(toColor(value));
      case "font" -> button.setFont(toFont(value));
      default -> { }
    }
  }
}
