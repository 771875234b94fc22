// Stand-in for Open Source Physics, which no registry here serves: only what Gauss3DSphere calls.
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds resources on the class path, first under each search path.
 */
public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();

  public static void addSearchPath(String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }

  /** The resource's URL, or null when it is on no search path nor on the class path. */
  public static URL getResource(String name) {
    String path = name.startsWith("./") ? name.substring(2) : name;
    ClassLoader loader = ResourceLoader.class.getClassLoader();
    for (String searchPath : searchPaths) {
      URL url = loader.getResource(searchPath + path);
      if (url != null) return url;
    }
    return loader.getResource(path);
  }
}
