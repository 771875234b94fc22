// Stand-in for Open Source Physics, which no registry here serves: only what Gauss3DSphere calls.
package org.opensourcephysics.display3d.core;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

/**
 * A set of arrows: arrow i goes from (x, y, z)[i] by (sizeX, sizeY, sizeZ)[i], each coordinate a
 * Double for all arrows or a double[] of one value an arrow.
 */
public class Group implements DrawingPanel3D.Element {
  private static final double HEAD = 8;
  private final Object[] coordinates = {0.0, 0.0, 0.0, 0.0, 0.0, 0.0};
  private int numberOfElements;
  private boolean visible = true;
  private Color lineColor = Color.BLACK, fillColor = Color.BLACK;
  private float lineWidth = 1;

  /** Sets x, y, z, sizeX, sizeY or sizeZ, by index 0 to 5, to a Double or a double[]. */
  public void setCoordinate(int index, Object value) { coordinates[index] = value; }

  public void setNumberOfElements(int numberOfElements) { this.numberOfElements = numberOfElements; }

  public void setVisible(boolean visible) { this.visible = visible; }

  public void setLineColor(Color lineColor) { this.lineColor = lineColor; }

  public void setFillColor(Color fillColor) { this.fillColor = fillColor; }

  public void setLineWidth(float lineWidth) { this.lineWidth = lineWidth; }

  private double coordinate(int index, int arrow) {
    Object value = coordinates[index];
    return value instanceof double[] ? ((double[]) value)[arrow] : (Double) value;
  }

  @Override
  public void draw(Graphics2D g, DrawingPanel3D panel) {
    if (!visible) return;
    g.setStroke(new BasicStroke(lineWidth));
    for (int i = 0; i < numberOfElements; i++) {
      double y = coordinate(1, i), z = coordinate(2, i);
      double x1 = panel.toPixelX(y), y1 = panel.toPixelY(z);
      double x2 = panel.toPixelX(y + coordinate(4, i)), y2 = panel.toPixelY(z + coordinate(5, i));
      g.setColor(lineColor);
      g.draw(new Line2D.Double(x1, y1, x2, y2));
      double angle = Math.atan2(y2 - y1, x2 - x1);
      Path2D.Double head = new Path2D.Double();
      head.moveTo(x2, y2);
      head.lineTo(x2 - HEAD * Math.cos(angle - 0.4), y2 - HEAD * Math.sin(angle - 0.4));
      head.lineTo(x2 - HEAD * Math.cos(angle + 0.4), y2 - HEAD * Math.sin(angle + 0.4));
      head.closePath();
      g.setColor(fillColor);
      g.fill(head);
    }
  }
}
