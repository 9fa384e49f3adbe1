/*
 * Handles socket replies for the feed fragment and turns them into feed updates, join or replay
 * requests, or a dialog. The fragment's friends flag decides which feed events apply to it.
 * getStreamInfo drives the flow: a successful reply sends a join or replay query back through
 * QueryDispatcher. The joinStream and replayStream replies then post runnables to the UI thread.
 */
package com.belnotra.projector.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.belnotra.projector.events.client.ClientJoinStreamEvent;
import com.belnotra.projector.events.client.ClientReplayStreamEvent;
import com.belnotra.projector.events.server.ServerGetStreamInfoEvent;
import com.belnotra.projector.network.socket.QueryDispatcher;
import com.belnotra.projector.network.socket.ServerEventListener;

class StreamEventHandler implements ServerEventListener {

    final FeedFragment feedFragment;

    StreamEventHandler(FeedFragment feedFragment) {
        this.feedFragment = feedFragment;
    }

    @Override
    public void onConnected() {
    }

    /**
     * Builds a non-cancelable dialog with one neutral button that only dismisses it; this must run
     * on the UI thread.
     */
    final void showStreamDeletedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.feedFragment.getActivity());
        AlertDialog dialog = builder.create();
        dialog.setMessage("Трансляция удалена");
        dialog.setCancelable(false);
        dialog.setButton(AlertDialog.BUTTON_NEUTRAL, "ОК", (dialogInterface, which) -> StreamEventHandler.dismissDialog(dialogInterface, which));
        dialog.show();
    }

    static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void onServerEvent(final String payload, int status, final String event) {
        try {
            // A failed getStreamInfo on a visible, unpaused fragment shows the dialog only in the
            // non-friends feed, and always returns. Any other failure returns at the next check.
            if(status != 1) {
                if((event.equalsIgnoreCase("getStreamInfo")) && (this.feedFragment.isVisible()) && !this.feedFragment.paused) {
                    if(!this.feedFragment.friends) {
                        this.feedFragment.getActivity().runOnUiThread(() -> {
                                StreamEventHandler.this.showStreamDeletedDialog();
                        });
                    }

                    return;
                }
            }

            // Stops when the fragment is hidden or detached, so the cases below can call
            // getActivity() without a null result.
            if((status != 1) || !this.feedFragment.isVisible() || this.feedFragment.getActivity() == null) {
                return;
            }

            switch(event) {
                // After authentication the fragment may load its first page.
                case "auth": {
                    this.feedFragment.requestMoreIfEmpty();
                    break;
                }
                case "getTopStreams": {
                    // Each feed variant takes only its own list event: top streams for the
                    // non-friends feed, user and friends streams for the friends feed.
                    if(this.feedFragment.friends) return;
                    this.feedFragment.onFeedLoaded(payload);
                    break;
                }
                case "getUserStreams": {
                    if(this.feedFragment.friends) {
                        this.feedFragment.onFeedLoadFailed(payload);
                    }
                    break;
                }
                case "getFriendsStreams": {
                    if(this.feedFragment.friends) {
                        this.feedFragment.onPopularFeedLoaded(payload);
                    }
                    break;
                }
                case "joinStream": {
                    this.feedFragment.getActivity().runOnUiThread(new FeedJoinStreamRunnable(this, payload));
                    break;
                }
                case "replayStream": {
                    // Replay runnables are posted only in the non-friends feed; joinStream above
                    // is posted in both.
                    if(this.feedFragment.friends) return;
                    this.feedFragment.getActivity().runOnUiThread(new FeedReplayStreamRunnable(this, payload));
                    return;
                }
                case "getStreamInfo": {
                    // devType is stored before the paused or friends check, so it is kept even
                    // when no join follows. FeedJoinStreamRunnable later passes it as "devType".
                    this.feedFragment.selectedIndex = ServerGetStreamInfoEvent.getEvent(payload).getDevType();
                    if(this.feedFragment.paused || this.feedFragment.friends) break;

                    // The stream status picks the next request. For example, status 1 sends a join
                    // query for the stream id, status 3 sends a replay query, and any other status
                    // sends nothing.
                    switch(ServerGetStreamInfoEvent.getEvent(payload).getStatus()) {

                        case 1: {
                                QueryDispatcher.instance.send(ClientJoinStreamEvent.getQuery(ServerGetStreamInfoEvent.getEvent(payload).getStreamId()));
                                return;
                        }

                        case 3: {
                                QueryDispatcher.instance.send(ClientReplayStreamEvent.getQuery(ServerGetStreamInfoEvent.getEvent(payload).getStreamId()));
                                return;
                        }

                        default:
                            break;

                    }
                }
            }

        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }
}
