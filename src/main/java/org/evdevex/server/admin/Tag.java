package org.evdevex.server.admin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A named tag that groups managed object definitions.
 */
public final class Tag {

  // The tags by name.
  private static final Map<String, Tag> TAGS = new ConcurrentHashMap<>();



  // The name of this tag.
  private final String name;



  // Private constructor.
  private Tag(String name) {
    this.name = name;
  }



  /**
   * Gets the one tag with the given name.
   */
  public static Tag valueOf(String name) {
    return TAGS.computeIfAbsent(name, Tag::new);
  }



  /**
   * Gets the name of this tag.
   */
  public String getName() {
    return name;
  }

}
