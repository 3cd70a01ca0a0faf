/*
 * Backs AppDatabase with Room's open, tracking and clearing plumbing, all driven by the single
 * CREATE_TABLES array. createOpenHelper gives the statements and IDENTITY_HASH to
 * RoomSchema.Delegate, which creates, drops and validates the tables. createInvalidationTracker
 * and clearAllTables take the table names from the same statements. Each DAO getter builds its
 * _Impl on first call and returns that instance afterwards. Because every path reads
 * CREATE_TABLES, they all agree on the seven table names. table_visitor and table_beckoning_user
 * are keyed on the pair (userId, currentUserId), so one other user can have a separate row for
 * each signed-in user.
 */
package com.yy.leopard.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.yy.leopard.db.dao.BeckoningDao;
import com.yy.leopard.db.dao.BeckoningDao_Impl;
import com.yy.leopard.db.dao.ChatDao;
import com.yy.leopard.db.dao.ChatDao_Impl;
import com.yy.leopard.db.dao.ChatDaoV2;
import com.yy.leopard.db.dao.ChatDaoV2_Impl;
import com.yy.leopard.db.dao.MessageBeanDao;
import com.yy.leopard.db.dao.MessageBeanDao_Impl;
import com.yy.leopard.db.dao.NoticeBeanDao;
import com.yy.leopard.db.dao.NoticeBeanDao_Impl;
import com.yy.leopard.db.dao.UserDao;
import com.yy.leopard.db.dao.UserDao_Impl;
import com.yy.leopard.db.dao.VisitorDao;
import com.yy.leopard.db.dao.VisitorDao_Impl;

/**
 * Room's implementation of AppDatabase, written as Room generates it: creates and checks the
 * tables and hands out one DAO of each kind.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Written into room_master_table when the tables are created, and passed to RoomOpenHelper as
   * both the identity hash and the legacy hash. An existing file is therefore checked against this
   * exact value when it opens.
   */
  private static final String IDENTITY_HASH = "e6666b655421fffc028037318cde3bca";

  // Change IDENTITY_HASH and bump the version together whenever one of these changes.
  private static final String[] CREATE_TABLES = {
      "CREATE TABLE IF NOT EXISTS `table_chat` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `from` TEXT, `icon` TEXT, `nickname` TEXT, `toUser` TEXT, `type` TEXT, `targetId` TEXT, `msg` TEXT, `regTime` TEXT, `cTime` INTEGER NOT NULL, `sex` INTEGER NOT NULL, `msgId` TEXT, `pic` TEXT, `ext` TEXT)",
      "CREATE TABLE IF NOT EXISTS `table_chat_v2` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `from` TEXT, `icon` TEXT, `nickname` TEXT, `toUser` TEXT, `type` TEXT, `targetId` TEXT, `msg` TEXT, `regTime` TEXT, `cTime` INTEGER NOT NULL, `sex` INTEGER NOT NULL, `msgId` TEXT, `pic` TEXT, `ext` TEXT)",
      "CREATE TABLE IF NOT EXISTS `table_message` (`boxText` TEXT, `photoUrl` TEXT, `answerType` INTEGER NOT NULL, `answerTypeStr` TEXT, `mediaId` TEXT, `clientMsgId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msgId` TEXT, `sendId` TEXT, `receiveId` TEXT, `nickName` TEXT, `avatar` TEXT, `content` TEXT, `sendTime` INTEGER NOT NULL, `typeId` TEXT, `msgStatus` INTEGER NOT NULL, `sendState` INTEGER NOT NULL, `sex` INTEGER NOT NULL, `pic` TEXT, `ext` TEXT, `isCreateByMyself` INTEGER NOT NULL, `isShow` INTEGER NOT NULL, `sourceTypeId` TEXT, `sourceMsgid` TEXT, `from` TEXT, `bigAdventureId` TEXT, `otherReadState` INTEGER NOT NULL, `truthAnswerId` INTEGER NOT NULL, `truthQuestionMsgId` TEXT, `truthQuestionSendId` INTEGER NOT NULL, `bigAdventureAnswerId` INTEGER NOT NULL, `isNeedSendDiamond` INTEGER NOT NULL, `isShowPinkDiamonndNotify` INTEGER NOT NULL, `receiveGift` INTEGER NOT NULL, `drama1V1Complete` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `table_user` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `nickName` TEXT, `sex` INTEGER NOT NULL, `age` INTEGER NOT NULL, `isCurrentUser` INTEGER NOT NULL, `regTime` INTEGER NOT NULL, `loginTime` INTEGER NOT NULL, `password` TEXT, `token` TEXT, `userIcon` TEXT, `vipLevel` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `fid` INTEGER NOT NULL, `iconStatus` INTEGER NOT NULL, `idCardStatus` INTEGER NOT NULL, `mobileNo` TEXT, `userIdShow` TEXT, `userStatus` TEXT)",
      "CREATE TABLE IF NOT EXISTS `table_visitor` (`userId` INTEGER NOT NULL, `nickname` TEXT, `userIconUrl` TEXT, `sex` INTEGER NOT NULL, `age` INTEGER NOT NULL, `accessTime` INTEGER NOT NULL, `currentUserId` INTEGER NOT NULL, `signature` TEXT, `visitTimes` INTEGER NOT NULL, PRIMARY KEY(`userId`, `currentUserId`))",
      "CREATE TABLE IF NOT EXISTS `table_beckoning_user` (`userId` INTEGER NOT NULL, `currentUserId` INTEGER NOT NULL, `nickName` TEXT, `userIcon` TEXT, `sex` INTEGER NOT NULL, `age` INTEGER NOT NULL, `isLove` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, PRIMARY KEY(`userId`, `currentUserId`))",
      "CREATE TABLE IF NOT EXISTS `table_notice` (`id` TEXT, `title` TEXT, `hasContent` INTEGER NOT NULL, `group` INTEGER NOT NULL, `noticeLink` TEXT, `contentLink` TEXT, `content` TEXT, `contentType` TEXT, `contentUrl` TEXT, `sendId` TEXT, `isRead` INTEGER NOT NULL, `sendTime` TEXT, `lifeTime` TEXT, `sendUserIcon` TEXT, `sendUserNickName` TEXT, `toUserId` TEXT, `_msgId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msgId` TEXT, `ext` TEXT)"
  };

  /**
   * Each DAO field stays null until its getter first runs, then holds that one instance. All seven
   * are guarded by this object's monitor.
   */
  private ChatDao _chatDao;
  private ChatDaoV2 _chatDaoV2;
  private MessageBeanDao _messageBeanDao;
  private UserDao _userDao;
  private VisitorDao _visitorDao;
  private BeckoningDao _beckoningDao;
  private NoticeBeanDao _noticeBeanDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The anonymous subclass only adds onOpen. Creating, dropping and validating come from
    // RoomSchema.Delegate, and openHelper() wraps that delegate in a RoomOpenHelper.
    return new RoomSchema.Delegate(config, 1, IDENTITY_HASH, CREATE_TABLES) {
      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // Records the opened database in RoomDatabase's mDatabase field before the invalidation
        // tracker is initialised on it.
        mDatabase = db;
        // Prepares the tracker's bookkeeping on this connection, so that observed queries can be
        // refreshed when the listed tables change.
        internalInitInvalidationTracker(db);
      }
    }.openHelper();
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The tracker watches exactly the seven names taken from CREATE_TABLES; for example, the first
    // statement gives table_chat.
    return new InvalidationTracker(this, RoomSchema.tableNames(CREATE_TABLES));
  }

  @Override
  public void clearAllTables() {
    // Deletes every row of every table in one transaction, then checkpoints and vacuums the file;
    // see RoomSchema.clearAll.
    RoomSchema.clearAll(this, CREATE_TABLES);
  }

  @Override
  public ChatDao chatDao() {
    // Locking on the database object means two threads asking at the same moment get the same DAO,
    // not two.
    synchronized (this) {
      if (_chatDao == null) {
        _chatDao = new ChatDao_Impl(this);
      }
      return _chatDao;
    }
  }

  @Override
  public ChatDaoV2 chatDaoV2() {
    // The lock is brief: after the first call it covers only a null check.
    synchronized (this) {
      if (_chatDaoV2 == null) {
        _chatDaoV2 = new ChatDaoV2_Impl(this);
      }
      return _chatDaoV2;
    }
  }

  @Override
  public MessageBeanDao messageBeanDao() {
    synchronized (this) {
      if (_messageBeanDao == null) {
        _messageBeanDao = new MessageBeanDao_Impl(this);
      }
      return _messageBeanDao;
    }
  }

  @Override
  public UserDao userDao() {
    synchronized (this) {
      if (_userDao == null) {
        _userDao = new UserDao_Impl(this);
      }
      return _userDao;
    }
  }

  @Override
  public VisitorDao visitorDao() {
    synchronized (this) {
      if (_visitorDao == null) {
        _visitorDao = new VisitorDao_Impl(this);
      }
      return _visitorDao;
    }
  }

  @Override
  public BeckoningDao beckoningDao() {
    synchronized (this) {
      if (_beckoningDao == null) {
        _beckoningDao = new BeckoningDao_Impl(this);
      }
      return _beckoningDao;
    }
  }

  @Override
  public NoticeBeanDao noticeBeanDao() {
    synchronized (this) {
      if (_noticeBeanDao == null) {
        _noticeBeanDao = new NoticeBeanDao_Impl(this);
      }
      return _noticeBeanDao;
    }
  }
}
