// Stand-in for the EJS runtime, which no registry here serves: only what Gauss3DSphere calls.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

/**
 * A trace that takes the point (x, y) at every update of the view; a reset clears it.
 */
public class ControlTrace extends ControlElement {
  private final InteractiveTrace trace = new InteractiveTrace();
  private double x, y;

  @Override
  public Object getObject() { return trace; }

  @Override
  protected void update() {
    super.update();
    trace.addPoint(x, y);
  }

  @Override
  protected void reset() { trace.clear(); }

  @Override
  protected void setValue(String property, Object value) {
    switch (property) {
      case "x" -> x = toDouble(value);
      case "y" -> y = toDouble(value);
      case "norepeat" -> trace.setNoRepeat(toBoolean(value));
      case "connected" -> trace.setConnected(toBoolean(value));
      case "color" -> trace.setColor(toColor(value));
      case "stroke" -> trace.setStroke(toDouble(value));
      default -> { }
    }
  }
}
