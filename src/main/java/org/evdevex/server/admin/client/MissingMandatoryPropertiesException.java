package org.evdevex.server.admin.client;

/**
 * Thrown when a managed object is committed without a value for each mandatory property.
 */
public class MissingMandatoryPropertiesException extends Exception {

  /**
   * Creates the exception naming the missing properties.
   */
  public MissingMandatoryPropertiesException(String message) {
    super(message);
  }

}
