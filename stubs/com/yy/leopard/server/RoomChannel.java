/*
 * Stand-in for the RTM messaging service, part of AppServer (the RTM SDK stand-in logs in to it):
 * one channel per room, each an ordered message queue with a cursor per session, read by long
 * polling. Logins check the token the server issued for that uid and answer a session, which join,
 * poll and leave name. A message is a MessageBean in JSON: type (see AudioRtmModel: 6000 chat,
 * 6001-6012 room events, 6013 gift, 6014 entry), msgTime, fromUser/userName/icon, msgContent, ext
 * (a JSON text) and, for a message meant for one user only, toUser (his agoraUserId).
 */
package com.yy.leopard.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class RoomChannel {
    private static final long POLL_WAIT_MS = 10_000;
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, Channel> channels = new ConcurrentHashMap<>();
    private final Set<String> sessions = ConcurrentHashMap.newKeySet();

    private static class Channel {
        final List<JSONObject> messages = new ArrayList<>();
        final Map<String, Integer> cursors = new ConcurrentHashMap<>();
    }

    RoomChannel(AppServer server) {
        server.route("/rtm/login", r -> {
            String uid = r.param("uid");
            if (uid == null || !String.valueOf(r.param("token")).equals(tokens.get(uid))) {
                throw new AppServer.Refusal(1, "登录失败");
            }
            String session = UUID.randomUUID().toString();
            sessions.add(session);
            return AppServer.ok("session", session);
        });
        server.route("/rtm/join", r -> {
            Channel c = channel(r.param("channel"));
            synchronized (c) {
                c.cursors.put(session(r), c.messages.size());
            }
            return AppServer.ok();
        });
        server.route("/rtm/leave", r -> {
            Channel c = channel(r.param("channel"));
            synchronized (c) {
                c.cursors.remove(session(r));
                c.notifyAll();
            }
            return AppServer.ok();
        });
        server.route("/rtm/poll", r -> AppServer.ok("messages", poll(r.param("channel"), session(r))));
    }

    private String session(AppServer.Request r) {
        String session = r.param("session");
        if (session == null || !sessions.contains(session)) throw new AppServer.Refusal(1, "未登录");
        return session;
    }

    /** The token a user logs in to the messaging service with (handed out with the room's join). */
    public String issueToken(String uid) {
        return tokens.computeIfAbsent(uid, u -> UUID.randomUUID().toString());
    }

    private Channel channel(String roomId) {
        return channels.computeIfAbsent(String.valueOf(roomId), k -> new Channel());
    }

    /** Appends a message to the room's channel, stamped with the time when it has none. */
    public JSONObject publish(String roomId, JSONObject message) {
        message.putIfAbsent("msgTime", System.currentTimeMillis());
        Channel c = channel(roomId);
        synchronized (c) {
            c.messages.add(message);
            c.notifyAll();
        }
        return message;
    }

    /** A room event of the given type, its payload as ext, for everyone or (toUser not null) one user. */
    public JSONObject publish(String roomId, int type, Object ext, String toUser) {
        JSONObject message = new JSONObject(true).fluentPut("type", type);
        if (ext != null) message.put("ext", JSON.toJSONString(ext));
        if (toUser != null) message.put("toUser", toUser);
        return publish(roomId, message);
    }

    /** What the subscriber has not read yet; waits a while for the next message when there is none. */
    private List<JSONObject> poll(String roomId, String session) throws InterruptedException {
        Channel c = channel(roomId);
        synchronized (c) {
            long end = System.currentTimeMillis() + POLL_WAIT_MS;
            while (c.cursors.containsKey(session) && c.cursors.get(session) >= c.messages.size() && System.currentTimeMillis() < end) {
                c.wait(Math.max(1, end - System.currentTimeMillis()));
            }
            Integer from = c.cursors.get(session);
            if (from == null) throw new AppServer.Refusal(1, "未加入频道");
            c.cursors.put(session, c.messages.size());
            return new ArrayList<>(c.messages.subList(from, c.messages.size()));
        }
    }
}
