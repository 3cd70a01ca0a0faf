/*
 * Declares the Room database of seven entities at schema version 1 and keeps one process-wide
 * instance. init builds it from a Context and getInstance returns it. The abstract DAO getters,
 * implemented in AppDatabase_Impl, give access to each table.
 */
package com.yy.leopard.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.yy.leopard.db.dao.BeckoningDao;
import com.yy.leopard.db.dao.ChatDao;
import com.yy.leopard.db.dao.ChatDaoV2;
import com.yy.leopard.db.dao.MessageBeanDao;
import com.yy.leopard.db.dao.NoticeBeanDao;
import com.yy.leopard.db.dao.UserDao;
import com.yy.leopard.db.dao.VisitorDao;
import com.yy.leopard.entities.BeckoningUser;
import com.yy.leopard.entities.Chat;
import com.yy.leopard.entities.ChatV2;
import com.yy.leopard.entities.MessageBean;
import com.yy.leopard.entities.NoticeBean;
import com.yy.leopard.entities.User;
import com.yy.leopard.entities.Visitor;

/**
 * The app's local database: chats, messages, users (the signed-in one is the row with
 * isCurrentUser = 1), visitors, beckoned users and notices. LeopardApp opens it at start.
 */
@Database(entities = {Chat.class, ChatV2.class, MessageBean.class, User.class, Visitor.class, BeckoningUser.class, NoticeBean.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // Null until init runs. Each call to init replaces it with a newly built database object.
    private static AppDatabase sInstance;

    // The name leopard.db becomes the database file name, which AppDatabase_Impl's open helper
    // receives as config.name.
    public static void init(Context context) {
        // The DAOs are synchronous and the current user is read on the UI thread.
        sInstance = Room.databaseBuilder(context, AppDatabase.class, "leopard.db").allowMainThreadQueries().build();
    }

    // Returns null if called before init.
    public static AppDatabase getInstance() {
        return sInstance;
    }

    public abstract ChatDao chatDao();

    public abstract ChatDaoV2 chatDaoV2();

    public abstract MessageBeanDao messageBeanDao();

    public abstract UserDao userDao();

    public abstract VisitorDao visitorDao();

    public abstract BeckoningDao beckoningDao();

    public abstract NoticeBeanDao noticeBeanDao();
}
