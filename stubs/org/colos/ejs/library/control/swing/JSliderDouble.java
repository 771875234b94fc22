// Stand-in for the EJS runtime, which no registry here serves: only what Gauss3DSphere calls.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

/**
 * A slider over doubles from a minimum to a maximum in steps of 0.01, its value shown in its title
 * through a DecimalFormat pattern.
 */
public class JSliderDouble extends JSlider {
  private static final double TICKS_PER_UNIT = 100;
  private double minimum = 0, maximum = 1;
  private DecimalFormat format;

  public JSliderDouble() {
    setMaximum(ticks(maximum));
    addChangeListener(e -> showValue());
  }

  private int ticks(double value) {
    return (int) Math.round((value - minimum) * TICKS_PER_UNIT);
  }

  public double getDoubleValue() { return minimum + getValue() / TICKS_PER_UNIT; }

  public void setDoubleValue(double value) { setValue(ticks(value)); }

  public void setDoubleMinimum(double minimum) { setRange(minimum, maximum); }

  public void setDoubleMaximum(double maximum) { setRange(minimum, maximum); }

  /** Keeps the slider's value while its range changes. */
  private void setRange(double minimum, double maximum) {
    double value = getDoubleValue();
    this.minimum = minimum;
    this.maximum = maximum;
    setMaximum(ticks(maximum));
    setDoubleValue(value);
  }

  public void setFormat(String pattern) {
    format = new DecimalFormat(pattern);
    format.setNegativePrefix(format.getPositivePrefix() + "-");
    showValue();
  }

  private void showValue() {
    if (format != null) setBorder(new TitledBorder(format.format(getDoubleValue())));
  }
}
