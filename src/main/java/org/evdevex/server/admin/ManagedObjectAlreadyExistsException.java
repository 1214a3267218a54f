package org.evdevex.server.admin;

/**
 * Thrown when a managed object that is created already exists.
 */
public class ManagedObjectAlreadyExistsException extends Exception {
}
