// Stand-in for the EJS runtime, which no registry here serves: only what Gauss3DSphere calls.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.util.HashMap;
import java.util.Map;
import java.util.function.IntUnaryOperator;

import javax.swing.BoxLayout;

/**
 * An element of the view. A property's value is a variable of the control when it names one, an
 * expression between % signs, evaluated at every update, or else a constant.
 */
public abstract class ControlElement {
  EjsControl control;
  private final Map<String, String> properties = new HashMap<>();
  private final Map<String, String> variables = new HashMap<>();
  private final Map<String, String> expressions = new HashMap<>();
  private boolean settingValue;

  /** The object this element shows or draws. */
  public abstract Object getObject();

  /** Gives the element a property's value: a constant, a variable's value or an expression's. */
  protected abstract void setValue(String property, Object value);

  public ControlElement setProperty(String property, String value) {
    properties.put(property, value);
    variables.remove(property);
    expressions.remove(property);
    if (property.equals("parent")) {
      control.getElement(value).addChild(this);
    } else if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
      expressions.put(property, value.substring(1, value.length() - 1));
      push(property, control.invoke(expressions.get(property)));
    } else if (control.isVariable(value)) {
      variables.put(property, value);
      push(property, control.getObject(value));
    } else if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
      push(property, value.substring(1, value.length() - 1));
    } else {
      push(property, value);
    }
    return this;
  }

  /** The property as it was set, or null. */
  protected String getProperty(String property) { return properties.get(property); }

  /** The component the caller places: the object itself unless the element says otherwise. */
  public Component getComponent() { return (Component) getObject(); }

  /** Places a child element, at its "position" when the layout has positions. */
  protected void addChild(ControlElement child) {
    String position = child.getProperty("position");
    if (position != null) position = position.substring(0, 1).toUpperCase() + position.substring(1);
    ((Container) getObject()).add((Component) child.getObject(), position);
  }

  /** Re-evaluates the expressions; elements that draw or collect extend it. */
  protected void update() {
    for (Map.Entry<String, String> expression : expressions.entrySet()) {
      push(expression.getKey(), control.invoke(expression.getValue()));
    }
  }

  protected void reset() {}

  /** Runs the action that the property names. */
  protected void runAction(String property) { control.invoke(getProperty(property)); }

  /**
   * The user changed the property: the edit goes to the control unless the control itself is
   * setting the value.
   */
  protected void userEdit(String property, Object value, String actionProperty) {
    if (!settingValue) control.userEdit(this, variables.get(property), value, actionProperty);
  }

  void variableChanged(String variable, Object value) {
    for (Map.Entry<String, String> binding : variables.entrySet()) {
      if (binding.getValue().equals(variable)) push(binding.getKey(), value);
    }
  }

  private void push(String property, Object value) {
    settingValue = true;
    try {
      setValue(property, value);
    } finally {
      settingValue = false;
    }
  }

  protected static double toDouble(Object value) {
    if (value instanceof Number) return ((Number) value).doubleValue();
    return Double.parseDouble(value.toString().trim());
  }

  protected static boolean toBoolean(Object value) {
    if (value instanceof Boolean) return (Boolean) value;
    return Boolean.parseBoolean(value.toString().trim());
  }

  /** A Color as it is, or a java.awt.Color constant's name in any case; null stays null. */
  protected static Color toColor(Object value) {
    if (value == null || value instanceof Color) return (Color) value;
    try {
      return (Color) Color.class.getField(value.toString().trim().toUpperCase()).get(null);
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("Unknown colour: " + value, e);
    }
  }

  /** "w,h" or "x,y". */
  protected static int[] toInts(Object value) {
    String[] parts = value.toString().split(",");
    int[] ints = new int[parts.length];
    for (int i = 0; i < parts.length; i++) ints[i] = Integer.parseInt(parts[i].trim());
    return ints;
  }

  /** "w,h". */
  protected static Dimension toDimension(Object value) {
    int[] size = toInts(value);
    return new Dimension(size[0], size[1]);
  }

  /** "Dialog,BOLD,16". */
  protected static Font toFont(Object value) {
    return Font.decode(value.toString().replace(',', '-'));
  }

  /** "BORDER:h,v", "border", "VBOX", "FLOW:left,h,v" or "grid:rows,cols,h,v". */
  protected static LayoutManager toLayout(Object value, Container container) {
    String[] parts = value.toString().split("[:,]");
    IntUnaryOperator number = i -> Integer.parseInt(parts[i].trim());
    switch (parts[0].trim().toUpperCase()) {
      case "VBOX":
        return new BoxLayout(container, BoxLayout.Y_AXIS);
      case "FLOW":
        String align = parts[1].trim().toUpperCase();
        return new FlowLayout(align.equals("LEFT") ? FlowLayout.LEFT : align.equals("RIGHT") ? FlowLayout.RIGHT
            : FlowLayout.CENTER, number.applyAsInt(2), number.applyAsInt(3));
      case "GRID":
        return new GridLayout(number.applyAsInt(1), number.applyAsInt(2), number.applyAsInt(3), number.applyAsInt(4));
      default:
        return parts.length > 2 ? new BorderLayout(number.applyAsInt(1), number.applyAsInt(2)) : new BorderLayout();
    }
  }
}
