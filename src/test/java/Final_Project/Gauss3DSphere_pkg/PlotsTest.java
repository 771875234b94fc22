/*
 * Checks both plots. After a full play from r = 0 to 1, every traced point is compared with the
 * closed-form flux and field of a uniformly charged sphere of density 1 and radius 0.5. A mouse
 * press in a plot is checked by painting the panel into an image and reading a pixel near its
 * lower left corner.
 */
package Final_Project.Gauss3DSphere_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.awt.Color;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * The two plots: what play draws on them, and the coordinates shown while the mouse is pressed.
 */
class PlotsTest extends GuiTest {

  @Test
  void playDrawsFluxAndFieldAgainstRadius() throws Exception {
    start();
    onEdt(view.play::doClick);
    waitUntil(() -> model.r >= 1);
    onEdt(model._simulation::pause);
    List<Point2D.Double> flux = view.trace.getPoints(), field = view.trace2.getPoints();
    // Stepping by 0.01 from 0 to 1 gives 101 points, r = 0 included.
    assertEquals(101, flux.size());
    assertEquals(101, field.size());
    double epsilon = model.permitivity, q = 4 * Math.PI * 0.125 / 3;
    for (int i = 0; i < flux.size(); i++) {
      // Only the part of the radius inside the sphere, at most 0.5, adds enclosed charge. The flux
      // therefore grows as r³ up to the surface and stays flat beyond it.
      double r = flux.get(i).x, inside = Math.min(r, 0.5);
      assertEquals(4 * Math.PI * inside * inside * inside / 3 / epsilon, flux.get(i).y, 1e-12);
      assertEquals(r <= 0.5 ? r / (3 * epsilon) : q / (4 * Math.PI * epsilon * r * r), field.get(i).y, 1e-12);
    }
    // At r = 1 the flux is 0.5236/ε ≈ 0.5236/8.84 ≈ 0.0592, and the field is q/(4πε) ≈ 0.0047.
    assertEquals(0.0592, flux.get(100).y, 1e-4);
    assertEquals(0.0047, field.get(100).y, 1e-4);
  }

  @Test
  void pressingInAPlotShowsThePointInAYellowBox() throws Exception {
    start();
    PlottingPanel2D plot = view.Flux_v__Radius;
    // corner is two pixels above the bottom edge, where the coordinate box is expected at the
    // left.
    int x = plot.getWidth() / 2, y = plot.getHeight() / 2, corner = plot.getHeight() - 2;
    onEdt(() -> plot.dispatchEvent(new MouseEvent(plot, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1)));
    assertEquals(Color.YELLOW.getRGB(), paint(plot).getRGB(2, corner));
    onEdt(() -> plot.dispatchEvent(new MouseEvent(plot, MouseEvent.MOUSE_RELEASED, 0, 0, x, y, 1, false, MouseEvent.BUTTON1)));
    assertNotEquals(Color.YELLOW.getRGB(), paint(plot).getRGB(2, corner));
  }

  private static BufferedImage paint(PlottingPanel2D plot) throws Exception {
    // Painting into an image of the plot's own size lets single pixels be read. The paint itself
    // runs on the event thread.
    BufferedImage image = new BufferedImage(plot.getWidth(), plot.getHeight(), BufferedImage.TYPE_INT_RGB);
    onEdt(() -> plot.paint(image.getGraphics()));
    return image;
  }
}
