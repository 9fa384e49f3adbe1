/*
 * Plays back recorded streams through the shared app harness. A second client broadcasts, chats
 * and stops on the test server, then the screen is opened the way the feed opens it. The fragment
 * releases chat lines as the timeline passes their times. The slider's drag handler seeks the
 * playback, which changes which lines are released again or skipped. Other cases cover following a
 * chat line's sender, likes, reports, owner deletion, and a removal timer that fires after the
 * screen closes.
 */
package com.belnotra.projector.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.belnotra.projector.AppTest;
import com.belnotra.projector.SecondClient;
import com.belnotra.projector.activities.ReplayActivity;
import com.belnotra.projector.events.client.ClientReplayStreamEvent;
import com.belnotra.projector.network.socket.QueryDispatcher;
import com.belnotra.projector.network.socket.ServerEventListener;
import com.zenvatix.android.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Replaying a recorded stream: its timeline of chat, seek, like, and report or delete. */
public class ReplayTest extends AppTest {

    /**
     * Set by open and read by the test body and the helpers below.
     */
    private ReplayActivity replay;
    private ReplayFragment fragment;

    private int record(int ownerId) throws Exception {
        return record(ownerId, 400);
    }

    /** A stream of the owner's with a chat line that far in, as long again after it, recorded and ended. */
    private int record(int ownerId, long chatAt) throws Exception {
        // The owner's own socket client; all of its queries must be sent before it is closed.
        SecondClient owner = new SecondClient(server, ownerId);
        owner.query("startStream", "\"devType\":1,\"title\":\"Запись\",\"withChat\":\"true\",\"accessMode\":\"public\"");
        await(() -> owner.received("\"startStream\""));
        Thread.sleep(chatAt);
        owner.query("sendTextMessage", "\"messageBody\":\"Первое\"");
        Thread.sleep(chatAt);
        // On a fresh server the first stream gets id 1, which both the stop query and the return
        // value rely on.
        owner.query("stopStream", "\"streamId\":1");
        // Gives the server time to handle the stop before the owner's socket closes.
        Thread.sleep(100);
        owner.close();
        return 1;
    }

    private void open(int streamId) {
        // What the feed does for a recorded card: replayStream, then the replay with its URL.
        QueryDispatcher.instance.send(ClientReplayStreamEvent.getQuery(streamId));
        replay = start(ReplayActivity.class, new Intent().putExtra("content_id", streamId).putExtra("content_type", 2)
                .putExtra("content_uri", server.httpUrl() + "replay/" + streamId + ".m3u8"));
        // The device's renderer hands the TextureView its surface.
        TextureView view = (TextureView) replay.findViewById(R.id.surface_view);
        // With no renderer in the test environment, a surface is made and handed to the view's
        // listener by hand, so the fragment starts playback.
        SurfaceTexture surface = new SurfaceTexture(0);
        view.setSurfaceTexture(surface);
        view.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, 720, 1280);
        await(() -> replay.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ReplayFragment);
        fragment = (ReplayFragment) replay.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void theTimelineReleasesTheChatAtItsTimeAndTheEndShowsStreamOver() throws Exception {
        int me = server.addUser(42, "Мария", "Иванова", null);
        int stream = record(server.addUser(101, "Анна", "Соколова", null));
        signIn(me);
        open(stream);
        // The first chat row must sit below the top panel while the panel is open.
        assertFirstRowBelowOpenTopPanel(fragment.getView(), R.id.tvWatchCounter);
        await(() -> hasMessage("Первое"));
        // Dragged back while the line shows, the timeline releases the same line again.
        drag(0);
        await(() -> chatLines(fragment.chatAdapter, "Первое") == 2);
        // Playback reaching the end brings up the stream-over dialog.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        fragment.onLikeViewClick();
        await(() -> server.likesOf(stream) == 1);

        // The screen closes while the line's first removal timer waits; when it fires, its thread throws nothing.
        java.util.List<Throwable> thrown = new java.util.concurrent.CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> thrown.add(e));
        try {
            close(replay);
            // Waits past the removal delay, so the timer fires while the screen is closed.
            Thread.sleep(5500);
        } finally {
            // The previous handler comes back even if the wait fails, so later cases keep the
            // default behaviour.
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        // Comparing the list as text shows any caught exception in the failure message.
        assertEquals("[]", thrown.toString());
    }

    @Test
    public void seekingPastAChatLineSkipsIt() throws Exception {
        int me = server.addUser(42, "Мария", "Иванова", null);
        // With the line at 1500 ms the stream lasts about 3000 ms; dragging to 900 thousandths,
        // about 2700 ms, lands past the line.
        int stream = record(server.addUser(101, "Анна", "Соколова", null), 1500);
        signIn(me);
        open(stream);
        // The drag is a fraction of the duration, so it waits until the duration is known.
        await(() -> fragment.mediaController != null && fragment.mediaController.getDuration() > 0);
        drag(900);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertFalse(hasMessage("Первое"));
    }

    @Test
    public void seekingBetweenLinesOfOneMomentShowsEachOnce() throws Exception {
        int me = server.addUser(42, "Мария", "Иванова", null);
        int anna = server.addUser(101, "Анна", "Соколова", null);
        int stream = record(anna, 1500);
        signIn(me);
        open(stream);
        // Waits for the messages loaded from the server, so the injected reply below replaces them
        // rather than being overwritten.
        await(() -> fragment.mediaController != null && fragment.mediaController.getDuration() > 0 && fragment.messages.size() > 0);
        // The stream's log as the server keeps it: two lines said in the same millisecond, then a third.
        String reply = "{\"event\":\"getReplayMessages\",\"body\":{\"result\":1,\"messages\":["
                + line(anna, fragment.startTime + 200, "Один") + "," + line(anna, fragment.startTime + 200, "Два") + ","
                + line(anna, fragment.startTime + 2000, "Три") + "],\"users\":{\"" + anna + "\":{\"userId\":" + anna
                + ",\"firstName\":\"Анна\",\"lastName\":\"Соколова\"}}}}";
        // The crafted reply is delivered straight to the replay message handlers, as if the server
        // had sent it.
        for (ServerEventListener listener : QueryDispatcher.listeners) {
            if (listener instanceof ReplayMessageHandler) {
                listener.onServerEvent(reply, 1, "getReplayMessages");
            }
        }
        drag(0);
        await(() -> hasMessage("Два"));
        // Past both lines of that moment, short of the third.
        drag(333);
        await(() -> hasMessage("Три"));
        // Both lines of the same moment were already shown before the seek, so neither is released
        // again.
        assertEquals(1, chatLines(fragment.chatAdapter, "Два"));
    }

    @Test
    public void aChatLinesSenderCanBeFollowedFromTheReplay() throws Exception {
        int me = server.addUser(42, "Мария", "Иванова", null);
        int anna = server.addUser(101, "Анна", "Соколова", null);
        int stream = record(anna);
        signIn(me);
        open(stream);
        await(() -> hasMessage("Первое"));
        // Tapping the sender's row opens a user dialog tagged with the sender's id.
        tap(fragment.rvChat, fragment.chatAdapter.getItemCount() - 1);
        // Runs the pending add at once, so the tag lookup finds the dialog.
        fragment.getFragmentManager().executePendingTransactions();
        UserDialogFragment dialog = (UserDialogFragment) fragment.getFragmentManager().findFragmentByTag(String.valueOf(anna));
        // A tap before the server's reply has come does nothing.
        dialog.getView().findViewById(R.id.ivFollow).performClick();
        await(() -> dialog.user != null);
        // The first tap came before the user loaded, so no follow reached the server.
        assertFalse(server.follows(me, anna));
        dialog.getView().findViewById(R.id.ivFollow).performClick();
        await(() -> server.follows(me, anna));
    }

    @Test
    public void anotherUsersStreamCanBeReportedButNotDeleted() throws Exception {
        int me = server.addUser(42, "Мария", "Иванова", null);
        int stream = record(server.addUser(101, "Анна", "Соколова", null));
        signIn(me);
        open(stream);
        // Waiting for the owner's name means the stream's owner is known, which decides whether
        // the button reports or deletes.
        await(() -> fragment.tvUserName.getText().length() > 0);
        fragment.ivComplaint.performClick();
        await(() -> server.reportsOf(stream) == 1);
        // A report leaves the stream on the server.
        assertTrue(server.hasStream(stream));
    }

    @Test
    public void theOwnerDeletesTheStreamAfterConfirming() throws Exception {
        int me = server.addUser(42, "Мария", "Иванова", null);
        int stream = record(me);
        signIn(me);
        open(stream);
        await(() -> fragment.tvUserName.getText().length() > 0);
        // For the owner the same button asks for confirmation instead of reporting.
        fragment.ivComplaint.performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(0, server.reportsOf(stream));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> !server.hasStream(stream));
        assertFalse(server.hasStream(stream));
    }

    /** A finger drags the slider to that many thousandths of the stream. */
    private void drag(int progress) {
        android.widget.SeekBar.OnSeekBarChangeListener slider = org.robolectric.Shadows.shadowOf(fragment.sbSlider).getOnSeekBarChangeListener();
        slider.onStartTrackingTouch(fragment.sbSlider);
        slider.onProgressChanged(fragment.sbSlider, progress, true);
        slider.onStopTrackingTouch(fragment.sbSlider);
    }

    /**
     * Builds a chat line in the server's log format, with message type 1 and an absolute
     * timestamp.
     */
    private static String line(int userId, long timestamp, String text) {
        return "{\"msgType\":1,\"userId\":" + userId + ",\"timestamp\":" + timestamp + ",\"text\":\"" + text + "\"}";
    }

    /**
     * True once at least one row of the chat adapter shows the text.
     */
    private boolean hasMessage(String text) {
        return chatLines(fragment.chatAdapter, text) > 0;
    }
}
