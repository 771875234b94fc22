// Stand-in for the EJS runtime, which no registry here serves: only what Gauss3DSphere calls.
package org.colos.ejs.library.control.display3d;

import java.util.List;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.Group;

/**
 * numberOfElements arrows from (x, y, z)[i] with size (sizeX, sizeY, sizeZ)[i]; each coordinate is
 * a constant or a double[].
 */
public class ControlArrowSet3D extends ControlElement {
  private static final List<String> COORDINATES = List.of("x", "y", "z", "sizeX", "sizeY", "sizeZ");
  private final Group arrows = new Group();

  @Override
  public Object getObject() { return arrows; }

  @Override
  protected void setValue(String property, Object value) {
    if (COORDINATES.contains(property)) {
      arrows.setCoordinate(COORDINATES.indexOf(property), value instanceof double[] ? value : toDouble(value));
      return;
    }
    switch (property) {
      case "numberOfElements" -> arrows.setNumberOfElements((int) toDouble(value));
      case "visible" -> arrows.setVisible(toBoolean(value));
      case "lineColor" -> arrows.setLineColor(toColor(value));
      case "fillColor" -> arrows.setFillColor(toColor(value));
      case "lineWidth" -> arrows.setLineWidth((float) toDouble(value));
      default -> { }
    }
  }
}
