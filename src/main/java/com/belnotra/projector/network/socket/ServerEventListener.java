package com.belnotra.projector.network.socket;

/**
 * Told of the socket's events by QueryDispatcher, on the main thread.
 */
public interface ServerEventListener {

    /** The socket has opened: a listener resends what it needs, such as its auth query. */
    void onConnected();

    /**
     * One frame from the server: the raw JSON text, body.result (1 is success, 0 when absent) and
     * the frame's event name.
     */
    void onServerEvent(String message, int status, String event);
}
