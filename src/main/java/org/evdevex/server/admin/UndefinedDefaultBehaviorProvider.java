package org.evdevex.server.admin;

import java.util.SortedSet;
import java.util.TreeSet;

/**
 * No default values: a property left unset has no value.
 */
public class UndefinedDefaultBehaviorProvider<T> extends DefaultBehaviorProvider<T> {

  /**
   * {@inheritDoc}
   */
  @Override
  public SortedSet<T> getDefaultValues(PropertyDefinition<T> pd) {
    return new TreeSet<>();
  }

}
