/*
 * Declares an empty event class with no fields or behaviour.
 */
package com.belnotra.projector.events.server;

public class ServerAuthEvent {
}
