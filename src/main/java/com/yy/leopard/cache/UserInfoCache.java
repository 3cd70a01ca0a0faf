package com.yy.leopard.cache;

/**
 * The signed-in user. (Interim until the database lands.)
 */
public class UserInfoCache {
    private static final UserInfoCache instance = new UserInfoCache();
    public static String token = "";

    public static UserInfoCache getInstance() {
        return instance;
    }

    public UserInfoCache getUserInfo() {
        return this;
    }

    public String getToken() {
        return token;
    }
}
