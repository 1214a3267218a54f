package org.evdevex.server.admin;

import java.util.EnumSet;

/**
 * The definition of a property whose values are the constants of an enum, named by their
 * {@code toString()}.
 */
public final class EnumPropertyDefinition<E extends Enum<E>> extends PropertyDefinition<E> {

  // The enum the values belong to.
  private final Class<E> enumClass;



  /**
   * Builds an enum property definition.
   */
  public static final class Builder<E extends Enum<E>> extends AbstractBuilder<E> {

    // The enum the values belong to.
    private Class<E> enumClass;



    // Private constructor.
    private Builder(String name) {
      super(name);
    }



    /**
     * Sets the enum the values belong to.
     */
    public void setEnumClass(Class<E> enumClass) {
      this.enumClass = enumClass;
    }



    /**
     * {@inheritDoc}
     */
    @Override
    public EnumPropertyDefinition<E> getInstance() {
      return new EnumPropertyDefinition<>(this);
    }

  }



  /**
   * Creates a builder for the named property of the given managed object definition.
   */
  public static <E extends Enum<E>> Builder<E> createBuilder(ManagedObjectDefinition<?, ?> d,
      String propertyName) {
    return new Builder<>(propertyName);
  }



  // Private constructor.
  private EnumPropertyDefinition(Builder<E> builder) {
    super(builder);
    enumClass = builder.enumClass;
  }



  // Decodes the constant of that name.
  @Override
  E decode(String value) {
    for (E constant : enumClass.getEnumConstants()) {
      if (constant.toString().equals(value)) {
        return constant;
      }
    }
    throw new IllegalArgumentException("expected one of " + EnumSet.allOf(enumClass));
  }

}
