/*
 * Stores and reads NoticeBean rows in the table_notice SQLite table through Room. Writes bind
 * entity fields to statement slots by position, and reads map cursor columns back to fields by
 * name through one shared converter. Insert, delete and the bulk delete run Room adapters inside a
 * transaction. The three cached UPDATE statements follow the same order each time: acquire, bind,
 * execute in a transaction, release. Queries bind their arguments into a pooled RoomSQLiteQuery,
 * run it with DBUtil.query, and always close the cursor and release the query afterwards. Many
 * filters split rows whose id is the string '20004' from all other rows.
 */
package com.yy.leopard.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.yy.leopard.entities.NoticeBean;

import java.util.ArrayList;
import java.util.List;

public final class NoticeBeanDao_Impl implements NoticeBeanDao {
  /**
   * Database that owns every adapter and statement below; its
   * beginTransaction/setTransactionSuccessful/endTransaction calls wrap each write.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole bean with INSERT OR REPLACE, so a row that conflicts on a unique key is
   * replaced instead of making the insert fail.
   */
  private final EntityInsertionAdapter<NoticeBean> __insertionAdapterOfNoticeBean;

  /**
   * Deletes by _msgId alone; the other fields of the bean passed in play no part in which row
   * goes.
   */
  private final EntityDeletionOrUpdateAdapter<NoticeBean> __deletionAdapterOfNoticeBean;

  /**
   * Rewrites every column of the row whose _msgId equals the bean's own _msgId.
   */
  private final EntityDeletionOrUpdateAdapter<NoticeBean> __updateAdapterOfNoticeBean;

  /**
   * SharedSQLiteStatement keeps a compiled statement for reuse; callers must acquire it, bind and
   * execute it, then release it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateReadByGroup;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSystemRead;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSenderInfo;

  public NoticeBeanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNoticeBean = new EntityInsertionAdapter<NoticeBean>(__db) {
      @Override
      public String createQuery() {
        // The 17th value is wrapped in nullif(?, 0), so a bean whose _msgId is 0 stores NULL in
        // that column rather than 0. This leaves the value to the column's own definition; for an
        // auto-assigned integer key, the database then picks the row id that insertAndReturnId
        // reports.
        return "INSERT OR REPLACE INTO `table_notice` (`id`,`title`,`hasContent`,`group`,`noticeLink`,`contentLink`,`content`,`contentType`,`contentUrl`,`sendId`,`isRead`,`sendTime`,`lifeTime`,`sendUserIcon`,`sendUserNickName`,`toUserId`,`_msgId`,`msgId`,`ext`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NoticeBean value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        // hasContent and group are bound with bindLong and have no null branch, unlike the string
        // fields.
        stmt.bindLong(3, value.getHasContent());
        stmt.bindLong(4, value.getGroup());
        if (value.getNoticeLink() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNoticeLink());
        }
        if (value.getContentLink() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContentLink());
        }
        if (value.getContent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContent());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContentType());
        }
        if (value.getContentUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getContentUrl());
        }
        if (value.getSendId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSendId());
        }
        stmt.bindLong(11, value.getIsRead());
        if (value.getSendTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSendTime());
        }
        if (value.getLifeTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLifeTime());
        }
        if (value.getSendUserIcon() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSendUserIcon());
        }
        if (value.getSendUserNickName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSendUserNickName());
        }
        if (value.getToUserId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getToUserId());
        }
        // Slot 17 is the nullif argument, so a _msgId of 0 here turns into NULL when stored.
        stmt.bindLong(17, value.get_msgId());
        if (value.getMsgId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMsgId());
        }
        if (value.getExt() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getExt());
        }
      }
    };
    this.__deletionAdapterOfNoticeBean = new EntityDeletionOrUpdateAdapter<NoticeBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `table_notice` WHERE `_msgId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NoticeBean value) {
        stmt.bindLong(1, value.get_msgId());
      }
    };
    this.__updateAdapterOfNoticeBean = new EntityDeletionOrUpdateAdapter<NoticeBean>(__db) {
      @Override
      public String createQuery() {
        // Slots 1 to 19 set the columns and slot 20 finds the row. Both carry the same _msgId, so
        // this adapter cannot move a row to a different _msgId.
        return "UPDATE OR REPLACE `table_notice` SET `id` = ?,`title` = ?,`hasContent` = ?,`group` = ?,`noticeLink` = ?,`contentLink` = ?,`content` = ?,`contentType` = ?,`contentUrl` = ?,`sendId` = ?,`isRead` = ?,`sendTime` = ?,`lifeTime` = ?,`sendUserIcon` = ?,`sendUserNickName` = ?,`toUserId` = ?,`_msgId` = ?,`msgId` = ?,`ext` = ? WHERE `_msgId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NoticeBean value) {
        // Slots 1 to 19 use the same field order as the insert binder, so a column added to one
        // binder must be added to the other at the same position.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindLong(3, value.getHasContent());
        stmt.bindLong(4, value.getGroup());
        if (value.getNoticeLink() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNoticeLink());
        }
        if (value.getContentLink() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContentLink());
        }
        if (value.getContent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContent());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContentType());
        }
        if (value.getContentUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getContentUrl());
        }
        if (value.getSendId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSendId());
        }
        stmt.bindLong(11, value.getIsRead());
        if (value.getSendTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSendTime());
        }
        if (value.getLifeTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLifeTime());
        }
        if (value.getSendUserIcon() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSendUserIcon());
        }
        if (value.getSendUserNickName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSendUserNickName());
        }
        if (value.getToUserId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getToUserId());
        }
        stmt.bindLong(17, value.get_msgId());
        if (value.getMsgId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMsgId());
        }
        if (value.getExt() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getExt());
        }
        // Fills the WHERE `_msgId` = ? slot, using the same value that slot 17 just wrote.
        stmt.bindLong(20, value.get_msgId());
      }
    };
    this.__preparedStmtOfUpdateReadByGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Arguments go in the order isRead, toUserId, group, matching updateReadByGroup's bind
        // order, not its parameter order. Rows with id '20004' are left unchanged.
        final String _query = "UPDATE TABLE_NOTICE SET isRead = ? WHERE toUserId = ? AND id != '20004' AND `group` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSystemRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The counterpart of the group update: it touches only rows whose id is '20004', whatever
        // their group.
        final String _query = "UPDATE TABLE_NOTICE SET isRead = ? WHERE toUserId = ?  AND id = '20004' ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSenderInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Updates the icon and nickname on every row a given sender sent to a given user within
        // one group, skipping rows with id '20004'. Binding order is icon, nickname, toUserId,
        // sendId, group.
        final String _query = "UPDATE TABLE_NOTICE SET sendUserIcon = ?, sendUserNickName = ? WHERE toUserId = ? AND sendId =? AND id != '20004' AND `group` = ?";
        return _query;
      }
    };
  }

  /**
   * Builds a bean from the row the cursor already points at; it never moves the cursor. A column
   * missing from the result has index -1 and is skipped, so that field keeps whatever new
   * NoticeBean() set. Because of this, both SELECT * and narrower projections work. List queries
   * call this once per row, so the name lookups repeat for each row.
   */
  private NoticeBean __entityCursorConverter_comYyLeopardEntitiesNoticeBean(
      final Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfTitle = cursor.getColumnIndex("title");
    final int _cursorIndexOfHasContent = cursor.getColumnIndex("hasContent");
    final int _cursorIndexOfGroup = cursor.getColumnIndex("group");
    final int _cursorIndexOfNoticeLink = cursor.getColumnIndex("noticeLink");
    final int _cursorIndexOfContentLink = cursor.getColumnIndex("contentLink");
    final int _cursorIndexOfContent = cursor.getColumnIndex("content");
    final int _cursorIndexOfContentType = cursor.getColumnIndex("contentType");
    final int _cursorIndexOfContentUrl = cursor.getColumnIndex("contentUrl");
    final int _cursorIndexOfSendId = cursor.getColumnIndex("sendId");
    final int _cursorIndexOfIsRead = cursor.getColumnIndex("isRead");
    final int _cursorIndexOfSendTime = cursor.getColumnIndex("sendTime");
    final int _cursorIndexOfLifeTime = cursor.getColumnIndex("lifeTime");
    final int _cursorIndexOfSendUserIcon = cursor.getColumnIndex("sendUserIcon");
    final int _cursorIndexOfSendUserNickName = cursor.getColumnIndex("sendUserNickName");
    final int _cursorIndexOfToUserId = cursor.getColumnIndex("toUserId");
    final int _cursorIndex_msgId = cursor.getColumnIndex("_msgId");
    final int _cursorIndexOfMsgId = cursor.getColumnIndex("msgId");
    final int _cursorIndexOfExt = cursor.getColumnIndex("ext");
    final NoticeBean _entity;
    _entity = new NoticeBean();
    if (_cursorIndexOfId != -1) {
      final String _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfTitle != -1) {
      final String _tmpTitle = cursor.getString(_cursorIndexOfTitle);
      _entity.setTitle(_tmpTitle);
    }
    if (_cursorIndexOfHasContent != -1) {
      final int _tmpHasContent = cursor.getInt(_cursorIndexOfHasContent);
      _entity.setHasContent(_tmpHasContent);
    }
    if (_cursorIndexOfGroup != -1) {
      final int _tmpGroup = cursor.getInt(_cursorIndexOfGroup);
      _entity.setGroup(_tmpGroup);
    }
    if (_cursorIndexOfNoticeLink != -1) {
      final String _tmpNoticeLink = cursor.getString(_cursorIndexOfNoticeLink);
      _entity.setNoticeLink(_tmpNoticeLink);
    }
    if (_cursorIndexOfContentLink != -1) {
      final String _tmpContentLink = cursor.getString(_cursorIndexOfContentLink);
      _entity.setContentLink(_tmpContentLink);
    }
    if (_cursorIndexOfContent != -1) {
      final String _tmpContent = cursor.getString(_cursorIndexOfContent);
      _entity.setContent(_tmpContent);
    }
    if (_cursorIndexOfContentType != -1) {
      final String _tmpContentType = cursor.getString(_cursorIndexOfContentType);
      _entity.setContentType(_tmpContentType);
    }
    if (_cursorIndexOfContentUrl != -1) {
      final String _tmpContentUrl = cursor.getString(_cursorIndexOfContentUrl);
      _entity.setContentUrl(_tmpContentUrl);
    }
    if (_cursorIndexOfSendId != -1) {
      final String _tmpSendId = cursor.getString(_cursorIndexOfSendId);
      _entity.setSendId(_tmpSendId);
    }
    if (_cursorIndexOfIsRead != -1) {
      final int _tmpIsRead = cursor.getInt(_cursorIndexOfIsRead);
      _entity.setIsRead(_tmpIsRead);
    }
    if (_cursorIndexOfSendTime != -1) {
      final String _tmpSendTime = cursor.getString(_cursorIndexOfSendTime);
      _entity.setSendTime(_tmpSendTime);
    }
    if (_cursorIndexOfLifeTime != -1) {
      final String _tmpLifeTime = cursor.getString(_cursorIndexOfLifeTime);
      _entity.setLifeTime(_tmpLifeTime);
    }
    if (_cursorIndexOfSendUserIcon != -1) {
      final String _tmpSendUserIcon = cursor.getString(_cursorIndexOfSendUserIcon);
      _entity.setSendUserIcon(_tmpSendUserIcon);
    }
    if (_cursorIndexOfSendUserNickName != -1) {
      final String _tmpSendUserNickName = cursor.getString(_cursorIndexOfSendUserNickName);
      _entity.setSendUserNickName(_tmpSendUserNickName);
    }
    if (_cursorIndexOfToUserId != -1) {
      final String _tmpToUserId = cursor.getString(_cursorIndexOfToUserId);
      _entity.setToUserId(_tmpToUserId);
    }
    if (_cursorIndex_msgId != -1) {
      // _msgId is read as an int, the same width the binders write with bindLong.
      final int _tmp_msgId = cursor.getInt(_cursorIndex_msgId);
      _entity.set_msgId(_tmp_msgId);
    }
    if (_cursorIndexOfMsgId != -1) {
      final String _tmpMsgId = cursor.getString(_cursorIndexOfMsgId);
      _entity.setMsgId(_tmpMsgId);
    }
    if (_cursorIndexOfExt != -1) {
      final String _tmpExt = cursor.getString(_cursorIndexOfExt);
      _entity.setExt(_tmpExt);
    }
    return _entity;
  }

  @Override
  public long insert(final NoticeBean noticeBean) {
    // Room refuses this blocking call while a suspending transaction is active, and the check
    // comes before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row.
      final long _result = __insertionAdapterOfNoticeBean.insertAndReturnId(noticeBean);
      // The transaction must be marked successful before endTransaction runs; otherwise
      // endTransaction rolls back, and the insert is lost even though an id was returned.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path, so an exception thrown by the adapter ends the transaction unmarked,
      // which rolls it back.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final NoticeBean noticeBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns nothing; a bean whose _msgId matches no row simply deletes nothing.
      __deletionAdapterOfNoticeBean.handle(noticeBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateReadByGroup(String toUserId, int group, String isRead) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReadByGroup.acquire();
    int _argIndex = 1;
    // A null isRead writes NULL into every matched row's isRead.
    if (isRead == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, isRead);
    }
    _argIndex = 2;
    // A null toUserId binds NULL, and toUserId = NULL is never true in SQL, so the update matches
    // no rows and returns 0.
    if (toUserId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, toUserId);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, group);
    __db.beginTransaction();
    try {
      // Returns the count of changed rows; for example, four matching rows in the group give 4,
      // and no match gives 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, on success and failure alike, so the
      // next caller can acquire it again.
      __preparedStmtOfUpdateReadByGroup.release(_stmt);
    }
  }

  @Override
  public int updateSystemNoticeRead(String toUserId, String isRead) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSystemRead.acquire();
    int _argIndex = 1;
    if (isRead == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, isRead);
    }
    _argIndex = 2;
    if (toUserId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, toUserId);
    }
    __db.beginTransaction();
    try {
      // The count covers every '20004' row of that user, whichever sender or group it belongs to.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSystemRead.release(_stmt);
    }
  }

  @Override
  public int updateSenderInfo(String toUserId, String sendId, String icon, String nickName, String group) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSenderInfo.acquire();
    int _argIndex = 1;
    if (icon == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, icon);
    }
    _argIndex = 2;
    if (nickName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, nickName);
    }
    _argIndex = 3;
    if (toUserId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, toUserId);
    }
    _argIndex = 4;
    // A null sendId or a null group matches nothing, for the same NULL-comparison reason as a null
    // toUserId, and the method returns 0.
    if (sendId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sendId);
    }
    _argIndex = 5;
    if (group == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, group);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSenderInfo.release(_stmt);
    }
  }

  @Override
  public int countUnreadInGroup(String toUserId, int group, String read) {
    final String _sql = "SELECT COUNT(*) FROM TABLE_NOTICE  WHERE toUserId = ? AND id != '20004' AND `group` = ? AND isRead= ?";
    // The second argument is the number of ? placeholders. The query object comes from a pool and
    // must be released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (toUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, toUserId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, group);
    _argIndex = 3;
    if (read == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, read);
    }
    // The assertion runs after binding but before the query touches the database.
    __db.assertNotSuspendingTransaction();
    // The false argument asks for no copy of the cursor, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // SELECT COUNT(*) yields one row even when nothing matches, holding 0. The else branch gives
      // the same 0 if the cursor comes back empty.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, so the pooled object is not
      // reused while the cursor is still open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countSystemNoticesUnread(String toUserId, String read) {
    final String _sql = "SELECT COUNT(*) FROM TABLE_NOTICE  WHERE toUserId = ? AND id = '20004' AND isRead= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (toUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, toUserId);
    }
    _argIndex = 2;
    if (read == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, read);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  @Override
  public NoticeBean findByMsgId(String msgId) {
    final String _sql = "SELECT * FROM TABLE_NOTICE WHERE msgId = ?";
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
      final NoticeBean _result;
      // When several rows share the msgId, only the first one the cursor returns is used, and the
      // SQL has no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comYyLeopardEntitiesNoticeBean(_cursor);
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
  public NoticeBean findSystemNotice(String toUserId, String senderId) {
    final String _sql = "SELECT * FROM TABLE_NOTICE WHERE toUserId = ? AND sendId = ? AND id = '20004'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (toUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, toUserId);
    }
    _argIndex = 2;
    if (senderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, senderId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final NoticeBean _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comYyLeopardEntitiesNoticeBean(_cursor);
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
  public List<NoticeBean> findByUserAndSender(String toUserId, String senderId) {
    final String _sql = "SELECT * FROM TABLE_NOTICE WHERE toUserId = ? AND sendId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (toUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, toUserId);
    }
    _argIndex = 2;
    if (senderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, senderId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from getCount so that adding rows does not grow the list.
      final List<NoticeBean> _result = new ArrayList<NoticeBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NoticeBean _item;
        _item = __entityCursorConverter_comYyLeopardEntitiesNoticeBean(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NoticeBean> findByUserAndGroup(String toUserId, String group) {
    final String _sql = "SELECT * FROM TABLE_NOTICE WHERE toUserId = ? AND sendId != '3' AND id != '20004' AND `group` = ? ORDER BY sendTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (toUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, toUserId);
    }
    _argIndex = 2;
    if (group == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, group);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<NoticeBean> _result = new ArrayList<NoticeBean>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once, and an empty
      // result leaves the list empty.
      while(_cursor.moveToNext()) {
        final NoticeBean _item;
        _item = __entityCursorConverter_comYyLeopardEntitiesNoticeBean(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NoticeBean> findByUserAndGroupDesc(String toUserId, String group) {
    final String _sql = "SELECT * FROM TABLE_NOTICE WHERE toUserId = ? AND id != '20004' AND `group` = ? ORDER BY sendTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (toUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, toUserId);
    }
    _argIndex = 2;
    if (group == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, group);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<NoticeBean> _result = new ArrayList<NoticeBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NoticeBean _item;
        _item = __entityCursorConverter_comYyLeopardEntitiesNoticeBean(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int deleteMultiple(NoticeBean... noticeBean) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows removed for each bean. For example, three beans where only
      // two match existing rows give 2, and an empty array gives 0.
      _total +=__deletionAdapterOfNoticeBean.handleMultiple(noticeBean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
