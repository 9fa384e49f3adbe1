/*
 * Drives the live viewing screen from socket events with code 1. A join confirmation fills in the
 * stream's details and shows the overlay, and an auth event re-sends the join request for the
 * stored stream id. Chat messages carrying control codes pause playback, post ViewStreamOverTask,
 * update the layout or set the chat flag. Layout and end-of-stream work is posted with
 * runOnUiThread, while player pauses and field writes happen on the calling thread.
 */
package com.belnotra.projector.activities;

import com.belnotra.projector.events.client.ClientJoinStreamEvent;
import com.belnotra.projector.events.server.ServerChatEnabledEvent;
import com.belnotra.projector.events.server.ServerJoinStreamConfirmedEvent;
import com.belnotra.projector.events.server.ServerSetLayoutEvent;
import com.belnotra.projector.network.socket.QueryDispatcher;
import com.belnotra.projector.network.socket.ServerEventListener;

import org.json.JSONObject;

class ViewStreamEventListener implements ServerEventListener {
    final ViewStreamActivity activity;

    ViewStreamEventListener(ViewStreamActivity activity) {
        this.activity = activity;
    }

    /**
     * Called on the UI thread through ViewStreamSyncTask. The layout is re-applied only while the
     * panel is not expanded, the same rule ViewStreamPlaybackListener follows.
     */
    final void syncLayout() {
        if (!this.activity.isVisible) {
            this.activity.applyRotation(this.activity.landscape, this.activity.layoutPosition);
        }
    }

    @Override
    public void onServerEvent(String query, int code, String type) {
        // -1 marks unknown types; the type match is exact and case-sensitive.
        int i = -1;
        if (code == 1) {
            try {
                switch (type) {
                    case "leaveStream":
                        i = 1;
                        break;
                    case "joinStreamConfirmed":
                        i = 0;
                        break;
                    case "auth":
                        i = 3;
                        break;
                    case "newMessage":
                        i = 2;
                        break;
                    case "joinStream":
                        i = 4;
                        break;
                    default:
                        break;
                }
                switch (i) {
                    case 0:
                        ServerJoinStreamConfirmedEvent joinStreamConfirmedEvent = ServerJoinStreamConfirmedEvent.getEvent(query);
                        // All confirmation fields are stored before showOverlayFragment is called.
                        this.activity.streamId = joinStreamConfirmedEvent.getStreamId();
                        this.activity.streamTitle = joinStreamConfirmedEvent.getStreamTitle();
                        this.activity.userId = joinStreamConfirmedEvent.getUserId();
                        this.activity.likesCount = joinStreamConfirmedEvent.getLikesCount();
                        this.activity.peersCount = joinStreamConfirmedEvent.getPeersCount();
                        this.activity.withChat = joinStreamConfirmedEvent.getChatState();
                        this.activity.deviceType = joinStreamConfirmedEvent.getDevType();
                        this.activity.showOverlayFragment();
                        return;
                    case 1:
                        // leaveStream and joinStream are recognised but ignored.
                        return;
                    case 2:
                        // The body field holds JSON as a string, so it is parsed a second time;
                        // e.g. {"body":"{\"messageType\":5}"} yields 5 and pauses the player. A
                        // missing body or messageType throws and is caught below.
                        int messageType = new JSONObject(new JSONObject(query).getString("body")).getInt("messageType");
                        ServerSetLayoutEvent layoutEvent;
                        switch (messageType) {
                            case 4:
                                // Type 4 pauses at once on this thread and then posts
                                // ViewStreamOverTask; type 5 only pauses.
                                this.activity.player.pause();
                                this.activity.runOnUiThread(new ViewStreamOverTask(this));
                                return;
                            case 5:
                                this.activity.player.pause();
                                return;
                            case 8:
                                // Type 8 stores the position and the landscape flag, then re-applies the
                                // layout on the UI thread.
                                layoutEvent = ServerSetLayoutEvent.getLayout(query);
                                this.activity.layoutPosition = layoutEvent.getPosition();
                                this.activity.landscape = layoutEvent.isLandscape();
                                this.activity.runOnUiThread(ViewStreamSyncTask.createViewStreamSyncTask(this));
                                return;
                            case 10:
                                // Stores only the flag; nothing here redraws the chat.
                                this.activity.showChat = ServerChatEnabledEvent.getEvent(query).isChatEnabled();
                                return;
                            default:
                                return;
                        }
                    case 3:
                        // Uses whatever streamId the activity holds, so it must be set before an
                        // auth event arrives.
                        QueryDispatcher.instance.send(ClientJoinStreamEvent.getQuery(this.activity.streamId));
                        return;
                    default:
                        return;
                }
            } catch (Exception ex) {
                // JSON, parsing and null-type failures are printed and the event is dropped.
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onConnected() {
    }
}
