package org.evdevex.server.admin.std.client;

import java.util.Collection;
import java.util.SortedSet;

import org.evdevex.server.admin.ManagedObjectAlreadyExistsException;
import org.evdevex.server.admin.ManagedObjectDefinition;
import org.evdevex.server.admin.PropertyIsReadOnlyException;
import org.evdevex.server.admin.PropertyProvider;
import org.evdevex.server.admin.client.AuthorizationException;
import org.evdevex.server.admin.client.CommunicationException;
import org.evdevex.server.admin.client.ConcurrentModificationException;
import org.evdevex.server.admin.client.MissingMandatoryPropertiesException;
import org.evdevex.server.admin.client.OperationRejectedException;
import org.evdevex.server.admin.std.meta.MultimasterDomainCfgDefn.IsolationPolicy;
import org.evdevex.server.admin.std.server.MultimasterDomainCfg;
import org.evdevex.server.types.DN;

/**
 * The client configuration of a multimaster domain: reads and sets its properties.
 */
public interface MultimasterDomainCfgClient {

  /** Gets the "heartbeat-interval" property, in ms. */
  long getHeartbeatInterval();



  /** Sets the "heartbeat-interval" property; null puts back the default. */
  void setHeartbeatInterval(Long value);



  /** Gets the "isolation-policy" property. */
  IsolationPolicy getIsolationPolicy();



  /** Sets the "isolation-policy" property; null puts back the default. */
  void setIsolationPolicy(IsolationPolicy value);



  /** Gets the "max-receive-delay" property, in s. */
  long getMaxReceiveDelay();



  /** Sets the "max-receive-delay" property; null puts back the default. */
  void setMaxReceiveDelay(Long value);



  /** Gets the "max-receive-queue" property. */
  int getMaxReceiveQueue();



  /** Sets the "max-receive-queue" property; null puts back the default. */
  void setMaxReceiveQueue(Integer value);



  /** Gets the "max-send-delay" property, in s. */
  long getMaxSendDelay();



  /** Sets the "max-send-delay" property; null puts back the default. */
  void setMaxSendDelay(Long value);



  /** Gets the "max-send-queue" property. */
  int getMaxSendQueue();



  /** Sets the "max-send-queue" property; null puts back the default. */
  void setMaxSendQueue(Integer value);



  /** Gets the "replication-dn" property, or null if it is not set. */
  DN getReplicationDN();



  /** Sets the "replication-dn" property, which is read-only once committed. */
  void setReplicationDN(DN value) throws PropertyIsReadOnlyException;



  /** Gets the "replication-server" property values. */
  SortedSet<String> getReplicationServer();



  /** Sets the "replication-server" property values, each HOST:PORT. */
  void setReplicationServer(Collection<String> values);



  /** Gets the "server-id" property, or null if it is not set. */
  Integer getServerId();



  /** Sets the "server-id" property, which is read-only once committed. */
  void setServerId(int value) throws PropertyIsReadOnlyException;



  /** Gets the "window-size" property. */
  int getWindowSize();



  /** Sets the "window-size" property; null puts back the default. */
  void setWindowSize(Integer value);



  /** Gets the definition of this managed object. */
  ManagedObjectDefinition<? extends MultimasterDomainCfgClient, ? extends MultimasterDomainCfg>
      definition();



  /** Gets the property values of this managed object. */
  PropertyProvider properties();



  /** Writes the values set into the server's managed object. */
  void commit()
      throws ManagedObjectAlreadyExistsException, MissingMandatoryPropertiesException,
      ConcurrentModificationException, OperationRejectedException, AuthorizationException,
      CommunicationException;

}
