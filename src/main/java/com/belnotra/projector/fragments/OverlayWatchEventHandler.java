/*
 * Receives socket server events for the watch overlay and applies them to OverlayWatchFragment's
 * views and fields. onServerEvent is the single entry point: it ignores all but query 1, splits
 * newMessage events by the body's messageType and other events by their name, and posts most
 * handlers to the UI thread through the fragment's activity. Each on* helper parses its message
 * with the matching Server*Event class and writes the result into fragment state such as the chat
 * adapter, poll views, counters and user header. Stream info can trigger a poll query whose reply
 * returns here as getPoll.
 */
package com.belnotra.projector.fragments;

import com.orhanobut.logger.Logger;
import com.squareup.picasso.Transformation;
import com.squareup.picasso.Picasso;
import android.view.View;
import android.widget.ImageView;

import com.belnotra.projector.events.client.ClientGetPollEvent;
import com.belnotra.projector.events.server.ServerBadConnEvent;
import com.belnotra.projector.events.server.ServerChatEnabledEvent;
import com.belnotra.projector.events.server.ServerChatMessageEvent;
import com.belnotra.projector.events.server.ServerGetStreamInfoEvent;
import com.belnotra.projector.events.server.ServerGetUserEvent;
import com.belnotra.projector.events.server.ServerJoinUserEvent;
import com.belnotra.projector.events.server.ServerPollChangeMessage;
import com.belnotra.projector.models.User;
import com.belnotra.projector.network.socket.QueryDispatcher;
import com.belnotra.projector.network.socket.ServerEventListener;
import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.zenvatix.android.R;

import org.json.JSONObject;

class OverlayWatchEventHandler implements ServerEventListener {

    final OverlayWatchFragment fragment;

    OverlayWatchEventHandler(OverlayWatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConnected() {
    }

    /**
     * Fills the header name and both avatars from the user in the reply, but only while the name
     * view is still empty, so a later getUser reply does not overwrite the first.
     */
    void onUserInfo(String message) {
        User ourUser = ServerGetUserEvent.getOurUser(message);
        if (fragment.tvUserName.getText().toString().length() <= 0) {
            fragment.tvUserName.setText(ourUser.getFullName());
            // One oval, center-scaled transformation is built once and shared by both avatar loads
            // below.
            Transformation options = new RoundedTransformationBuilder()
                    .oval(true)
                    .scaleType(ImageView.ScaleType.CENTER)
                    .build();

            // The same photo is loaded twice because it appears in two image views, ivAvatar here
            // and ivBCAvatar below, each with the small placeholder while loading.
            Picasso.with(fragment.getActivity())
                    .load(ourUser.getPhoto())
                    .fit()
                    .centerCrop()
                    .placeholder(R.drawable.placeholder_small)
                    .transform(options)
                    .into(fragment.ivAvatar);

            Picasso.with(fragment.getActivity())
                    .load(ourUser.getPhoto())
                    .fit()
                    .centerCrop()
                    .placeholder(R.drawable.placeholder_small)
                    .transform(options)
                    .into(fragment.ivBCAvatar);

        }
    }

    void onStreamInfo(String message) {
        ServerGetStreamInfoEvent event = ServerGetStreamInfoEvent.getEvent(message);
        // A null state hides the location view instead of leaving it empty.
        if (event.getState() != null) {
            fragment.tvLocation.setText(event.getState());
        } else {
            fragment.tvLocation.setVisibility(View.GONE);
        }
        fragment.streamHash = event.getStreamHash();
        fragment.streamPreview = event.getStreamPreview();
        fragment.updatePeersAndLikes(
                event.getPeersCount(),
                event.getVkPeersCount(),
                event.getLikesCount()
        );
        // A positive poll id means the stream has a poll, so it is requested and the reply comes
        // back as getPoll to handlePollUpdate; zero or negative hides both poll icons.
        if (event.getPollId() > 0)
            QueryDispatcher.instance.send(ClientGetPollEvent.getPollQuery(event.getPollId()));
        else {
            fragment.ivOpenPoll.setVisibility(View.GONE);
            fragment.ivPollAnim.setVisibility(View.GONE);
        }
    }

    void onStreamPeers(String message) {
        fragment.showStreamPeers(message);
    }

    /**
     * This and the next three handlers catch any parsing or view failure, print it and drop the
     * message, so one bad event does not stop later ones.
     */
    void onPollChange(String message) {
        try {
            ServerPollChangeMessage event = ServerPollChangeMessage.getEvent(message);
            fragment.showPollVariants(event.getVariants());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void onChatEnabled(String message) {
        try {
            ServerChatEnabledEvent event = ServerChatEnabledEvent.getEvent(message);
            fragment.chatEnabled = event.isChatEnabled();
            Logger.d("ServerChatEnabledEvent " + fragment.chatEnabled);
            fragment.setChatActive(fragment.chatEnabled);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void onBadConnection(String message) {
        try {
            ServerBadConnEvent badConnEvent = ServerBadConnEvent.getEvent(message);
            boolean isBadConn = badConnEvent.isConnectionBad();
            fragment.setBadConnection(isBadConn);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void onJoinUser(String message) {
        try {
            ServerJoinUserEvent event = ServerJoinUserEvent.getEvent(message);
            // Appends at position getItemCount(), the end, then scrolls to the last index; if the
            // adapter held 5 messages, the new one lands at 5 and the list scrolls to 5.
            fragment.chatAdapter.addMessage(event.getJoinMessage(2), fragment.chatAdapter.getItemCount());
            fragment.rvChat.scrollToPosition(fragment.chatAdapter.messages.size() - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The chat message is added to the adapter only while chatVisible is false; otherwise this
     * handler adds nothing.
     */
    void onChatMessage(String message) {
        ServerChatMessageEvent event = ServerChatMessageEvent.getEvent(message);
        if (!fragment.chatVisible) {
            fragment.chatAdapter.addMessage(event.getChatMessage(1), fragment.chatAdapter.getItemCount());
        }
    }


    @Override
    public void onServerEvent(String message, int queryID, String eventToFire) {
        // -1 matches no case in the second switch, so an event name not listed below is ignored.
        int resultType = -1;

        try {
            // Parsing up front means a message that is not valid JSON throws and is swallowed by
            // the catch for every event type, though only newMessage reads the object.
            JSONObject jsonObject = new JSONObject(message);
            if (queryID == 1) {
                if (eventToFire.equalsIgnoreCase("newMessage")) {
                    // newMessage bodies must carry an integer messageType or the event throws and
                    // is dropped; types other than 1, 2, 10, 11 and 12 match no case and are
                    // ignored.
                    int messageType = jsonObject.getJSONObject("body").getInt("messageType");
                    switch (messageType) {
                        case 1:
                            fragment.getActivity().runOnUiThread(() -> onChatMessage(message));
                            break;
                        case 2:
                            fragment.getActivity().runOnUiThread(() -> onJoinUser(message));
                            break;
                        case 10:
                            fragment.getActivity().runOnUiThread(() -> onChatEnabled(message));
                            break;
                        case 11:
                            fragment.getActivity().runOnUiThread(() -> onPollChange(message));
                            break;
                        case 12:
                            fragment.getActivity().runOnUiThread(() -> onBadConnection(message));
                            break;
                    }
                } else {
                    // Event names are first mapped to an int code and then dispatched, so both
                    // switches must be changed together when an event is added.
                    switch (eventToFire) {
                        case "updateCounters":
                            resultType = 0;
                            break;
                        case "sendLike":
                            resultType = 1;
                            break;
                        case "joinStreamConfirmed":
                            resultType = 2;
                            break;
                        case "getStreamPeers":
                            resultType = 3;
                            break;
                        case "getStreamInfo":
                            resultType = 4;
                            break;
                        case "getPoll":
                            resultType = 5;
                            break;
                        case "getUser":
                            resultType = 6;
                            break;
                    }
                    switch (resultType) {
                        // Cases 0, 1 and 5 call the fragment directly on the calling thread, while
                        // 3, 4 and 6 are posted to the UI thread like the newMessage handlers.
                        case 0:
                            fragment.updateVkCounters(message);
                            break;
                        case 1:
                            Logger.d("sendLike MESSAGE " + message);
                            fragment.throttleCounterUpdate();
                            break;
                        case 2:
                            Logger.e("joinStreamConfirmed");
                            break;
                        case 3:
                            fragment.getActivity().runOnUiThread(() -> onStreamPeers(message));
                            break;
                        case 4:
                            fragment.getActivity().runOnUiThread(() -> onStreamInfo(message));
                            break;
                        case 5:
                            fragment.handlePollUpdate(message);
                            break;
                        case 6:
                            fragment.getActivity().runOnUiThread(() -> onUserInfo(message));
                            break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
