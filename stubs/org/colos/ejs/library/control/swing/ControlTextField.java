// Stand-in for the EJS runtime, which no registry here serves: only what Gauss3DSphere calls.
package org.colos.ejs.library.control.swing;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

/**
 * A line of text.
 */
public class ControlTextField extends ControlElement {
  private final JTextField field = new JTextField();

  @Override
  public Object getObject() { return field; }

  @Override
  protected void setValue(String property, Object value) {
    switch (property) {
      case "value" -> field.setText(String.valueOf(value));
      case "editable" -> field.setEditable(toBoolean(value));
      case "font" -> field.setFont(toFont(value));
      default -> { }
    }
  }
}
