package com.belnotra.projector.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.belnotra.projector.AppTest;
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
        LoginActivity login = start(LoginActivity.class, new Intent());
        assertEquals(View.VISIBLE, login.btnLogin.getVisibility());

        login.btnLogin.performClick();
        assertEquals(FeedActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("42", VkPrefs.getVkUserId(app));
        // The server's signUp reply: the secure token and the user id it gave.
        assertEquals(server.tokenOf(AuthPrefs.getUserId(app)), AuthPrefs.getSecureToken(app));
        assertEquals(42, server.remoteIdOf(AuthPrefs.getUserId(app)));
        assertEquals(true, login.isFinishing());
    }

    @Test
    public void aStoredTokenGoesStraightToTheFeed() {
        storeSession(server.addUser(7, "Анна", "Ли", null));
        LoginActivity login = start(LoginActivity.class, new Intent());
        assertEquals(FeedActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(View.GONE, login.btnLogin.getVisibility());
    }

    @Test
    public void aRefusedAuthKeepsTheLoginScreen() {
        int userId = server.addUser(7, "Анна", "Ли", null);
        AuthPrefs.saveSignUpData(app, "{\"result\":1,\"secure_token\":\"stale\",\"userId\":\"" + userId + "\"}");
        LoginActivity login = start(LoginActivity.class, new Intent());
        settle(1500);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }
}
