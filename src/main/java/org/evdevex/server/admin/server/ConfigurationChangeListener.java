package org.evdevex.server.admin.server;

/**
 * Told of each committed change to a server configuration.
 */
public interface ConfigurationChangeListener<T> {

  /**
   * Applies the changed configuration.
   */
  void applyConfigurationChange(T configuration);

}
