package org.evdevex.server.admin;

import java.util.EnumSet;

/**
 * The definition of a property: its name, options, default values and the rules its values keep.
 */
public abstract class PropertyDefinition<T> {

  // The name of the property.
  private final String name;



  // The options set on the property.
  private final EnumSet<PropertyOption> options;



  // The provider of the default values.
  private final DefaultBehaviorProvider<T> defaultBehaviorProvider;



  /**
   * Builds a property definition; each kind of property adds its own settings.
   */
  public abstract static class AbstractBuilder<T> {

    // The name of the property.
    final String name;



    // The options set so far.
    final EnumSet<PropertyOption> options = EnumSet.noneOf(PropertyOption.class);



    // The provider of the default values.
    DefaultBehaviorProvider<T> defaultBehaviorProvider;



    // Creates a builder for the named property.
    AbstractBuilder(String name) {
      this.name = name;
    }



    /**
     * Sets an option on the property.
     */
    public void setOption(PropertyOption option) {
      options.add(option);
    }



    /**
     * Takes the action needed after a change to the property; each here is NONE, so none is kept.
     */
    public void setAdministratorAction(AdministratorAction administratorAction) {
    }



    /**
     * Sets the provider of the default values.
     */
    public void setDefaultBehaviorProvider(DefaultBehaviorProvider<T> defaultBehaviorProvider) {
      this.defaultBehaviorProvider = defaultBehaviorProvider;
    }



    /**
     * Creates the property definition from the settings made.
     */
    public abstract PropertyDefinition<T> getInstance();

  }



  // Creates a definition from the builder's settings.
  PropertyDefinition(AbstractBuilder<T> builder) {
    name = builder.name;
    options = EnumSet.copyOf(builder.options);
    defaultBehaviorProvider = builder.defaultBehaviorProvider;
  }



  /**
   * Gets the name of the property.
   */
  public String getName() {
    return name;
  }



  /**
   * Tells whether the option is set on the property.
   */
  public boolean hasOption(PropertyOption option) {
    return options.contains(option);
  }



  /**
   * Gets the provider of the default values.
   */
  public DefaultBehaviorProvider<T> getDefaultBehaviorProvider() {
    return defaultBehaviorProvider;
  }



  /**
   * Decodes a value from its string form and checks it; a bad value throws
   * IllegalArgumentException.
   */
  public T decodeValue(String value) {
    T decoded;
    try {
      decoded = decode(value);
    } catch (IllegalArgumentException e) {
      throw invalidValue(value, e.getMessage());
    }
    validateValue(decoded);
    return decoded;
  }



  /**
   * Checks a value against the rules of the property; a bad value throws
   * IllegalArgumentException.
   */
  public void validateValue(T value) {
    // Values of this kind keep no rule beyond their type.
  }



  // Decodes a value from its string form without checking it.
  abstract T decode(String value);



  // Makes the exception for a bad value of this property.
  IllegalArgumentException invalidValue(Object value, String reason) {
    return new IllegalArgumentException(
        "Invalid value \"" + value + "\" for property \"" + name + "\": " + reason);
  }



  // Checks a whole number against inclusive limits, each only where it is set.
  void checkLimits(long value, Long lowerLimit, Long upperLimit) {
    if (lowerLimit != null && value < lowerLimit) {
      throw invalidValue(value, "below the lower limit " + lowerLimit);
    }
    if (upperLimit != null && value > upperLimit) {
      throw invalidValue(value, "above the upper limit " + upperLimit);
    }
  }

}
