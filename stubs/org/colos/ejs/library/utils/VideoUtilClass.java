// Stand-in for the EJS runtime, which no registry here serves: only what Gauss3DSphere calls.
package org.colos.ejs.library.utils;

/**
 * Video capture of the view; no job here records one.
 */
public class VideoUtilClass {
}
