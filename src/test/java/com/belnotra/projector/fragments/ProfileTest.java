/*
 * Runs profile flows through the shared app harness against the test server. The setup creates
 * three users, one stream for the signed-in user, and one follower of her. Each case then opens
 * the profile screen and waits for server replies before acting. It covers the own profile's
 * counts and lists, a rotation, another user's follow and blacklist, unblocking from the
 * blacklist, the stream toggle in settings, and log out.
 */
package com.belnotra.projector.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;

import com.belnotra.projector.AppTest;
import com.belnotra.projector.activities.LoginActivity;
import com.belnotra.projector.activities.ProfileActivity;
import com.belnotra.projector.util.AuthPrefs;
import com.belnotra.projector.util.SettingsPrefs;
import com.zenvatix.android.R;

import org.junit.Before;
import org.junit.Test;

/** Profiles: one's own and another user's, followers, the blacklist, settings and log out. */
public class ProfileTest extends AppTest {

    /**
     * The three ids are the ones the server assigns in addUser, not the social network ids passed
     * to it.
     */
    private int me;
    private int anna;
    private int ivan;

    @Before
    public void users() {
        me = server.addUser(42, "Мария", "Иванова", null);
        anna = server.addUser(101, "Анна", "Соколова", null);
        ivan = server.addUser(102, "Иван", "Петров", null);
        server.addStream(me, "Мой эфир", false);
        // The follower comes first: Anna follows the signed-in user, so she shows up in that
        // user's followers.
        server.follow(anna, me);
        signIn(me);
    }

    /**
     * Without a user id extra the screen shows the own profile fragment; with one it shows the
     * user fragment.
     */
    private ProfileActivity open(Intent intent) {
        return start(ProfileActivity.class, intent);
    }

    @Test
    public void theOwnProfileShowsTheUserStreamsFollowersAndFollows() {
        ProfileActivity activity = open(new Intent());
        ProfileFragment profile = (ProfileFragment) activity.getFragmentManager().findFragmentById(R.id.container);
        await(() -> "Мария Иванова".contentEquals(profile.tvName.getText()));
        await(() -> profile.streamsAdapter.getItemCount() == 1);
        // The stream count label uses the singular form for the one stream created in the setup.
        assertEquals("1 трансляция", profile.tvStreams.getText().toString());

        // Followers are fetched when the label is tapped, so the list fills only after the server
        // replies.
        profile.tvFollowers.performClick();
        await(() -> profile.followersAdapter.getItemCount() == 1);
        assertEquals(anna, profile.followersAdapter.users.get(0).getUserId());

        // The follow is added after the profile has loaded, and the follows label shows only its
        // fixed text.
        server.follow(me, ivan);
        assertEquals(activity.getString(R.string.following_users), profile.tvFollows.getText().toString());
        profile.tvFollows.performClick();
        // The follows list still contains Ivan, so it is requested at the tap rather than when the
        // profile opens.
        await(() -> profile.followsAdapter.getItemCount() == 1);
        assertEquals(ivan, profile.followsAdapter.users.get(0).getUserId());
    }

    @Test
    public void aRotatedProfileKeepsOneScreenAndBackCloses() {
        ProfileActivity activity = open(new Intent());
        // Recreating the activity stands in for a rotation; the back stack must still hold a
        // single entry rather than one per creation.
        activity = controllerOf(activity).recreate().get();
        settle(200);
        assertEquals(1, activity.getFragmentManager().getBackStackEntryCount());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anotherUsersProfileFollowsAndBlacklists() {
        // Passing Ivan's id opens another user's profile, where the own settings buttons are
        // hidden.
        ProfileActivity activity = open(new Intent().putExtra(ProfileActivity.EXTRA_USER_ID, ivan));
        UserFragment user = (UserFragment) activity.getFragmentManager().findFragmentById(R.id.container);
        await(() -> user.user != null);
        assertEquals(View.GONE, user.llSettingsButtons.getVisibility());
        user.btnFollow.performClick();
        // Lets the follow be handled before the blacklist tap, so both reach the server.
        settle(100);
        user.tvBlackList.performClick();
        await(() -> server.follows(me, ivan) && server.blocks(me, ivan));
        assertEquals(activity.getString(R.string.unfollow_user), user.btnFollow.getText().toString());
    }

    @Test
    public void theBlacklistUnblocksAndSettingsKeepTheToggles() {
        // The block exists before the screen opens, so the blacklist loads with one row.
        server.block(me, ivan);
        ProfileActivity activity = open(new Intent());
        // Menu action 5 leads to the blacklist fragment that the next lines read from the
        // container.
        activity.onMenuAction(5);
        settle(200);
        BlackListFragment blacklist = (BlackListFragment) activity.getFragmentManager().findFragmentById(R.id.container);
        await(() -> blacklist.adapter != null && blacklist.adapter.getItemCount() == 1);
        RecyclerView list = blacklist.rvBlacklist;
        // Measuring and laying out the list makes it create its row holders; without this the
        // holder lookup returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1200);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.moveFromBlackList).performClick();
        await(() -> !server.blocks(me, ivan));

        // Menu action 1 leads to the settings screen with the stream switch.
        activity.onMenuAction(1);
        settle(200);
        ((Switch) activity.findViewById(R.id.switchStream)).setChecked(!SettingsPrefs.getStreamsEnabled(activity));
        // Flipping the switch writes the preference at once; streams are enabled before the flip,
        // since the flip leaves them false.
        assertFalse(SettingsPrefs.getStreamsEnabled(activity));
    }

    @Test
    public void logOutForgetsTheTokenAndReturnsToLogin() {
        ProfileActivity activity = open(new Intent());
        // Log out clears the stored token and sends the user back to the login screen.
        activity.findViewById(R.id.tvLogout).performClick();
        assertNull(AuthPrefs.getSecureToken(app));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
