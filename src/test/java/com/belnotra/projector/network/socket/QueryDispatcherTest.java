/*
 * Runs QueryDispatcher's singleton against StandInServer over a real loopback socket and records
 * every listener callback in heard as a string such as "first auth 1" (listener name, event,
 * status). Setup saves sign-up data holding the server's token for one user, points the dispatcher
 * at the server's URL, registers two listeners and resets the dispatcher. Teardown clears the
 * static listeners and stops the server, so no state carries into the next test. await idles
 * Robolectric's main looper between polls, so callbacks queued there can run, until its condition
 * holds or ten seconds pass.
 */
package com.belnotra.projector.network.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.belnotra.projector.events.client.ClientAuthEvent;
import com.belnotra.projector.events.client.ClientGetUserEvent;
import com.belnotra.projector.events.server.ServerGetUserEvent;
import com.belnotra.projector.util.AuthPrefs;
import com.belnotra.standin.StandInServer;

import org.java_websocket.WebSocket;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The socket layer's rules, against the stand-in server over a real socket on loopback. */
@RunWith(RobolectricTestRunner.class)
public class QueryDispatcherTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Callbacks in the order they arrive, one entry each; the tests assert on positions in this
     * list.
     */
    private final List<String> heard = new ArrayList<>();
    private final ServerEventListener first = listener("first");
    private final ServerEventListener second = listener("second");
    private StandInServer server;
    private int userId;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer().begin();
        userId = server.addUser(42, "Ann", "Lee", "http://h/a.jpg");
        // Uses the token the server issued, so an auth query that getAuthQuery builds from these
        // prefs is accepted; the refusal test sends a hand-written wrong token instead.
        AuthPrefs.saveSignUpData(context, "{\"result\":1,\"secure_token\":\"" + server.tokenOf(userId) + "\",\"userId\":\"" + userId + "\"}");
        QueryDispatcher.websocketUrl = server.websocketUrl();
        QueryDispatcher.listeners.add(first);
        QueryDispatcher.listeners.add(second);
        QueryDispatcher.reset();
    }

    @After
    public void stopServer() throws Exception {
        // listeners is static, so without this the listeners, including the frame collector added
        // in the third test, would carry into the next test.
        QueryDispatcher.listeners.clear();
        server.end();
    }

    @Test
    public void queriesWaitForAuthorizationThenGoInOrderToEveryListener() {
        QueryDispatcher.instance.send(ClientGetUserEvent.getUserQuery(userId));
        // The send made before auth still opens the connection; both listeners hear onConnected,
        // which gives the two entries.
        await(() -> heard.contains("first connected"));
        assertTrue(QueryDispatcher.instance.isOpen());
        assertFalse(QueryDispatcher.instance.isAuthorized());
        // Nothing but the auth query goes out before the session is authorized.
        assertEquals(2, heard.size());

        QueryDispatcher.instance.send(ClientAuthEvent.getAuthQuery(context));
        // Six entries: the two connected ones, then auth and getUser each reaching first and then
        // second, with status 1 after the accepted auth where the refusal test sees 0.
        await(() -> heard.size() == 6);
        assertTrue(QueryDispatcher.instance.isAuthorized());
        assertEquals("first auth 1", heard.get(2));
        assertEquals("second auth 1", heard.get(3));
        assertEquals("first getUser 1", heard.get(4));
        assertEquals("second getUser 1", heard.get(5));
    }

    @Test
    public void aRefusedAuthKeepsTheQueueAndAReconnectAfterADropStartsOver() {
        // A hand-built auth frame with a bad token; the server answers auth with status 0, and the
        // getUser query sent after it is held back, not dropped.
        QueryDispatcher.instance.send("{\"event\":\"auth\",\"body\":{\"userId\":" + userId + ",\"secure_token\":\"wrong\"}}");
        QueryDispatcher.instance.send(ClientGetUserEvent.getUserQuery(userId));
        await(() -> heard.contains("second auth 0"));
        assertFalse(QueryDispatcher.instance.isAuthorized());

        // Closing from the server's side is the drop; the test then waits until the client reports
        // the socket closed.
        for (WebSocket socket : server.getConnections()) {
            socket.close();
        }
        await(() -> !QueryDispatcher.instance.isOpen());
        // Cleared so that the index checks below count from the new connection only.
        heard.clear();
        QueryDispatcher.reconnect();
        QueryDispatcher.instance.send(ClientAuthEvent.getAuthQuery(context));
        // The getUser query queued before the drop goes out once the new session is authorized.
        await(() -> heard.contains("second getUser 1"));
        // Entries 0 and 1 are the two connected callbacks, so the first auth reply lands at index
        // 2, ahead of the held getUser.
        assertEquals("first connected", heard.get(0));
        assertEquals("first auth 1", heard.get(2));
    }

    @Test
    public void framesCarryTheServersUserInTheModelsShape() {
        List<String> frames = new ArrayList<>();
        // Added after setup's two listeners, so it is called third and keeps the raw frame text
        // rather than the event name.
        QueryDispatcher.listeners.add(new ServerEventListener() {
            @Override
            public void onConnected() {
            }

            @Override
            public void onServerEvent(String message, int status, String event) {
                frames.add(message);
            }
        });
        QueryDispatcher.instance.send(ClientAuthEvent.getAuthQuery(context));
        QueryDispatcher.instance.send(ClientGetUserEvent.getUserQuery(userId));
        // Two frames, the auth reply and then the getUser reply in send order, so index 1 holds
        // the user; onConnected adds nothing here.
        await(() -> frames.size() == 2);
        // getOurUser parses the frame into the app's user model; getFullName joins first and last
        // name with a space, and getRemoteId gives back the 42 passed to addUser, not userId.
        assertEquals("Ann Lee", ServerGetUserEvent.getOurUser(frames.get(1)).getFullName());
        assertEquals(42, ServerGetUserEvent.getOurUser(frames.get(1)).getRemoteId());
    }

    private ServerEventListener listener(String name) {
        return new ServerEventListener() {
            @Override
            public void onConnected() {
                heard.add(name + " connected");
            }

            @Override
            public void onServerEvent(String message, int status, String event) {
                heard.add(name + " " + event + " " + status);
            }
        };
    }

    private static void await(BooleanSupplier condition) {
        // A ten-second deadline turns a server that never answers into a failure instead of a
        // hang.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            // Runs the callbacks queued on Robolectric's main looper, which does not run them on
            // its own; the 10 ms sleep gives the socket thread time to deliver more.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
