// Stand-in for Open Source Physics, which no registry here serves: only what Gauss3DSphere calls.
package org.opensourcephysics.display3d.core;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

/**
 * A sphere, drawn as the circle of its radius around its centre.
 */
public class ElementSphere implements DrawingPanel3D.Element {
  private double x, y, z, radius;
  private Color lineColor;
  private boolean drawingFill = true;

  public void setX(double x) { this.x = x; }

  public void setY(double y) { this.y = y; }

  public void setZ(double z) { this.z = z; }

  public void setRadius(double radius) { this.radius = radius; }

  public void setLineColor(Color lineColor) { this.lineColor = lineColor; }

  public void setDrawingFill(boolean drawingFill) { this.drawingFill = drawingFill; }

  @Override
  public void draw(Graphics2D g, DrawingPanel3D panel) {
    double pixels = radius * panel.getScale();
    Ellipse2D circle = new Ellipse2D.Double(panel.toPixelX(y) - pixels, panel.toPixelY(z) - pixels, 2 * pixels, 2 * pixels);
    g.setColor(lineColor == null ? Color.BLACK : lineColor);
    g.setStroke(new BasicStroke(2));
    if (drawingFill) g.fill(circle);
    g.draw(circle);
  }
}
