package org.evdevex.server.admin;

import java.util.SortedSet;

/**
 * Provides the values of properties by their definitions.
 */
public interface PropertyProvider {

  /**
   * Gets the values of the property, its default values where it has none set.
   */
  <T> SortedSet<T> getPropertyValues(PropertyDefinition<T> pd);



  /**
   * Gets the first value of the property, or null if it has none.
   */
  default <T> T getPropertyValue(PropertyDefinition<T> pd) {
    SortedSet<T> values = getPropertyValues(pd);
    return values.isEmpty() ? null : values.first();
  }

}
