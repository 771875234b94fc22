// Stand-in for the EJS runtime, which no registry here serves: only what Gauss3DSphere calls.
package org.colos.ejs.library.external;

/**
 * An external application a model can talk to; none is connected in this program.
 */
public interface ExternalApp {
}
