package com.belnotra.projector.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belnotra.projector.AppTest;
import com.belnotra.projector.SecondClient;
import com.belnotra.projector.activities.ViewStreamActivity;
import com.belnotra.projector.events.client.ClientJoinStreamEvent;
import com.belnotra.projector.models.ChatMessage;
import com.belnotra.projector.network.socket.QueryDispatcher;
import com.zenvatix.android.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Watching a live stream that another user broadcasts. */
public class WatchTest extends AppTest {

    private SecondClient anna;
    private ViewStreamActivity viewer;
    private OverlayWatchFragment overlay;
    private int streamId;

    @Before
    public void watch() throws Exception {
        int me = server.addUser(42, "Мария", "Иванова", null);
        int annaId = server.addUser(101, "Анна", "Соколова", null);
        anna = new SecondClient(server, annaId);
        anna.query("startStream", "\"devType\":1,\"title\":\"Прогулка\",\"withChat\":\"true\",\"accessMode\":\"public\"");
        await(() -> anna.received("\"startStream\""));
        anna.query("createPoll", "\"poll\":{\"question\":\"Куда идём?\",\"variants\":[{\"title\":\"В парк\"},{\"title\":\"В кино\"}]}");
        await(() -> anna.received("\"createPoll\""));
        streamId = 1;
        signIn(me);
        // What the feed does for a live card: joinStream, then the viewer with the stream's URL.
        QueryDispatcher.instance.send(ClientJoinStreamEvent.getQuery(streamId));
        viewer = start(ViewStreamActivity.class, new Intent().putExtra("streamURL", "rtmp://127.0.0.1/live/1").putExtra("devType", 1));
        await(() -> viewer.getSupportFragmentManager().findFragmentById(R.id.container) instanceof OverlayWatchFragment);
        overlay = (OverlayWatchFragment) viewer.getSupportFragmentManager().findFragmentById(R.id.container);
        settle(300);
    }

    @Test
    public void theOverlayShowsTheStreamAndChatGoesBothWays() {
        assertEquals("Прогулка", overlay.tvStreamName.getText().toString());
        anna.query("sendTextMessage", "\"messageBody\":\"Привет всем\"");
        await(() -> hasMessage("Привет всем"));

        overlay.etChat.setText("Здравствуйте");
        overlay.ivSend.performClick();
        await(() -> anna.received("Здравствуйте"));
    }

    @Test
    public void aTapSendsALikeAndTheCountersUpdate() {
        overlay.onAvatarClick(overlay.getView());
        await(() -> anna.received("\"likesCnt\":1"));
    }

    @Test
    public void theStreamsPollIsShownAndAVoteUpdatesTheResults() {
        await(() -> overlay.currentPoll != null);
        assertEquals("Куда идём?", overlay.tvPollQuestion.getText().toString());
        overlay.getView().findViewById(R.id.tvVariantTwo).performClick();
        // The room hears the new counts, the voter included.
        await(() -> anna.received("\"messageType\":11") && anna.received("\"cnt\":1"));
        assertEquals(android.view.View.VISIBLE, overlay.pollResultsView.getVisibility());
    }

    @Test
    public void aReportIsSentOnce() {
        overlay.ivComplaint.performClick();
        overlay.ivComplaint.performClick();
        await(() -> server.reportsOf(streamId) == 1);
        settle(300);
        assertEquals(1, server.reportsOf(streamId));
        assertFalse(overlay.ivComplaint.hasOnClickListeners());
    }

    @Test
    public void theEndOfTheBroadcastShowsStreamOver() {
        anna.query("stopStream", "\"streamId\":" + streamId);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    private boolean hasMessage(String text) {
        for (ChatMessage message : overlay.chatAdapter.messages) {
            if (text.equals(message.getMessage())) {
                return true;
            }
        }
        return false;
    }
}
