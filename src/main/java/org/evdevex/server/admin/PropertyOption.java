package org.evdevex.server.admin;

/**
 * Options that change how a property is set and checked.
 */
public enum PropertyOption {

  /**
   * The property can only be set when the managed object is created.
   */
  READ_ONLY,

  /**
   * The property must have a value before the managed object is committed.
   */
  MANDATORY,

  /**
   * The property may have more than one value.
   */
  MULTI_VALUED

}
