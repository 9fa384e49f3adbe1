/*
 * Declares an empty class with no fields or methods.
 */
package com.belnotra.projector.events.server;

public class ServerGetUserStreams {
}
