/*
 * Drives VkShareController against VKStandIn, which keeps the posts on each wall, the uploaded
 * videos and the walls that refuse posts, with uploads going to the test server. Setup signs in a
 * user with one stream, adds one group, runs setup for owner 42 and marks both entries it loads
 * for sharing. start then posts to each marked wall, the server records whether the stream is
 * shared, and the callback given to start receives one boolean.
 */
package com.belnotra.projector.vk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.belnotra.projector.AppTest;
import com.belnotra.projector.vk.json.VkGroup;
import com.vk.sdk.VKStandIn;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Sharing a stream to the user's wall and groups on the social network. */
public class ShareTest extends AppTest {

    private int streamId;
    private VkShareController controller;
    private final List<Boolean> results = new ArrayList<>();

    @Before
    public void wallAndGroup() {
        int me = server.addUser(42, "Мария", "Иванова", null);
        streamId = server.addStream(me, "Эфир", true);
        signIn(me);
        VKStandIn.addGroup(500, "Группа", "http://h/g.png", true);
        VKStandIn.uploadUrl = server.httpUrl() + "vk/upload/";
        controller = new VkShareController();
        controller.setup("42");
        // Two entries: the user's own wall plus group 500; they load asynchronously, hence the
        // wait.
        await(() -> controller.getGroups().size() == 2);
        // Both chosen in the share dialog.
        for (VkGroup group : controller.getGroups()) {
            group.setNeedToShare(true);
        }
    }

    @Test
    public void theLinkIsPostedOnEachWallAndTheStreamMarkedShared() {
        controller.start(streamId, "42", results::add);
        await(() -> server.isShared(streamId));
        // User walls are keyed by the plain id, group walls by the negated group id.
        assertEquals(1, VKStandIn.wall.get("42").size());
        assertEquals(1, VKStandIn.wall.get("-500").size());
        assertEquals(2, VKStandIn.videos.size());
        assertEquals(1, results.size());
        assertTrue(results.get(0));
    }

    @Test
    public void aControllerRestoredFromItsParcelSharesWithTheOwnerGivenToStart() {
        Parcel parcel = Parcel.obtain();
        controller.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        VkShareController restored = VkShareController.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        restored.start(streamId, "42", results::add);
        await(() -> results.size() == 1);
        // Waits past the result callback so that a late request to mark the stream shared would
        // already have landed before the check.
        settle(300);
        assertTrue(server.isShared(streamId));
    }

    @Test
    public void whenEveryPostFailsTheStreamIsNotMarkedShared() {
        // Both walls refuse posts, so nothing gets posted, yet the callback still fires exactly
        // once.
        VKStandIn.closedWalls.add("42");
        VKStandIn.closedWalls.add("-500");
        controller.start(streamId, "42", results::add);
        await(() -> results.size() == 1);
        settle(300);
        assertFalse(server.isShared(streamId));
        assertTrue(VKStandIn.wall.isEmpty());
    }
}
