package org.evdevex.server.admin;

import java.util.SortedSet;

/**
 * Gives the values a property has when none are set.
 */
public abstract class DefaultBehaviorProvider<T> {

  /**
   * Gets the default values, decoded by the given property definition.
   */
  public abstract SortedSet<T> getDefaultValues(PropertyDefinition<T> pd);

}
