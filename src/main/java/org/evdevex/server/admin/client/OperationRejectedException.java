package org.evdevex.server.admin.client;

/**
 * Thrown when the server rejects an operation.
 */
public class OperationRejectedException extends Exception {
}
