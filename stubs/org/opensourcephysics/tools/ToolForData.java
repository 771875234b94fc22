// Stand-in for Open Source Physics, which no registry here serves: only what Gauss3DSphere calls.
package org.opensourcephysics.tools;

/**
 * The tool that data views open; no job here opens one.
 */
public class ToolForData {

  public static void setTool(ToolForData tool) {}
}
