// Stand-in for the EJS runtime, which no registry here serves: only what Gauss3DSphere calls.
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

/**
 * Keeps a model's external applications; none is connected in this program.
 */
public class ExternalAppsHandler {

  public ExternalAppsHandler(Model model) {}

  public void resetIC() {}
}
