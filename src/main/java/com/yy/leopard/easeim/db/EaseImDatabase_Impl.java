/*
 * Supplies the open helper, the invalidation tracker and table clearing from one CREATE_TABLES
 * array through RoomSchema, so the schema is stated once. The open helper creates the table at
 * version 1 and checks it against IDENTITY_HASH. onOpen then wires the connection into Room. The
 * DAO is built lazily and cached.
 */
package com.yy.leopard.easeim.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.yy.leopard.db.RoomSchema;
import com.yy.leopard.easeim.db.dao.JoinFamilyMessageDao;
import com.yy.leopard.easeim.db.dao.JoinFamilyMessageDao_Impl;

/**
 * Room's implementation of EaseImDatabase, written as Room generates it: creates and checks the
 * table and hands out its DAO.
 */
public final class EaseImDatabase_Impl extends EaseImDatabase {
  /**
   * Stored with the schema and compared when the database opens.
   */
  private static final String IDENTITY_HASH = "6d505ff730ac29b5ca4ac6a939461bc3";

  // Change IDENTITY_HASH and bump the version together whenever this changes.
  private static final String[] CREATE_TABLES = {
      "CREATE TABLE IF NOT EXISTS `JoinFamilyMessage` (`msgType` TEXT, `msgTime` INTEGER NOT NULL, `messageId` TEXT, `toUserId` TEXT NOT NULL, `fromUserId` TEXT NOT NULL, `fromUserIcon` TEXT, `fromUserName` TEXT, `fromUserSex` INTEGER NOT NULL, `fromAge` INTEGER NOT NULL, `chatRoomId` TEXT, `ext` TEXT, `msgContent` TEXT, `applyType` INTEGER NOT NULL, `handleStatus` INTEGER NOT NULL, PRIMARY KEY(`fromUserId`, `toUserId`))"
  };

  /**
   * Cached DAO, guarded by the lock on this inside joinFamilyMessageDao.
   */
  private JoinFamilyMessageDao _joinFamilyMessageDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // This version 1 must equal the @Database version on EaseImDatabase.
    return new RoomSchema.Delegate(config, 1, IDENTITY_HASH, CREATE_TABLES) {
      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // Keeps the opened connection in RoomDatabase's mDatabase and starts invalidation tracking
        // on it, so queries and observers use this connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }
    }.openHelper();
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Tracks the table names that RoomSchema.tableNames reads from CREATE_TABLES, so a table added
    // there is tracked as well.
    return new InvalidationTracker(this, RoomSchema.tableNames(CREATE_TABLES));
  }

  @Override
  public void clearAllTables() {
    RoomSchema.clearAll(this, CREATE_TABLES);
  }

  @Override
  public JoinFamilyMessageDao joinFamilyMessageDao() {
    // The lock makes concurrent first calls share one DAO instance instead of each building its
    // own.
    synchronized (this) {
      if (_joinFamilyMessageDao == null) {
        _joinFamilyMessageDao = new JoinFamilyMessageDao_Impl(this);
      }
      return _joinFamilyMessageDao;
    }
  }
}
