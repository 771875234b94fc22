// Stand-in for the EJS runtime, which no registry here serves: only what Gauss3DSphere calls.
package org.colos.ejs.library.control.swing;

import java.util.Locale;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

/**
 * A number field bound to a double by "variable". Enter takes a typed number; text that is no
 * number leaves the variable as it was and shows it again.
 */
public class ControlParsedNumberField extends ControlElement {
  private final JTextField field = new JTextField(8);
  private double value;

  public ControlParsedNumberField() {
    field.addActionListener(e -> {
      try {
        value = Double.parseDouble(field.getText().trim());
        userEdit("variable", value, "action");
      } catch (NumberFormatException notANumber) {
        show();
      }
    });
  }

  @Override
  public Object getObject() { return field; }

  private void show() {
    field.setText(String.format(Locale.ROOT, "%.4g", value));
  }

  @Override
  protected void setValue(String property, Object value) {
    if (property.equals("variable")) {
      this.value = toDouble(value);
      show();
    }
  }
}
