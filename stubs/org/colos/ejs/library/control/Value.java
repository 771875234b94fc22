// Stand-in for the EJS runtime, which no registry here serves: only what Gauss3DSphere calls.
package org.colos.ejs.library.control;

/**
 * A value read from the control's table.
 */
public class Value {
  private final Object object;

  public Value(Object object) {
    this.object = object;
  }

  public Object getObject() { return object; }
}
