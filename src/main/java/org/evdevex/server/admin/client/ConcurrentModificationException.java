package org.evdevex.server.admin.client;

/**
 * Thrown when a managed object was changed by another client.
 */
public class ConcurrentModificationException extends Exception {
}
