package org.evdevex.server.admin;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The definition of a duration property: a whole number with an optional unit (ms, s, m, h, d),
 * kept as a long in the base unit; "unlimited" is -1 where it is allowed.
 */
public final class DurationPropertyDefinition extends PropertyDefinition<Long> {

  // The milliseconds in each unit.
  private static final Map<String, Long> UNITS =
      Map.of("ms", 1L, "s", 1000L, "m", 60000L, "h", 3600000L, "d", 86400000L);



  // A whole number with an optional unit.
  private static final Pattern SYNTAX = Pattern.compile("(\\d+)\\s*([a-z]*)");



  // Whether "unlimited" is allowed.
  private final boolean allowUnlimited;



  // The unit values are kept in.
  private final String baseUnit;



  // The lower limit in the base unit, or null if there is none.
  private final Long lowerLimit;



  // The upper limit in the base unit, or null if there is none.
  private final Long upperLimit;



  /**
   * Builds a duration property definition.
   */
  public static final class Builder extends AbstractBuilder<Long> {

    // Whether "unlimited" is allowed.
    private boolean allowUnlimited;



    // The unit values are kept in.
    private String baseUnit = "ms";



    // The lower limit, or null if there is none.
    private String lowerLimit;



    // The upper limit, or null if there is none.
    private String upperLimit;



    // Private constructor.
    private Builder(String name) {
      super(name);
    }



    /**
     * Sets whether "unlimited" is allowed.
     */
    public void setAllowUnlimited(boolean allowUnlimited) {
      this.allowUnlimited = allowUnlimited;
    }



    /**
     * Sets the unit values are kept in, and that a value without a unit is read in.
     */
    public void setBaseUnit(String baseUnit) {
      this.baseUnit = baseUnit;
    }



    /**
     * Sets the inclusive lower limit, read as a value.
     */
    public void setLowerLimit(String lowerLimit) {
      this.lowerLimit = lowerLimit;
    }



    /**
     * Sets the inclusive upper limit, read as a value.
     */
    public void setUpperLimit(String upperLimit) {
      this.upperLimit = upperLimit;
    }



    /**
     * {@inheritDoc}
     */
    @Override
    public DurationPropertyDefinition getInstance() {
      return new DurationPropertyDefinition(this);
    }

  }



  /**
   * Creates a builder for the named property of the given managed object definition.
   */
  public static Builder createBuilder(ManagedObjectDefinition<?, ?> d, String propertyName) {
    return new Builder(propertyName);
  }



  // Private constructor.
  private DurationPropertyDefinition(Builder builder) {
    super(builder);
    allowUnlimited = builder.allowUnlimited;
    baseUnit = builder.baseUnit;
    lowerLimit = builder.lowerLimit == null ? null : decode(builder.lowerLimit);
    upperLimit = builder.upperLimit == null ? null : decode(builder.upperLimit);
  }



  // Decodes a duration into the base unit.
  @Override
  Long decode(String value) {
    if (value.equals("unlimited")) {
      return -1L;
    }
    Matcher m = SYNTAX.matcher(value);
    Long unit = m.matches() ? UNITS.get(m.group(2).isEmpty() ? baseUnit : m.group(2)) : null;
    if (unit == null) {
      throw new IllegalArgumentException("expected a whole number with a unit of ms, s, m, h or d");
    }
    long millis = Long.parseLong(m.group(1)) * unit;
    long base = UNITS.get(baseUnit);
    if (millis % base != 0) {
      throw new IllegalArgumentException("not a whole number of " + baseUnit);
    }
    return millis / base;
  }



  /**
   * {@inheritDoc}
   */
  @Override
  public void validateValue(Long value) {
    if (value != -1) {
      checkLimits(value, lowerLimit, upperLimit);
    } else if (!allowUnlimited) {
      throw invalidValue("unlimited", "unlimited is not allowed");
    }
  }

}
