package com.yy.leopard.bizutils;

import com.yy.leopard.cache.UserInfoCache;

/**
 * The signed-in user's facts.
 */
public class UserUtil {
    public static String getUidString() {
        return String.valueOf(UserInfoCache.getInstance().getUserInfo().getUserId());
    }
}
