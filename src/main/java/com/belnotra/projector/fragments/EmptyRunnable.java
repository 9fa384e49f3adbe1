/*
 * A UI-thread task that does nothing; the stream listener posts it for getUser replies.
 */
package com.belnotra.projector.fragments;

class EmptyRunnable implements Runnable {
    final StreamMessageListener handler;




    EmptyRunnable(StreamMessageListener messageListener) {
        handler = messageListener;
    }

    @Override
    public void run() {
    }
}
