/*
 * Reads the signed-in user from UserInfoCache on every call and derives the id, its text form and
 * the VIP and sex flags from that one object; nothing is kept here.
 */
package com.yy.leopard.bizutils;

import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.entities.User;

/**
 * The signed-in user's facts.
 */
public class UserUtil {
    /** "" while nobody is signed in. */
    public static String getUidString() {
        long uid = getUid();
        return uid == 0 ? "" : String.valueOf(uid);
    }

    public static User getUser() {
        return UserInfoCache.getInstance().getUserInfo();
    }

    public static long getUid() {
        return getUser().getUserId();
    }

    public static boolean isVip() {
        // Any level above 0 counts as VIP.
        return getUser().getVipLevel() > 0;
    }

    /** sex 0 is a man, as the audience list shows it. */
    public static boolean isMan() {
        return getUser().getSex() == 0;
    }
}
