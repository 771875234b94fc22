// Stand-in for the EJS runtime, which no registry here serves: only what Gauss3DSphere calls.
package org.colos.ejs.library.control.display3d;

import java.util.List;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.DrawingPanel3D;

/**
 * A 3D panel with bounds minimumX to maximumZ, drawing the elements placed in it.
 */
public class ControlDrawingPanel3D extends ControlElement {
  private static final List<String> BOUNDS =
      List.of("minimumX", "maximumX", "minimumY", "maximumY", "minimumZ", "maximumZ");
  private final DrawingPanel3D panel = new DrawingPanel3D();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void addChild(ControlElement child) {
    panel.addElement((DrawingPanel3D.Element) child.getObject());
  }

  @Override
  protected void update() {
    super.update();
    panel.repaint();
  }

  @Override
  protected void setValue(String property, Object value) {
    if (BOUNDS.contains(property)) panel.setBound(BOUNDS.indexOf(property), toDouble(value));
    else if (property.equals("size")) panel.setPreferredSize(toDimension(value));
  }
}
