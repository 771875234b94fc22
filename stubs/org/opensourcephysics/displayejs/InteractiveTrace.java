// Stand-in for Open Source Physics, which no registry here serves: only what Gauss3DSphere calls.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * A trace of points, drawn as connected lines or as dots. Points that are not finite are skipped,
 * and with norepeat so is a point equal to the last.
 */
public class InteractiveTrace {
  private final List<Point2D.Double> points = new ArrayList<>();
  private boolean noRepeat, connected = true;
  private Color color = Color.BLACK;
  private float stroke = 1;

  public void addPoint(double x, double y) {
    if (!Double.isFinite(x) || !Double.isFinite(y)) return;
    Point2D.Double point = new Point2D.Double(x, y);
    if (noRepeat && !points.isEmpty() && points.get(points.size() - 1).equals(point)) return;
    points.add(point);
  }

  public void clear() { points.clear(); }

  public List<Point2D.Double> getPoints() { return points; }

  public void setNoRepeat(boolean noRepeat) { this.noRepeat = noRepeat; }

  public void setConnected(boolean connected) { this.connected = connected; }

  public void setColor(Color color) { this.color = color; }

  public void setStroke(double stroke) { this.stroke = (float) stroke; }

  public void draw(Graphics2D g, PlottingPanel2D panel) {
    g.setColor(color);
    g.setStroke(new BasicStroke(stroke));
    Path2D.Double line = new Path2D.Double();
    for (Point2D.Double point : points) {
      double x = panel.toPixelX(point.x), y = panel.toPixelY(point.y);
      if (!connected) g.fill(new Ellipse2D.Double(x - 2, y - 2, 4, 4));
      else if (line.getCurrentPoint() == null) line.moveTo(x, y);
      else line.lineTo(x, y);
    }
    g.draw(line);
  }
}
