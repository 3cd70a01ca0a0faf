package com.yy.leopard.bizutils;

import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.entities.User;

/**
 * The signed-in user's facts.
 */
public class UserUtil {
    public static String getUidString() {
        return String.valueOf(UserInfoCache.getInstance().getUserInfo().getUserId());
    }

    public static User getUser() {
        return UserInfoCache.getInstance().getUserInfo();
    }

    public static long getUid() {
        return getUser().getUserId();
    }

    public static boolean isVip() {
        return getUser().getVipLevel() > 0;
    }
}
