// Stand-in for the EJS runtime, which no registry here serves: only what Gauss3DSphere calls.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

import org.colos.ejs.library.control.ControlElement;

/**
 * A slider bound both ways to a double by "variable"; "value" only positions it.
 */
public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();

  public ControlSlider() {
    slider.addChangeListener(e -> userEdit("variable", slider.getDoubleValue(), "action"));
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void setValue(String property, Object value) {
    switch (property) {
      case "variable", "value" -> slider.setDoubleValue(toDouble(value));
      case "minimum" -> slider.setDoubleMinimum(toDouble(value));
      case "maximum" -> slider.setDoubleMaximum(toDouble(value));
      case "format" -> slider.setFormat(value.toString());
      case "orientation" -> slider.setOrientation("VERTICAL".equalsIgnoreCase(value.toString())
          ? JSlider.VERTICAL : JSlider.HORIZONTAL);
      default -> { }
    }
  }
}
