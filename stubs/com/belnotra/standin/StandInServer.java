// Stand-in for the app's backend server (not to be had here): a small working replacement that
// keeps users, sessions, streams (chat and event log, likes, viewers, poll), follows and blocks in
// memory and answers the app's websocket protocol (README, "Protocol"), on loopback. It also takes
// the broadcaster's snapshot uploads over HTTP and serves them back as the streams' previews.
package com.belnotra.standin;

import com.sun.net.httpserver.HttpServer;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class StandInServer extends WebSocketServer {

    static final int LIVE = 1;
    static final int RECORDED = 3;

    static class User {
        int id;
        int uid;
        String source = "vk";
        String firstName;
        String lastName;
        String photo;
        String token;
        String pushToken;
        final Set<Integer> follows = new LinkedHashSet<>();
        final Set<Integer> blocked = new LinkedHashSet<>();
    }

    static class Stream {
        int id;
        int ownerId;
        int status = LIVE;
        int devType = 1;
        long startTime;
        long stopTime;
        String title;
        String preview;
        boolean withChat = true;
        double latitude;
        double longitude;
        int likes;
        int pollId;
        boolean shared;
        int reports;
        final Set<WebSocket> sockets = new LinkedHashSet<>();
        final Set<Integer> peers = new LinkedHashSet<>();
        final Set<Integer> allPeers = new LinkedHashSet<>();
        final Set<Integer> likers = new LinkedHashSet<>();
        final List<JSONObject> log = new ArrayList<>();
    }

    static class Poll {
        int id;
        int streamId;
        String question;
        final List<JSONObject> variants = new ArrayList<>();
        final Set<Integer> voters = new LinkedHashSet<>();
    }

    /** A socket's session: its signed-in user and the stream it watches or broadcasts. */
    static class Session {
        int userId;
        int streamId;
    }

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, Stream> streams = new LinkedHashMap<>();
    final Map<Integer, Poll> polls = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    private static final long CONFIRM_DELAY_MS = 1000;
    private static final long WRITE_RETRY_MS = 100;
    private final java.util.Timer timer = new java.util.Timer(true);
    private final CountDownLatch started = new CountDownLatch(1);
    private HttpServer http;
    private int nextUserId = 1;
    private int nextStreamId = 1;
    private int nextPollId = 1;
    private boolean mediaDown;

    public StandInServer() {
        super(new InetSocketAddress("127.0.0.1", 0));
        setReuseAddr(true);
    }

    /** Starts the websocket and the HTTP side on free loopback ports and waits until both listen. */
    public StandInServer begin() throws IOException, InterruptedException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] answer = new byte[0];
            int code = 200;
            if ("GET".equals(exchange.getRequestMethod())) {
                synchronized (this) {
                    if (uploads.containsKey(path)) {
                        answer = uploads.get(path);
                    } else if (path.startsWith("/replay/")) {
                        answer = playlist(path);
                        code = answer.length == 0 ? 404 : 200;
                    } else if (!path.startsWith("/vk/upload/")) {
                        code = 404;
                    }
                }
            } else {
                byte[] data = readAll(exchange.getRequestBody());
                uploaded(path, data);
            }
            exchange.sendResponseHeaders(code, answer.length == 0 ? -1 : answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        http.start();
        start();
        if (!started.await(10, TimeUnit.SECONDS)) {
            throw new IOException("the stand-in server did not start");
        }
        // Java-WebSocket's selector can drop the write that a reply asks for while it finishes the
        // socket's previous write; the reply would then wait in the socket's queue. Ask again.
        timer.schedule(new java.util.TimerTask() {
            @Override
            public void run() {
                for (WebSocket conn : getConnections()) {
                    if (conn.hasBufferedData()) {
                        onWriteDemand(conn);
                    }
                }
            }
        }, WRITE_RETRY_MS, WRITE_RETRY_MS);
        return this;
    }

    public void end() throws InterruptedException {
        timer.cancel();
        stop(1000);
        if (http != null) {
            http.stop(0);
        }
    }

    public String websocketUrl() {
        return "ws://127.0.0.1:" + getPort() + "/";
    }

    public String httpUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    // ---- seeding, for the start and the tests ----

    /** A user who signed up through the social network with that uid; returns the user's id. */
    public synchronized int addUser(int uid, String firstName, String lastName, String photo) {
        User user = new User();
        user.id = nextUserId++;
        user.uid = uid;
        user.firstName = firstName;
        user.lastName = lastName;
        user.photo = photo;
        user.token = UUID.randomUUID().toString();
        users.put(user.id, user);
        return user.id;
    }

    public synchronized String tokenOf(int userId) {
        return users.get(userId).token;
    }

    /** The social-network id the user signed up with. */
    public synchronized int remoteIdOf(int userId) {
        return users.get(userId).uid;
    }

    /** A stream of that user's, live or already recorded; returns its id. */
    public synchronized int addStream(int ownerId, String title, boolean live) {
        Stream stream = newStream(ownerId, title);
        if (!live) {
            stream.status = RECORDED;
            stream.stopTime = stream.startTime + 60_000;
        }
        return stream.id;
    }

    public synchronized void follow(int followerId, int userId) {
        users.get(followerId).follows.add(userId);
    }

    public synchronized void block(int userId, int blockedId) {
        users.get(userId).blocked.add(blockedId);
    }

    public synchronized boolean blocks(int userId, int blockedId) {
        return users.get(userId).blocked.contains(blockedId);
    }

    public synchronized boolean follows(int followerId, int userId) {
        return users.get(followerId).follows.contains(userId);
    }

    /** The question of the stream's poll, or null. */
    public synchronized String pollOf(int streamId) {
        Poll poll = polls.get(streams.get(streamId).pollId);
        return poll == null ? null : poll.question;
    }

    /** The stream's preview picture's URL, once the broadcaster has uploaded one. */
    public synchronized String previewOf(int streamId) {
        return streams.get(streamId).preview;
    }

    /** The stream's geotag as startStream sent it: latitude, longitude. */
    public synchronized double[] geoOf(int streamId) {
        return new double[]{streams.get(streamId).latitude, streams.get(streamId).longitude};
    }

    public synchronized String titleOf(int streamId) {
        return streams.get(streamId).title;
    }

    public synchronized String pushTokenOf(int userId) {
        return users.get(userId).pushToken;
    }

    public synchronized boolean isShared(int streamId) {
        return streams.get(streamId).shared;
    }

    public synchronized boolean isLive(int streamId) {
        return streams.get(streamId).status == LIVE;
    }

    public synchronized boolean hasStream(int streamId) {
        return streams.containsKey(streamId);
    }

    public synchronized int likesOf(int streamId) {
        return streams.get(streamId).likes;
    }

    public synchronized int reportsOf(int streamId) {
        return streams.get(streamId).reports;
    }

    /** The stream is gone, as its owner's eraseStream leaves it. */
    public synchronized void erase(int streamId) {
        streams.remove(streamId);
    }

    /** The media server is out of reach: new streams get no URL to broadcast to. */
    public synchronized void mediaDown() {
        mediaDown = true;
    }

    // ---- protocol ----

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        conn.setAttachment(new Session());
    }

    @Override
    public synchronized void onClose(WebSocket conn, int code, String reason, boolean remote) {
        Session session = conn.getAttachment();
        if (session != null) {
            leave(conn, session);
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        ex.printStackTrace();
    }

    @Override
    public synchronized void onMessage(WebSocket conn, String message) {
        try {
            JSONObject frame = new JSONObject(message);
            String event = frame.getString("event");
            JSONObject body = frame.optJSONObject("body");
            JSONObject reply = handle(conn, conn.getAttachment(), event, body == null ? new JSONObject() : body);
            if (reply != null) {
                conn.send(frame(event, reply).toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private JSONObject handle(WebSocket conn, Session session, String event, JSONObject body) throws JSONException {
        User me = users.get(session.userId);
        switch (event) {
            case "signUp": {
                JSONObject profile = body.getJSONObject("profile");
                User user = byUid(profile.getInt("uid"));
                if (user == null) {
                    user = users.get(addUser(profile.getInt("uid"), profile.optString("first_name"),
                            profile.optString("last_name"), profile.optString("photo_big")));
                }
                user.source = body.optString("source", user.source);
                return ok().put("userId", String.valueOf(user.id)).put("secure_token", user.token);
            }
            case "auth": {
                User user = users.get(body.optInt("userId"));
                if (user == null || !user.token.equals(body.optString("secure_token"))) {
                    return new JSONObject().put("result", 0);
                }
                session.userId = user.id;
                return ok();
            }
            default:
                if (me == null) {
                    return new JSONObject().put("result", 0);
                }
                return handleSignedIn(conn, session, me, event, body);
        }
    }

    private JSONObject handleSignedIn(final WebSocket conn, Session session, User me, String event, JSONObject body)
            throws JSONException {
        Stream stream = streams.get(body.optInt("streamId", session.streamId));
        switch (event) {
            case "setPushToken":
                me.pushToken = body.optString("token");
                return ok();
            case "getTopStreams":
                return streamLists(me, all(), body);
            case "getFriendsStreams": {
                List<Stream> list = new ArrayList<>();
                for (Stream s : streams.values()) {
                    if (me.follows.contains(s.ownerId)) {
                        list.add(s);
                    }
                }
                return streamLists(me, list, body);
            }
            case "getUserStreams": {
                List<Stream> list = new ArrayList<>();
                for (Stream s : streams.values()) {
                    if (s.ownerId == body.optInt("userId")) {
                        list.add(s);
                    }
                }
                return streamLists(me, list, body);
            }
            case "getStreamInfo":
                return stream == null ? new JSONObject().put("result", 0) : ok().put("stream", stream(me, stream));
            case "joinStream": {
                if (stream == null || stream.status != LIVE) {
                    return new JSONObject().put("result", 0);
                }
                leave(conn, session);
                session.streamId = stream.id;
                stream.sockets.add(conn);
                stream.peers.add(me.id);
                stream.allPeers.add(me.id);
                conn.send(frame("joinStream", ok().put("streamId", stream.id).put("url", mediaUrl(stream))
                        .put("hls", mediaUrl(stream) + ".m3u8")).toString());
                // The media server confirms the viewer once its player has connected, a moment after the join.
                final String confirmed = frame("joinStreamConfirmed", ok().put("streamId", stream.id).put("title", stream.title)
                        .put("withChat", stream.withChat).put("devType", stream.devType).put("url", mediaUrl(stream))
                        .put("user", nested(users.get(stream.ownerId)))
                        .put("geo", new JSONObject().put("latitude", stream.latitude).put("longitude", stream.longitude))
                        .put("counters", counters(stream))).toString();
                timer.schedule(new java.util.TimerTask() {
                    @Override
                    public void run() {
                        if (conn.isOpen()) {
                            conn.send(confirmed);
                        }
                    }
                }, CONFIRM_DELAY_MS);
                log(stream, new JSONObject().put("msgType", 2).put("userId", me.id));
                broadcast(stream, conn, message(2, new JSONObject().put("user", user(me, me))));
                broadcast(stream, null, frame("updateCounters", ok().put("streamId", stream.id).put("counters", counters(stream))));
                return null;
            }
            case "leaveStream":
                leave(conn, session);
                return ok().put("streamId", body.optInt("streamId"));
            case "replayStream":
                if (stream == null) {
                    return new JSONObject().put("result", 0);
                }
                leave(conn, session);
                session.streamId = stream.id;
                return ok().put("streamId", stream.id).put("url", httpUrl() + "replay/" + stream.id + ".m3u8");
            case "startStream": {
                Stream created = newStream(me.id, body.optString("title"));
                created.withChat = !"false".equals(body.optString("withChat"));
                JSONObject geo = body.optJSONObject("geo");
                if (geo != null) {
                    created.latitude = geo.optDouble("latitude", 0);
                    created.longitude = geo.optDouble("longitude", 0);
                }
                leave(conn, session);
                session.streamId = created.id;
                created.sockets.add(conn);
                return ok().put("streamId", created.id).put("url", mediaDown ? "" : mediaUrl(created));
            }
            case "stopStream":
                if (stream != null && stream.ownerId == me.id && stream.status == LIVE) {
                    stream.status = RECORDED;
                    stream.stopTime = System.currentTimeMillis();
                    broadcast(stream, conn, message(4, new JSONObject().put("streamId", stream.id)));
                }
                return ok();
            case "setLayout":
                if (stream != null && stream.ownerId == me.id) {
                    JSONObject layout = new JSONObject().put("isLandscape", body.optBoolean("isLandscape"))
                            .put("position", body.optInt("position"));
                    log(stream, new JSONObject(layout.toString()).put("msgType", 8));
                    broadcast(stream, conn, message(8, layout));
                }
                return ok();
            case "eraseStream":
                if (stream != null && stream.ownerId == me.id) {
                    streams.remove(stream.id);
                }
                return ok();
            case "reportStream":
                if (stream != null) {
                    stream.reports++;
                }
                return ok();
            case "sendTextMessage":
                if (stream != null && stream.withChat) {
                    String text = body.optString("messageBody");
                    log(stream, new JSONObject().put("msgType", 1).put("userId", me.id).put("text", text));
                    broadcast(stream, conn, message(1, new JSONObject().put("user", user(me, me)).put("text", text)));
                }
                return ok();
            case "sendLike":
                if (stream != null) {
                    int count = Math.max(1, body.optInt("likesCnt", 1));
                    stream.likes += count;
                    stream.likers.add(me.id);
                    log(stream, new JSONObject().put("msgType", 9).put("userId", me.id).put("cnt", count));
                    broadcast(stream, null, frame("sendLike", ok().put("streamId", stream.id).put("likesCnt", count)));
                    broadcast(stream, null, frame("updateCounters", ok().put("streamId", stream.id).put("counters", counters(stream))));
                }
                return null;
            case "getStreamPeers": {
                JSONArray peers = new JSONArray();
                if (stream != null) {
                    for (Integer id : page(new ArrayList<>(stream.status == LIVE ? stream.peers : stream.allPeers), body)) {
                        peers.put(new JSONObject().put("user", user(me, users.get(id)).put("hasLiked", stream.likers.contains(id) ? 1 : 0)));
                    }
                }
                return ok().put("peers", peers);
            }
            case "getStreamLikedUsers":
                return ok().put("users", users(me, stream == null ? new ArrayList<>() : page(new ArrayList<>(stream.likers), body)));
            case "createPoll": {
                Stream own = streams.get(session.streamId);
                JSONObject request = body.getJSONObject("poll");
                Poll poll = new Poll();
                poll.id = nextPollId++;
                poll.question = request.optString("question");
                JSONArray variants = request.optJSONArray("variants");
                for (int n = 0; variants != null && n < variants.length(); n++) {
                    JSONObject variant = variants.getJSONObject(n);
                    poll.variants.add(new JSONObject().put("variantId", n + 1).put("title", variant.optString("title")).put("cnt", 0));
                }
                if (own != null && own.ownerId == me.id) {
                    poll.streamId = own.id;
                    own.pollId = poll.id;
                }
                polls.put(poll.id, poll);
                return ok().put("pollId", poll.id);
            }
            case "getPoll": {
                Poll poll = polls.get(body.optInt("pollId"));
                return poll == null ? new JSONObject().put("result", 0) : ok().put("poll", poll(poll, me));
            }
            case "voteInPoll": {
                Poll poll = polls.get(body.optInt("pollId"));
                if (poll != null && poll.voters.add(me.id)) {
                    for (JSONObject variant : poll.variants) {
                        if (variant.getInt("variantId") == body.optInt("variant")) {
                            variant.put("cnt", variant.getInt("cnt") + 1);
                        }
                    }
                    Stream polled = streams.get(poll.streamId);
                    if (polled != null) {
                        broadcast(polled, null, message(11, new JSONObject().put("pollId", poll.id).put("variants", new JSONArray(poll.variants))));
                    }
                }
                return ok();
            }
            case "getUser": {
                User user = users.get(body.optInt("userId"));
                return user == null ? new JSONObject().put("result", 0) : ok().put("user", user(me, user));
            }
            case "getUsersByVkUids": {
                List<Integer> ids = new ArrayList<>();
                JSONArray uids = body.optJSONArray("vkUids");
                for (int n = 0; uids != null && n < uids.length(); n++) {
                    User user = byUid(uids.getInt(n));
                    if (user != null) {
                        ids.add(user.id);
                    }
                }
                return ok().put("users", users(me, ids));
            }
            case "getTopUsers": {
                List<Integer> ids = new ArrayList<>(users.keySet());
                ids.sort((a, b) -> Integer.compare(followers(b).size(), followers(a).size()));
                return ok().put("users", users(me, page(ids, body)));
            }
            case "search": {
                String query = body.optString("query").toLowerCase();
                String scope = body.optString("scope");
                JSONArray list = new JSONArray();
                if ("stream".equals(scope)) {
                    for (Stream s : streams.values()) {
                        if (s.title != null && s.title.toLowerCase().contains(query)) {
                            list.put(stream(me, s));
                        }
                    }
                } else {
                    for (User user : users.values()) {
                        if ((user.firstName + " " + user.lastName).toLowerCase().contains(query)) {
                            list.put(user(me, user));
                        }
                    }
                }
                return ok().put("scope", scope).put("list", list);
            }
            case "followUser":
            case "unfollowUser":
            case "blockUser":
            case "unblockUser": {
                int userId = body.optInt("userId");
                Set<Integer> set = event.contains("ollow") ? me.follows : me.blocked;
                if (event.startsWith("un")) {
                    set.remove(userId);
                } else if (users.containsKey(userId)) {
                    set.add(userId);
                }
                return ok().put("userId", userId);
            }
            case "getFollowers":
                return ok().put("follows", users(me, page(new ArrayList<>(followers(body.optInt("userId"))), body)));
            case "getFollows": {
                User user = users.get(body.optInt("userId"));
                return ok().put("follows", users(me, user == null ? new ArrayList<>() : page(new ArrayList<>(user.follows), body)));
            }
            case "getBlockedUsers": {
                User user = users.get(body.optInt("userId"));
                return ok().put("users", users(me, user == null ? new ArrayList<>() : page(new ArrayList<>(user.blocked), body)));
            }
            case "getReplayMessages": {
                JSONArray messages = new JSONArray();
                JSONObject people = new JSONObject();
                if (stream != null) {
                    for (JSONObject entry : stream.log) {
                        messages.put(entry);
                        User user = users.get(entry.optInt("userId"));
                        if (user != null) {
                            people.put(String.valueOf(user.id), new JSONObject().put("userId", user.id).put("firstName", user.firstName)
                                    .put("lastName", user.lastName).put("photo", user.photo).put("hasLiked", stream.likers.contains(user.id) ? 1 : 0));
                        }
                    }
                }
                return ok().put("streamId", body.optInt("streamId")).put("messages", messages).put("users", people);
            }
            case "setStreamIsShared":
                if (stream != null) {
                    stream.shared = body.optInt("isShared") == 1;
                }
                return ok();
            default:
                return new JSONObject().put("result", 0);
        }
    }

    // ---- the store ----

    private Stream newStream(int ownerId, String title) {
        Stream stream = new Stream();
        stream.id = nextStreamId++;
        stream.ownerId = ownerId;
        stream.title = title;
        stream.startTime = System.currentTimeMillis();
        streams.put(stream.id, stream);
        return stream;
    }

    private synchronized void uploaded(String path, byte[] data) {
        // <snapshotUrl or streamPreviewUrl><streamId>: the picture becomes the stream's preview.
        String[] parts = path.split("/");
        uploads.put(path, data);
        try {
            Stream stream = streams.get(Integer.parseInt(parts[parts.length - 1].replaceAll("\\D", "")));
            if (stream != null) {
                stream.preview = "http://127.0.0.1:" + http.getAddress().getPort() + path;
            }
        } catch (NumberFormatException e) {
            // not a stream's picture
        }
    }

    /** The recording of a stream that has ended, as an HLS playlist of one segment as long as the stream was. */
    private byte[] playlist(String path) {
        Stream stream;
        try {
            stream = streams.get(Integer.parseInt(path.substring("/replay/".length(), path.indexOf(".m3u8"))));
        } catch (RuntimeException e) {
            return new byte[0];
        }
        if (stream == null || stream.status != RECORDED) {
            return new byte[0];
        }
        double seconds = (stream.stopTime - stream.startTime) / 1000.0;
        String playlist = "#EXTM3U\n#EXT-X-TARGETDURATION:" + (int) Math.ceil(seconds) + "\n#EXTINF:" + seconds + ",\n"
                + "s" + stream.id + ".ts\n#EXT-X-ENDLIST\n";
        return playlist.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    private void leave(WebSocket conn, Session session) {
        Stream stream = streams.get(session.streamId);
        session.streamId = 0;
        if (stream != null && stream.sockets.remove(conn)) {
            stream.peers.remove(session.userId);
            try {
                broadcast(stream, null, frame("updateCounters", ok().put("streamId", stream.id).put("counters", counters(stream))));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private List<Stream> all() {
        return new ArrayList<>(streams.values());
    }

    private User byUid(int uid) {
        for (User user : users.values()) {
            if (user.uid == uid) {
                return user;
            }
        }
        return null;
    }

    private Set<Integer> followers(int userId) {
        Set<Integer> result = new LinkedHashSet<>();
        for (User user : users.values()) {
            if (user.follows.contains(userId)) {
                result.add(user.id);
            }
        }
        return result;
    }

    private void log(Stream stream, JSONObject entry) throws JSONException {
        if (stream.status == LIVE) {
            stream.log.add(entry.put("timestamp", System.currentTimeMillis()));
        }
    }

    private void broadcast(Stream stream, WebSocket except, JSONObject frame) {
        for (WebSocket socket : stream.sockets) {
            if (socket != except && socket.isOpen()) {
                socket.send(frame.toString());
            }
        }
    }

    private String mediaUrl(Stream stream) {
        return "rtmp://127.0.0.1:" + getPort() + "/live/" + stream.id;
    }

    // ---- JSON in the protocol's shapes ----

    private static JSONObject ok() throws JSONException {
        return new JSONObject().put("result", 1);
    }

    private static JSONObject frame(String event, JSONObject body) {
        try {
            return new JSONObject().put("event", event).put("body", body);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject message(int type, JSONObject messageBody) throws JSONException {
        return frame("newMessage", ok().put("messageType", type).put("messageBody", messageBody));
    }

    private static <T> List<T> page(List<T> list, JSONObject body) {
        int offset = Math.min(list.size(), Math.max(0, body.optInt("offset", 0)));
        int limit = body.optInt("limit", list.size());
        return list.subList(offset, Math.min(list.size(), offset + Math.max(0, limit)));
    }

    private JSONObject streamLists(User me, List<Stream> list, JSONObject body) throws JSONException {
        JSONArray live = new JSONArray();
        JSONArray recorded = new JSONArray();
        for (Stream stream : page(list, body)) {
            (stream.status == LIVE ? live : recorded).put(stream(me, stream));
        }
        return ok().put("liveStreams", live).put("replayStreams", recorded);
    }

    private JSONObject stream(User me, Stream stream) throws JSONException {
        return new JSONObject().put("streamId", stream.id).put("startTime", stream.startTime).put("stopTime", stream.stopTime)
                .put("title", stream.title).put("status", stream.status).put("preview", stream.preview)
                .put("devType", stream.devType).put("hash", "s" + stream.id).put("pollId", stream.pollId)
                .put("user", user(me, users.get(stream.ownerId))).put("counters", counters(stream))
                .put("geo", new JSONObject().put("latitude", stream.latitude).put("longitude", stream.longitude)
                        .put("address", new JSONObject().put("city", "").put("country", "")));
    }

    private static JSONObject counters(Stream stream) throws JSONException {
        int peers = stream.status == LIVE ? stream.peers.size() : stream.allPeers.size();
        return new JSONObject().put("peersCnt", peers).put("vkPeersCnt", 0).put("likesCnt", stream.likes);
    }

    private static JSONObject nested(User user) throws JSONException {
        return new JSONObject().put("userId", user.id).put("source", user.source).put("profile", new JSONObject()
                .put("uid", user.uid).put("firstName", user.firstName).put("lastName", user.lastName).put("photo", user.photo));
    }

    private JSONObject user(User me, User user) throws JSONException {
        Stream last = null;
        for (Stream stream : streams.values()) {
            if (stream.ownerId == user.id) {
                last = stream;
            }
        }
        JSONObject json = nested(user).put("isFollowed", me.follows.contains(user.id) ? 1 : 0)
                .put("isBlocked", me.blocked.contains(user.id) ? 1 : 0).put("followersCnt", followers(user.id).size())
                .put("rating", followers(user.id).size());
        if (last != null) {
            json.put("lastStreamHash", "s" + last.id).put("lastStreamMediaServerId", "1").put("lastStreamStatus", last.status);
        }
        return json;
    }

    private JSONArray users(User me, List<Integer> ids) throws JSONException {
        JSONArray list = new JSONArray();
        for (Integer id : ids) {
            list.put(user(me, users.get(id)));
        }
        return list;
    }

    private JSONObject poll(Poll poll, User me) throws JSONException {
        return new JSONObject().put("pollId", poll.id).put("question", poll.question).put("streamId", poll.streamId)
                .put("hasVoted", poll.voters.contains(me.id) ? 1 : 0).put("variants", new JSONArray(poll.variants));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
