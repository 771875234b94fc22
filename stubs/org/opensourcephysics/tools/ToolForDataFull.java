// Stand-in for Open Source Physics, which no registry here serves: only what Gauss3DSphere calls.
package org.opensourcephysics.tools;

/**
 * The full version of the data tool; no job here opens one.
 */
public class ToolForDataFull extends ToolForData {
}
