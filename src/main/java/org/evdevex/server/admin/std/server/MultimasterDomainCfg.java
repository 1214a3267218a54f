package org.evdevex.server.admin.std.server;

import java.util.SortedSet;

import org.evdevex.server.admin.ManagedObjectDefinition;
import org.evdevex.server.admin.PropertyProvider;
import org.evdevex.server.admin.server.ConfigurationChangeListener;
import org.evdevex.server.admin.std.client.MultimasterDomainCfgClient;
import org.evdevex.server.admin.std.meta.MultimasterDomainCfgDefn.IsolationPolicy;
import org.evdevex.server.types.DN;

/**
 * The server configuration of a multimaster domain: reads its committed properties.
 */
public interface MultimasterDomainCfg {

  /** Registers a listener told of each committed change. */
  void addChangeListener(ConfigurationChangeListener<MultimasterDomainCfg> listener);



  /** Deregisters a change listener. */
  void removeChangeListener(ConfigurationChangeListener<MultimasterDomainCfg> listener);



  /** Gets the "heartbeat-interval" property, in ms. */
  long getHeartbeatInterval();



  /** Gets the "isolation-policy" property. */
  IsolationPolicy getIsolationPolicy();



  /** Gets the "max-receive-delay" property, in s. */
  long getMaxReceiveDelay();



  /** Gets the "max-receive-queue" property. */
  int getMaxReceiveQueue();



  /** Gets the "max-send-delay" property, in s. */
  long getMaxSendDelay();



  /** Gets the "max-send-queue" property. */
  int getMaxSendQueue();



  /** Gets the "replication-dn" property. */
  DN getReplicationDN();



  /** Gets the "replication-server" property values. */
  SortedSet<String> getReplicationServer();



  /** Gets the "server-id" property. */
  int getServerId();



  /** Gets the "window-size" property. */
  int getWindowSize();



  /** Gets the definition of this managed object. */
  ManagedObjectDefinition<? extends MultimasterDomainCfgClient, ? extends MultimasterDomainCfg>
      definition();



  /** Gets the property values of this managed object. */
  PropertyProvider properties();



  /** Gets the DN of the configuration entry. */
  DN dn();

}
