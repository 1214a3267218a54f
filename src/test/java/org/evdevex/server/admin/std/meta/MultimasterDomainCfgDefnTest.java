/*
 * Exercises the multimaster domain definition end to end: it checks the definition's name,
 * property order and tags, decodes strings through each property definition, then drives a client
 * configuration over a managed object wrapping one server-side entry. JUnit builds a new test
 * instance per test, so each test starts from a fresh entry and client, and nothing one test
 * commits reaches another. Client commits write to that shared entry, which a server configuration
 * created from it then reads, and registered change listeners hear of each commit.
 */
package org.evdevex.server.admin.std.meta;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.evdevex.server.admin.DurationPropertyDefinition;
import org.evdevex.server.admin.IntegerPropertyDefinition;
import org.evdevex.server.admin.PropertyDefinition;
import org.evdevex.server.admin.PropertyIsReadOnlyException;
import org.evdevex.server.admin.Tag;
import org.evdevex.server.admin.client.ManagedObject;
import org.evdevex.server.admin.client.MissingMandatoryPropertiesException;
import org.evdevex.server.admin.server.ConfigurationChangeListener;
import org.evdevex.server.admin.server.ServerManagedObject;
import org.evdevex.server.admin.std.client.MultimasterDomainCfgClient;
import org.evdevex.server.admin.std.meta.MultimasterDomainCfgDefn.IsolationPolicy;
import org.evdevex.server.admin.std.server.MultimasterDomainCfg;
import org.evdevex.server.types.DN;
import org.junit.jupiter.api.Test;

/**
 * Tests the jobs of the multimaster domain definition through its client and server sides.
 */
class MultimasterDomainCfgDefnTest {

  // The definition under test.
  private static final MultimasterDomainCfgDefn D = MultimasterDomainCfgDefn.getInstance();

  // The server's managed object of a domain entry.
  private final ServerManagedObject<MultimasterDomainCfg> entry =
      new ServerManagedObject<>(D, DN.decode("cn=example,cn=domains,cn=config"));

  // The client configuration editing the entry.
  private final MultimasterDomainCfgClient client =
      D.createClientConfiguration(new ManagedObject<>(entry));

  // Creates the domain with its mandatory properties.
  private void create() throws Exception {
    // These three setters fill exactly the properties that the failed commit in
    // createsADomainOnlyWithItsMandatoryProperties reports as missing; until commit runs, the
    // entry keeps its defaults.
    client.setReplicationDN(DN.decode("cn=replication manager,cn=config"));
    client.setServerId(1);
    client.setReplicationServer(List.of("host1:8989", "host2:8989"));
    client.commit();
  }

  // Asserts that the value is refused with a message naming the property.
  private static void assertRefused(PropertyDefinition<?> pd, String value) {
    String message = assertThrows(IllegalArgumentException.class,
        () -> pd.decodeValue(value)).getMessage();
    // Only the property name has to appear somewhere in the message, so the wording around it can
    // change.
    assertTrue(message.contains(pd.getName()), message);
  }

  @Test
  void describesTheDefinition() {
    assertEquals("multimaster-domain", D.getName());
    List<String> names = new ArrayList<>();
    D.getPropertyDefinitions().forEach(pd -> names.add(pd.getName()));
    // The lists are compared in order, so this pins the order in which getPropertyDefinitions
    // returns the definitions, which here is alphabetical by name.
    assertEquals(List.of("heartbeat-interval", "isolation-policy", "max-receive-delay",
        "max-receive-queue", "max-send-delay", "max-send-queue", "replication-dn",
        "replication-server", "server-id", "window-size"), names);
    assertTrue(D.hasTag(Tag.valueOf("replication")));
    assertFalse(D.hasTag(Tag.valueOf("core")));
    assertEquals(MultimasterDomainCfg.class, D.getServerConfigurationClass());
  }

  @Test
  void decodesDurationsInTheBaseUnitWithinInclusiveLimits() {
    DurationPropertyDefinition heartbeat = D.getHeartbeatIntervalPropertyDefinition();
    // A bare number is read in the base unit: heartbeat-interval is in milliseconds, so "100"
    // gives 100 and "2s" gives 2000.
    assertEquals(100L, heartbeat.decodeValue("100"));
    assertEquals(2000L, heartbeat.decodeValue("2s"));
    DurationPropertyDefinition delay = D.getMaxSendDelayPropertyDefinition();
    // max-send-delay's base unit is seconds, so "1h" gives 3600, and 2147483647 is accepted, so
    // its upper limit is inclusive.
    assertEquals(3600L, delay.decodeValue("1h"));
    assertEquals(2147483647L, delay.decodeValue("2147483647"));
    // Refused here: one past that limit, a millisecond amount, the word "unlimited", a negative
    // value and an unknown unit "w".
    for (String bad : List.of("2147483648", "1500ms", "unlimited", "-1", "5w")) {
      assertRefused(delay, bad);
    }
    // 50 ms is refused while 100 was accepted, so heartbeat's lower limit lies above 50 and at or
    // below 100.
    assertRefused(heartbeat, "50ms");
  }

  @Test
  void decodesIntegersEnumsPatternsAndDNs() {
    IntegerPropertyDefinition serverId = D.getServerIdPropertyDefinition();
    assertEquals(1, serverId.decodeValue("1"));
    assertEquals(65535, serverId.decodeValue("65535"));
    // server-id accepts 1 to 65535 inclusive; 0 and 65536 fall just outside, and "one" is not a
    // number.
    for (String bad : List.of("0", "65536", "one")) {
      assertRefused(serverId, bad);
    }
    // window-size has no lower limit that refuses a negative value.
    assertEquals(-5, D.getWindowSizePropertyDefinition().decodeValue("-5"));
    assertEquals(IsolationPolicy.ACCEPT_ALL_UPDATES,
        D.getIsolationPolicyPropertyDefinition().decodeValue("accept-all-updates"));
    // The enum decodes from its lower-case hyphenated name; the Java constant name is refused.
    assertRefused(D.getIsolationPolicyPropertyDefinition(), "ACCEPT_ALL_UPDATES");
    assertEquals("a:b:1", D.getReplicationServerPropertyDefinition().decodeValue("a:b:1"));
    // For this pattern the error names the expected HOST:PORT form, so assertRefused, which looks
    // for the property name, is not used here.
    assertTrue(assertThrows(IllegalArgumentException.class,
        () -> D.getReplicationServerPropertyDefinition().decodeValue("host:1x"))
        .getMessage().contains("HOST:PORT"));
    // DN equality goes through LdapName, which ignores case and the space after each comma, so
    // these two spellings are equal.
    assertEquals(DN.decode("cn=admin,cn=config"),
        D.getReplicationDNPropertyDefinition().decodeValue("CN=Admin, CN=Config"));
    assertRefused(D.getReplicationDNPropertyDefinition(), "admin");
  }

  @Test
  void givesDecodedDefaultsOrNone() {
    // An unset property reports its decoded default; mandatory ones without a default give null,
    // and the multi-valued replication-server gives an empty set.
    assertEquals(1000L, client.getHeartbeatInterval());
    assertEquals(IsolationPolicy.REJECT_ALL_UPDATES, client.getIsolationPolicy());
    assertEquals(0L, client.getMaxReceiveDelay());
    assertEquals(0, client.getMaxSendQueue());
    assertEquals(100, client.getWindowSize());
    assertNull(client.getServerId());
    assertNull(client.getReplicationDN());
    assertTrue(client.getReplicationServer().isEmpty());
  }

  @Test
  void createsADomainOnlyWithItsMandatoryProperties() throws Exception {
    client.setWindowSize(5);
    // The failing commit writes nothing: window-size on the entry stays at its default 100 until
    // create succeeds.
    String message = assertThrows(MissingMandatoryPropertiesException.class, client::commit)
        .getMessage();
    // Missing properties are listed alphabetically, comma separated.
    assertTrue(message.contains("replication-dn, replication-server, server-id"), message);
    assertEquals(100, entry.getPropertyValue(D.getWindowSizePropertyDefinition()));
    create();
    assertEquals(5, entry.getPropertyValue(D.getWindowSizePropertyDefinition()));
    // Once the entry exists, server-id and replication-dn are read-only, so even null is refused
    // for replication-dn.
    assertThrows(PropertyIsReadOnlyException.class, () -> client.setServerId(2));
    assertThrows(PropertyIsReadOnlyException.class, () -> client.setReplicationDN(null));
  }

  @Test
  void refusesBadValuesWhenSet() {
    assertThrows(IllegalArgumentException.class, () -> client.setServerId(0));
    assertThrows(IllegalArgumentException.class, () -> client.setHeartbeatInterval(50L));
    assertThrows(IllegalArgumentException.class,
        () -> client.setReplicationServer(List.of("host:1", "nohost")));
    // A single-valued property refuses a list of two values.
    assertThrows(IllegalArgumentException.class, () -> new ManagedObject<>(entry)
        .setPropertyValues(D.getWindowSizePropertyDefinition(), List.of(1, 2)));
  }

  @Test
  void tellsChangeListenersOfEachCommit() throws Exception {
    create();
    MultimasterDomainCfg server = D.createServerConfiguration(entry);
    List<Integer> seen = new ArrayList<>();
    ConfigurationChangeListener<MultimasterDomainCfg> listener = c -> seen.add(c.getWindowSize());
    server.addChangeListener(listener);
    client.setWindowSize(50);
    // A value set on the client does not reach the server until commit.
    assertEquals(100, server.getWindowSize());
    client.commit();
    // Setting null clears the value, so the getter falls back to the default 100, and the next
    // commit passes 100 to the listener.
    client.setWindowSize(null);
    assertEquals(100, client.getWindowSize());
    client.commit();
    server.removeChangeListener(listener);
    client.setWindowSize(7);
    client.commit();
    // The listener heard only the two commits made while it was registered, yet the third commit
    // still reached the entry.
    assertEquals(List.of(50, 100), seen);
    assertEquals(7, server.getWindowSize());
  }

  @Test
  void readsTheDomainOnTheServer() throws Exception {
    create();
    MultimasterDomainCfg server = D.createServerConfiguration(entry);
    assertEquals(DN.decode("cn=example,cn=domains,cn=config"), server.dn());
    assertEquals(DN.decode("cn=replication manager,cn=config"), server.getReplicationDN());
    assertEquals(1, server.getServerId());
    assertEquals(Set.of("host1:8989", "host2:8989"), server.getReplicationServer());
    assertEquals(1000L, server.getHeartbeatInterval());
    // properties() returns the raw values as a set, even for a single-valued property.
    assertEquals(Set.of(1), server.properties().getPropertyValues(D.getServerIdPropertyDefinition()));
  }

}
