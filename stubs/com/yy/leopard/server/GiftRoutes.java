/*
 * Part of the server stand-in (AppServer) for the app's backend, the gifts: /gift/list answers the
 * gifts with their prices and the user's diamonds; /gift/send takes the price from the sender's
 * diamonds (too few: refused with the not-enough status), adds it to his audience score in the room
 * and publishes the gift on the room's channel (6013, the gift as ext); memberEnter publishes a
 * user's entry (6014), a VIP's ext carrying the banner picture (contentPic), the text and an entry
 * effect.
 * Art: /gift/icon a solid PNG of the given colour, /gift/effect an SVGA 1.x file of the given
 * frames.
 */
package com.yy.leopard.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.yy.leopard.http.SystemStatus;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public class GiftRoutes {
    /** Each user's diamonds (none when absent). */
    public final Map<Long, Integer> diamonds = new ConcurrentHashMap<>();
    private final AppServer server;
    /** id, name, price, effect level, icon colour */
    private static final Object[][] GIFTS = {
            {1, "玫瑰", 1, 0, "E91E63"}, {2, "棒棒糖", 5, 0, "FF9800"}, {3, "爱心", 10, 0, "F44336"},
            {4, "么么哒", 20, 0, "9C27B0"}, {5, "香吻", 52, 0, "FF4081"}, {6, "钻戒", 99, 0, "00BCD4"},
            {7, "跑车", 520, 1, "3F51B5"}, {8, "游艇", 888, 1, "2196F3"}, {9, "城堡", 1314, 2, "FFC107"}};

    GiftRoutes(AppServer server) {
        this.server = server;
        server.route("/gift/list", r -> {
            JSONArray gifts = new JSONArray();
            for (Object[] g : GIFTS) gifts.add(gift(g));
            return AppServer.ok("gifts", gifts, "diamond", r.user == null ? 0 : diamonds.getOrDefault(r.user.id, 0));
        });
        server.route("/gift/send", this::send);
        server.route("/gift/icon", r -> icon(Integer.parseInt(r.param("color"), 16)));
        server.route("/gift/effect", r -> effect(Integer.parseInt(r.param("frames"))));
    }

    private JSONObject gift(Object[] g) {
        int level = (int) g[3];
        return new JSONObject(true).fluentPut("giftId", g[0]).fluentPut("giftName", g[1]).fluentPut("price", g[2])
                .fluentPut("effectLevel", level).fluentPut("giftIcon", server.url() + "/gift/icon?color=" + g[4])
                .fluentPut("effectUrl", level == 0 ? "" : server.url() + "/gift/effect?frames=" + 20 * (level + 1));
    }

    private Object send(AppServer.Request r) {
        AppServer.User user = r.user;
        if (user == null) throw new AppServer.Refusal(1, "请先登录");
        AppServer.User to = server.user(Long.parseLong(r.param("toUserId")));
        int giftId = Integer.parseInt(r.param("giftId"));
        if (to == null || giftId < 1 || giftId > GIFTS.length) throw new AppServer.Refusal(1, "送礼失败");
        JSONObject ext = gift(GIFTS[giftId - 1]);
        int left;
        synchronized (diamonds) {
            left = diamonds.getOrDefault(user.id, 0) - ext.getIntValue("price");
            if (left < 0) {
                throw new AppServer.Refusal(SystemStatus.CHAT_ROOM_DIAMOND_NOT_ENOUGH.getCode(), "钻石不足，请充值");
            }
            diamonds.put(user.id, left);
            RoomRoutes.Member sender = server.room.audienceOf(String.valueOf(r.param("roomId"))).get(user.id);
            if (sender != null) sender.score += ext.getIntValue("price");
        }
        String content = "送给 " + to.nickname + " " + ext.getString("giftName");
        ext.fluentPut("toUserId", String.valueOf(to.id)).fluentPut("toNickName", to.nickname).fluentPut("giftCount", 1);
        if (ext.getIntValue("effectLevel") == 2) ext.put("bulletChat", user.nickname + " " + content);
        JSONObject message = server.channel.publish(r.param("roomId"), new JSONObject(true).fluentPut("type", 6013)
                .fluentPut("fromUser", String.valueOf(user.id)).fluentPut("userName", user.nickname).fluentPut("icon", user.icon)
                .fluentPut("msgContent", content).fluentPut("ext", ext.toJSONString()));
        server.voice.addCharm(r.param("roomId"), to.id, ext.getIntValue("price"));
        JSONObject chat = new JSONObject(true).fluentPut("from", String.valueOf(user.id)).fluentPut("nickname", user.nickname).fluentPut("icon", user.icon)
                .fluentPut("toUser", String.valueOf(to.id)).fluentPut("targetId", r.param("roomId")).fluentPut("type", "6013")
                .fluentPut("msg", content).fluentPut("ext", message.getString("ext")).fluentPut("cTime", message.get("msgTime"));
        return AppServer.ok("diamond", left, "chat", chat);
    }

    /** Publishes the entry of a user into a room; a VIP's comes with the banner and the entry effect. */
    public void memberEnter(String roomId, AppServer.User user) {
        String content = "<font color='#FFD54F'>" + user.nickname + "</font> 进入了房间";
        JSONObject ext = new JSONObject(true).fluentPut("msgContent", content);
        if (user.vip > 0) {
            ext.fluentPut("contentPic", server.url() + "/gift/icon?color=865EEC").fluentPut("effectLevel", 1)
                    .fluentPut("effectUrl", server.url() + "/gift/effect?frames=40");
        }
        server.channel.publish(roomId, new JSONObject(true).fluentPut("type", 6014).fluentPut("fromUser", String.valueOf(user.id))
                .fluentPut("userName", user.nickname).fluentPut("icon", user.icon).fluentPut("msgContent", content).fluentPut("ext", ext.toJSONString()));
    }

    private static byte[] icon(int rgb) throws IOException {
        BufferedImage image = new BufferedImage(24, 24, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 24; x++) for (int y = 0; y < 24; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static byte[] effect(int frames) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("movie.spec"));
            zip.write(("{\"ver\":\"1.1.0\",\"movie\":{\"viewBox\":{\"width\":750,\"height\":1334},\"fps\":20,\"frames\":"
                    + frames + "}}").getBytes(StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }
}
