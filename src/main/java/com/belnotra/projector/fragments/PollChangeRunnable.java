/*
 * Parses a poll-change server event on the UI thread and shows its variants as poll results on the
 * overlay; a parse or display failure is printed and ignored.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.events.server.ServerPollChangeMessage;

class PollChangeRunnable implements Runnable {
    final String payload;

    final StreamMessageListener handler;




    PollChangeRunnable(StreamMessageListener h, String data) {
        handler = h;
        payload = data;
    }

    @Override
    public void run() {
        try {
            ServerPollChangeMessage pollEvent = ServerPollChangeMessage.getEvent(payload);
            OverlayFragment.showPollResults(handler.fragment, pollEvent.getVariants());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
