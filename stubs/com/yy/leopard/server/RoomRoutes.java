/*
 * Part of the server stand-in (AppServer) for the app's backend: a voice room's own paths, on the
 * rooms of AudioRoomRoutes and the seats and black list of VoiceRoutes: joining (the owner opens
 * his room; a closed room or a blacklisted user is refused), the audience ranked by score, the
 * seats, following and leaving. Who comes and goes is told on the room's channel (6014 entry,
 * 6002 audience, 6004 the room closed).
 */
package com.yy.leopard.server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class RoomRoutes {
    private final AppServer server;
    /** Who is in each room: room id → user id → the member. */
    public final Map<String, Map<Long, Member>> audiences = new ConcurrentHashMap<>();

    public static class Member {
        public final AppServer.User user;
        /** What the member has given in the room; the audience is ranked by it. */
        public long score;

        public Member(AppServer.User user) {
            this.user = user;
        }
    }

    RoomRoutes(AppServer server) {
        this.server = server;
        server.route("/audioRoom/join", this::join);
        server.route("/audioRoom/joinSuccess", r -> AppServer.ok());
        server.route("/audioRoom/audienceList", r -> audience(room(r), Integer.parseInt(r.params.getOrDefault("page", "1")), 20));
        server.route("/audioRoom/micIndexInfo", r -> server.voice.micIndexInfo(room(r).roomId));
        server.route("/audioRoom/follow", this::follow);
        server.route("/audioRoom/out", this::out);
    }

    public Map<Long, Member> audienceOf(String roomId) {
        return audiences.computeIfAbsent(roomId, id -> new ConcurrentHashMap<>());
    }

    /** The audience count and one page of the members, highest score first. */
    public JSONObject audience(AudioRoomRoutes.Room room, int page, int pageSize) {
        List<Member> ranked = new ArrayList<>(audienceOf(room.roomId).values());
        ranked.sort((a, b) -> Long.compare(b.score, a.score));
        List<JSONObject> list = new ArrayList<>();
        for (Member m : ranked.subList(Math.min(ranked.size(), (page - 1) * pageSize), Math.min(ranked.size(), page * pageSize))) {
            list.add(new JSONObject(true).fluentPut("userId", m.user.id).fluentPut("nickName", m.user.nickname).fluentPut("userIcon", m.user.icon)
                    .fluentPut("sex", m.user.sex).fluentPut("role", server.voice.role(room.roomId, m.user.id)).fluentPut("scoreStr", String.valueOf(m.score)));
        }
        return AppServer.ok("audienceCount", String.valueOf(ranked.size()), "list", list);
    }

    private static AppServer.User user(AppServer.Request request) {
        if (request.user == null) throw new AppServer.Refusal(401, "请先登录");
        return request.user;
    }

    private AudioRoomRoutes.Room room(AppServer.Request request) {
        AudioRoomRoutes.Room room = server.audioRoom.rooms.get(String.valueOf(request.param("roomId")));
        if (room == null) throw new AppServer.Refusal(1, "聊天室不存在");
        return room;
    }

    private Object join(AppServer.Request request) {
        AppServer.User user = user(request);
        AudioRoomRoutes.Room room = room(request);
        boolean owner = room.owner.id == user.id;
        if (!owner && !room.open) throw new AppServer.Refusal(1, "聊天室已关闭");
        if (server.voice.isBlack(room.roomId, user.id)) throw new AppServer.Refusal(1, "你已被加入该聊天室的黑名单");
        room.open |= owner;
        Map<Long, Member> audience = audienceOf(room.roomId);
        audience.putIfAbsent(user.id, new Member(user));
        room.onlineUserCount = audience.size();
        server.gift.memberEnter(room.roomId, user);
        server.channel.publish(room.roomId, 6002, audience(room, 1, 3), null);
        String uid = String.valueOf(user.id);
        JSONObject token = new JSONObject(true).fluentPut("agoraUserId", uid).fluentPut("rtcToken", UUID.randomUUID().toString())
                .fluentPut("rtmToken", server.channel.issueToken(uid)).fluentPut("roomId", room.roomId);
        long fans = server.audioRoom.follows.values().stream().filter(ids -> ids.contains(room.roomId)).count();
        boolean following = server.audioRoom.follows.getOrDefault(user.id, Set.of()).contains(room.roomId);
        return room.toJson().fluentPut("status", 0).fluentPut("showId", room.showId).fluentPut("notice", room.notice)
                .fluentPut("themeUrl", room.themeUrl).fluentPut("fansCount", fans).fluentPut("followStatus", following ? 1 : 0)
                .fluentPut("myRole", server.voice.role(room.roomId, user.id)).fluentPut("chatRoomId", room.familyChatRoomId)
                .fluentPut("familyName", room.familyName).fluentPut("agoraTokenBean", token);
    }

    /** type 1 follows the room, 0 unfollows it. */
    private Object follow(AppServer.Request request) {
        AppServer.User user = user(request);
        AudioRoomRoutes.Room room = room(request);
        Set<String> followed = server.audioRoom.follows.computeIfAbsent(user.id, id -> ConcurrentHashMap.newKeySet());
        if ("1".equals(request.param("type"))) followed.add(room.roomId);
        else followed.remove(room.roomId);
        return AppServer.ok();
    }

    /** Takes the user out of the room, off his seat and the seat requests; the owner leaving on his own (type 1) closes it. */
    private Object out(AppServer.Request request) {
        AppServer.User user = user(request);
        AudioRoomRoutes.Room room = room(request);
        Map<Long, Member> audience = audienceOf(room.roomId);
        audience.remove(user.id);
        room.onlineUserCount = audience.size();
        server.voice.leaveRoom(room.roomId, user.id);
        server.channel.publish(room.roomId, 6002, audience(room, 1, 3), null);
        if (room.owner.id == user.id && "1".equals(request.param("closeRoomType"))) {
            room.open = false;
            server.channel.publish(room.roomId, 6004, new JSONObject().fluentPut("isOpen", false), null);
        }
        return AppServer.ok();
    }
}
