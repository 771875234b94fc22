// Stand-in for the EJS runtime, which no registry here serves: only what Gauss3DSphere calls.
package org.colos.ejs.library;

import java.io.IOException;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.Timer;

import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Runs a model: a timer steps it while playing, and every step, reset and update ends in the view.
 */
public abstract class Simulation {
  private record Page(String path, int width, int height) {}

  protected TranslatorUtilClass translatorUtil;
  protected VideoUtilClass videoUtil;
  private Model model;
  private View view;
  private int stepsPerDisplay = 1;
  private boolean autoplay;
  private final Timer timer = new Timer(100, e -> step());
  private final Map<String, Page> descriptionPages = new LinkedHashMap<>();

  public static void setPathToLibrary(String path) {}

  public void setUnderEjs(boolean underEjs) {}

  public void setCodebase(URL codebase) {}

  public void processArguments(String[] args) {}

  public abstract List<String> getWindowsList();

  public abstract String getMainWindow();

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) {
    this.view = view;
    setViewLocale();
  }

  public View getView() { return view; }

  protected void setViewLocale() {}

  public String translateString(String key, String defaultValue) {
    return translatorUtil.translateString(key, defaultValue);
  }

  public void setFPS(int framesPerSecond) {
    timer.setDelay(1000 / framesPerSecond);
    timer.setInitialDelay(1000 / framesPerSecond);
  }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  public void play() { timer.start(); }

  public void pause() { timer.stop(); }

  public void step() {
    for (int i = 0; i < stepsPerDisplay; i++) {
      model._stepModel();
      model._updateModel();
    }
    view.update();
  }

  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    model._initializeModel();
    model._resetSolvers();
    model._updateModel();
    view.update();
    if (autoplay) play();
  }

  public void update() {
    model._updateModel();
    view.update();
  }

  public void addDescriptionPage(String title, String path, int width, int height) {
    descriptionPages.put(title, new Page(path, width, height));
  }

  public Set<String> getDescriptionPageTitles() { return descriptionPages.keySet(); }

  /**
   * Opens a description page, found on the resource search paths, in a window of its size.
   */
  public void showDescriptionPage(String title) {
    Page page = descriptionPages.get(title);
    JEditorPane pane = new JEditorPane();
    pane.setEditable(false);
    try {
      pane.setPage(ResourceLoader.getResource(page.path()));
    } catch (IOException e) {
      pane.setText("Cannot read " + page.path() + ": " + e.getMessage());
    }
    JFrame frame = new JFrame(title);
    frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    frame.add(new JScrollPane(pane));
    frame.setSize(page.width(), page.height());
    frame.setVisible(true);
  }
}
