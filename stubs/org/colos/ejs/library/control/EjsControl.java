// Stand-in for the EJS runtime, which no registry here serves: only what Gauss3DSphere calls.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import org.colos.ejs.library.Simulation;

/**
 * Holds the view's variables by name and the elements bound to them, runs the actions the
 * elements name and carries the user's edits back to the model.
 */
public abstract class EjsControl {
  private static int defaultScreen = -1;
  private final Simulation simulation;
  private final String windowName;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, Object> table = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private boolean updateSimulation = true;

  /**
   * @param windowName the window whose content the caller shows itself, so it is never shown
   */
  public EjsControl(Simulation simulation, String windowName, Frame parentFrame) {
    this.simulation = simulation;
    this.windowName = windowName;
  }

  /** Pushes the model's variables to the control with setValue. */
  public abstract void propagateValues();

  /** Copies the named variable from the control into the model. */
  public abstract void read(String variable);

  /** Keeps the model's value of the variable from the control until it is read. */
  public abstract void blockVariable(String variable);

  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  /**
   * The bounds of the screen set by setDefaultScreen, or null when there is no such screen.
   */
  public static Rectangle getDefaultScreenBounds() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    if (defaultScreen < 0 || defaultScreen >= screens.length) return null;
    return screens[defaultScreen].getDefaultConfiguration().getBounds();
  }

  public void initialize() {}

  public void setUserCodebase(URL codebase) {}

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, v -> new ArrayList<>()).add(action);
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    // The caller shows this window's content in a window of its own
    if (name.equals(windowName)) element.getComponent();
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public Component getComponent(String name) { return elements.get(name).getComponent(); }

  /**
   * Stores the value and hands it to every element property bound to the variable.
   */
  public void setValue(String variable, Object value) {
    table.put(variable, value);
    for (ControlElement element : elements.values()) element.variableChanged(variable, value);
  }

  public Value getValue(String variable) { return new Value(table.get(variable)); }

  public Object getObject(String variable) { return table.get(variable); }

  public double getDouble(String variable) { return ((Number) table.get(variable)).doubleValue(); }

  public int getInt(String variable) { return ((Number) table.get(variable)).intValue(); }

  public boolean getBoolean(String variable) { return (Boolean) table.get(variable); }

  public String getString(String variable) { return (String) table.get(variable); }

  boolean isVariable(String name) { return table.containsKey(name); }

  /** Copies the variable from the control into the model (the listeners' action). */
  public void apply(String variable) { read(variable); }

  /** Runs the model's constraints and updates the view after an action changed the model. */
  public void updateAfterModelAction() { simulation.update(); }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  /**
   * Gives the main window's panels a right-click menu with an entry for each description page.
   */
  public void addElementsMenuEntries() {
    JPopupMenu menu = new JPopupMenu();
    menu.addPopupMenuListener(new PopupMenuListener() {
      public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
        menu.removeAll();
        for (String title : simulation.getDescriptionPageTitles()) {
          menu.add(title).addActionListener(a -> simulation.showDescriptionPage(title));
        }
      }

      public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {}

      public void popupMenuCanceled(PopupMenuEvent e) {}
    });
    for (ControlElement element : elements.values()) {
      if (element.getObject() instanceof JPanel) ((JPanel) element.getObject()).setComponentPopupMenu(menu);
    }
  }

  /**
   * A user's edit: stores the value, then, while the simulation takes updates, blocks the variable,
   * runs its listeners and the element's actions.
   */
  void userEdit(ControlElement element, String variable, Object value, String actionProperty) {
    if (variable != null) setValue(variable, value);
    if (!updateSimulation) return;
    if (variable != null) {
      blockVariable(variable);
      for (String listener : listeners.getOrDefault(variable, List.of())) invoke(listener);
    }
    invoke(element.getProperty(actionProperty));
    invoke(element.getProperty("_ejs_SecondAction_"));
  }

  /**
   * Runs "target.method()" or "method(\"argument\")"; with no target named, the control is it.
   */
  Object invoke(String action) {
    if (action == null) return null;
    int open = action.indexOf('(');
    String head = action.substring(0, open).trim();
    String argument = action.substring(open + 1, action.lastIndexOf(')')).trim();
    int dot = head.lastIndexOf('.');
    Object target = dot < 0 ? this : targets.get(head.substring(0, dot));
    String method = head.substring(dot + 1);
    try {
      if (argument.isEmpty()) return target.getClass().getMethod(method).invoke(target);
      return target.getClass().getMethod(method, String.class)
          .invoke(target, argument.substring(1, argument.length() - 1));
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot run " + action, e);
    }
  }
}
