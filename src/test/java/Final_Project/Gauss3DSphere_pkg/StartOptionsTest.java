/*
 * Checks two things. The -_lookAndFeel and -_decorateWindows arguments must change the global
 * Swing look and window decoration. Closing the main window must end the program only after its
 * exit handling has run. That second check runs this class's own main in a child JVM and reads a
 * marker printed by a shutdown hook.
 */
package Final_Project.Gauss3DSphere_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.junit.jupiter.api.Test;

/**
 * The command line's look and feel options, and the end of the program.
 */
class StartOptionsTest extends GuiTest {

  @Test
  void lookAndFeelOptionSetsTheLookAndDecoration() throws Exception {
    try {
      start("-_lookAndFeel", "Nimbus", "-_decorateWindows");
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertTrue(JFrame.isDefaultLookAndFeelDecorated());
    } finally {
      // Look and feel and window decoration are global to the JVM, so they are put back to Metal
      // and undecorated for the tests that follow.
      UIManager.setLookAndFeel(new MetalLookAndFeel());
      JFrame.setDefaultLookAndFeelDecorated(false);
    }
  }

  @Test
  void closingTheMainWindowRunsOnExitAndEndsTheProgram() throws Exception {
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    // Closing the main window ends the program, so main runs in a child JVM with the same class
    // path. The error stream is merged into the output so a single stream holds everything
    // printed.
    Process program = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), getClass().getName())
        .redirectErrorStream(true).start();
    assertTrue(program.waitFor(60, TimeUnit.SECONDS));
    assertEquals(0, program.exitValue());
    assertTrue(new String(program.getInputStream().readAllBytes()).contains("freed and paused"));
  }

  /** Starts the program as its main method does, plays it, then closes its main window. */
  public static void main(String[] args) {
    Gauss3DSphere._common_initialization(args);
    Gauss3DSphere model = new Gauss3DSphere(args);
    // The hook runs as the JVM ends and prints the marker only when y is null and the simulation
    // is paused. The test takes that state to mean the exit handling ran.
    Runtime.getRuntime().addShutdownHook(new Thread(() -> {
      if (model.y == null && model._simulation.isPaused()) System.out.println("freed and paused");
    }));
    model._play();
    Window main = (Window) model._view.MainWindow;
    // invokeLater queues the close on the event thread, after play has started the timer.
    SwingUtilities.invokeLater(() -> main.dispatchEvent(new WindowEvent(main, WindowEvent.WINDOW_CLOSING)));
  }
}
