package org.evdevex.server.admin;

/**
 * The definition of an integer property, with optional inclusive limits.
 */
public final class IntegerPropertyDefinition extends PropertyDefinition<Integer> {

  // The lower limit, or null if there is none.
  private final Long lowerLimit;



  // The upper limit, or null if there is none.
  private final Long upperLimit;



  /**
   * Builds an integer property definition.
   */
  public static final class Builder extends AbstractBuilder<Integer> {

    // The lower limit, or null if there is none.
    private Long lowerLimit;



    // The upper limit, or null if there is none.
    private Long upperLimit;



    // Private constructor.
    private Builder(String name) {
      super(name);
    }



    /**
     * Sets the inclusive lower limit.
     */
    public void setLowerLimit(int lowerLimit) {
      this.lowerLimit = (long) lowerLimit;
    }



    /**
     * Sets the inclusive upper limit.
     */
    public void setUpperLimit(int upperLimit) {
      this.upperLimit = (long) upperLimit;
    }



    /**
     * {@inheritDoc}
     */
    @Override
    public IntegerPropertyDefinition getInstance() {
      return new IntegerPropertyDefinition(this);
    }

  }



  /**
   * Creates a builder for the named property of the given managed object definition.
   */
  public static Builder createBuilder(ManagedObjectDefinition<?, ?> d, String propertyName) {
    return new Builder(propertyName);
  }



  // Private constructor.
  private IntegerPropertyDefinition(Builder builder) {
    super(builder);
    lowerLimit = builder.lowerLimit;
    upperLimit = builder.upperLimit;
  }



  // Decodes a decimal integer.
  @Override
  Integer decode(String value) {
    return Integer.valueOf(value);
  }



  /**
   * {@inheritDoc}
   */
  @Override
  public void validateValue(Integer value) {
    checkLimits(value, lowerLimit, upperLimit);
  }

}
