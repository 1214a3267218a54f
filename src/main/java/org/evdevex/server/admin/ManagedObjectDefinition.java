package org.evdevex.server.admin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.evdevex.server.admin.client.ManagedObject;
import org.evdevex.server.admin.server.ServerManagedObject;

/**
 * The definition of a kind of managed object: its name, property definitions and tags, and the
 * client and server configurations that wrap its managed objects.
 */
public abstract class ManagedObjectDefinition<C, S> {

  // The name of the definition.
  private final String name;



  // The property definitions, in registration order.
  private final List<PropertyDefinition<?>> propertyDefinitions = new ArrayList<>();



  // The tags of the definition.
  private final Set<Tag> tags = new HashSet<>();



  /**
   * Creates a definition with the given name and parent definition, which may be null.
   */
  protected ManagedObjectDefinition(String name, ManagedObjectDefinition<?, ?> parent) {
    this.name = name;
  }



  /**
   * Gets the name of the definition.
   */
  public String getName() {
    return name;
  }



  /**
   * Gets the property definitions, in registration order.
   */
  public Collection<PropertyDefinition<?>> getPropertyDefinitions() {
    return Collections.unmodifiableList(propertyDefinitions);
  }



  /**
   * Tells whether the definition has the tag.
   */
  public boolean hasTag(Tag tag) {
    return tags.contains(tag);
  }



  /**
   * Registers a property definition.
   */
  protected void registerPropertyDefinition(PropertyDefinition<?> pd) {
    propertyDefinitions.add(pd);
  }



  /**
   * Registers a tag.
   */
  protected void registerTag(Tag tag) {
    tags.add(tag);
  }



  /**
   * Creates the client configuration that reads and sets the managed object's properties.
   */
  public abstract C createClientConfiguration(ManagedObject<? extends C> impl);



  /**
   * Creates the server configuration that reads the managed object's properties.
   */
  public abstract S createServerConfiguration(ServerManagedObject<? extends S> impl);



  /**
   * Gets the interface of the server configuration.
   */
  public abstract Class<S> getServerConfigurationClass();

}
