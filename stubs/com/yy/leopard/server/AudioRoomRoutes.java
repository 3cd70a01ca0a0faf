/*
 * Part of the server stand-in (AppServer) for the app's backend: the voice rooms' paths: the room
 * lists, whether a user may create a room, and creating one.
 * Only VIP users may create a room, and only after ID verification; a user owns at most one.
 */
package com.yy.leopard.server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class AudioRoomRoutes {
    private final AppServer server;
    private final AtomicLong nextId = new AtomicLong(1);
    /** The rooms by id; ids count up in the order the rooms were made. */
    public final Map<String, Room> rooms = new ConcurrentHashMap<>();
    /** The ids of the rooms each user follows. */
    public final Map<Long, Set<String>> follows = new ConcurrentHashMap<>();
    /** The users who have passed ID verification. */
    public final Set<Long> idVerified = ConcurrentHashMap.newKeySet();

    public static class Room {
        public final String roomId;
        public final AppServer.User owner;
        public String name;
        public String icon;
        public int onlineUserCount;
        public int hotRate;
        /** The public ID shown in the room. */
        public final String showId;
        public String notice = "";
        public int themeId;
        public String themeUrl = "";
        /** The family the room belongs to: its name and chat room; empty when none. */
        public String familyName = "";
        public String familyChatRoomId = "";
        /** A closed room lets only its owner in, who opens it again. */
        public boolean open = true;

        Room(String roomId, AppServer.User owner, String name, String icon) {
            this.roomId = roomId;
            this.owner = owner;
            this.name = name;
            this.icon = icon;
            this.showId = String.valueOf(100000 + Long.parseLong(roomId));
        }

        JSONObject toJson() {
            return new JSONObject(true).fluentPut("roomId", roomId).fluentPut("name", name).fluentPut("icon", icon)
                    .fluentPut("onlineUserCount", onlineUserCount).fluentPut("hotRate", hotRate).fluentPut("userId", owner.id)
                    .fluentPut("userInfo", new JSONObject(true).fluentPut("nickName", owner.nickname).fluentPut("userIcon", owner.icon));
        }
    }

    AudioRoomRoutes(AppServer server) {
        this.server = server;
        server.route("/audioRoom/list", this::list);
        server.route("/audioRoom/createStatus", r -> createStatus(user(r)));
        server.route("/audioRoom/create", this::create);
    }

    /** Opens a room owned by the user, with an icon at the given address. */
    public Room addRoom(AppServer.User owner, String name, String icon) {
        Room room = new Room(String.valueOf(nextId.getAndIncrement()), owner, name, icon);
        rooms.put(room.roomId, room);
        return room;
    }

    public Room roomOf(AppServer.User user) {
        for (Room room : rooms.values()) {
            if (room.owner == user) return room;
        }
        return null;
    }

    private static AppServer.User user(AppServer.Request request) {
        if (request.user == null) throw new AppServer.Refusal(401, "请先登录");
        return request.user;
    }

    /** The open rooms, hottest first, then in the order they were made: "1" all of them, "2" those the user follows. */
    private Object list(AppServer.Request request) {
        AppServer.User user = user(request);
        Set<String> followed = follows.getOrDefault(user.id, Set.of());
        List<JSONObject> list = new ArrayList<>();
        rooms.values().stream().filter(room -> room.open && (!"2".equals(request.param("listType")) || followed.contains(room.roomId)))
                .sorted(Comparator.comparingInt((Room room) -> -room.hotRate).thenComparingLong(room -> Long.parseLong(room.roomId)))
                .forEach(room -> list.add(room.toJson()));
        return AppServer.ok("list", list);
    }

    private JSONObject createStatus(AppServer.User user) {
        Room room = roomOf(user);
        if (room != null) return AppServer.ok("createStatus", 2, "audioRoom", room.toJson());
        return AppServer.ok("createStatus", user.vip == 0 ? -1 : idVerified.contains(user.id) ? 1 : 0);
    }

    /** Makes the room with the uploaded icon's id, when the user may create one. */
    private Object create(AppServer.Request request) {
        AppServer.User user = user(request);
        if (createStatus(user).getIntValue("createStatus") != 1) throw new AppServer.Refusal(1, "暂不能创建聊天室");
        String name = request.param("name");
        String icon = request.param("icon");
        if (name == null || name.trim().isEmpty() || !server.common.files.containsKey(String.valueOf(icon))) {
            throw new AppServer.Refusal(1, "请填写聊天室信息");
        }
        addRoom(user, name.trim(), server.url() + "/file/download?id=" + icon);
        return createStatus(user);
    }
}
