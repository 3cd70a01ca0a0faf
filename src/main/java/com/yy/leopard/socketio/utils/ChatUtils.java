/*
 * Reads single values from a message's ext JSON text. Empty text, and text that fails to parse as
 * an object, yield "".
 */
package com.yy.leopard.socketio.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.yy.util.util.StringUtils;

public class ChatUtils {
    /** One key of a message's ext JSON; "" when the ext is empty or not a JSON object. */
    public static String getExtValue(String ext, String key) {
        if (StringUtils.isEmpty(ext)) {
            return "";
        }
        try {
            JSONObject json = JSON.parseObject(ext);
            // A key missing from a parsed object gives null from getString, not "".
            return json == null ? "" : json.getString(key);
        } catch (RuntimeException e) {
            return "";
        }
    }
}
