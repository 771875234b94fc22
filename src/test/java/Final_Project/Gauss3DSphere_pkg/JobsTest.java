/*
 * Drives the program from its main window the way a user would: sliders, the step, play and reset
 * buttons, the help window, the panel's popup menu and the page switch. Each test starts a fresh
 * model, acts on the event thread and then checks the model's fields and the view's components.
 * The expected numbers derive from the initial state of density 1, sphere radius 0.5 and Gaussian
 * radius 0, which the first test confirms.
 */
package Final_Project.Gauss3DSphere_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.junit.jupiter.api.Test;

/**
 * The jobs a user runs from the main window.
 */
class JobsTest extends GuiTest {
  /**
   * EPSILON follows from K through k = 1/(4πε), so q/EPSILON is the flux through a surface that
   * encloses charge q.
   */
  static final double K = 0.009, EPSILON = 1 / (4 * Math.PI * K);

  @Test
  void startShowsTheMainWindowWithItsInitialValues() {
    start();
    JFrame main = (JFrame) view.MainWindow;
    assertTrue(main.isShowing());
    assertEquals("Electric Force in Two Dimensions", main.getTitle());
    assertEquals(1, view.charge_density.getDoubleValue());
    assertEquals(0.5, view.Sphere_radius.getDoubleValue());
    assertEquals(0, view.gaussian_radius.getDoubleValue());
    assertEquals(0, Double.parseDouble(view.field.getText()));
    assertEquals(0, Double.parseDouble(view.field2.getText()));
    assertFalse(((JFrame) view.helpBox).isShowing());
  }

  @Test
  void chargeDensitySliderSetsChargeColourArrowsAndField() throws Exception {
    start();
    onEdt(() -> view.gaussian_radius.setDoubleValue(0.3));
    onEdt(() -> view.charge_density.setDoubleValue(5));
    // With density 5 and the initial radius 0.5, the charge is 5·(4/3)π·0.125 ≈ 2.618.
    assertEquals(2.618, model.q, 1e-3);
    assertEquals(10, model.n);
    assertEquals(new Color(250, 0, 0), model.colorball);
    // At r = 0.3 inside the sphere, the enclosed charge is 5·(4/3)π·0.027 ≈ 0.565. That gives E =
    // 0.009·0.565/0.09 ≈ 0.0565 and a flux of 0.565/EPSILON ≈ 0.0640.
    assertEquals(0.0565, Double.parseDouble(view.field.getText()), 1e-4);
    assertEquals(0.0640, Double.parseDouble(view.field2.getText()), 1e-4);
  }

  @Test
  void gaussianRadiusSliderOutsideTheSphereTakesTheWholeCharge() throws Exception {
    start();
    onEdt(() -> view.gaussian_radius.setDoubleValue(0.8));
    // At 0.8, beyond the radius 0.5, the surface encloses the whole charge of density 1,
    // (4/3)π·0.5³. The field then falls off as 1/r², with r² = 0.64.
    double q = 4 * Math.PI * 0.125 / 3;
    assertEquals(0.8, model.r, 1e-12);
    assertEquals(K * q / 0.64, model.E, 1e-12);
    assertEquals(q / EPSILON, Double.parseDouble(view.field2.getText()), 1e-4);
  }

  @Test
  void sphereRadiusSliderSetsTheCharge() throws Exception {
    start();
    onEdt(() -> view.Sphere_radius.setDoubleValue(0.6));
    // 0.216 is 0.6³, the new radius cubed at density 1.
    assertEquals(4 * Math.PI * 0.216 / 3, model.q, 1e-12);
    assertEquals(3, model.n);
  }

  @Test
  void stepPlayAndResetMoveTheGaussianRadius() throws Exception {
    start();
    onEdt(view.step::doClick);
    assertEquals(0.01, model.r, 1e-12);
    assertEquals(0.01, view.gaussian_radius.getDoubleValue(), 1e-12);
    assertEquals(2, view.trace.getPoints().size());
    onEdt(view.play::doClick);
    waitUntil(() -> model.r >= 1);
    assertTrue(model._simulation.isPlaying());
    // The density is changed before reset to show that reset restores it to 1, not only the
    // radius.
    onEdt(() -> view.charge_density.setDoubleValue(3));
    onEdt(view.reset::doClick);
    assertFalse(model._simulation.isPlaying());
    assertEquals(0, model.r);
    assertEquals(1, view.charge_density.getDoubleValue());
    assertEquals(0.5, model.R);
    assertTrue(view.trace.getPoints().size() <= 1);
  }

  @Test
  void helpButtonOpensAndHidesTheHelpWindow() throws Exception {
    start();
    JFrame help = (JFrame) view.helpBox;
    assertEquals("Show Help", view.helpButton.getText());
    onEdt(view.helpButton::doClick);
    assertTrue(help.isShowing());
    assertEquals(6, help.getContentPane().getComponentCount());
    assertEquals("Hide Help", view.helpButton.getText());
    onEdt(view.helpButton::doClick);
    assertFalse(help.isShowing());
    onEdt(view.helpButton::doClick);
    // A closing event sent by the window itself, rather than a button click, must also clear
    // helpFlag and restore the button's text.
    onEdt(() -> help.dispatchEvent(new WindowEvent(help, WindowEvent.WINDOW_CLOSING)));
    assertFalse(help.isShowing());
    assertFalse(model.helpFlag);
    assertEquals("Show Help", view.helpButton.getText());
  }

  @Test
  void panelMenuOpensTheDescriptionPage() throws Exception {
    start();
    JPopupMenu menu = view.drawingPanel3D.getComponentPopupMenu();
    // The menu is filled with page titles only as it becomes visible, so it has to be shown before
    // its first entry is read.
    onEdt(() -> menu.show(view.drawingPanel3D, 10, 10));
    JMenuItem entry = (JMenuItem) menu.getComponent(0);
    assertEquals("Electric Field (1D)", entry.getText());
    onEdt(entry::doClick);
    assertTrue(isShowing("Electric Field (1D)"));
    for (Frame frame : Frame.getFrames()) {
      if (!"Electric Field (1D)".equals(frame.getTitle())) continue;
      // The window takes the size that the description page was registered with.
      assertEquals(new Dimension(558, 355), frame.getSize());
      JEditorPane page = find(frame, JEditorPane.class).get(0);
      // JEditorPane.setPage can load a page on another thread, so the text is polled instead of
      // read at once.
      waitUntil(() -> page.getText().contains("uniformly charged sphere"));
    }
  }

  @Test
  void evolutionPageCanBeSwitchedOffAndOn() {
    start();
    // With the page off, _step leaves r at 0. Once the page is back on, one step gives 0.01.
    model._setPageEnabled("Evol Page", false);
    model._step();
    assertEquals(0, model.r);
    model._setPageEnabled("Evol Page", true);
    model._step();
    assertEquals(0.01, model.r, 1e-12);
    // The unknown page is reported on System.out, so the stream is swapped for a buffer. It is
    // restored in finally even if the call throws.
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed));
    try {
      model._setPageEnabled("Other Page", false);
    } finally {
      System.setOut(out);
    }
    assertTrue(printed.toString().contains("Page not found: Other Page"));
  }
}
