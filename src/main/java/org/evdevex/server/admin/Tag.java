package org.evdevex.server.admin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A named tag that groups managed object definitions.
 */
public final class Tag {

  // The tags by name.
  private static final Map<String, Tag> TAGS = new ConcurrentHashMap<>();



  // Private constructor.
  private Tag() {
  }



  /**
   * Gets the one tag with the given name.
   */
  public static Tag valueOf(String name) {
    return TAGS.computeIfAbsent(name, n -> new Tag());
  }

}
