/*
 * Base class shared by the GUI tests. start builds the model and keeps its view. The static
 * helpers run code on the Swing event thread, poll for results that arrive later, search component
 * trees and look up open frames by title. The @AfterEach hook pauses and disposes after every
 * test, so no timer or frame leaks into the next one.
 */
package Final_Project.Gauss3DSphere_pkg;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;

/**
 * Starts the program as its main method does and closes its windows after each test.
 */
abstract class GuiTest {
  Gauss3DSphere model;
  Gauss3DSphereView view;

  void start(String... args) {
    // The model is only built once _common_initialization reports success.
    assertTrue(Gauss3DSphere._common_initialization(args));
    model = new Gauss3DSphere(args);
    view = model._view;
  }

  static void onEdt(Runnable action) throws Exception {
    // invokeAndWait blocks until the action has run, so the assertions that follow see its
    // effects.
    SwingUtilities.invokeAndWait(action);
  }

  static void waitUntil(BooleanSupplier condition) throws Exception {
    // Polls every 50 ms, up to 300 times, so a condition gets about 15 seconds before the test
    // fails.
    for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) Thread.sleep(50);
    if (!condition.getAsBoolean()) fail("timed out");
  }

  static <T> List<T> find(Container container, Class<T> type) {
    List<T> found = new ArrayList<>();
    for (Component child : container.getComponents()) {
      if (type.isInstance(child)) found.add(type.cast(child));
      if (child instanceof Container) found.addAll(find((Container) child, type));
    }
    return found;
  }

  static boolean isShowing(String title) {
    for (Window window : Window.getWindows()) {
      if (window.isShowing() && window instanceof java.awt.Frame && title.equals(((java.awt.Frame) window).getTitle())) return true;
    }
    return false;
  }

  @AfterEach
  void closeWindows() throws Exception {
    // model stays null in tests that never build one. Pausing first stops the timer from stepping
    // while windows are disposed.
    if (model != null) onEdt(model._simulation::pause);
    onEdt(() -> {
      for (Window window : Window.getWindows()) window.dispose();
    });
  }
}
