/*
 * Stores join-family request messages in the JoinFamilyMessage table through Room and reads them
 * back. The constructor builds two statement adapters on the shared RoomDatabase. One writes every
 * column with INSERT OR REPLACE. The other rewrites the rows that match an entity's fromUserId and
 * toUserId pair. The list and count queries bind their arguments by position and run synchronously
 * through DBUtil.query, and each closes its cursor and releases its pooled statement in a finally
 * block. Inserts and updates wrap the whole batch in one transaction, so a batch that throws part
 * way is rolled back.
 */
package com.yy.leopard.easeim.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.yy.leopard.easeim.db.entities.JoinFamilyMessage;

import java.util.ArrayList;
import java.util.List;

public final class JoinFamilyMessageDao_Impl implements JoinFamilyMessageDao {
  /**
   * Shared by both adapters and every query; it also opens the transactions and checks that no
   * suspending transaction is active on the calling thread.
   */
  private final RoomDatabase __db;

  /**
   * Binds an entity into the fourteen placeholders of the INSERT OR REPLACE statement, in the
   * column order that statement lists.
   */
  private final EntityInsertionAdapter<JoinFamilyMessage> __insertionAdapterOfJoinFamilyMessage;

  /**
   * Unlike a primary-key update, this adapter's WHERE clause matches on the sender and receiver
   * ids, so placeholders 15 and 16 repeat fromUserId and toUserId.
   */
  private final EntityDeletionOrUpdateAdapter<JoinFamilyMessage> __updateAdapterOfJoinFamilyMessage;

  public JoinFamilyMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJoinFamilyMessage = new EntityInsertionAdapter<JoinFamilyMessage>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts with an existing unique key replaces the old row
        // instead of failing, so inserting the same message again overwrites it.
        return "INSERT OR REPLACE INTO `JoinFamilyMessage` (`msgType`,`msgTime`,`messageId`,`toUserId`,`fromUserId`,`fromUserIcon`,`fromUserName`,`fromUserSex`,`fromAge`,`chatRoomId`,`ext`,`msgContent`,`applyType`,`handleStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JoinFamilyMessage value) {
        // Nullable strings must go through bindNull, because a Java null cannot be bound as a
        // string; every object-typed getter below follows the same pattern.
        if (value.getMsgType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMsgType());
        }
        // Primitive fields (msgTime, fromUserSex, fromAge, applyType, handleStatus) can never be
        // null and are bound as longs, and the int fields widen without loss.
        stmt.bindLong(2, value.getMsgTime());
        if (value.getMessageId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessageId());
        }
        if (value.getToUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getToUserId());
        }
        if (value.getFromUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFromUserId());
        }
        if (value.getFromUserIcon() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFromUserIcon());
        }
        if (value.getFromUserName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFromUserName());
        }
        stmt.bindLong(8, value.getFromUserSex());
        stmt.bindLong(9, value.getFromAge());
        if (value.getChatRoomId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getChatRoomId());
        }
        if (value.getExt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExt());
        }
        if (value.getMsgContent() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMsgContent());
        }
        stmt.bindLong(13, value.getApplyType());
        stmt.bindLong(14, value.getHandleStatus());
      }
    };
    this.__updateAdapterOfJoinFamilyMessage = new EntityDeletionOrUpdateAdapter<JoinFamilyMessage>(__db) {
      @Override
      public String createQuery() {
        // Every row whose fromUserId and toUserId equal the entity's is overwritten, so two stored
        // messages that share that pair would both take these values. OR REPLACE resolves a
        // unique-key collision by replacing the colliding row.
        return "UPDATE OR REPLACE `JoinFamilyMessage` SET `msgType` = ?,`msgTime` = ?,`messageId` = ?,`toUserId` = ?,`fromUserId` = ?,`fromUserIcon` = ?,`fromUserName` = ?,`fromUserSex` = ?,`fromAge` = ?,`chatRoomId` = ?,`ext` = ?,`msgContent` = ?,`applyType` = ?,`handleStatus` = ? WHERE `fromUserId` = ? AND `toUserId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JoinFamilyMessage value) {
        if (value.getMsgType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMsgType());
        }
        stmt.bindLong(2, value.getMsgTime());
        if (value.getMessageId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessageId());
        }
        if (value.getToUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getToUserId());
        }
        if (value.getFromUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFromUserId());
        }
        if (value.getFromUserIcon() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFromUserIcon());
        }
        if (value.getFromUserName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFromUserName());
        }
        stmt.bindLong(8, value.getFromUserSex());
        stmt.bindLong(9, value.getFromAge());
        if (value.getChatRoomId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getChatRoomId());
        }
        if (value.getExt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExt());
        }
        if (value.getMsgContent() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMsgContent());
        }
        stmt.bindLong(13, value.getApplyType());
        stmt.bindLong(14, value.getHandleStatus());
        // The WHERE placeholders are filled from the same entity, so a row is found by the ids it
        // is being given and changing either id moves the match to a different row. A null id
        // binds NULL, and `= NULL` is never true in SQL, so that update changes nothing.
        if (value.getFromUserId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFromUserId());
        }
        if (value.getToUserId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getToUserId());
        }
      }
    };
  }

  /**
   * Builds one entity from the cursor's current row by looking up each column by name. A column
   * that is absent from the result (index -1) is skipped and keeps the constructor default, so the
   * converter works for any SELECT, including one that returns only some columns.
   */
  private JoinFamilyMessage __entityCursorConverter_comYyLeopardEaseimDbEntitiesJoinFamilyMessage(Cursor cursor) {
    final int _cursorIndexOfMsgType = cursor.getColumnIndex("msgType");
    final int _cursorIndexOfMsgTime = cursor.getColumnIndex("msgTime");
    final int _cursorIndexOfMessageId = cursor.getColumnIndex("messageId");
    final int _cursorIndexOfToUserId = cursor.getColumnIndex("toUserId");
    final int _cursorIndexOfFromUserId = cursor.getColumnIndex("fromUserId");
    final int _cursorIndexOfFromUserIcon = cursor.getColumnIndex("fromUserIcon");
    final int _cursorIndexOfFromUserName = cursor.getColumnIndex("fromUserName");
    final int _cursorIndexOfFromUserSex = cursor.getColumnIndex("fromUserSex");
    final int _cursorIndexOfFromAge = cursor.getColumnIndex("fromAge");
    final int _cursorIndexOfChatRoomId = cursor.getColumnIndex("chatRoomId");
    final int _cursorIndexOfExt = cursor.getColumnIndex("ext");
    final int _cursorIndexOfMsgContent = cursor.getColumnIndex("msgContent");
    final int _cursorIndexOfApplyType = cursor.getColumnIndex("applyType");
    final int _cursorIndexOfHandleStatus = cursor.getColumnIndex("handleStatus");
    final JoinFamilyMessage _entity = new JoinFamilyMessage();
    if (_cursorIndexOfMsgType != -1) {
      // getString returns null for a NULL cell, so nullable text comes back as null.
      _entity.setMsgType(cursor.getString(_cursorIndexOfMsgType));
    }
    if (_cursorIndexOfMsgTime != -1) {
      _entity.setMsgTime(cursor.getLong(_cursorIndexOfMsgTime));
    }
    if (_cursorIndexOfMessageId != -1) {
      _entity.setMessageId(cursor.getString(_cursorIndexOfMessageId));
    }
    if (_cursorIndexOfToUserId != -1) {
      _entity.setToUserId(cursor.getString(_cursorIndexOfToUserId));
    }
    if (_cursorIndexOfFromUserId != -1) {
      _entity.setFromUserId(cursor.getString(_cursorIndexOfFromUserId));
    }
    if (_cursorIndexOfFromUserIcon != -1) {
      _entity.setFromUserIcon(cursor.getString(_cursorIndexOfFromUserIcon));
    }
    if (_cursorIndexOfFromUserName != -1) {
      _entity.setFromUserName(cursor.getString(_cursorIndexOfFromUserName));
    }
    if (_cursorIndexOfFromUserSex != -1) {
      // getInt yields 0 for a NULL cell, so a NULL integer reads back the same as a stored 0.
      _entity.setFromUserSex(cursor.getInt(_cursorIndexOfFromUserSex));
    }
    if (_cursorIndexOfFromAge != -1) {
      _entity.setFromAge(cursor.getInt(_cursorIndexOfFromAge));
    }
    if (_cursorIndexOfChatRoomId != -1) {
      _entity.setChatRoomId(cursor.getString(_cursorIndexOfChatRoomId));
    }
    if (_cursorIndexOfExt != -1) {
      _entity.setExt(cursor.getString(_cursorIndexOfExt));
    }
    if (_cursorIndexOfMsgContent != -1) {
      _entity.setMsgContent(cursor.getString(_cursorIndexOfMsgContent));
    }
    if (_cursorIndexOfApplyType != -1) {
      _entity.setApplyType(cursor.getInt(_cursorIndexOfApplyType));
    }
    if (_cursorIndexOfHandleStatus != -1) {
      _entity.setHandleStatus(cursor.getInt(_cursorIndexOfHandleStatus));
    }
    return _entity;
  }

  /**
   * Returns one room's messages to one user that have the given msgType and applyType, with lower
   * handleStatus values first; the order among rows with equal status is not defined. A null
   * string argument binds NULL, matches no row, and yields an empty list.
   */
  @Override
  public List<JoinFamilyMessage> getMessageListByMsgType(final String chatroomId,
      final String toUserId, final String msgType, final int applyType) {
    // SQLite compares column names without regard to case, so chatroomId here refers to the
    // chatRoomId column.
    final String _sql = "SELECT * FROM JoinFamilyMessage WHERE  chatroomId = ? AND toUserId = ? AND msgType = ? AND applyType = ? ORDER BY handleStatus ASC";
    // The statement is pooled, and it is released in the finally block so it returns to the pool
    // even if reading the cursor throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (chatroomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatroomId);
    }
    _argIndex = 2;
    if (toUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, toUserId);
    }
    _argIndex = 3;
    if (msgType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgType);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, applyType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized to the row count, so an empty result gives an empty list and never
      // null.
      final List<JoinFamilyMessage> _result = new ArrayList<JoinFamilyMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JoinFamilyMessage _entity;
        _entity = __entityCursorConverter_comYyLeopardEaseimDbEntitiesJoinFamilyMessage(_cursor);
        _result.add(_entity);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts rows for the room, user and msgType whose msgTime is strictly after lastReadTime. For
   * example, with messages at 100, 200 and 300 and lastReadTime 200, only the message at 300
   * qualifies and the result is 1.
   */
  @Override
  public int hasNewMessage(final String chatroomId, final String toUserId, final String msgType,
      final long lastReadTime) {
    // applyType is written into the SQL as the literal 1 rather than bound, so this count only
    // ever covers that apply type.
    final String _sql = "SELECT COUNT(*) FROM joinfamilymessage WHERE chatRoomId = ? AND toUserId = ?  AND applyType = 1 AND msgType = ? AND msgTime > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (chatroomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatroomId);
    }
    _argIndex = 2;
    if (toUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, toUserId);
    }
    _argIndex = 3;
    if (msgType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgType);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, lastReadTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns a single row; the 0 branch only covers a cursor that cannot move to it.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns row ids in argument order. setTransactionSuccessful must run before endTransaction, or
   * the whole batch is rolled back.
   */
  @Override
  public long[] insert(final JoinFamilyMessage... messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfJoinFamilyMessage.insertAndReturnIdsArray(messages);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sums the rows changed by each entity's update, which counts every row matching each
   * sender/receiver pair, so the total can differ from the number of entities passed.
   */
  @Override
  public int update(final JoinFamilyMessage... messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfJoinFamilyMessage.handleMultiple(messages);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
