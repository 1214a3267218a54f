/*
 * Builds one server entry for a DN and edits it through a client view whose held values each
 * commit() writes into that shared entry. The entry then tells its registered change listeners.
 * Afterwards the example prints the entry's values for each property.
 */
import java.util.List;

import org.evdevex.server.admin.PropertyDefinition;
import org.evdevex.server.admin.client.ManagedObject;
import org.evdevex.server.admin.server.ServerManagedObject;
import org.evdevex.server.admin.std.client.MultimasterDomainCfgClient;
import org.evdevex.server.admin.std.meta.MultimasterDomainCfgDefn;
import org.evdevex.server.admin.std.server.MultimasterDomainCfg;
import org.evdevex.server.types.DN;

/**
 * Creates and changes a multimaster domain through its client configuration, and prints what
 * the server configuration reads.
 */
public class MultimasterDomainExample {

  /**
   * Runs the example.
   */
  public static void main(String[] args) throws Exception {
    MultimasterDomainCfgDefn definition = MultimasterDomainCfgDefn.getInstance();
    ServerManagedObject<MultimasterDomainCfg> entry =
        new ServerManagedObject<>(definition, DN.decode("cn=example,cn=domains,cn=config"));
    MultimasterDomainCfg server = definition.createServerConfiguration(entry);
    server.addChangeListener(c -> System.out.println(
        "listener told: server-id " + c.getServerId() + ", window-size " + c.getWindowSize()));

    MultimasterDomainCfgClient client =
        definition.createClientConfiguration(new ManagedObject<>(entry));
    // Read-only properties must be set before the first commit, because a set is refused once the
    // entry already holds a value.
    client.setReplicationDN(DN.decode("cn=replication manager,cn=config"));
    client.setServerId(1);
    client.setReplicationServer(List.of("host1:8989", "host2:8989"));
    client.commit();
    client.setWindowSize(200);
    // The earlier commit cleared the held values, so this one writes only window-size and keeps
    // the others.
    client.commit();

    for (PropertyDefinition<?> pd : definition.getPropertyDefinitions()) {
      // Properties never set show their defaults here, or an empty set.
      System.out.println(pd.getName() + ": " + server.properties().getPropertyValues(pd));
    }
    System.out.println("dn: " + server.dn());
  }

}
