/*
 * Checks that the simulation can live inside a container that another program owns, once through
 * getModelPane placed in a caller's frame and once through the constructor that takes a
 * LauncherApplet. Each test builds and shows its host frame on the event thread, then passes the
 * container to assertRunsIn. That helper searches only that container for the sliders and the step
 * button, so a pass shows the controls really moved there.
 */
package Final_Project.Gauss3DSphere_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.jupiter.api.Test;

/**
 * The simulation inside another program's window: getModelPane and the applet capture.
 */
class EmbeddingTest extends GuiTest {

  /** The whole simulation runs in the container, with no main window of its own. */
  private static void assertRunsIn(Container container) throws Exception {
    assertFalse(isShowing("Electric Force in Two Dimensions"));
    List<JSliderDouble> sliders = find(container, JSliderDouble.class);
    assertEquals(3, sliders.size());
    for (AbstractButton button : find(container, AbstractButton.class)) {
      if (button.getText().equals("step")) onEdt(button::doClick);
    }
    // One step moves the Gaussian radius from 0 to 0.01, as JobsTest checks, so a slider reading
    // 0.01 shows that the click reached a simulation wired to this container.
    assertTrue(sliders.stream().anyMatch(slider -> slider.getDoubleValue() == 0.01));
  }

  @Test
  void modelPaneRunsInTheCallersFrame() throws Exception {
    JFrame frame = new JFrame("Caller");
    JComponent pane = Gauss3DSphere.getModelPane(new String[0], frame);
    onEdt(() -> {
      frame.add(pane);
      frame.pack();
      frame.setVisible(true);
    });
    assertRunsIn(frame);
  }

  @Test
  void appletCapturesTheMainWindow() throws Exception {
    LauncherApplet applet = new LauncherApplet();
    JFrame frame = new JFrame("Browser");
    model = new Gauss3DSphere(null, null, null, applet, new String[0], true);
    onEdt(() -> {
      frame.add(applet);
      frame.pack();
      frame.setVisible(true);
    });
    assertRunsIn(applet);
  }
}
