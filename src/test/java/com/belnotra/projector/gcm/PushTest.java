/*
 * Drives the push path under Robolectric: a broadcast to GcmReceiver records a start of the
 * listener service, and deliver then runs that service by hand. The tests check what the service
 * produces with the feed on screen (a dialog) and with no screen (a notification whose intent goes
 * through sign-in). Setup clears the service's current activity and stores a session for the first
 * of two users, so every test starts in the background. The token test runs the registration
 * service and compares the token the server stores with the one InstanceID gives for the app's
 * sender id.
 */
package com.belnotra.projector.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.belnotra.projector.AppTest;
import com.belnotra.projector.activities.FeedActivity;
import com.belnotra.projector.activities.LoginActivity;
import com.belnotra.projector.activities.ProfileActivity;
import com.belnotra.projector.util.SettingsPrefs;
import com.google.android.gms.gcm.GcmReceiver;
import com.google.android.gms.iid.InstanceID;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** Push: the device token, and "followed by" messages in front and in the background. */
public class PushTest extends AppTest {

    /**
     * The ids addUser returns; every assertion uses these and never the first arguments passed to
     * addUser.
     */
    private int me;
    private int anna;

    @Before
    public void users() {
        // The app is in the background: no screen of it is on display.
        ProjectorGCMListenerService.currentActivity = null;
        me = server.addUser(42, "Мария", "Иванова", null);
        anna = server.addUser(101, "Анна", "Соколова", null);
        // openFeed and the background test start LoginActivity and take its next started intent as
        // the feed, which relies on this stored session.
        storeSession(me);
    }

    /**
     * Goes through LoginActivity as a real launch would, then builds the FeedActivity from the
     * intent that login started; the feed is the screen that starts registration and handles a
     * foreground message.
     */
    private FeedActivity openFeed() {
        start(LoginActivity.class, new Intent());
        return start(FeedActivity.class, nextStarted());
    }

    /** The device hands a push message to the app, as the push service does. */
    private void deliver(String message) {
        // GcmReceiver only starts the listener service, and Robolectric records that start instead
        // of running it, so the next lines take the recorded intent and run the service's
        // onStartCommand themselves.
        app.sendBroadcast(new Intent(GcmReceiver.ACTION_RECEIVE).setPackage(app.getPackageName()).putExtra("message", message));
        settle(100);
        // Tests that call deliver after something else has started a service must clear started
        // services first, or this takes that older start instead.
        Intent service = shadowOf(app).getNextStartedService();
        Robolectric.buildService(ProjectorGCMListenerService.class, service).create().startCommand(0, 1);
        settle(100);
    }

    private String followedBy() {
        // pid is the only field the assertions follow, into the user-id extra of the profile
        // intent.
        return "{\"evt\":\"followedBy\",\"firstName\":\"Анна\",\"lastName\":\"Соколова\",\"pid\":" + anna + "}";
    }

    @Test
    public void theFeedRegistersTheDeviceToken() {
        openFeed();
        // Opening the feed must start RegistrationIntentService; the test runs it by hand, then
        // waits until the server holds a token for me.
        Intent registration = shadowOf(app).getNextStartedService();
        assertEquals(RegistrationIntentService.class.getName(), registration.getComponent().getClassName());
        Robolectric.buildService(RegistrationIntentService.class, registration).create().startCommand(0, 1);
        await(() -> server.pushTokenOf(me) != null);
        // The expected token comes from InstanceID with the same sender id and scope, so the test
        // expects whatever token the service obtains, not a fixed string.
        assertEquals(InstanceID.getInstance(app).getToken(app.getString(com.zenvatix.android.R.string.gcm_SenderId), "GCM", null),
                server.pushTokenOf(me));
    }

    @Test
    public void aMessageWithTheFeedInFrontShowsADialogThatOpensTheProfile() {
        FeedActivity feed = openFeed();
        // Drops the registration start made by openFeed, so deliver runs the GCM service's intent
        // rather than the registration service's.
        shadowOf(app).clearStartedServices();
        deliver(followedBy());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // With the feed as the current activity the message gives a dialog, and its positive
        // button starts the profile for the message's pid.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent profile = nextStarted();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        // The default of -1 makes a missing extra fail instead of passing as 0.
        assertEquals(anna, profile.getIntExtra(ProfileActivity.EXTRA_USER_ID, -1));
    }

    @Test
    public void aMessageInTheBackgroundPostsANotificationThatLeadsToTheProfileAfterSignIn() {
        // An on-air message first: the follow message's notification replaces it, target too.
        deliver("{\"evt\":\"followsStartStream\",\"firstName\":\"Анна\",\"lastName\":\"Соколова\",\"streamId\":" + server.addStream(anna, "Эфир", true) + "}");
        // Ensures the second deliver runs the service for the follow message and not a start left
        // over from the first.
        shadowOf(app).clearStartedServices();
        deliver(followedBy());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // The notification leads to LoginActivity, not to the profile, so the user signs in first
        // and the profile is reached through login and then the feed.
        Intent login = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        start(LoginActivity.class, login);
        // The feed reads what login passed on and starts the profile itself, which is why the next
        // intent started after the feed is ProfileActivity.
        FeedActivity feed = start(FeedActivity.class, nextStarted());
        Intent profile = nextStarted();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(anna, profile.getIntExtra(ProfileActivity.EXTRA_USER_ID, -1));
    }

    @Test
    public void aFollowLaunchWithNoStoredProfileClosesTheFeedAndOpensNoProfile() {
        // Only GCM_TYPE is set and there is no profile to open, so the feed must finish and start
        // no further activity.
        start(LoginActivity.class, new Intent().putExtra("GCM_TYPE", 1));
        FeedActivity feed = start(FeedActivity.class, nextStarted());
        assertTrue(feed.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theSettingSilencesFollowMessages() {
        // With this setting off, follow messages are dropped: neither a notification (the
        // background path) nor a dialog appears.
        SettingsPrefs.setSubsEnabled(app, false);
        deliver(followedBy());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
