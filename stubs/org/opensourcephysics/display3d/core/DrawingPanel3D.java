// Stand-in for Open Source Physics, which no registry here serves: only what Gauss3DSphere calls.
package org.opensourcephysics.display3d.core;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * No 3D renderer is rebuilt: the panel draws its elements projected on the y-z plane, scaled to its
 * Y and Z bounds.
 */
public class DrawingPanel3D extends JPanel {

  /** Something the panel draws. */
  public interface Element {
    void draw(Graphics2D g, DrawingPanel3D panel);
  }

  private final List<Element> elements = new ArrayList<>();
  private final double[] bounds = {-1, 1, -1, 1, -1, 1};

  public DrawingPanel3D() {
    setBackground(Color.WHITE);
  }

  public void addElement(Element element) { elements.add(element); }

  /** Sets minimumX, maximumX, minimumY, maximumY, minimumZ or maximumZ, by index 0 to 5. */
  public void setBound(int index, double value) { bounds[index] = value; }

  /** Pixels per unit, the same along both axes. */
  public double getScale() {
    return Math.min(getWidth() / (bounds[3] - bounds[2]), getHeight() / (bounds[5] - bounds[4]));
  }

  public double toPixelX(double y) {
    return getWidth() / 2.0 + (y - (bounds[2] + bounds[3]) / 2) * getScale();
  }

  public double toPixelY(double z) {
    return getHeight() / 2.0 - (z - (bounds[4] + bounds[5]) / 2) * getScale();
  }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Element element : elements) element.draw((Graphics2D) g.create(), this);
    g.dispose();
  }
}
