/*
 * Shares a stream to the VK groups the user ticked, one group at a time. setup seeds the list with
 * an entry for the owner's own id and fetches groups with the editor filter. start collects the
 * ticked, unshared groups into selected and posts to the first one. The error handlers and the
 * wall-post handler call advance, which posts to the next group. When no groups remain, advance
 * marks the posted groups shared, drops ticked ones that failed, reports to the callback and tells
 * the socket server the stream is shared. Parceling keeps only the group list.
 */
package com.belnotra.projector.vk;

import android.os.Parcel;
import android.os.Parcelable;

import com.belnotra.projector.network.socket.QueryDispatcher;
import com.belnotra.projector.vk.json.VKGroupsResponse;
import com.belnotra.projector.vk.json.VkGroup;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.vk.sdk.api.VKApi;
import com.vk.sdk.api.VKParameters;
import com.vk.sdk.api.VKRequest;
import com.vk.sdk.api.methods.VKApiVideo;

import java.util.ArrayList;
import java.util.Iterator;

public class VkShareController implements Parcelable {

    ArrayList<VkGroup> groups;
    ArrayList<VkGroup> selected;
    /**
     * Walks selected. The handlers call remove on it to drop a failed group from selected before
     * advancing.
     */
    Iterator<VkGroup> pending;
    int streamId;

    private boolean cancelled;
    private String ownerId;
    private ShareCompleteListener callback;


    /**
     * Set once a group without video upload rights is reached. Together with the three fields
     * below, it lets later such groups reuse the first saved video instead of saving a new one.
     */
    boolean uploadStarted;
    String uploadUrl;
    String videoId;
    String uploadOwnerId;

    public VkShareController() {
    }

    /**
     * Restores only groups. selected, pending and the other fields stay unset, so start must run
     * before advance.
     */
    protected VkShareController(Parcel in) {
        this.groups = in.createTypedArrayList(VkGroup.CREATOR);
    }

    public static final Creator<VkShareController> CREATOR = new VkShareControllerCreator();

    /**
     * A group with upload rights gets a video save under its own id. For any other group, the
     * video is posted straight to the wall once one has been saved, and before that a save is made
     * under the owner's id.
     */
    private void postLinkToGroup(final int streamId, final VkGroup group) {

        if (cancelled) {
            return;
        }

        try {
            String url = "http://castservice.example/player/embed.html?remoteId=" + streamId;
            if ("release".equalsIgnoreCase("debug")
                    && QueryDispatcher.websocketUrl.equalsIgnoreCase("wss://castservice.example/dev/edge")) {
                url = "https://dev.castservice.example/player/embed.html?remoteId=" + streamId;
            }
            Logger.e("URL " + url);
            VKParameters params;

            if (group.canUploadVideo()) {
                params = VKParameters.from("group_id", String.valueOf(group.getId()), "link", url);
            } else {
                uploadStarted = true;
                if (uploadUrl != null) {
                    postVideoToWall(String.valueOf(group.getId()), uploadOwnerId, videoId, group.isUser());
                    return;
                } else {
                    params = VKParameters.from("owner_id", ownerId, "link", url);
                }
            }

            new VKApiVideo().save(params).executeWithListener(new UploadResponseHandler(this, group));

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void requestGroups(final String ownerId, VKRequest.VKRequestListener handler) {
        // Asks for the groups with extended data and the can_upload_video field, and the reply is
        // handled by the given handler.
        new VKRequest("groups.get", VKParameters.from("user_id", ownerId, "extended", "1", "filter", "editor", "fields", "can_upload_video")).executeWithListener(handler);
    }

    final void startUpload(String uploadUrl, String ownerId, String videoId, String targetId, String targetType) {
        new VkShareTask(this).execute(uploadUrl, ownerId, videoId, targetId, targetType);
    }

    /**
     * Wall owner ids for communities are negative, so a group target 42 becomes -42, while a user
     * id is used as it is. The attachment has the form video<owner>_<video>, for example video5_7.
     */
    final void postVideoToWall(final String targetId, final String ownerId, final String videoId, final boolean isUser) {
        try {
            Thread.sleep(120);
            String id = targetId;
            if (!isUser) {
                id = "-" + id;
            }
            VKApi.wall().post(VKParameters.from("owner_id", id, "from_group", "1", "attachments", "video" + ownerId + "_" + videoId)).executeWithListener(new WallPostHandler(this));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    final ArrayList<VkGroup> parseGroups(final String groups) {
        VKGroupsResponse response = new Gson().fromJson(groups, VKGroupsResponse.class);
        ArrayList<VkGroup> results = new ArrayList<VkGroup>();
        results.addAll(response.getGroups());
        return results;
    }

    /**
     * When pending is exhausted, finished is true only if every group in the list is shared, so
     * two shared out of three gives false. The server is told only when a callback is set and
     * selected still holds a group, so a run in which every post failed sends nothing.
     */
    final void advance() {

        if (pending.hasNext()) {
            postLinkToGroup(streamId, pending.next());
        } else {
            markShared();
            if (callback != null) {
                Iterator<VkGroup> iterator = groups.iterator();
                boolean finished = true;
                while (iterator.hasNext()) {
                    if (!iterator.next().isShared()) {
                        finished = false;
                        break;
                    }
                }

                callback.onShared(finished);

                if (selected.size() != 0) {
                    QueryDispatcher.instance.send("{" +
                            "  \"event\" : \"setStreamIsShared\"," +
                            "  \"seq\" : 69," +
                            "  \"body\" : {" +
                            "    \"streamId\" : " + streamId + "," +
                            "    \"isShared\": 1" +
                            "  }" +
                            "} ");
                }
            }
        }
    }

    /**
     * Groups whose id matches a selected one are marked shared. Groups still ticked but unshared,
     * such as failed ones removed from selected, are then taken out of the list.
     */
    private void markShared() {
        for (VkGroup selectedGroup : selected) {
            for (VkGroup group : groups) {
                if (selectedGroup.getId() == group.getId()) {
                    group.setShared(true);
                    break;
                }
            }
        }

        // Drop groups that were selected but could not be shared
        Iterator<VkGroup> iterator = groups.iterator();
        while (iterator.hasNext()) {
            VkGroup group = iterator.next();
            if (group.isNeedToShare() && !group.isShared()) {
                iterator.remove();
            }
        }
    }

    public ArrayList<VkGroup> getGroups() {
        // Returns a new empty list when none is set, so callers never get null.
        return groups == null ? new ArrayList<VkGroup>() : groups;
    }

    /**
     * groups must already be set through setup, setGroups or the parcel, because it is iterated
     * here. With nothing to share, no request is made and advance never runs, so the callback is
     * not called.
     */
    public void start(int streamId, String ownerId, ShareCompleteListener callback) {
        this.ownerId = ownerId;
        this.callback = callback;
        this.streamId = streamId;
        selected = new ArrayList<>();

        for (VkGroup group : groups) {
            if (group.isNeedToShare() && !group.isShared()) {
                selected.add(group);
            }
        }
        pending = selected.iterator();

        if (pending.hasNext()) {
            postLinkToGroup(streamId, pending.next());
        }
    }

    /**
     * The owner id must parse as a long. The groups request is asynchronous, so the fetched groups
     * join the list some time after this method returns.
     */
    public void setup(String ownerId) {

        this.ownerId = ownerId;
        groups = new ArrayList<>();
        groups.add(new VkGroup(
                Long.parseLong(ownerId),
                "На свою стену",
                "http://imagehost.example/ill/vk.png",
                false,
                false,
                0,
                true));
        requestGroups(ownerId, new GroupsResponseHandler(this));
    }

    public void setGroups(ArrayList<VkGroup> groups) {
        this.groups = groups;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(groups);
    }
}
