package org.evdevex.server.admin.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

import org.evdevex.server.admin.ManagedObjectDefinition;
import org.evdevex.server.admin.PropertyDefinition;
import org.evdevex.server.admin.PropertyProvider;
import org.evdevex.server.types.DN;

/**
 * The server's managed object for one configuration entry: its committed property values and
 * the listeners told of each commit.
 */
public final class ServerManagedObject<S> implements PropertyProvider {

  // The definition of this managed object.
  private final ManagedObjectDefinition<?, S> definition;



  // The DN of the configuration entry.
  private final DN dn;



  // The committed values, by property definition.
  private final Map<PropertyDefinition<?>, SortedSet<?>> values = new HashMap<>();



  // The registered change listeners.
  private final List<ConfigurationChangeListener<? super S>> listeners = new ArrayList<>();



  /**
   * Creates the managed object of the given definition for the entry with the given DN.
   */
  public ServerManagedObject(ManagedObjectDefinition<?, S> definition, DN dn) {
    this.definition = definition;
    this.dn = dn;
  }



  /**
   * Gets the definition of this managed object.
   */
  public ManagedObjectDefinition<?, S> getManagedObjectDefinition() {
    return definition;
  }



  /**
   * Gets the DN of the configuration entry.
   */
  public DN getDN() {
    return dn;
  }



  /**
   * Gets the committed values of the property, else its default values.
   */
  @Override
  @SuppressWarnings("unchecked")
  public <T> SortedSet<T> getPropertyValues(PropertyDefinition<T> pd) {
    SortedSet<T> committed = (SortedSet<T>) values.get(pd);
    return committed == null
        ? pd.getDefaultBehaviorProvider().getDefaultValues(pd) : new TreeSet<>(committed);
  }



  /**
   * Registers a listener to be told of each commit.
   */
  public void registerChangeListener(ConfigurationChangeListener<? super S> listener) {
    listeners.add(listener);
  }



  /**
   * Deregisters a listener.
   */
  public void deregisterChangeListener(ConfigurationChangeListener<? super S> listener) {
    listeners.remove(listener);
  }



  /**
   * Stores the committed values, an empty set putting a property back to its defaults, then
   * tells each listener with the server configuration.
   */
  public void commit(Map<PropertyDefinition<?>, SortedSet<?>> changes) {
    changes.forEach((pd, v) -> {
      if (v.isEmpty()) {
        values.remove(pd);
      } else {
        values.put(pd, new TreeSet<>(v));
      }
    });
    S configuration = definition.createServerConfiguration(this);
    for (ConfigurationChangeListener<? super S> listener : listeners) {
      listener.applyConfigurationChange(configuration);
    }
  }

}
