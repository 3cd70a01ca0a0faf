/*
 * One shared access point to the signed-in user. It reads the current-user row from the database
 * on every call rather than keeping a copy.
 */
package com.yy.leopard.cache;

import com.yy.leopard.db.AppDatabase;
import com.yy.leopard.entities.User;

/**
 * The signed-in user: the database's current-user row, read fresh on each call so a new sign-in
 * shows at once. With nobody signed in it is an empty User (no token).
 */
public class UserInfoCache {
    private static final UserInfoCache instance = new UserInfoCache();

    public static UserInfoCache getInstance() {
        return instance;
    }

    public User getUserInfo() {
        User user = AppDatabase.getInstance().userDao().getCurrentUser();
        // When there is no row it returns a new empty User, so callers never get null but get a
        // different object each time.
        return user == null ? new User() : user;
    }
}
