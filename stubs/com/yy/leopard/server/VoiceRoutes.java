/*
 * Part of the server stand-in (AppServer) for the app's backend, seats and room management: the
 * seats of each room (0 the host seat, 1-8 regular), seat requests and their approval, going on and
 * off the mic, mutes, forcing down, kicking out, the black list, chat bans and room changes. Every
 * change that the room's people see is published on the room's channel (RoomChannel; type codes in
 * AudioRtmModel), the seat list with its time.
 */
package com.yy.leopard.server;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class VoiceRoutes {
    public static final int SEATS = 9;
    private final AppServer server;
    private final Map<String, Voice> rooms = new ConcurrentHashMap<>();
    /** The themes a room may take: id, iconUrl (its picture in the list) and themeUrl (the background). */
    public final List<JSONObject> themes = new CopyOnWriteArrayList<>();

    private static class Voice {
        final JSONObject[] seats = new JSONObject[SEATS];
        /** Seat requests and the black list by user, in the order they came. */
        final Map<Long, JSONObject> lineUp = new LinkedHashMap<>();
        final Map<Long, JSONObject> black = new LinkedHashMap<>();
        /** Approved users and the seat each is to take once his voice is on. */
        final Map<Long, Integer> approved = new ConcurrentHashMap<>();

        Voice() {
            for (int i = 0; i < SEATS; i++) seats[i] = emptySeat(i);
        }
    }

    VoiceRoutes(AppServer server) {
        this.server = server;
        server.route("/audioRoom/lineUpMic", this::lineUpMic);
        server.route("/audioRoom/lineUpMicList", r -> list(manager(r), true));
        server.route("/audioRoom/blackList", r -> list(manager(r), false));
        server.route("/audioRoom/auditLineUpMic", this::audit);
        server.route("/audioRoom/outBlackList", r -> {
            Voice v = manager(r);
            synchronized (v) {
                v.black.remove(userId(r));
            }
            return AppServer.ok();
        });
        server.route("/audioRoom/upMicSuccess", this::upMicSuccess);
        server.route("/audioRoom/leaveMicSuccess", r -> {
            leaveSeat(r.param("roomId"), user(r).id);
            return AppServer.ok();
        });
        server.route("/audioRoom/controlMute", r -> {
            Voice v = manager(r);
            boolean mute = "1".equals(r.param("mute"));
            synchronized (v) {
                JSONObject seat = seatOf(v, userId(r));
                if (seat == null) throw new AppServer.Refusal(1, "对方不在麦上");
                seat.put("talkStatus", mute ? 1 : 0);
            }
            server.channel.publish(r.param("roomId"), 6010, new JSONObject().fluentPut("isOpen", mute), String.valueOf(userId(r)));
            return AppServer.ok();
        });
        server.route("/audioRoom/controlDownMic", r -> {
            Voice v = manager(r);
            synchronized (v) {
                if (seatOf(v, userId(r)) == null) throw new AppServer.Refusal(1, "对方不在麦上");
            }
            server.channel.publish(r.param("roomId"), 6008, null, String.valueOf(userId(r)));
            return AppServer.ok();
        });
        server.route("/audioRoom/kickOut", this::kickOut);
        server.route("/audioRoom/forbidWord", r -> {
            manager(r);
            String key = r.param("roomId") + ":" + userId(r);
            if ("1".equals(r.param("forbid"))) server.chat.banned.add(key);
            else server.chat.banned.remove(key);
            return AppServer.ok();
        });
        server.route("/audioRoom/roomSetting", r -> roomInfo(room(r.param("roomId"))).fluentPut("themeList", themes));
        server.route("/audioRoom/modify", this::modify);
        server.route("/audioRoom/forbidStatus", r -> AppServer.ok("forbidStatus",
                server.chat.banned.contains(r.param("roomId") + ":" + userId(r)) ? 1 : 0));
    }

    private AudioRoomRoutes.Room room(String roomId) {
        AudioRoomRoutes.Room room = server.audioRoom.rooms.get(String.valueOf(roomId));
        if (room == null) throw new AppServer.Refusal(1, "房间不存在");
        return room;
    }

    private long ownerOf(String roomId) {
        AudioRoomRoutes.Room room = server.audioRoom.rooms.get(String.valueOf(roomId));
        return room == null ? -1 : room.owner.id;
    }

    private static JSONObject roomInfo(AudioRoomRoutes.Room room) {
        return AppServer.ok("roomId", room.roomId, "name", room.name, "icon", room.icon, "notice", room.notice,
                "themeId", room.themeId, "themeUrl", room.themeUrl);
    }

    /** Changes the room's name, notice, icon (an uploaded photo's id) or theme (its id) and tells the room. */
    private Object modify(AppServer.Request r) {
        manager(r);
        AudioRoomRoutes.Room room = room(r.param("roomId"));
        String type = r.param("type");
        String value = r.param("value");
        if ("MODIFY_TYPE_THEME".equals(type)) {
            JSONObject theme = themes.stream().filter(t -> t.getString("id").equals(value)).findFirst()
                    .orElseThrow(() -> new AppServer.Refusal(1, "主题不存在"));
            room.themeId = theme.getIntValue("id");
            room.themeUrl = theme.getString("themeUrl");
        } else if ("MODIFY_TYPE_ICON".equals(type)) {
            if (!server.common.files.containsKey(String.valueOf(value))) throw new AppServer.Refusal(1, "图片不存在");
            room.icon = server.url() + "/file/download?id=" + value;
        } else if ("MODIFY_TYPE_NAME".equals(type)) {
            room.name = value;
        } else if ("MODIFY_TYPE_NOTICE".equals(type)) {
            room.notice = value;
        } else {
            throw new AppServer.Refusal(1, "不能修改");
        }
        JSONObject info = roomInfo(room);
        server.channel.publish(room.roomId, "MODIFY_TYPE_THEME".equals(type) ? 6007 : 6006, info, null);
        return info;
    }

    private static JSONObject emptySeat(int index) {
        return new JSONObject(true).fluentPut("userId", -1).fluentPut("index", index).fluentPut("agoraUserId", "")
                .fluentPut("talkStatus", 0).fluentPut("meiLiVal", 0);
    }

    private Voice voice(String roomId) {
        return rooms.computeIfAbsent(String.valueOf(roomId), k -> new Voice());
    }

    /** The room's seats as MicIndexInfoBean (micInfoList, the host seat first). */
    public JSONObject micIndexInfo(String roomId) {
        Voice v = voice(roomId);
        synchronized (v) {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject seat : v.seats) list.add((JSONObject) seat.clone());
            return new JSONObject(true).fluentPut("micInfoList", list);
        }
    }

    /** The user's role in the room: 30 the owner, 20 on the host seat, 10 on a regular seat, else 0. */
    public int role(String roomId, long userId) {
        if (ownerOf(roomId) == userId) return 30;
        Voice v = voice(roomId);
        synchronized (v) {
            JSONObject seat = seatOf(v, userId);
            return seat == null ? 0 : seat.getIntValue("index") == 0 ? 20 : 10;
        }
    }

    public boolean isBlack(String roomId, long userId) {
        Voice v = voice(roomId);
        synchronized (v) {
            return v.black.containsKey(userId);
        }
    }

    /** Drops the user's seat request and any seat held for him, and frees his seat: he has left the room. */
    public void leaveRoom(String roomId, long userId) {
        Voice v = voice(roomId);
        synchronized (v) {
            v.lineUp.remove(userId);
            v.approved.remove(userId);
        }
        leaveSeat(roomId, userId);
    }

    /** Frees the user's seat, if he has one, and publishes the seat list. */
    public void leaveSeat(String roomId, long userId) {
        Voice v = voice(roomId);
        synchronized (v) {
            JSONObject seat = seatOf(v, userId);
            if (seat == null) return;
            v.seats[seat.getIntValue("index")] = emptySeat(seat.getIntValue("index"));
        }
        publishSeats(roomId);
    }

    /** Adds to a seated user's charm (what gifts to him are worth) and tells the room. */
    public void addCharm(String roomId, long userId, int value) {
        Voice v = voice(roomId);
        int charm;
        synchronized (v) {
            JSONObject seat = seatOf(v, userId);
            if (seat == null) return;
            charm = seat.getIntValue("meiLiVal") + value;
            seat.put("meiLiVal", charm);
        }
        server.channel.publish(roomId, 6003, new JSONObject().fluentPut("userId", userId).fluentPut("meiLiVal", charm), null);
    }

    private void publishSeats(String roomId) {
        server.channel.publish(roomId, 6001, micIndexInfo(roomId), null);
    }

    private static JSONObject seatOf(Voice v, long userId) {
        for (JSONObject seat : v.seats) if (seat.getLongValue("userId") == userId) return seat;
        return null;
    }

    private static AppServer.User user(AppServer.Request r) {
        if (r.user == null) throw new AppServer.Refusal(1, "请先登录");
        return r.user;
    }

    private static long userId(AppServer.Request r) {
        return Long.parseLong(r.param("userId"));
    }

    /** The room's state when the caller may manage it (role above 10). */
    private Voice manager(AppServer.Request r) {
        if (role(r.param("roomId"), user(r).id) <= 10) throw new AppServer.Refusal(1, "没有权限");
        return voice(r.param("roomId"));
    }

    private static JSONObject list(Voice v, boolean lineUp) {
        synchronized (v) {
            return AppServer.ok("list", new ArrayList<>((lineUp ? v.lineUp : v.black).values()));
        }
    }

    private static JSONObject person(AppServer.User user) {
        return new JSONObject(true).fluentPut("userId", user.id).fluentPut("nickName", user.nickname)
                .fluentPut("userIcon", user.icon).fluentPut("levelIcon", "");
    }

    private Object lineUpMic(AppServer.Request r) {
        AppServer.User user = user(r);
        String roomId = r.param("roomId");
        Voice v = voice(roomId);
        synchronized (v) {
            if (v.black.containsKey(user.id)) throw new AppServer.Refusal(1, "你已被加入黑名单");
            if (seatOf(v, user.id) != null) throw new AppServer.Refusal(1, "你已在麦上");
            v.lineUp.put(user.id, person(user).fluentPut("indexType", Integer.parseInt(r.param("type"))));
        }
        //房主申请直接通过
        if (ownerOf(roomId) == user.id) return approve(roomId, v, user.id);
        server.channel.publish(roomId, 6012, null, null);
        return AppServer.ok();
    }

    private Object audit(AppServer.Request r) {
        return approve(r.param("roomId"), manager(r), userId(r));
    }

    /** Takes the request off the list, keeps a free seat for the user and tells him to go on the mic. */
    private Object approve(String roomId, Voice v, long userId) {
        int index = -1;
        synchronized (v) {
            JSONObject request = v.lineUp.remove(userId);
            if (request == null) throw new AppServer.Refusal(1, "申请已失效");
            if (request.getIntValue("indexType") == 20 && free(v, 0)) index = 0;
            for (int i = 1; index < 0 && i < SEATS; i++) if (free(v, i)) index = i;
            if (index < 0) throw new AppServer.Refusal(1, "麦位已满");
            v.approved.put(userId, index);
        }
        server.channel.publish(roomId, 6009, new JSONObject().fluentPut("index", String.valueOf(index)), String.valueOf(userId));
        return AppServer.ok();
    }

    private static boolean free(Voice v, int index) {
        return v.seats[index].getLongValue("userId") == -1 && !v.approved.containsValue(index);
    }

    private Object upMicSuccess(AppServer.Request r) {
        AppServer.User user = user(r);
        String roomId = r.param("roomId");
        Voice v = voice(roomId);
        synchronized (v) {
            Integer index = v.approved.remove(user.id);
            if (index == null) throw new AppServer.Refusal(1, "没有可上的麦位");
            v.seats[index] = emptySeat(index).fluentPutAll(person(user)).fluentPut("agoraUserId", String.valueOf(user.id));
        }
        publishSeats(roomId);
        return AppServer.ok();
    }

    private Object kickOut(AppServer.Request r) {
        Voice v = manager(r);
        String roomId = r.param("roomId");
        long userId = userId(r);
        if (ownerOf(roomId) == userId) throw new AppServer.Refusal(1, "不能踢出房主");
        leaveRoom(roomId, userId);
        AppServer.User kicked = server.user(userId);
        if ("2".equals(r.param("type")) && kicked != null) {
            synchronized (v) {
                v.black.put(userId, person(kicked).fluentPut("joinDate", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date())));
            }
        }
        server.channel.publish(roomId, 6005, null, String.valueOf(userId));
        return AppServer.ok();
    }
}
