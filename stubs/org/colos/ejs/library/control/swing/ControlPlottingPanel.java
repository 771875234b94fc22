// Stand-in for the EJS runtime, which no registry here serves: only what Gauss3DSphere calls.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * A plot of the traces placed in it, scaled to them.
 */
public class ControlPlottingPanel extends ControlElement {
  private final PlottingPanel2D panel = new PlottingPanel2D();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void addChild(ControlElement child) {
    panel.addTrace((InteractiveTrace) child.getObject());
  }

  @Override
  protected void update() {
    super.update();
    panel.repaint();
  }

  @Override
  protected void setValue(String property, Object value) {
    switch (property) {
      case "title" -> panel.setTitle(value.toString());
      case "titleX" -> panel.setTitleX(value.toString());
      case "titleY" -> panel.setTitleY(value.toString());
      case "size" -> panel.setPreferredSize(toDimension(value));
      default -> { }
    }
  }
}
