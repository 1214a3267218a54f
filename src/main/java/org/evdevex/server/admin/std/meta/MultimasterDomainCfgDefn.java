package org.evdevex.server.admin.std.meta;

import java.util.Collection;
import java.util.SortedSet;

import org.evdevex.server.admin.AdministratorAction;
import org.evdevex.server.admin.DNPropertyDefinition;
import org.evdevex.server.admin.DefaultBehaviorProvider;
import org.evdevex.server.admin.DefinedDefaultBehaviorProvider;
import org.evdevex.server.admin.DurationPropertyDefinition;
import org.evdevex.server.admin.EnumPropertyDefinition;
import org.evdevex.server.admin.IntegerPropertyDefinition;
import org.evdevex.server.admin.ManagedObjectAlreadyExistsException;
import org.evdevex.server.admin.ManagedObjectDefinition;
import org.evdevex.server.admin.PropertyIsReadOnlyException;
import org.evdevex.server.admin.PropertyOption;
import org.evdevex.server.admin.PropertyProvider;
import org.evdevex.server.admin.StringPropertyDefinition;
import org.evdevex.server.admin.Tag;
import org.evdevex.server.admin.UndefinedDefaultBehaviorProvider;
import org.evdevex.server.admin.client.AuthorizationException;
import org.evdevex.server.admin.client.CommunicationException;
import org.evdevex.server.admin.client.ConcurrentModificationException;
import org.evdevex.server.admin.client.ManagedObject;
import org.evdevex.server.admin.client.MissingMandatoryPropertiesException;
import org.evdevex.server.admin.client.OperationRejectedException;
import org.evdevex.server.admin.server.ConfigurationChangeListener;
import org.evdevex.server.admin.server.ServerManagedObject;
import org.evdevex.server.admin.std.client.MultimasterDomainCfgClient;
import org.evdevex.server.admin.std.server.MultimasterDomainCfg;
import org.evdevex.server.types.DN;

/**
 * Singleton definition of the "multimaster-domain" managed object. The static blocks below run in
 * text order after INSTANCE is assigned, so INSTANCE must stay declared above them. If it were
 * moved below, every builder and registration call would receive null.
 */
public final
class MultimasterDomainCfgDefn
  extends ManagedObjectDefinition<MultimasterDomainCfgClient, MultimasterDomainCfg> {

  // The singleton configuration definition instance.
  private static final MultimasterDomainCfgDefn INSTANCE =
      new MultimasterDomainCfgDefn();



  // The "heartbeat-interval" property definition.
  private static final DurationPropertyDefinition PD_HEARTBEAT_INTERVAL;



  // The "isolation-policy" property definition.
  private static final EnumPropertyDefinition<IsolationPolicy> PD_ISOLATION_POLICY;



  // The "max-receive-delay" property definition.
  private static final DurationPropertyDefinition PD_MAX_RECEIVE_DELAY;



  // The "max-receive-queue" property definition.
  private static final IntegerPropertyDefinition PD_MAX_RECEIVE_QUEUE;



  // The "max-send-delay" property definition.
  private static final DurationPropertyDefinition PD_MAX_SEND_DELAY;



  // The "max-send-queue" property definition.
  private static final IntegerPropertyDefinition PD_MAX_SEND_QUEUE;



  // The "replication-dn" property definition.
  private static final DNPropertyDefinition PD_REPLICATION_DN;



  // The "replication-server" property definition.
  private static final StringPropertyDefinition PD_REPLICATION_SERVER;



  // The "server-id" property definition.
  private static final IntegerPropertyDefinition PD_SERVER_ID;



  // The "window-size" property definition.
  private static final IntegerPropertyDefinition PD_WINDOW_SIZE;



  // Build the "heartbeat-interval" property definition.
  static {
    // The heartbeat interval is stored in milliseconds. Unlimited is not allowed, and anything
    // below 100 ms is rejected.
    DurationPropertyDefinition.Builder builder = DurationPropertyDefinition.createBuilder(INSTANCE, "heartbeat-interval");
    builder.setAdministratorAction(new AdministratorAction(AdministratorAction.Type.NONE, INSTANCE, "heartbeat-interval"));

    // The default string carries its own unit. Against base unit ms, "1000ms" gives a value of
    // 1000.
    DefaultBehaviorProvider<Long> provider = new DefinedDefaultBehaviorProvider<Long>("1000ms");
    builder.setDefaultBehaviorProvider(provider);
    builder.setAllowUnlimited(false);
    builder.setBaseUnit("ms");
    // The limit is read in the base unit, so "100" means 100 ms, and an input of "50ms" fails
    // validation.
    builder.setLowerLimit("100");
    PD_HEARTBEAT_INTERVAL = builder.getInstance();
    INSTANCE.registerPropertyDefinition(PD_HEARTBEAT_INTERVAL);
  }



  // Build the "isolation-policy" property definition.
  static {
    EnumPropertyDefinition.Builder<IsolationPolicy> builder = EnumPropertyDefinition.createBuilder(
        INSTANCE, "isolation-policy");
    builder.setAdministratorAction(new AdministratorAction(AdministratorAction.Type.NONE, INSTANCE, "isolation-policy"));

    // The default string must match the name of an IsolationPolicy value, here the name of
    // REJECT_ALL_UPDATES. Renaming that value breaks the default.
    DefaultBehaviorProvider<IsolationPolicy> provider =
        new DefinedDefaultBehaviorProvider<IsolationPolicy>("reject-all-updates");
    builder.setDefaultBehaviorProvider(provider);
    builder.setEnumClass(IsolationPolicy.class);
    PD_ISOLATION_POLICY = builder.getInstance();
    INSTANCE.registerPropertyDefinition(PD_ISOLATION_POLICY);
  }



  // Build the "max-receive-delay" property definition.
  static {
    // Built the same way as max-send-delay: seconds, no unlimited value, range 0 to 2147483647 s
    // inclusive, default 0 s.
    DurationPropertyDefinition.Builder builder =
        DurationPropertyDefinition.createBuilder(INSTANCE, "max-receive-delay");
    builder.setAdministratorAction(new AdministratorAction(AdministratorAction.Type.NONE, INSTANCE, "max-receive-delay"));

    DefaultBehaviorProvider<Long> provider = new DefinedDefaultBehaviorProvider<Long>("0s");
    builder.setDefaultBehaviorProvider(provider);
    builder.setAllowUnlimited(false);
    builder.setBaseUnit("s");
    // The upper limit is Integer.MAX_VALUE seconds, so the stored value always fits in an int.
    builder.setUpperLimit(String.valueOf(Integer.MAX_VALUE));
    builder.setLowerLimit("0");
    PD_MAX_RECEIVE_DELAY = builder.getInstance();
    INSTANCE.registerPropertyDefinition(PD_MAX_RECEIVE_DELAY);
  }



  // Build the "max-receive-queue" property definition.
  static {
    IntegerPropertyDefinition.Builder builder = IntegerPropertyDefinition.createBuilder(
        INSTANCE, "max-receive-queue");
    builder.setAdministratorAction(new AdministratorAction(AdministratorAction.Type.NONE, INSTANCE, "max-receive-queue"));

    // The default queue size is 0. No lower or upper limit is set on this integer property.
    DefaultBehaviorProvider<Integer> provider = new DefinedDefaultBehaviorProvider<Integer>("0");
    builder.setDefaultBehaviorProvider(provider);
    PD_MAX_RECEIVE_QUEUE = builder.getInstance();
    INSTANCE.registerPropertyDefinition(PD_MAX_RECEIVE_QUEUE);
  }



  // Build the "max-send-delay" property definition.
  static {
    DurationPropertyDefinition.Builder builder =
        DurationPropertyDefinition.createBuilder(INSTANCE, "max-send-delay");
    builder.setAdministratorAction(new AdministratorAction(AdministratorAction.Type.NONE, INSTANCE, "max-send-delay"));

    // Same shape as max-receive-delay, so keep the two in step when editing one.
    DefaultBehaviorProvider<Long> provider = new DefinedDefaultBehaviorProvider<Long>("0s");
    builder.setDefaultBehaviorProvider(provider);
    builder.setAllowUnlimited(false);
    builder.setBaseUnit("s");
    builder.setUpperLimit(String.valueOf(Integer.MAX_VALUE));
    builder.setLowerLimit("0");
    PD_MAX_SEND_DELAY = builder.getInstance();
    INSTANCE.registerPropertyDefinition(PD_MAX_SEND_DELAY);
  }



  // Build the "max-send-queue" property definition.
  static {
    IntegerPropertyDefinition.Builder builder = IntegerPropertyDefinition.createBuilder(
        INSTANCE, "max-send-queue");
    builder.setAdministratorAction(new AdministratorAction(AdministratorAction.Type.NONE, INSTANCE, "max-send-queue"));

    // The default queue size is 0. As with max-receive-queue, no limits are set.
    DefaultBehaviorProvider<Integer> provider = new DefinedDefaultBehaviorProvider<Integer>("0");
    builder.setDefaultBehaviorProvider(provider);
    PD_MAX_SEND_QUEUE = builder.getInstance();
    INSTANCE.registerPropertyDefinition(PD_MAX_SEND_QUEUE);
  }



  // Build the "replication-dn" property definition.
  static {
    DNPropertyDefinition.Builder builder = DNPropertyDefinition.createBuilder(INSTANCE, "replication-dn");
    // READ_ONLY together with MANDATORY and no default means the value must be supplied when the
    // object is created. The setter therefore declares PropertyIsReadOnlyException.
    builder.setOption(PropertyOption.READ_ONLY);
    builder.setOption(PropertyOption.MANDATORY);
    builder.setAdministratorAction(new AdministratorAction(AdministratorAction.Type.NONE, INSTANCE, "replication-dn"));

    // There is no default DN, so an unset value is reported by commit as a missing mandatory
    // property.
    DefaultBehaviorProvider<DN> provider = new UndefinedDefaultBehaviorProvider<DN>();
    builder.setDefaultBehaviorProvider(provider);
    PD_REPLICATION_DN = builder.getInstance();
    INSTANCE.registerPropertyDefinition(PD_REPLICATION_DN);
  }



  // Build the "replication-server" property definition.
  static {
    StringPropertyDefinition.Builder builder = StringPropertyDefinition.createBuilder(
        INSTANCE, "replication-server");
    // Multi-valued and mandatory with no default, so at least one value is needed before commit
    // succeeds.
    builder.setOption(PropertyOption.MULTI_VALUED);
    builder.setOption(PropertyOption.MANDATORY);
    builder.setAdministratorAction(new AdministratorAction(AdministratorAction.Type.NONE, INSTANCE, "replication-server"));

    DefaultBehaviorProvider<String> provider = new UndefinedDefaultBehaviorProvider<String>();
    builder.setDefaultBehaviorProvider(provider);
    // Each value must match the pattern, and "HOST:PORT" is the text shown to users. "host:8989"
    // matches. Because ".+" is greedy, "a:b:1" also matches. The port is only checked to be
    // digits, so "h:99999" passes.
    builder.setPattern(".+:[0-9]+", "HOST:PORT");
    PD_REPLICATION_SERVER = builder.getInstance();
    INSTANCE.registerPropertyDefinition(PD_REPLICATION_SERVER);
  }



  // Build the "server-id" property definition.
  static {
    IntegerPropertyDefinition.Builder builder = IntegerPropertyDefinition.createBuilder(
        INSTANCE, "server-id");
    // Like replication-dn, this is fixed at creation and must be given, since there is no default.
    builder.setOption(PropertyOption.READ_ONLY);
    builder.setOption(PropertyOption.MANDATORY);
    builder.setAdministratorAction(new AdministratorAction(AdministratorAction.Type.NONE, INSTANCE, "server-id"));

    DefaultBehaviorProvider<Integer> provider = new UndefinedDefaultBehaviorProvider<Integer>();
    builder.setDefaultBehaviorProvider(provider);
    // Both bounds are inclusive, so 1 through 65535 are accepted and 0 is rejected.
    builder.setUpperLimit(65535);
    builder.setLowerLimit(1);
    PD_SERVER_ID = builder.getInstance();
    INSTANCE.registerPropertyDefinition(PD_SERVER_ID);
  }



  // Build the "window-size" property definition.
  static {
    IntegerPropertyDefinition.Builder builder = IntegerPropertyDefinition.createBuilder(
        INSTANCE, "window-size");
    builder.setAdministratorAction(new AdministratorAction(AdministratorAction.Type.NONE, INSTANCE, "window-size"));

    // The default window size is 100. No limits are set on this property.
    DefaultBehaviorProvider<Integer> provider = new DefinedDefaultBehaviorProvider<Integer>("100");
    builder.setDefaultBehaviorProvider(provider);
    PD_WINDOW_SIZE = builder.getInstance();
    INSTANCE.registerPropertyDefinition(PD_WINDOW_SIZE);
  }



  // Register the tags associated with this managed object definition.
  static {
    // The "replication" tag groups this definition with the other replication-tagged definitions.
    INSTANCE.registerTag(Tag.valueOf("replication"));
  }



  /**
   * An enumeration containing the defined values for the isolation-policy
   * property.
   */
  public enum IsolationPolicy {

    /**
     * Accepts update operations for potentially conflicting entry
     */
    ACCEPT_ALL_UPDATES("accept-all-updates"),

    /**
     * Rejects update operations for potentially conflicting entry
     */
    REJECT_ALL_UPDATES("reject-all-updates");



    // The name of this defined value.
    private final String name;



    // Private constructor.
    private IsolationPolicy(String name) {
      // The name is the hyphenated configuration form, not the Java constant name.
      this.name = name;
    }



    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
      // Returns the hyphenated name, for example "reject-all-updates", rather than
      // "REJECT_ALL_UPDATES".
      return name;
    }

  }



  /**
   * Get the MultimasterDomainCfg instance.
   *
   * @return Returns the MultimasterDomainCfg instance.
   */
  public static MultimasterDomainCfgDefn getInstance() {
    // All client and server wrappers share this one instance and its registered property
    // definitions.
    return INSTANCE;
  }



  /**
   * Private constructor.
   */
  private MultimasterDomainCfgDefn() {
    // Private, so INSTANCE stays the only instance. The definition is registered under the name
    // "multimaster-domain".
    super("multimaster-domain", null);
  }



  /**
   * {@inheritDoc}
   */
  @Override
  public MultimasterDomainCfgClient createClientConfiguration(
      ManagedObject<? extends MultimasterDomainCfgClient> impl) {
    // Every client getter and setter goes through the given managed object, so this wrapper holds
    // no state of its own.
    return new MultimasterDomainCfgClientImpl(impl);
  }



  /**
   * {@inheritDoc}
   */
  @Override
  public MultimasterDomainCfg createServerConfiguration(ServerManagedObject<? extends MultimasterDomainCfg> impl) {
    // Wraps the server-side managed object. The returned view is read-only apart from
    // change-listener registration.
    return new MultimasterDomainCfgServerImpl(impl);
  }



  /**
   * {@inheritDoc}
   */
  @Override
  public Class<MultimasterDomainCfg> getServerConfigurationClass() {
    return MultimasterDomainCfg.class;
  }



  /**
   * Get the "heartbeat-interval" property definition.
   * <p>
   * Period at which we send heartbeat messages to our peers. (Unit: ms) (Lower
   * limit:
   * 100 ms).
   *
   * @return Returns the "heartbeat-interval" property definition.
   */
  public DurationPropertyDefinition getHeartbeatIntervalPropertyDefinition() {
    return PD_HEARTBEAT_INTERVAL;
  }



  /**
   * Get the "isolation-policy" property definition.
   * <p>
   * Action executed when a local write on a replicated domain is detected while
   * disconnected from the replication topology.
   *
   * @return Returns the "isolation-policy" property definition.
   */
  public EnumPropertyDefinition<IsolationPolicy> getIsolationPolicyPropertyDefinition() {
    return PD_ISOLATION_POLICY;
  }



  /**
   * Get the "max-receive-delay" property definition.
   * <p>
   * The allowed time lag between a replication server and a directory server
   * before the directory server is considered to be too late and correction
   * procedures will be engaged. (Unit: s) (Lower limit: 0 s) (Upper limit:
   * 2147483647 s).
   *
   * @return Returns the "max-receive-delay" property definition.
   */
  public DurationPropertyDefinition getMaxReceiveDelayPropertyDefinition() {
    return PD_MAX_RECEIVE_DELAY;
  }



  /**
   * Get the "max-receive-queue" property definition.
   * <p>
   * The maximum allowed queued incoming updates before the server applies flow
   * control to slow down the update rate to enable the processing of incoming
   * updates.
   *
   * @return Returns the "max-receive-queue" property definition.
   */
  public IntegerPropertyDefinition getMaxReceiveQueuePropertyDefinition() {
    return PD_MAX_RECEIVE_QUEUE;
  }



  /**
   * Get the "max-send-delay" property definition.
   * <p>
   * If our peer does not reply within this period of time, our peer is
   * considered to be offline and no longer used for processing pending update
   * requests. (Unit: s) (Lower limit: 0 s) (Upper limit: 2147483647 s).
   *
   * @return Returns the "max-send-delay" property definition.
   */
  public DurationPropertyDefinition getMaxSendDelayPropertyDefinition() {
    return PD_MAX_SEND_DELAY;
  }



  /**
   * Get the "max-send-queue" property definition.
   * <p>
   * The maximum allowed queued replication messages before applying flow control
   * to prevent sending further replication messages to the peer.
   *
   * @return Returns the "max-send-queue" property definition.
   */
  public IntegerPropertyDefinition getMaxSendQueuePropertyDefinition() {
    return PD_MAX_SEND_QUEUE;
  }



  /**
   * Get the "replication-dn" property definition.
   * <p>
   * Unique identifier of the replication user DN.
   *
   * @return Returns the "replication-dn" property definition.
   */
  public DNPropertyDefinition getReplicationDNPropertyDefinition() {
    return PD_REPLICATION_DN;
  }



  /**
   * Get the "replication-server" property definition.
   * <p>
   * Mandatory property. List of replication servers, each given as HOST:PORT.
   * They are the main and secondary servers used by the directory server to
   * access the replication service. (Pattern: .+:[0-9]+).
   *
   * @return Returns the "replication-server" property definition.
   */
  public StringPropertyDefinition getReplicationServerPropertyDefinition() {
    return PD_REPLICATION_SERVER;
  }



  /**
   * Get the "server-id" property definition.
   * <p>
   * Mandatory property. Identify a replication server in the topology.Each
   * server must have an unique integer ID. (Lower limit: 1) (Upper limit:
   * 65535).
   *
   * @return Returns the "server-id" property definition.
   */
  public IntegerPropertyDefinition getServerIdPropertyDefinition() {
    return PD_SERVER_ID;
  }



  /**
   * Get the "window-size" property definition.
   * <p>
   * The window size defines the maximum number of outstanding changes that can
   * be sent to the replica until explicit acknowledgement is requested.
   *
   * @return Returns the "window-size" property definition.
   */
  public IntegerPropertyDefinition getWindowSizePropertyDefinition() {
    return PD_WINDOW_SIZE;
  }



  // The client implementation class.
  private static class MultimasterDomainCfgClientImpl
      implements MultimasterDomainCfgClient {

    // Private implementation.
    private ManagedObject<? extends MultimasterDomainCfgClient> impl;



    // Private constructor.
    private MultimasterDomainCfgClientImpl(
        ManagedObject<? extends MultimasterDomainCfgClient> impl) {
      // The wrapped object stores all values. The accessors below only pick the property
      // definition from INSTANCE.
      this.impl = impl;
    }



    /**
     * {@inheritDoc}
     */
    public long getHeartbeatInterval() {
      // Unboxing to long depends on heartbeat-interval having a defined default, so a value is
      // available even when unset.
      return impl.getPropertyValue(INSTANCE.getHeartbeatIntervalPropertyDefinition());
    }



    /**
     * {@inheritDoc}
     */
    public void setHeartbeatInterval(Long value) {
      impl.setPropertyValue(INSTANCE.getHeartbeatIntervalPropertyDefinition(), value);
    }



    /**
     * {@inheritDoc}
     */
    public IsolationPolicy getIsolationPolicy() {
      return impl.getPropertyValue(INSTANCE.getIsolationPolicyPropertyDefinition());
    }



    /**
     * {@inheritDoc}
     */
    public void setIsolationPolicy(IsolationPolicy value) {
      impl.setPropertyValue(INSTANCE.getIsolationPolicyPropertyDefinition(), value);
    }



    /**
     * {@inheritDoc}
     */
    public long getMaxReceiveDelay() {
      return impl.getPropertyValue(INSTANCE.getMaxReceiveDelayPropertyDefinition());
    }



    /**
     * {@inheritDoc}
     */
    public void setMaxReceiveDelay(Long value) {
      impl.setPropertyValue(INSTANCE.getMaxReceiveDelayPropertyDefinition(), value);
    }



    /**
     * {@inheritDoc}
     */
    public int getMaxReceiveQueue() {
      return impl.getPropertyValue(INSTANCE.getMaxReceiveQueuePropertyDefinition());
    }



    /**
     * {@inheritDoc}
     */
    public void setMaxReceiveQueue(Integer value) {
      impl.setPropertyValue(INSTANCE.getMaxReceiveQueuePropertyDefinition(), value);
    }



    /**
     * {@inheritDoc}
     */
    public long getMaxSendDelay() {
      return impl.getPropertyValue(INSTANCE.getMaxSendDelayPropertyDefinition());
    }



    /**
     * {@inheritDoc}
     */
    public void setMaxSendDelay(Long value) {
      impl.setPropertyValue(INSTANCE.getMaxSendDelayPropertyDefinition(), value);
    }



    /**
     * {@inheritDoc}
     */
    public int getMaxSendQueue() {
      return impl.getPropertyValue(INSTANCE.getMaxSendQueuePropertyDefinition());
    }



    /**
     * {@inheritDoc}
     */
    public void setMaxSendQueue(Integer value) {
      impl.setPropertyValue(INSTANCE.getMaxSendQueuePropertyDefinition(), value);
    }



    /**
     * {@inheritDoc}
     */
    public DN getReplicationDN() {
      return impl.getPropertyValue(INSTANCE.getReplicationDNPropertyDefinition());
    }



    /**
     * {@inheritDoc}
     */
    public void setReplicationDN(DN value)
        throws PropertyIsReadOnlyException {
      // Declares PropertyIsReadOnlyException because replication-dn is READ_ONLY.
      impl.setPropertyValue(INSTANCE.getReplicationDNPropertyDefinition(), value);
    }



    /**
     * {@inheritDoc}
     */
    public SortedSet<String> getReplicationServer() {
      return impl.getPropertyValues(INSTANCE.getReplicationServerPropertyDefinition());
    }



    /**
     * {@inheritDoc}
     */
    public void setReplicationServer(Collection<String> values) {
      // Every value in the collection is checked against the HOST:PORT pattern.
      impl.setPropertyValues(INSTANCE.getReplicationServerPropertyDefinition(), values);
    }



    /**
     * {@inheritDoc}
     */
    public Integer getServerId() {
      // Returns a boxed Integer because server-id has no default and may be unset on a new client
      // object. A primitive int would throw on unboxing null.
      return impl.getPropertyValue(INSTANCE.getServerIdPropertyDefinition());
    }



    /**
     * {@inheritDoc}
     */
    public void setServerId(int value)
        throws PropertyIsReadOnlyException {
      // The int is boxed before delegation. The property range of 1 to 65535 still applies.
      impl.setPropertyValue(INSTANCE.getServerIdPropertyDefinition(), value);
    }



    /**
     * {@inheritDoc}
     */
    public int getWindowSize() {
      return impl.getPropertyValue(INSTANCE.getWindowSizePropertyDefinition());
    }



    /**
     * {@inheritDoc}
     */
    public void setWindowSize(Integer value) {
      impl.setPropertyValue(INSTANCE.getWindowSizePropertyDefinition(), value);
    }



    /**
     * {@inheritDoc}
     */
    public ManagedObjectDefinition<? extends MultimasterDomainCfgClient, ? extends MultimasterDomainCfg> definition() {
      return INSTANCE;
    }



    /**
     * {@inheritDoc}
     */
    public PropertyProvider properties() {
      // The backing managed object itself serves as the property provider.
      return impl;
    }



    /**
     * {@inheritDoc}
     */
    public void commit()
            throws ManagedObjectAlreadyExistsException,
            MissingMandatoryPropertiesException,
            ConcurrentModificationException, OperationRejectedException,
            AuthorizationException, CommunicationException {
      // Commit fails with MissingMandatoryPropertiesException unless replication-dn, server-id and
      // at least one replication-server are set.
      impl.commit();
    }

  }



  // The server implementation class.
  private static class MultimasterDomainCfgServerImpl
      implements MultimasterDomainCfg {

    // Private implementation.
    private ServerManagedObject<? extends MultimasterDomainCfg> impl;



    // Private constructor.
    private MultimasterDomainCfgServerImpl(
        ServerManagedObject<? extends MultimasterDomainCfg> impl) {
      this.impl = impl;
    }



    /**
     * {@inheritDoc}
     */
    public void addChangeListener(ConfigurationChangeListener<MultimasterDomainCfg> listener) {
      // Listeners are held by the wrapped server object, not by this wrapper.
      impl.registerChangeListener(listener);
    }



    /**
     * {@inheritDoc}
     */
    public void removeChangeListener(
        ConfigurationChangeListener<MultimasterDomainCfg> listener) {
      // Removes a listener that was added through addChangeListener on the same wrapped object.
      impl.deregisterChangeListener(listener);
    }



    /**
     * {@inheritDoc}
     */
    public long getHeartbeatInterval() {
      return impl.getPropertyValue(INSTANCE.getHeartbeatIntervalPropertyDefinition());
    }



    /**
     * {@inheritDoc}
     */
    public IsolationPolicy getIsolationPolicy() {
      return impl.getPropertyValue(INSTANCE.getIsolationPolicyPropertyDefinition());
    }



    /**
     * {@inheritDoc}
     */
    public long getMaxReceiveDelay() {
      return impl.getPropertyValue(INSTANCE.getMaxReceiveDelayPropertyDefinition());
    }



    /**
     * {@inheritDoc}
     */
    public int getMaxReceiveQueue() {
      return impl.getPropertyValue(INSTANCE.getMaxReceiveQueuePropertyDefinition());
    }



    /**
     * {@inheritDoc}
     */
    public long getMaxSendDelay() {
      return impl.getPropertyValue(INSTANCE.getMaxSendDelayPropertyDefinition());
    }



    /**
     * {@inheritDoc}
     */
    public int getMaxSendQueue() {
      return impl.getPropertyValue(INSTANCE.getMaxSendQueuePropertyDefinition());
    }



    /**
     * {@inheritDoc}
     */
    public DN getReplicationDN() {
      return impl.getPropertyValue(INSTANCE.getReplicationDNPropertyDefinition());
    }



    /**
     * {@inheritDoc}
     */
    public SortedSet<String> getReplicationServer() {
      return impl.getPropertyValues(INSTANCE.getReplicationServerPropertyDefinition());
    }



    /**
     * {@inheritDoc}
     */
    public int getServerId() {
      // Returns a primitive int, unlike the client getter. This relies on the mandatory value
      // being present on a server-side object.
      return impl.getPropertyValue(INSTANCE.getServerIdPropertyDefinition());
    }



    /**
     * {@inheritDoc}
     */
    public int getWindowSize() {
      return impl.getPropertyValue(INSTANCE.getWindowSizePropertyDefinition());
    }



    /**
     * {@inheritDoc}
     */
    public ManagedObjectDefinition<? extends MultimasterDomainCfgClient, ? extends MultimasterDomainCfg> definition() {
      return INSTANCE;
    }



    /**
     * {@inheritDoc}
     */
    public PropertyProvider properties() {
      return impl;
    }



    /**
     * {@inheritDoc}
     */
    public DN dn() {
      // The DN of the configuration entry behind this object, not the replication-dn property.
      return impl.getDN();
    }

  }

}
