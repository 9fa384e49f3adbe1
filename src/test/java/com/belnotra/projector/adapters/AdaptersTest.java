/*
 * Checks the two user-list adapters directly, with no activity, using Russian resources. A grid
 * card bound to one user and then rebound to the next must not keep the first user's status text.
 * The simple user adapter's extra social network peers row must stay last and appear once. That
 * must hold through a clear, an add, and the same list set twice.
 */
package com.belnotra.projector.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belnotra.projector.models.SimpleUser;
import com.belnotra.projector.models.User;
import com.google.gson.Gson;
import com.zenvatix.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/** The user lists' rows: what a recycled card shows, and the social network's peers row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "ru")
public class AdaptersTest {

    /**
     * The Robolectric application context, used for inflating rows and reading resources.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aRecycledUserCardShowsNoStatusOfTheUserBefore() {
        ArrayList<User> users = new ArrayList<>();
        for (int id = 1; id <= 3; id++) {
            // Each user is built from JSON with only an id and profile names, so none carries a
            // status until one is set.
            users.add(new Gson().fromJson("{\"userId\":" + id + ",\"profile\":{\"firstName\":\"U\",\"lastName\":\"" + id + "\"}}", User.class));
        }
        // Only the middle user, at index 1, gets a status; index 2 has none.
        users.get(1).setVKStatus("На связи");
        GridUsersAdapter adapter = new GridUsersAdapter(context, users, null);
        // One holder is created and then bound twice, as the recycler does when it reuses a row.
        RecyclerView.ViewHolder card = adapter.onCreateViewHolder(new FrameLayout(context), adapter.getItemViewType(1));
        adapter.onBindViewHolder(card, 1);
        // The third user's status has not come yet.
        adapter.onBindViewHolder(card, 2);
        // Binding the status-less user must clear the text the previous bind left behind.
        assertEquals("", ((TextView) card.itemView.findViewById(R.id.tvStatus)).getText().toString());
    }

    @Test
    public void thePeersRowStaysLastThroughAClearAndTheSameListGivenTwice() {
        SimpleUserAdapter adapter = new SimpleUserAdapter(context, new ArrayList<SimpleUser>(), false);
        // Enabling the peers row adds one item after the users, which the counts below include.
        adapter.enableVkPeers(true);
        adapter.clearUsers();
        adapter.addUsers(new ArrayList<>(Arrays.asList(new SimpleUser(1, "Анна", "Соколова", null, 0))));
        // One user plus the peers row gives 2; the user sits at index 0, so the peers row comes
        // after it.
        assertEquals(2, adapter.getItemCount());
        assertEquals(1, adapter.users.get(0).getUserId());

        ArrayList<SimpleUser> peers = new ArrayList<>(Arrays.asList(new SimpleUser(1, "Анна", "Соколова", null, 0),
                new SimpleUser(2, "Иван", "Петров", null, 0)));
        adapter.setUsers(peers);
        // Setting the same list twice must neither duplicate users nor add a second peers row: 2
        // users + 1 row = 3, with user 2 at index 1.
        adapter.setUsers(peers);
        assertEquals(3, adapter.getItemCount());
        assertEquals(2, adapter.users.get(1).getUserId());
        assertTrue(adapter.hasVkPeers());
    }
}
