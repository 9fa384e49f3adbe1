/*
 * Gives each test a fresh StandInServer. startServer resets the static dispatcher, VKStandIn and
 * the click debounce, then points the dispatcher's URLs at the new server. stopServer tears down
 * every screen the test started before ending the server. storeSession and signIn seed the stored
 * sign-in state, so they must run before a screen that reads it is started. The main looper only
 * runs when settle or await drive it.
 */
package com.belnotra.projector;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.belnotra.projector.adapters.ChatAdapter;
import com.belnotra.projector.events.client.ClientAuthEvent;
import com.belnotra.projector.network.socket.QueryDispatcher;
import com.belnotra.projector.util.AuthPrefs;
import com.belnotra.projector.util.VkPrefs;
import com.belnotra.standin.StandInServer;
import com.vk.sdk.VKStandIn;
import com.zenvatix.android.R;

import github.chenupt.dragtoplayout.DragTopLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The app in its host with the stand-in server on loopback, as the start runs it: the job tests
 * extend this and drive the app's own screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "ru")
public abstract class AppTest {

    protected final Application app = RuntimeEnvironment.getApplication();
    protected StandInServer server;
    /**
     * Holds every controller that start() built, so close, controllerOf and stopServer can find
     * it.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // ButterKnife lets one click through until the main looper runs its re-enable post; a
        // looper dropped at the end of the previous test never ran it.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so the null receiver resets it for every listener.
        enabled.setBoolean(null, true);
        server = new StandInServer().begin();
        VKStandIn.reset();
        // Without this, screens from the previous test would still hear this test's frames.
        QueryDispatcher.listeners.clear();
        // The URLs are set before reset, so the new socket connects to this test's server.
        QueryDispatcher.websocketUrl = server.websocketUrl();
        QueryDispatcher.streamPreviewUrl = server.httpUrl() + "upload/streamPreview/";
        QueryDispatcher.snapshotUrl = server.httpUrl() + "upload/snapshot/";
        // The socket of the previous test's server may not have seen its close yet: drop it.
        QueryDispatcher.reset();
    }

    @After
    public void stopServer() throws Exception {
        // The screens close, so their timers stop asking the next test's server.
        for (ActivityController<?> controller : started) {
            try {
                // Screens that close() already ended go through the same calls; any exception is
                // swallowed so the rest close and the server still ends.
                controller.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished
            }
        }
        server.end();
    }

    /** The user's session, stored as sign-in stores it: the social-network profile and the server's token. */
    protected void storeSession(int userId) {
        // The server keeps its own id and a social-network id for each user; the profile uses the
        // latter and the token JSON the former.
        int uid = server.remoteIdOf(userId);
        VKStandIn.addUser(uid, "Мария", "Иванова", "http://127.0.0.1/avatar.png", "");
        VKStandIn.signedInUserId = uid;
        VkPrefs.setVkUserId(app, String.valueOf(uid));
        VkPrefs.setFirstName(app, "Мария");
        VkPrefs.setLastName(app, "Иванова");
        VkPrefs.setPhotoUrl(app, "http://127.0.0.1/avatar.png");
        // Stored in the shape of the sign-up response, with result 1 and the server's token.
        AuthPrefs.saveSignUpData(app, "{\"result\":1,\"secure_token\":\"" + server.tokenOf(userId) + "\",\"userId\":\"" + userId + "\"}");
    }

    /** The state sign-in leaves: the user's session stored and the socket open and authorized. */
    protected void signIn(int userId) {
        storeSession(userId);
        // Reset so the socket reconnects under the session just stored.
        QueryDispatcher.reset();
        QueryDispatcher.instance.send(ClientAuthEvent.getAuthQuery(app));
        // Runs the looper until the server has answered the auth query, or fails after 20 s.
        await(QueryDispatcher.instance::isAuthorized);
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup takes the screen through create, start and resume.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        settle(300);
        return controller.get();
    }

    /** The screen closes, as Back closes it: paused, stopped and destroyed. */
    protected void close(Activity activity) {
        for (ActivityController<?> controller : started) {
            if (controller.get() == activity) {
                // The controller stays in the list, so stopServer runs the same calls on it again.
                controller.pause().stop().destroy();
            }
        }
    }

    /** The screen's controller, to pause, resume or recreate it as the device does. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> ActivityController<T> controllerOf(T activity) {
        for (ActivityController<?> controller : started) {
            if (controller.get() == activity) {
                return (ActivityController<T>) controller;
            }
        }
        throw new AssertionError("not started: " + activity);
    }

    /** The activity the app started last, waiting for it. */
    protected Intent nextStarted() {
        Intent[] next = new Intent[1];
        // getNextStartedActivity hands out each intent once, so a later call waits for a newer
        // start.
        await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertNotNull(next[0]);
        return next[0];
    }

    /** With the overlay's top panel open, the content's first row lies below the panel on screen. */
    protected static void assertFirstRowBelowOpenTopPanel(View overlay, int firstRowId) {
        DragTopLayout drag = (DragTopLayout) overlay.findViewById(R.id.drag);
        drag.openTopView(true);
        // The overlay closes its panel once, a moment after it shows, and opens it again later.
        await(() -> drag.getState() == DragTopLayout.PanelState.EXPANDED && !drag.isLayoutRequested());
        int[] panel = new int[2];
        int[] row = new int[2];
        drag.getChildAt(0).getLocationInWindow(panel);
        overlay.findViewById(firstRowId).getLocationInWindow(row);
        int panelBottom = panel[1] + drag.getChildAt(0).getHeight();
        // Window coordinates: a panel at y 100 that is 300 tall ends at 400, so the row's top must
        // be 400 or more.
        assertTrue(row[1] + " above " + panelBottom, row[1] >= panelBottom);
    }

    /** A finger's tap on the row at that position, as the device delivers it. */
    protected static void tap(RecyclerView list, int position) {
        // A fixed 720 by 2000 measure and layout let the list place its rows without a window; the
        // row must fall within those 2000 pixels to be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
        View card = list.getLayoutManager().findViewByPosition(position);
        float x = card.getLeft() + card.getWidth() / 2f;
        float y = card.getTop() + card.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up come 50 ms apart at the same point, the card's centre, so the touch reads as
        // a tap, not a drag.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** How many of the chat's shown lines say that text. */
    protected static long chatLines(ChatAdapter chat, String text) {
        return chat.messages.stream().filter(message -> text.equals(message.getMessage())).count();
    }

    /** Runs the main looper, as the device would, until the condition holds. */
    protected static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            // Each wait lets about 20 ms of queued work come due before the condition is read
            // again.
            settle(20);
        }
    }

    /**
     * Runs the main looper for that long; its clock moves as far as the real one did, however long
     * each pass took, so delayed work comes due.
     */
    protected static void settle(long millis) {
        long start = System.currentTimeMillis();
        long ran = 0;
        do {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            long passed = System.currentTimeMillis() - start;
            // Advances only by the time since the last pass, measured on the wall clock: passes at
            // 11, 23 and 34 ms idle for 11, 12 and 11.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(passed - ran));
            ran = passed;
        } while (ran < millis);
    }
}
