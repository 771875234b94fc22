// Stand-in for Open Source Physics, which no registry here serves: only what Gauss3DSphere calls.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.opensourcephysics.displayejs.InteractiveTrace;

/**
 * A plot with a title, axis titles and tick labels, scaled to its traces. While the mouse is
 * pressed in it, the coordinates of that point show in a yellow box at the bottom left.
 */
public class PlottingPanel2D extends JPanel {
  private static final int LEFT = 70, RIGHT = 15, TOP = 25, BOTTOM = 40, TICKS = 4;
  private final List<InteractiveTrace> traces = new ArrayList<>();
  private String title = "", titleX = "", titleY = "";
  private double minX, maxX, minY, maxY;
  private Point pressed;

  public PlottingPanel2D() {
    setBackground(Color.WHITE);
    MouseAdapter mouse = new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent e) {
        if (SwingUtilities.isLeftMouseButton(e)) setPressed(e.getPoint());
      }

      @Override
      public void mouseDragged(MouseEvent e) {
        if (pressed != null) setPressed(e.getPoint());
      }

      @Override
      public void mouseReleased(MouseEvent e) { setPressed(null); }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  private void setPressed(Point point) {
    pressed = point;
    repaint();
  }

  public void addTrace(InteractiveTrace trace) { traces.add(trace); }

  public void setTitle(String title) { this.title = title; }

  public void setTitleX(String titleX) { this.titleX = titleX; }

  public void setTitleY(String titleY) { this.titleY = titleY; }

  public double toPixelX(double x) {
    return LEFT + (x - minX) / (maxX - minX) * (getWidth() - LEFT - RIGHT);
  }

  public double toPixelY(double y) {
    return getHeight() - BOTTOM - (y - minY) / (maxY - minY) * (getHeight() - TOP - BOTTOM);
  }

  private void autoscale() {
    minX = minY = Double.POSITIVE_INFINITY;
    maxX = maxY = Double.NEGATIVE_INFINITY;
    for (InteractiveTrace trace : traces) {
      for (Point2D.Double point : trace.getPoints()) {
        minX = Math.min(minX, point.x);
        maxX = Math.max(maxX, point.x);
        minY = Math.min(minY, point.y);
        maxY = Math.max(maxY, point.y);
      }
    }
    if (!(minX < maxX)) {
      minX = Double.isFinite(minX) ? minX - 1 : 0;
      maxX = minX + 2;
    }
    if (!(minY < maxY)) {
      minY = Double.isFinite(minY) ? minY - 1 : 0;
      maxY = minY + 2;
    }
  }

  private static String label(double value) {
    return String.format(Locale.ROOT, "%.3g", value);
  }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    autoscale();
    int width = getWidth() - LEFT - RIGHT, height = getHeight() - TOP - BOTTOM;
    g.setColor(Color.BLACK);
    g.drawRect(LEFT, TOP, width, height);
    g.drawString(title, (getWidth() - g.getFontMetrics().stringWidth(title)) / 2, TOP - 8);
    g.drawString(titleX, LEFT + (width - g.getFontMetrics().stringWidth(titleX)) / 2, getHeight() - 5);
    g.drawString(titleY, 2, TOP - 8);
    for (int i = 0; i <= TICKS; i++) {
      String x = label(minX + i * (maxX - minX) / TICKS), y = label(minY + i * (maxY - minY) / TICKS);
      int px = LEFT + i * width / TICKS, py = TOP + height - i * height / TICKS;
      g.drawLine(px, TOP + height, px, TOP + height + 4);
      g.drawString(x, px - g.getFontMetrics().stringWidth(x) / 2, TOP + height + 17);
      g.drawLine(LEFT - 4, py, LEFT, py);
      g.drawString(y, LEFT - 6 - g.getFontMetrics().stringWidth(y), py + 4);
    }
    for (InteractiveTrace trace : traces) trace.draw((Graphics2D) g.create(), this);
    if (pressed != null) {
      double x = minX + (pressed.x - LEFT) * (maxX - minX) / width;
      double y = minY + (TOP + height - pressed.y) * (maxY - minY) / height;
      String coordinates = "x = " + label(x) + "  y = " + label(y);
      int boxWidth = g.getFontMetrics().stringWidth(coordinates) + 8;
      g.setColor(Color.YELLOW);
      g.fillRect(0, getHeight() - 18, boxWidth, 18);
      g.setColor(Color.BLACK);
      g.drawString(coordinates, 4, getHeight() - 5);
    }
    g.dispose();
  }
}
