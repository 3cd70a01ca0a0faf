/*
 * Part of the server stand-in (AppServer) for the app's backend, the room chat: /audioRoom/sendMsg
 * publishes a user's message on the room's channel (type 6000, content and atExt as sent), unless he
 * is banned in the room, not real-person verified, or short of the diamonds a message costs (taken
 * from his diamonds).
 */
package com.yy.leopard.server;

import com.alibaba.fastjson.JSONObject;
import com.yy.leopard.http.SystemStatus;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ChatRoutes {
    /** Users who have not passed real-person verification: they may not speak. */
    public final Set<Long> unverified = ConcurrentHashMap.newKeySet();
    /** Diamonds a message costs (0: free). */
    public volatile int msgPrice;
    /** "roomId:userId" of users banned from a room's chat. */
    public final Set<String> banned = ConcurrentHashMap.newKeySet();

    ChatRoutes(AppServer server) {
        server.route("/audioRoom/sendMsg", r -> {
            AppServer.User user = r.user;
            String roomId = r.param("roomId");
            if (user == null) throw new AppServer.Refusal(1, "请先登录");
            if (banned.contains(roomId + ":" + user.id)) throw new AppServer.Refusal(1, "你已被禁言");
            if (unverified.contains(user.id)) {
                throw new AppServer.Refusal(SystemStatus.REAL_PERSON_AUTH_SEND_MSG_NO.getCode(), "请先完成真人认证");
            }
            Map<Long, Integer> diamonds = server.gift.diamonds;
            synchronized (diamonds) {
                int left = diamonds.getOrDefault(user.id, 0) - msgPrice;
                if (left < 0) throw new AppServer.Refusal(SystemStatus.CHAT_ROOM_DIAMOND_NOT_ENOUGH.getCode(), "钻石不足");
                if (msgPrice > 0) diamonds.put(user.id, left);
            }
            JSONObject message = new JSONObject(true).fluentPut("type", 6000)
                    .fluentPut("fromUser", String.valueOf(user.id)).fluentPut("userName", user.nickname)
                    .fluentPut("icon", user.icon).fluentPut("msgContent", r.param("content")).fluentPut("atExt", r.param("atExt"));
            server.channel.publish(roomId, message);
            return AppServer.ok();
        });
    }
}
