package org.evdevex.server.admin;

import java.util.regex.Pattern;

/**
 * The definition of a string property, whose whole value may have to match a pattern.
 */
public final class StringPropertyDefinition extends PropertyDefinition<String> {

  // The pattern values must match, or null if there is none.
  private final Pattern pattern;



  // The form of a value shown to users, such as "HOST:PORT".
  private final String patternUsage;



  /**
   * Builds a string property definition.
   */
  public static final class Builder extends AbstractBuilder<String> {

    // The pattern values must match, or null if there is none.
    private Pattern pattern;



    // The form of a value shown to users.
    private String patternUsage;



    // Private constructor.
    private Builder(String name) {
      super(name);
    }



    /**
     * Sets the regular expression values must match and the form shown to users.
     */
    public void setPattern(String regex, String usage) {
      pattern = Pattern.compile(regex);
      patternUsage = usage;
    }



    /**
     * {@inheritDoc}
     */
    @Override
    public StringPropertyDefinition getInstance() {
      return new StringPropertyDefinition(this);
    }

  }



  /**
   * Creates a builder for the named property of the given managed object definition.
   */
  public static Builder createBuilder(ManagedObjectDefinition<?, ?> d, String propertyName) {
    return new Builder(propertyName);
  }



  // Private constructor.
  private StringPropertyDefinition(Builder builder) {
    super(builder);
    pattern = builder.pattern;
    patternUsage = builder.patternUsage;
  }



  // A string is its own value.
  @Override
  String decode(String value) {
    return value;
  }



  /**
   * {@inheritDoc}
   */
  @Override
  public void validateValue(String value) {
    if (pattern != null && !pattern.matcher(value).matches()) {
      throw invalidValue(value, "expected " + patternUsage);
    }
  }

}
