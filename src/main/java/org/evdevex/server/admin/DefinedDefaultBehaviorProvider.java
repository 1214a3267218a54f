package org.evdevex.server.admin;

import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Default values given as strings, decoded by the property's own definition.
 */
public class DefinedDefaultBehaviorProvider<T> extends DefaultBehaviorProvider<T> {

  // The string forms of the default values.
  private final String[] values;



  /**
   * Creates a provider of the given default values.
   */
  public DefinedDefaultBehaviorProvider(String... values) {
    this.values = values;
  }



  /**
   * {@inheritDoc}
   */
  @Override
  public SortedSet<T> getDefaultValues(PropertyDefinition<T> pd) {
    SortedSet<T> decoded = new TreeSet<>();
    for (String value : values) {
      decoded.add(pd.decodeValue(value));
    }
    return decoded;
  }

}
