// Stand-in for the social network behind the VK Android SDK (a sign-in and social API service,
// not rebuilt): an in-memory account store that the start and the tests fill, and that answers the
// API methods the app calls (users.get, friends.get, groups.get, status.get, video.save, wall.post).
package com.vk.sdk;

import com.vk.sdk.api.VKParameters;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class VKStandIn {

    /** The signed-in user; 0 until one is set. */
    public static int signedInUserId;
    static final Map<Integer, JSONObject> users = new LinkedHashMap<>();
    static final Map<Integer, List<Integer>> friends = new LinkedHashMap<>();
    static final Map<Integer, JSONObject> groups = new LinkedHashMap<>();
    /** Saved videos, video id to its link, and wall posts, owner id to the posts' texts. */
    public static final Map<Integer, String> videos = new LinkedHashMap<>();
    public static final Map<String, List<String>> wall = new LinkedHashMap<>();
    /** Owner ids whose walls refuse posts, as a wall with posting closed does. */
    public static final List<String> closedWalls = new ArrayList<>();
    /** Where video.save tells the app to upload a video (the video id is appended); null: the link itself. */
    public static String uploadUrl;

    private VKStandIn() {
    }

    public static void reset() {
        signedInUserId = 0;
        users.clear();
        friends.clear();
        groups.clear();
        videos.clear();
        wall.clear();
        closedWalls.clear();
    }

    public static void addUser(int id, String firstName, String lastName, String photo, String status) {
        try {
            users.put(id, new JSONObject().put("id", id).put("first_name", firstName).put("last_name", lastName)
                    .put("photo_200_orig", photo).put("status", status));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static void addFriend(int userId, int friendId) {
        List<Integer> list = friends.get(userId);
        if (list == null) {
            friends.put(userId, list = new ArrayList<>());
        }
        list.add(friendId);
    }

    /** A group the signed-in user can post to; canUploadVideo as groups.get reports it. */
    public static void addGroup(int id, String name, String photo, boolean canUploadVideo) {
        try {
            groups.put(id, new JSONObject().put("id", id).put("name", name).put("photo_100", photo)
                    .put("can_upload_video", canUploadVideo ? 1 : 0));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Answers one API method: the "response" value, or throws with the error's message. */
    public static Object call(String method, VKParameters params) throws Exception {
        if (signedInUserId == 0) {
            throw new IllegalStateException("User authorization failed");
        }
        switch (method) {
            case "users.get": {
                JSONArray list = new JSONArray();
                Object ids = params.get("user_ids");
                if (ids == null) {
                    list.put(user(signedInUserId));
                } else {
                    for (String id : String.valueOf(ids).split(",")) {
                        if (users.containsKey(Integer.valueOf(id.trim()))) {
                            list.put(user(Integer.valueOf(id.trim())));
                        }
                    }
                }
                return list;
            }
            case "friends.get": {
                JSONArray items = new JSONArray();
                List<Integer> list = friends.get(signedInUserId);
                if (list != null) {
                    for (Integer id : list) {
                        // Always gives full user objects, while VK's friends.get gives only ids
                        // unless fields are asked for.
                        items.put(user(id));
                    }
                }
                return new JSONObject().put("count", items.length()).put("items", items);
            }
            case "groups.get": {
                JSONArray items = new JSONArray();
                for (JSONObject group : groups.values()) {
                    // Lists every stored group whatever the user, while VK's groups.get gives ids
                    // unless extended is asked for.
                    items.put(group);
                }
                return new JSONObject().put("count", items.length()).put("items", items);
            }
            case "status.get": {
                Object id = params.get("user_id");
                JSONObject user = user(id == null ? signedInUserId : Integer.valueOf(String.valueOf(id)));
                return new JSONObject().put("text", user.optString("status"));
            }
            case "video.save": {
                int videoId = videos.size() + 1;
                videos.put(videoId, String.valueOf(params.get("link")));
                Object owner = params.get("group_id") != null ? "-" + params.get("group_id") : params.get("owner_id");
                return new JSONObject().put("upload_url", uploadUrl == null ? String.valueOf(params.get("link")) : uploadUrl + videoId)
                        .put("video_id", videoId).put("owner_id", Integer.valueOf(String.valueOf(owner)));
            }
            case "wall.post": {
                String owner = String.valueOf(params.get("owner_id"));
                if (closedWalls.contains(owner)) {
                    throw new IllegalStateException("Access to adding post denied");
                }
                List<String> posts = wall.get(owner);
                if (posts == null) {
                    wall.put(owner, posts = new ArrayList<>());
                }
                Object text = params.get("attachments") != null ? params.get("attachments") : params.get("message");
                posts.add(String.valueOf(text));
                int postId = 0;
                for (List<String> list : wall.values()) {
                    postId += list.size();
                }
                return new JSONObject().put("post_id", postId);
            }
            default:
                throw new IllegalArgumentException("Unknown method passed");
        }
    }

    private static JSONObject user(int id) {
        JSONObject user = users.get(id);
        if (user == null) {
            throw new IllegalArgumentException("Invalid user id");
        }
        return user;
    }
}
