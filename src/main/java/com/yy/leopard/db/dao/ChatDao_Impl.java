/*
 * Stores and reads Chat rows in the SQLite table table_chat through Room. The constructor builds
 * three statement adapters that bind Chat fields to positional parameters: insert-or-replace,
 * delete by _id, and update-or-replace by _id. insert, delete and update each run one of these
 * adapters inside a transaction on the shared RoomDatabase. They mark the transaction successful
 * only after the adapter returns and end it in finally, so an exception leaves the batch
 * uncommitted. getAllChat and findByMsgId run plain SELECTs and turn each cursor row into a Chat
 * through cursorToChat.
 */
package com.yy.leopard.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.yy.leopard.entities.Chat;

import java.util.ArrayList;
import java.util.List;

public final class ChatDao_Impl implements ChatDao {
  /**
   * The one database that every adapter, transaction and query in the class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole rows, and because of OR REPLACE an existing row with the same _id is overwritten
   * instead of raising a conflict.
   */
  private final EntityInsertionAdapter<Chat> __insertionAdapterOfChat;

  /**
   * Removes rows matched by _id alone, so all other Chat fields are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<Chat> __deletionAdapterOfChat;

  /**
   * Rewrites every column of the row whose _id equals the entity's _id.
   */
  private final EntityDeletionOrUpdateAdapter<Chat> __updateAdapterOfChat;

  public ChatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChat = new EntityInsertionAdapter<Chat>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL so SQLite assigns a fresh rowid; a Chat with
        // _id 0 becomes a new row, while one with _id 7 replaces row 7.
        return "INSERT OR REPLACE INTO `table_chat` (`_id`,`from`,`icon`,`nickname`,`toUser`,`type`,`targetId`,`msg`,`regTime`,`cTime`,`sex`,`msgId`,`pic`,`ext`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chat value) {
        // Parameter numbers must follow the column order in createQuery; each String field that is
        // null is bound with bindNull, so the column stores SQL NULL.
        stmt.bindLong(1, value.get_id());
        if (value.getFrom() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFrom());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIcon());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNickname());
        }
        if (value.getToUser() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getToUser());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        if (value.getTargetId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTargetId());
        }
        if (value.getMsg() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMsg());
        }
        if (value.getRegTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRegTime());
        }
        // cTime and sex are primitives, so they are bound as longs with no null check.
        stmt.bindLong(10, value.getCTime());
        stmt.bindLong(11, value.getSex());
        if (value.getMsgId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMsgId());
        }
        if (value.getPic() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPic());
        }
        if (value.getExt() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExt());
        }
      }
    };
    this.__deletionAdapterOfChat = new EntityDeletionOrUpdateAdapter<Chat>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `table_chat` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chat value) {
        // The only parameter is the key, taken from the entity's _id.
        stmt.bindLong(1, value.get_id());
      }
    };
    this.__updateAdapterOfChat = new EntityDeletionOrUpdateAdapter<Chat>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets SQLite resolve a uniqueness conflict caused by the new values by
        // removing the conflicting row.
        return "UPDATE OR REPLACE `table_chat` SET `_id` = ?,`from` = ?,`icon` = ?,`nickname` = ?,`toUser` = ?,`type` = ?,`targetId` = ?,`msg` = ?,`regTime` = ?,`cTime` = ?,`sex` = ?,`msgId` = ?,`pic` = ?,`ext` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chat value) {
        // Binding matches the insert adapter for parameters 1 to 14, including the bindNull
        // handling of null strings.
        stmt.bindLong(1, value.get_id());
        if (value.getFrom() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFrom());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIcon());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNickname());
        }
        if (value.getToUser() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getToUser());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        if (value.getTargetId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTargetId());
        }
        if (value.getMsg() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMsg());
        }
        if (value.getRegTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRegTime());
        }
        stmt.bindLong(10, value.getCTime());
        stmt.bindLong(11, value.getSex());
        if (value.getMsgId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMsgId());
        }
        if (value.getPic() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPic());
        }
        if (value.getExt() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExt());
        }
        // Parameter 15 is the WHERE key; it is the same _id bound to parameter 1, so the row keeps
        // its key.
        stmt.bindLong(15, value.get_id());
      }
    };
  }

  @Override
  public long[] insert(final Chat... chat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields one row id per argument, in argument order, from the same transaction.
      long[] _result = __insertionAdapterOfChat.insertAndReturnIdsArray(chat);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final Chat... chat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple adds up the rows each entity affected, so a Chat whose _id matches no row
      // contributes 0.
      _total += __deletionAdapterOfChat.handleMultiple(chat);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Chat... chat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // The total counts only rows actually changed; entities with unknown _id values add 0.
      _total += __updateAdapterOfChat.handleMultiple(chat);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Chat> getAllChat() {
    // SQLite treats identifiers without regard to case, so TABLE_CHAT reads table_chat; with no
    // ORDER BY, row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM TABLE_CHAT";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the cursor's row count so it doesn't grow while filling.
      final List<Chat> _result = new ArrayList<Chat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(cursorToChat(_cursor));
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement happen in finally, so both are freed
      // even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Chat findByMsgId(final String msgId) {
    // A null msgId is bound as NULL, and msgId = NULL never matches in SQL, so findByMsgId(null)
    // returns null.
    final String _sql = "SELECT * FROM TABLE_CHAT WHERE msgId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (msgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the first row is mapped; if several rows share a msgId, which one comes first is up
      // to SQLite.
      if (_cursor.moveToFirst()) {
        return cursorToChat(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Columns missing from the cursor are skipped and keep the entity's defaults.
  private Chat cursorToChat(Cursor cursor) {
    // getColumnIndex yields -1 for a column the cursor lacks, which the checks below rely on to
    // skip that field.
    final int _cursorIndexOfId=cursor.getColumnIndex("_id");
    final int _cursorIndexOfFrom=cursor.getColumnIndex("from");
    final int _cursorIndexOfIcon=cursor.getColumnIndex("icon");
    final int _cursorIndexOfNickname=cursor.getColumnIndex("nickname");
    final int _cursorIndexOfToUser=cursor.getColumnIndex("toUser");
    final int _cursorIndexOfType=cursor.getColumnIndex("type");
    final int _cursorIndexOfTargetId=cursor.getColumnIndex("targetId");
    final int _cursorIndexOfMsg=cursor.getColumnIndex("msg");
    final int _cursorIndexOfRegTime=cursor.getColumnIndex("regTime");
    final int _cursorIndexOfCTime=cursor.getColumnIndex("cTime");
    final int _cursorIndexOfSex=cursor.getColumnIndex("sex");
    final int _cursorIndexOfMsgId=cursor.getColumnIndex("msgId");
    final int _cursorIndexOfPic=cursor.getColumnIndex("pic");
    final int _cursorIndexOfExt=cursor.getColumnIndex("ext");
    final Chat _entity = new Chat();
    if (_cursorIndexOfId != -1) {
      final int _tmp;
      // _id is read as an int, matching the int handed to set_id.
      _tmp = cursor.getInt(_cursorIndexOfId);
      _entity.set_id(_tmp);
    }
    if (_cursorIndexOfFrom != -1) {
      final String _tmp;
      // getString returns null for a SQL NULL, so a null written by the adapters reads back as
      // null.
      _tmp = cursor.getString(_cursorIndexOfFrom);
      _entity.setFrom(_tmp);
    }
    if (_cursorIndexOfIcon != -1) {
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfIcon);
      _entity.setIcon(_tmp);
    }
    if (_cursorIndexOfNickname != -1) {
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfNickname);
      _entity.setNickname(_tmp);
    }
    if (_cursorIndexOfToUser != -1) {
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfToUser);
      _entity.setToUser(_tmp);
    }
    if (_cursorIndexOfType != -1) {
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfType);
      _entity.setType(_tmp);
    }
    if (_cursorIndexOfTargetId != -1) {
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfTargetId);
      _entity.setTargetId(_tmp);
    }
    if (_cursorIndexOfMsg != -1) {
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfMsg);
      _entity.setMsg(_tmp);
    }
    if (_cursorIndexOfRegTime != -1) {
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfRegTime);
      _entity.setRegTime(_tmp);
    }
    if (_cursorIndexOfCTime != -1) {
      final long _tmp;
      // cTime is read as a long and sex as an int; a NULL in either would read as 0 from the
      // cursor.
      _tmp = cursor.getLong(_cursorIndexOfCTime);
      _entity.setCTime(_tmp);
    }
    if (_cursorIndexOfSex != -1) {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfSex);
      _entity.setSex(_tmp);
    }
    if (_cursorIndexOfMsgId != -1) {
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfMsgId);
      _entity.setMsgId(_tmp);
    }
    if (_cursorIndexOfPic != -1) {
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfPic);
      _entity.setPic(_tmp);
    }
    if (_cursorIndexOfExt != -1) {
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfExt);
      _entity.setExt(_tmp);
    }
    // The entity carries only the fields whose columns the cursor had; the rest keep whatever new
    // Chat() set.
    return _entity;
  }
}
