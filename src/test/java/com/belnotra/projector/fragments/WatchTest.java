/*
 * Runs live-stream viewing through the shared app harness against the test server. In the setup a
 * second client starts a public stream with chat and creates a poll. The signed-in user then joins
 * the way the feed does and waits for the overlay fragment. The cases drive the overlay and check
 * the results on the server and on the broadcaster's socket: chat both ways, likes, polls, the
 * viewer strip, player stalls, a stream without chat, sharing, reports and the end of the stream.
 */
package com.belnotra.projector.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.belnotra.projector.AppTest;
import com.belnotra.projector.SecondClient;
import com.belnotra.projector.activities.ViewStreamActivity;
import com.belnotra.projector.events.client.ClientJoinStreamEvent;
import com.belnotra.projector.network.socket.QueryDispatcher;
import com.zenvatix.android.R;
import com.zenvatix.mediaengine.Player;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicBoolean;

/** Watching a live stream that another user broadcasts. */
public class WatchTest extends AppTest {

    /**
     * Anna's client stays open across each case, both to act as the broadcaster and to read what
     * the room receives.
     */
    private SecondClient anna;
    private ViewStreamActivity viewer;
    private OverlayWatchFragment overlay;
    private int streamId;
    private int me;

    @Before
    public void watch() throws Exception {
        me = server.addUser(42, "Мария", "Иванова", null);
        int annaId = server.addUser(101, "Анна", "Соколова", null);
        anna = new SecondClient(server, annaId);
        anna.query("startStream", "\"devType\":1,\"title\":\"Прогулка\",\"withChat\":\"true\",\"accessMode\":\"public\"");
        await(() -> anna.received("\"startStream\""));
        anna.query("createPoll", "\"poll\":{\"question\":\"Куда идём?\",\"variants\":[{\"title\":\"В парк\"},{\"title\":\"В кино\"}]}");
        await(() -> anna.received("\"createPoll\""));
        // The first stream on a fresh server gets id 1.
        streamId = 1;
        signIn(me);
        // What the feed does for a live card: joinStream, then the viewer with the stream's URL.
        QueryDispatcher.instance.send(ClientJoinStreamEvent.getQuery(streamId));
        viewer = start(ViewStreamActivity.class, new Intent().putExtra("streamURL", "rtmp://127.0.0.1/live/1").putExtra("devType", 1));
        await(() -> viewer.getSupportFragmentManager().findFragmentById(R.id.container) instanceof OverlayWatchFragment);
        overlay = (OverlayWatchFragment) viewer.getSupportFragmentManager().findFragmentById(R.id.container);
        // Gives the overlay time to take in the replies that follow the join.
        settle(300);
    }

    @Test
    public void theOverlayShowsTheStreamAndChatGoesBothWays() throws Exception {
        assertEquals("Прогулка", overlay.tvStreamName.getText().toString());
        assertFirstRowBelowOpenTopPanel(overlay.getView(), R.id.tvWatchCounter);
        anna.query("sendTextMessage", "\"messageBody\":\"Привет всем\"");
        await(() -> hasMessage("Привет всем"));
        // Past its time, a message leaves the list on the UI thread, when the main looper runs.
        Thread.sleep(5500);
        // The line is still in the list right after the wait, because its removal has not yet run
        // on the main looper.
        assertTrue(hasMessage("Привет всем"));
        await(() -> !hasMessage("Привет всем"));

        // An empty field offers no send button; a typed message goes out on the button or on Enter.
        assertEquals(View.GONE, overlay.ivSend.getVisibility());
        overlay.etChat.setText("Здравствуйте");
        // The field holds text now, so the send button has something to send.
        overlay.ivSend.performClick();
        await(() -> anna.received("Здравствуйте"));
        overlay.etChat.setText("Как дела?");
        // An Enter key press in the field sends too, with no button tap.
        overlay.etChat.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        await(() -> anna.received("Как дела?"));
    }

    @Test
    public void aTapSendsALikeAndTheCountersUpdate() {
        // The viewer's own like shows its heart too; the heart rises and goes.
        AtomicBoolean heart = new AtomicBoolean();
        // Any child added to the heart layout counts as the heart being shown.
        overlay.heartLayout.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                heart.set(true);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        // Tapping the avatar sends a like; the broadcaster then sees a like count of 1.
        overlay.onAvatarClick(overlay.getView());
        await(() -> anna.received("\"likesCnt\":1"));
        await(heart::get);
    }

    @Test
    public void theStreamsPollIsShownAndAVoteUpdatesTheResults() {
        // The poll made in the setup arrives after the join, so it waits before reading it.
        await(() -> overlay.currentPoll != null);
        assertEquals("Куда идём?", overlay.tvPollQuestion.getText().toString());
        // Votes for the second variant; the broadcaster receives message type 11 with a count of
        // 1.
        overlay.getView().findViewById(R.id.tvVariantTwo).performClick();
        // The room hears the new counts, the voter included.
        await(() -> anna.received("\"messageType\":11") && anna.received("\"cnt\":1"));
        assertEquals(android.view.View.VISIBLE, overlay.pollResultsView.getVisibility());
    }

    @Test
    public void theViewersStripOpensAUserCardThatFollows() throws Exception {
        int ivan = server.addUser(102, "Иван", "Петров", null);
        SecondClient other = new SecondClient(server, ivan);
        // A second viewer joins, so the strip holds two viewers.
        other.query("joinStream", "\"streamId\":" + streamId);
        await(() -> other.received("\"joinStream\""));
        // The top panel closes and opens again, and the strip asks for the viewers.
        overlay.panel.closeTopView(true);
        overlay.panel.openTopView(true);
        await(() -> overlay.peersAdapter.getItemCount() == 2);
        // The strip's order is not fixed, so the position is looked up by Ivan's id.
        int position = overlay.peersAdapter.users.get(0).getUserId() == ivan ? 0 : 1;
        // Lays out the strip so its row holders exist and can be tapped.
        overlay.rvPeers.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        overlay.rvPeers.layout(0, 0, 720, 200);
        overlay.rvPeers.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ivAvatar).performClick();
        overlay.getFragmentManager().executePendingTransactions();
        // The card is found by the tag made from the tapped user's id.
        UserInfoFragment card = (UserInfoFragment) overlay.getFragmentManager().findFragmentByTag(String.valueOf(ivan));
        // A tap before the profile's reply has come does nothing.
        card.tvFollow.performClick();
        await(() -> card.tvFullName.getText().length() > 0);
        // The tap came before the profile loaded, so it sent no follow.
        assertFalse(server.follows(me, ivan));
        assertEquals("Иван Петров", card.tvFullName.getText().toString());
        card.tvFollow.performClick();
        await(() -> server.follows(me, ivan));
    }

    @Test
    public void aSenderWithNoLastNameShowsInTheChat() throws Exception {
        // A sender with an empty last name must still bind as a chat row.
        SecondClient olga = new SecondClient(server, server.addUser(103, "Ольга", "", null));
        olga.query("joinStream", "\"streamId\":" + streamId);
        await(() -> olga.received("\"joinStream\""));
        olga.query("sendTextMessage", "\"messageBody\":\"Добрый вечер\"");
        await(() -> hasMessage("Добрый вечер"));
        settle(200);
        assertTrue(overlay.rvChat.getChildCount() > 0);
    }

    @Test
    public void aStallAfterARecoveredStallRebuildsThePlayerAgain() {
        // The media library tells the player its video is late; after the bad-connection screen's
        // retry, a new player plays, and it hears the next stall too.
        Player first = player();
        first.pmeLateEvent();
        // A late-video event brings up the retry, which builds a new player; its own stall is
        // checked next.
        await(() -> player() != first);
        Player second = player();
        second.pmeLateEvent();
        // The second player also rebuilds, so its callbacks are hooked up like the first one's.
        await(() -> player() != second);
    }

    @Test
    public void aStreamWithoutChatHidesTheChatInput() {
        // A second stream from the same broadcaster gets id 2 and has chat turned off.
        anna.query("startStream", "\"devType\":1,\"title\":\"Без чата\",\"withChat\":\"false\",\"accessMode\":\"public\"");
        await(() -> server.hasStream(2));
        QueryDispatcher.instance.send(ClientJoinStreamEvent.getQuery(2));
        ViewStreamActivity quiet = start(ViewStreamActivity.class, new Intent().putExtra("streamURL", "rtmp://127.0.0.1/live/2").putExtra("devType", 1));
        await(() -> quiet.getSupportFragmentManager().findFragmentById(R.id.container) instanceof OverlayWatchFragment);
        OverlayWatchFragment noChat = (OverlayWatchFragment) quiet.getSupportFragmentManager().findFragmentById(R.id.container);
        settle(300);
        // Without chat the input is INVISIBLE and the close-chat control takes no clicks.
        assertEquals(View.INVISIBLE, noChat.etChat.getVisibility());
        assertFalse(noChat.ivCloseChat.isClickable());
    }

    @Test
    public void theShareDialogsHeaderSharesTheStreamsLink() {
        overlay.ivShare.performClick();
        settle(200);
        ListView targets = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lvVKGroups);
        // Position 0 of the share list is its header, which shares the link rather than posting to
        // a group.
        targets.getAdapter().getView(0, null, targets).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The shared text sits in the intent wrapped by the chooser and ends with the stream's web
        // path.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.endsWith("/web/" + streamId));
    }

    @Test
    public void aReportIsSentOnce() {
        overlay.ivComplaint.performClick();
        // Two taps in a row must still send only one report.
        overlay.ivComplaint.performClick();
        await(() -> server.reportsOf(streamId) == 1);
        settle(300);
        assertEquals(1, server.reportsOf(streamId));
        // After the report the button loses its click listener, so further taps do nothing.
        assertFalse(overlay.ivComplaint.hasOnClickListeners());
    }

    @Test
    public void theEndOfTheBroadcastShowsStreamOver() {
        // When the broadcaster stops the stream, the viewer sees the stream-over dialog.
        anna.query("stopStream", "\"streamId\":" + streamId);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    /** The screen's player, which the media library's callbacks reach. */
    private Player player() {
        try {
            java.lang.reflect.Field field = ViewStreamActivity.class.getDeclaredField("player");
            field.setAccessible(true);
            return (Player) field.get(viewer);
        } catch (ReflectiveOperationException e) {
            // A reflection failure becomes an assertion error, so the case fails instead of
            // passing on a null player.
            throw new AssertionError(e);
        }
    }

    /**
     * True once at least one row of the overlay's chat adapter shows the text.
     */
    private boolean hasMessage(String text) {
        return chatLines(overlay.chatAdapter, text) > 0;
    }
}
