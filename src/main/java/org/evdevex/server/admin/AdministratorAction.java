package org.evdevex.server.admin;

/**
 * The action an administrator must take for a change to a property to take effect.
 */
public final class AdministratorAction {

  /**
   * The kinds of administrator action.
   */
  public enum Type {

    /**
     * A change takes effect at once.
     */
    NONE

  }



  // The kind of action.
  private final Type type;



  // The definition of the managed object that has the property.
  private final ManagedObjectDefinition<?, ?> definition;



  // The name of the property.
  private final String propertyName;



  /**
   * Creates the action needed after a change to the named property.
   */
  public AdministratorAction(Type type, ManagedObjectDefinition<?, ?> definition,
      String propertyName) {
    this.type = type;
    this.definition = definition;
    this.propertyName = propertyName;
  }

}
