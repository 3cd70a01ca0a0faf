/*
 * Serializes any object to a JSON string with fastjson's JSON.toJSONString.
 */
package com.yy.leopard.comutils;

import com.alibaba.fastjson.JSON;

public class JsonUtils {

    public static String toJson(Object object) {
        return JSON.toJSONString(object);
    }
}
