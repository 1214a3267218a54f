package org.evdevex.server.admin.client;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

import org.evdevex.server.admin.PropertyDefinition;
import org.evdevex.server.admin.PropertyIsReadOnlyException;
import org.evdevex.server.admin.PropertyOption;
import org.evdevex.server.admin.PropertyProvider;
import org.evdevex.server.admin.server.ServerManagedObject;

/**
 * A client's edit of a server's managed object: values set here are checked, held, and written
 * into the server's managed object by {@link #commit()}.
 */
public final class ManagedObject<C> implements PropertyProvider {

  // The server's managed object that this client edits.
  private final ServerManagedObject<?> entry;



  // The values set and not yet committed; an empty set puts a property back to its defaults.
  private final Map<PropertyDefinition<?>, SortedSet<?>> pending = new HashMap<>();



  /**
   * Creates a client edit of the given server managed object.
   */
  public ManagedObject(ServerManagedObject<?> entry) {
    this.entry = entry;
  }



  /**
   * Gets the values set and not yet committed, else the entry's values.
   */
  @Override
  @SuppressWarnings("unchecked")
  public <T> SortedSet<T> getPropertyValues(PropertyDefinition<T> pd) {
    SortedSet<T> values = (SortedSet<T>) pending.get(pd);
    if (values == null) {
      return entry.getPropertyValues(pd);
    }
    return values.isEmpty()
        ? pd.getDefaultBehaviorProvider().getDefaultValues(pd) : new TreeSet<>(values);
  }



  /**
   * Sets the one value of the property; null puts it back to its defaults.
   */
  public <T> void setPropertyValue(PropertyDefinition<T> pd, T value) {
    setPropertyValues(pd, value == null ? Collections.emptySet() : Collections.singleton(value));
  }



  /**
   * Sets the values of the property, each checked by its definition.
   */
  public <T> void setPropertyValues(PropertyDefinition<T> pd, Collection<T> values) {
    if (pd.hasOption(PropertyOption.READ_ONLY) && !entry.getPropertyValues(pd).isEmpty()) {
      throw new PropertyIsReadOnlyException(pd);
    }
    if (values.size() > 1 && !pd.hasOption(PropertyOption.MULTI_VALUED)) {
      throw new IllegalArgumentException("Property \"" + pd.getName() + "\" takes one value");
    }
    for (T value : values) {
      pd.validateValue(value);
    }
    pending.put(pd, new TreeSet<>(values));
  }



  /**
   * Writes the values set into the entry; fails, writing nothing, if a mandatory property has
   * no value.
   */
  public void commit() throws MissingMandatoryPropertiesException {
    List<String> missing = new ArrayList<>();
    for (PropertyDefinition<?> pd : entry.getManagedObjectDefinition().getPropertyDefinitions()) {
      if (pd.hasOption(PropertyOption.MANDATORY) && getPropertyValues(pd).isEmpty()) {
        missing.add(pd.getName());
      }
    }
    if (!missing.isEmpty()) {
      throw new MissingMandatoryPropertiesException(
          "Missing mandatory properties: " + String.join(", ", missing));
    }
    entry.commit(pending);
    pending.clear();
  }

}
