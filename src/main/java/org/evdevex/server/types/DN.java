package org.evdevex.server.types;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;

/**
 * A distinguished name, compared as LDAP compares names.
 */
public final class DN implements Comparable<DN> {

  // The parsed name, which compares as LDAP does.
  private final LdapName name;



  // Private constructor.
  private DN(LdapName name) {
    this.name = name;
  }



  /**
   * Decodes a DN from its string form; a bad DN throws IllegalArgumentException.
   */
  public static DN decode(String dn) {
    try {
      return new DN(new LdapName(dn));
    } catch (InvalidNameException e) {
      throw new IllegalArgumentException(e.getMessage(), e);
    }
  }



  /**
   * {@inheritDoc}
   */
  @Override
  public boolean equals(Object o) {
    return o instanceof DN && name.equals(((DN) o).name);
  }



  /**
   * {@inheritDoc}
   */
  @Override
  public int hashCode() {
    return name.hashCode();
  }



  /**
   * {@inheritDoc}
   */
  @Override
  public int compareTo(DN other) {
    return name.compareTo(other.name);
  }



  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    return name.toString();
  }

}
