// Stand-in for the EJS runtime, which no registry here serves: only what Gauss3DSphere calls.
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

/**
 * Translates the view's texts. No translation ships, so every key gives back its default.
 */
public class TranslatorUtilClass {

  public TranslatorUtilClass(Simulation simulation) {}

  public String translateString(String key, String defaultValue) {
    return defaultValue;
  }
}
