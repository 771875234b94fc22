// Stand-in for the EJS runtime, which no registry here serves: only what Gauss3DSphere calls.
package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.ElementSphere;

/**
 * A sphere with centre (x, y, z) and a radius.
 */
public class ControlElement3DSphere extends ControlElement {
  private final ElementSphere sphere = new ElementSphere();

  @Override
  public Object getObject() { return sphere; }

  @Override
  protected void setValue(String property, Object value) {
    switch (property) {
      case "x" -> sphere.setX(toDouble(value));
      case "y" -> sphere.setY(toDouble(value));
      case "z" -> sphere.setZ(toDouble(value));
      case "radius" -> sphere.setRadius(toDouble(value));
      case "lineColor" -> sphere.setLineColor(toColor(value));
      case "drawingFill" -> sphere.setDrawingFill(toBoolean(value));
      default -> { }
    }
  }
}
