package com.belnotra.projector.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.belnotra.projector.AppTest;
import com.belnotra.projector.network.socket.QueryDispatcher;
import com.belnotra.projector.util.AuthPrefs;
import com.belnotra.projector.util.VkPrefs;
import com.vk.sdk.VKStandIn;

import org.junit.Test;

/** Sign-in with the social network account, and a stored session. */
public class LoginTest extends AppTest {

    @Test
    public void aNewUserSignsInThroughTheSocialNetworkAndReachesTheFeed() {
        VKStandIn.addUser(42, "Мария", "Иванова", "http://h/m.jpg", "");
        VKStandIn.signedInUserId = 42;
        LoginActivity login = start(LoginActivity.class, new Intent().putExtra("FROM_INTRO", true));
        // With no stored session the button stays visible; a stored token leaves it GONE instead.
        assertEquals(View.VISIBLE, login.btnLogin.getVisibility());
        // The first-launch flag reads false before sign-in and true after it, so the sign-up path
        // is what sets it.
        assertFalse(AuthPrefs.isFirstLaunch(app));
        // The screen goes to the background and back twice before the tap.
        controllerOf(login).pause().resume().pause().resume();

        // The tap comes after two resume cycles, and only one feed start is expected afterwards,
        // so repeated resumes must not multiply the sign-in.
        login.btnLogin.performClick();
        assertEquals(FeedActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Gives any duplicate reply time to arrive before checking that no second activity was
        // started.
        settle(500);
        assertNull("the feed opens once", shadowOf(app).getNextStartedActivity());
        assertTrue(AuthPrefs.isFirstLaunch(app));
        assertEquals("42", VkPrefs.getVkUserId(app));
        // The server's signUp reply: the secure token and the user id it gave.
        assertEquals(server.tokenOf(AuthPrefs.getUserId(app)), AuthPrefs.getSecureToken(app));
        assertEquals(42, server.remoteIdOf(AuthPrefs.getUserId(app)));
        assertEquals(true, login.isFinishing());
    }

    @Test
    public void aStoredTokenGoesStraightToTheFeed() {
        // Stores the sign-up data for a server user, so the screen starts with a token and no tap
        // is needed.
        storeSession(server.addUser(7, "Анна", "Ли", null));
        LoginActivity login = start(LoginActivity.class, new Intent());
        assertEquals(FeedActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(View.GONE, login.btnLogin.getVisibility());
    }

    @Test
    public void aStoredTokenWaitsForTheConnectionAndGoesOutOnce() {
        storeSession(server.addUser(7, "Анна", "Ли", null));
        // The server can't be reached when the screen opens; then the connection comes back.
        String url = QueryDispatcher.websocketUrl;
        QueryDispatcher.websocketUrl = "ws://127.0.0.1:1/";
        // The URL is swapped before the reset, so the dispatcher starts over against port 1 on
        // localhost, which refuses the connection, and the activity opens with no live socket.
        QueryDispatcher.reset();
        start(LoginActivity.class, new Intent());
        // The real URL goes back before the reconnect; the feed can open only once the queued auth
        // is answered over it.
        QueryDispatcher.websocketUrl = url;
        QueryDispatcher.reconnect();
        assertEquals(FeedActivity.class.getName(), nextStarted().getComponent().getClassName());
        // A later reconnect sends no queued auth again, so the feed does not open again.
        QueryDispatcher.reconnect();
        // Leaves time for a second auth reply, if one were sent, to start the feed a second time.
        settle(1000);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aRefusedAuthKeepsTheLoginScreen() {
        int userId = server.addUser(7, "Анна", "Ли", null);
        // The user id is real but the token "stale" is not the one the server issued, so the
        // server refuses the auth.
        AuthPrefs.saveSignUpData(app, "{\"result\":1,\"secure_token\":\"stale\",\"userId\":\"" + userId + "\"}");
        LoginActivity login = start(LoginActivity.class, new Intent());
        // Waits long enough for the refusal to come back before checking that the screen stayed.
        settle(1500);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }
}
