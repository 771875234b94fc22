// Stand-in for the EJS runtime, which no registry here serves: only what Gauss3DSphere calls.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

/**
 * What the model and the simulation ask of a view.
 */
public interface View {
  void update();

  void reset();

  ControlElement getElement(String name);

  Component getComponent(String name);
}
