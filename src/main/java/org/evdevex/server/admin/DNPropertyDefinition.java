package org.evdevex.server.admin;

import org.evdevex.server.types.DN;

/**
 * The definition of a property whose values are distinguished names.
 */
public final class DNPropertyDefinition extends PropertyDefinition<DN> {

  /**
   * Builds a DN property definition.
   */
  public static final class Builder extends AbstractBuilder<DN> {

    // Private constructor.
    private Builder(String name) {
      super(name);
    }



    /**
     * {@inheritDoc}
     */
    @Override
    public DNPropertyDefinition getInstance() {
      return new DNPropertyDefinition(this);
    }

  }



  /**
   * Creates a builder for the named property of the given managed object definition.
   */
  public static Builder createBuilder(ManagedObjectDefinition<?, ?> d, String propertyName) {
    return new Builder(propertyName);
  }



  // Private constructor.
  private DNPropertyDefinition(Builder builder) {
    super(builder);
  }



  // Decodes a DN.
  @Override
  DN decode(String value) {
    return DN.decode(value);
  }

}
