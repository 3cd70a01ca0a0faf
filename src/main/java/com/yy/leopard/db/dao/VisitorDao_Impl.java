/*
 * Keeps visitor records in `table_visitor` and reads them back as Visitor objects through Room,
 * with rows keyed, as the update statement shows, by the visitor's userId together with
 * currentUserId. Writes go through an insert adapter, an update adapter and two shared delete
 * statements, all built once in the constructor, and each write runs inside a transaction on the
 * same RoomDatabase. Queries bind their arguments into pooled RoomSQLiteQuery objects and map rows
 * with readVisitor, releasing the cursor and the query in finally. accessTime is the common cutoff
 * field: deleteBefore drops rows before a time, while countRecentVisitors and getRecentVisitors
 * select one current user's rows after it.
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

import com.yy.leopard.entities.Visitor;

import java.util.ArrayList;
import java.util.List;

public final class VisitorDao_Impl implements VisitorDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Visitor> __insertionAdapterOfVisitor;

  private final EntityDeletionOrUpdateAdapter<Visitor> __updateAdapterOfVisitor;

  /**
   * Shared compiled delete statements, reused across calls; each acquire is paired with a release
   * in the calling method's finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBefore;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllVisitors;

  public VisitorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVisitor = new EntityInsertionAdapter<Visitor>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a new Visitor that clashes on a unique key, such as the userId and
        // currentUserId pair the update matches on, replaces the stored row outright, so
        // visitTimes and the other columns take the new values and are not merged with the old
        // ones.
        return "INSERT OR REPLACE INTO `table_visitor` (`userId`,`nickname`,`userIconUrl`,`sex`,`age`,`accessTime`,`currentUserId`,`signature`,`visitTimes`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Visitor value) {
        // Nine placeholders, bound in the column list's order; string fields bind NULL explicitly
        // when their getter returns null.
        stmt.bindLong(1, value.getUserId());
        if (value.getNickname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNickname());
        }
        if (value.getUserIconUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserIconUrl());
        }
        stmt.bindLong(4, value.getSex());
        stmt.bindLong(5, value.getAge());
        stmt.bindLong(6, value.getAccessTime());
        stmt.bindLong(7, value.getCurrentUserId());
        if (value.getSignature() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSignature());
        }
        stmt.bindLong(9, value.getVisitTimes());
      }
    };
    this.__updateAdapterOfVisitor = new EntityDeletionOrUpdateAdapter<Visitor>(__db) {
      @Override
      public String createQuery() {
        // Matches on both userId and currentUserId, so the same visitor stored under two current
        // users is two rows, and an update touches only the row for its own pair.
        return "UPDATE OR REPLACE `table_visitor` SET `userId` = ?,`nickname` = ?,`userIconUrl` = ?,`sex` = ?,`age` = ?,`accessTime` = ?,`currentUserId` = ?,`signature` = ?,`visitTimes` = ? WHERE `userId` = ? AND `currentUserId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Visitor value) {
        stmt.bindLong(1, value.getUserId());
        if (value.getNickname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNickname());
        }
        if (value.getUserIconUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserIconUrl());
        }
        stmt.bindLong(4, value.getSex());
        stmt.bindLong(5, value.getAge());
        stmt.bindLong(6, value.getAccessTime());
        stmt.bindLong(7, value.getCurrentUserId());
        if (value.getSignature() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSignature());
        }
        stmt.bindLong(9, value.getVisitTimes());
        // Placeholders 10 and 11 repeat the key values bound at 1 and 7, so the key columns are
        // rewritten with the values they already hold.
        stmt.bindLong(10, value.getUserId());
        stmt.bindLong(11, value.getCurrentUserId());
      }
    };
    this.__preparedStmtOfDeleteBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Strict less-than, applied across every currentUserId: with a cutoff of 1000, a row at
        // 999 is deleted and a row at exactly 1000 is kept.
        final String _query = "DELETE FROM table_visitor WHERE accessTime < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllVisitors = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so this empties the table for all current users at once.
        final String _query = "DELETE FROM table_visitor";
        return _query;
      }
    };
  }

  /**
   * Maps the cursor's current row onto a new Visitor by column name; a column absent from the
   * result has index -1, and its field keeps the Visitor default. The caller must have moved the
   * cursor onto a row first.
   */
  private Visitor readVisitor(final Cursor _cursor) {
    final Visitor _entity;
    final int _cursorIndexOfUserId = _cursor.getColumnIndex("userId");
    final int _cursorIndexOfNickname = _cursor.getColumnIndex("nickname");
    final int _cursorIndexOfUserIconUrl = _cursor.getColumnIndex("userIconUrl");
    final int _cursorIndexOfSex = _cursor.getColumnIndex("sex");
    final int _cursorIndexOfAge = _cursor.getColumnIndex("age");
    final int _cursorIndexOfAccessTime = _cursor.getColumnIndex("accessTime");
    final int _cursorIndexOfCurrentUserId = _cursor.getColumnIndex("currentUserId");
    final int _cursorIndexOfSignature = _cursor.getColumnIndex("signature");
    final int _cursorIndexOfVisitTimes = _cursor.getColumnIndex("visitTimes");
    _entity = new Visitor();
    if (_cursorIndexOfUserId != -1) {
      final long _tmp;
      _tmp = _cursor.getLong(_cursorIndexOfUserId);
      _entity.setUserId(_tmp);
    }
    if (_cursorIndexOfNickname != -1) {
      final String _tmp_1;
      _tmp_1 = _cursor.getString(_cursorIndexOfNickname);
      _entity.setNickname(_tmp_1);
    }
    if (_cursorIndexOfUserIconUrl != -1) {
      final String _tmp_2;
      _tmp_2 = _cursor.getString(_cursorIndexOfUserIconUrl);
      _entity.setUserIconUrl(_tmp_2);
    }
    if (_cursorIndexOfSex != -1) {
      final int _tmp_3;
      _tmp_3 = _cursor.getInt(_cursorIndexOfSex);
      _entity.setSex(_tmp_3);
    }
    if (_cursorIndexOfAge != -1) {
      final int _tmp_4;
      _tmp_4 = _cursor.getInt(_cursorIndexOfAge);
      _entity.setAge(_tmp_4);
    }
    if (_cursorIndexOfAccessTime != -1) {
      final long _tmp_5;
      _tmp_5 = _cursor.getLong(_cursorIndexOfAccessTime);
      _entity.setAccessTime(_tmp_5);
    }
    if (_cursorIndexOfCurrentUserId != -1) {
      final long _tmp_6;
      _tmp_6 = _cursor.getLong(_cursorIndexOfCurrentUserId);
      _entity.setCurrentUserId(_tmp_6);
    }
    if (_cursorIndexOfSignature != -1) {
      final String _tmp_7;
      _tmp_7 = _cursor.getString(_cursorIndexOfSignature);
      _entity.setSignature(_tmp_7);
    }
    if (_cursorIndexOfVisitTimes != -1) {
      final int _tmp_8;
      _tmp_8 = _cursor.getInt(_cursorIndexOfVisitTimes);
      _entity.setVisitTimes(_tmp_8);
    }
    return _entity;
  }

  @Override
  public long[] insertVisitors(final Visitor... visitor) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single transaction covers the batch, so a throw on any Visitor rolls back all of them;
      // otherwise it returns one row id per Visitor in argument order.
      long[] _result = __insertionAdapterOfVisitor.insertAndReturnIdsArray(visitor);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateVisitors(final Visitor... visitor) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Sums the rows changed for each Visitor; a Visitor whose userId and currentUserId pair is
      // not stored adds 0.
      _total +=__updateAdapterOfVisitor.handleMultiple(visitor);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteBefore(final long weekCycleTime) {
    __db.assertNotSuspendingTransaction();
    // Bound before the transaction starts and released in finally after endTransaction, so the
    // statement goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBefore.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, weekCycleTime);
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, which is 0 when no row is older than the cutoff.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBefore.release(_stmt);
    }
  }

  @Override
  public int deleteAllVisitors() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllVisitors.acquire();
    __db.beginTransaction();
    try {
      // Returns how many rows were removed, which is 0 on an already empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllVisitors.release(_stmt);
    }
  }

  @Override
  public List<Visitor> getVisitorsLimit(final int limit) {
    // No ORDER BY and no currentUserId filter, so which rows come back is up to SQLite; a limit of
    // 0 yields an empty list, and SQLite treats a negative limit as no limit.
    final String _sql = "SELECT * FROM table_visitor LIMIT ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Visitor> _result = new ArrayList<Visitor>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Visitor _item;
        _item = readVisitor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countRecentVisitors(final long weekCycleTime, final long currentUserId) {
    // Strict greater-than, so a row at exactly the cutoff is neither counted here nor deleted by
    // deleteBefore. For a cutoff of 1000 and currentUserId 7, rows for user 7 at 1001 and 1500
    // give 2, while a row at 1000 does not count.
    final String _sql = "SELECT COUNT(*) FROM table_visitor WHERE accessTime > ? AND currentUserId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, weekCycleTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, currentUserId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row even when nothing matches, so the 0 fallback only covers a cursor
      // that has no row at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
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
  public List<Visitor> getRecentVisitors(final long weekCycleTime, final long currentUserId) {
    // Uses the same filter as countRecentVisitors, so at a given moment the list size equals that
    // count; rows come newest accessTime first.
    final String _sql = "SELECT * FROM table_visitor WHERE accessTime > ? AND currentUserId = ? ORDER BY accessTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, weekCycleTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, currentUserId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Visitor> _result = new ArrayList<Visitor>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Visitor _item;
        _item = readVisitor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Visitor getVisitor(final long userId, final long currentUserId) {
    // At most the first matching row is read; if the pair is not stored, the method returns null.
    final String _sql = "SELECT * FROM table_visitor WHERE userId = ? AND currentUserId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, currentUserId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Visitor _result;
      if(_cursor.moveToFirst()) {
        _result = readVisitor(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
