/*
 * Holds one process-wide Room database in a static field: init builds it, getInstance hands it
 * out, and callers get the join-family DAO from it.
 */
package com.yy.leopard.easeim.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.yy.leopard.easeim.db.dao.JoinFamilyMessageDao;
import com.yy.leopard.easeim.db.entities.JoinFamilyMessage;

/**
 * The messaging side's own database, apart from the app's: the join-family messages. LeopardApp
 * opens it at start.
 */
@Database(entities = {JoinFamilyMessage.class}, version = 1, exportSchema = false)
public abstract class EaseImDatabase extends RoomDatabase {

    // Stays null until init runs, so getInstance returns null before that.
    private static EaseImDatabase sInstance;

    // Each call builds a new instance and replaces the previous one; Room finds
    // EaseImDatabase_Impl by its name. allowMainThreadQueries turns off Room's main-thread check,
    // so DAO calls may run on the UI thread.
    public static void init(Context context) {
        sInstance = Room.databaseBuilder(context, EaseImDatabase.class, "easeim.db").allowMainThreadQueries().build();
    }

    public static EaseImDatabase getInstance() {
        return sInstance;
    }

    public abstract JoinFamilyMessageDao joinFamilyMessageDao();
}
