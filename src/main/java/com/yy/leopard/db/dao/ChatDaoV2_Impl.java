/*
 * Stores chat messages as ChatV2 rows in table_chat_v2, addressed by the integer _id column.
 * Inserts hand _id 0 to the database as NULL so it can pick the key, and abandon the whole
 * transaction on a constraint conflict. Deletes and updates find rows by _id alone, the msgId
 * lookup yields one message or null, and getAllChat loads the full table. Writes are wrapped in a
 * transaction per call; reads take a pooled query, convert rows through one shared converter and
 * release both cursor and query in finally.
 */
package com.yy.leopard.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.yy.leopard.entities.ChatV2;

import java.util.ArrayList;
import java.util.List;

public final class ChatDaoV2_Impl implements ChatDaoV2 {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatV2> __insertionAdapterOfChatV2;

  private final EntityDeletionOrUpdateAdapter<ChatV2> __deletionAdapterOfChatV2;

  private final EntityDeletionOrUpdateAdapter<ChatV2> __updateAdapterOfChatV2;

  public ChatDaoV2_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatV2 = new EntityInsertionAdapter<ChatV2>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL, so an entity not yet saved gets its key chosen
        // by the database. OR ROLLBACK makes a conflict undo the whole transaction, including rows
        // already inserted earlier in the same call.
        return "INSERT OR ROLLBACK INTO `table_chat_v2` (`_id`,`from`,`icon`,`nickname`,`toUser`,`type`,`targetId`,`msg`,`regTime`,`cTime`,`sex`,`msgId`,`pic`,`ext`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatV2 value) {
        // The fourteen positions must match the column order above; cTime and sex are primitives
        // and always bound, while the twelve strings become NULL when null.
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
      }
    };
    this.__deletionAdapterOfChatV2 = new EntityDeletionOrUpdateAdapter<ChatV2>(__db) {
      @Override
      public String createQuery() {
        // Only _id is used to match, so every other field of the passed entity is ignored.
        return "DELETE FROM `table_chat_v2` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatV2 value) {
        stmt.bindLong(1, value.get_id());
      }
    };
    this.__updateAdapterOfChatV2 = new EntityDeletionOrUpdateAdapter<ChatV2>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten from the entity, and the row is chosen by the _id bound again
        // at position 15.
        return "UPDATE OR REPLACE `table_chat_v2` SET `_id` = ?,`from` = ?,`icon` = ?,`nickname` = ?,`toUser` = ?,`type` = ?,`targetId` = ?,`msg` = ?,`regTime` = ?,`cTime` = ?,`sex` = ?,`msgId` = ?,`pic` = ?,`ext` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatV2 value) {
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
        // Position 15 is the WHERE key; a ChatV2 whose _id is not stored updates nothing and
        // counts 0.
        stmt.bindLong(15, value.get_id());
      }
    };
  }

  /**
   * Each column is looked up by name; a column missing from the cursor (index -1) leaves the field
   * at its default value.
   */
  private ChatV2 __entityCursorConverter_comYyLeopardEntitiesChatV2(Cursor cursor) {
    ChatV2 entity = new ChatV2();
    final int _cursorIndexOf_id = cursor.getColumnIndex("_id");
    final int _cursorIndexOfFrom = cursor.getColumnIndex("from");
    final int _cursorIndexOfIcon = cursor.getColumnIndex("icon");
    final int _cursorIndexOfNickname = cursor.getColumnIndex("nickname");
    final int _cursorIndexOfToUser = cursor.getColumnIndex("toUser");
    final int _cursorIndexOfType = cursor.getColumnIndex("type");
    final int _cursorIndexOfTargetId = cursor.getColumnIndex("targetId");
    final int _cursorIndexOfMsg = cursor.getColumnIndex("msg");
    final int _cursorIndexOfRegTime = cursor.getColumnIndex("regTime");
    final int _cursorIndexOfCTime = cursor.getColumnIndex("cTime");
    final int _cursorIndexOfSex = cursor.getColumnIndex("sex");
    final int _cursorIndexOfMsgId = cursor.getColumnIndex("msgId");
    final int _cursorIndexOfPic = cursor.getColumnIndex("pic");
    final int _cursorIndexOfExt = cursor.getColumnIndex("ext");
    if (_cursorIndexOf_id != -1) {
      // _id is read with getInt, though it is bound with bindLong when written.
      entity.set_id(cursor.getInt(_cursorIndexOf_id));
    }
    if (_cursorIndexOfFrom != -1) {
      entity.setFrom(cursor.getString(_cursorIndexOfFrom));
    }
    if (_cursorIndexOfIcon != -1) {
      entity.setIcon(cursor.getString(_cursorIndexOfIcon));
    }
    if (_cursorIndexOfNickname != -1) {
      entity.setNickname(cursor.getString(_cursorIndexOfNickname));
    }
    if (_cursorIndexOfToUser != -1) {
      entity.setToUser(cursor.getString(_cursorIndexOfToUser));
    }
    if (_cursorIndexOfType != -1) {
      entity.setType(cursor.getString(_cursorIndexOfType));
    }
    if (_cursorIndexOfTargetId != -1) {
      entity.setTargetId(cursor.getString(_cursorIndexOfTargetId));
    }
    if (_cursorIndexOfMsg != -1) {
      entity.setMsg(cursor.getString(_cursorIndexOfMsg));
    }
    if (_cursorIndexOfRegTime != -1) {
      entity.setRegTime(cursor.getString(_cursorIndexOfRegTime));
    }
    if (_cursorIndexOfCTime != -1) {
      entity.setCTime(cursor.getLong(_cursorIndexOfCTime));
    }
    if (_cursorIndexOfSex != -1) {
      entity.setSex(cursor.getInt(_cursorIndexOfSex));
    }
    if (_cursorIndexOfMsgId != -1) {
      entity.setMsgId(cursor.getString(_cursorIndexOfMsgId));
    }
    if (_cursorIndexOfPic != -1) {
      entity.setPic(cursor.getString(_cursorIndexOfPic));
    }
    if (_cursorIndexOfExt != -1) {
      entity.setExt(cursor.getString(_cursorIndexOfExt));
    }
    return entity;
  }

  @Override
  public ChatV2 getChatByMsgId(final String msgId) {
    // The table is named in upper case here; SQLite table names are case-insensitive, so this
    // reads table_chat_v2.
    final String _sql = "SELECT * FROM TABLE_CHAT_V2 WHERE msgId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null msgId is bound as NULL, and since msgId = NULL is never true in SQL, the lookup then
    // returns null.
    if (msgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ChatV2 _result;
      // Only the first matching row is converted; if several rows share a msgId, which one comes
      // first is not fixed, as there is no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comYyLeopardEntitiesChatV2(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long[] insertChats(final ChatV2... chat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id assigned to each chat in argument order; a conflict makes the insert
      // throw, so setTransactionSuccessful is skipped and no row from this call is kept.
      long[] _result = __insertionAdapterOfChatV2.insertAndReturnIdsArray(chat);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteChats(final ChatV2... chat) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple deletes entity by entity and sums the affected rows, so the total counts
      // only chats whose _id was stored.
      _total +=__deletionAdapterOfChatV2.handleMultiple(chat);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateChats(final ChatV2... chat) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The total adds up rows changed per entity; chats with unknown ids add 0.
      _total +=__updateAdapterOfChatV2.handleMultiple(chat);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ChatV2> getAllChat() {
    // No WHERE or ORDER BY: every row is loaded, in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM TABLE_CHAT_V2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized from the row count; an empty table yields an empty list, not null.
      final List<ChatV2> _result = new ArrayList<ChatV2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatV2 _item = __entityCursorConverter_comYyLeopardEntitiesChatV2(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
