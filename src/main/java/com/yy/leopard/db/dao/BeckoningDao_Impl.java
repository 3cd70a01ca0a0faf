/*
 * Keeps BeckoningUser records in table_beckoning_user, where each record is addressed by the pair
 * of userId and currentUserId. Inserts replace a clashing row, updates rewrite every column of the
 * row matching the pair, deletes remove by the pair, and reads return lists of matching rows. Each
 * write runs inside its own transaction on the shared RoomDatabase, so a batch either commits
 * whole or not at all. Each read borrows a pooled query, maps every cursor row through the one
 * converter, then closes the cursor and returns the query to the pool.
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

import com.yy.leopard.entities.BeckoningUser;

import java.util.ArrayList;
import java.util.List;

public final class BeckoningDao_Impl implements BeckoningDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BeckoningUser> __insertionAdapterOfBeckoningUser;

  private final EntityDeletionOrUpdateAdapter<BeckoningUser> __updateAdapterOfBeckoningUser;

  /**
   * One delete statement is shared by all calls; each use must pair acquire with release so the
   * next caller can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUser;

  public BeckoningDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBeckoningUser = new EntityInsertionAdapter<BeckoningUser>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a uniqueness constraint is deleted and the new
        // one written, so inserting the same user pair twice leaves a single row instead of
        // throwing.
        return "INSERT OR REPLACE INTO `table_beckoning_user` (`userId`,`currentUserId`,`nickName`,`userIcon`,`sex`,`age`,`isLove`,`createTime`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BeckoningUser value) {
        // Positions 1 to 8 must follow the column list above; the two nullable strings are bound
        // as NULL rather than skipped, which would leave an earlier value bound.
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getCurrentUserId());
        if (value.getNickName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNickName());
        }
        if (value.getUserIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserIcon());
        }
        stmt.bindLong(5, value.getSex());
        stmt.bindLong(6, value.getAge());
        stmt.bindLong(7, value.getIsLove());
        stmt.bindLong(8, value.getCreateTime());
      }
    };
    this.__updateAdapterOfBeckoningUser = new EntityDeletionOrUpdateAdapter<BeckoningUser>(__db) {
      @Override
      public String createQuery() {
        // All eight columns are rewritten, including the pair itself; the WHERE pair is taken from
        // the same entity, so the key columns end up unchanged.
        return "UPDATE OR REPLACE `table_beckoning_user` SET `userId` = ?,`currentUserId` = ?,`nickName` = ?,`userIcon` = ?,`sex` = ?,`age` = ?,`isLove` = ?,`createTime` = ? WHERE `userId` = ? AND `currentUserId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BeckoningUser value) {
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getCurrentUserId());
        if (value.getNickName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNickName());
        }
        if (value.getUserIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserIcon());
        }
        stmt.bindLong(5, value.getSex());
        stmt.bindLong(6, value.getAge());
        stmt.bindLong(7, value.getIsLove());
        stmt.bindLong(8, value.getCreateTime());
        // Parameters 9 and 10 locate the row by the entity's own ids; if no row has that pair,
        // nothing is written and the adapter counts 0 for it.
        stmt.bindLong(9, value.getUserId());
        stmt.bindLong(10, value.getCurrentUserId());
      }
    };
    this.__preparedStmtOfDeleteUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_beckoning_user WHERE userId = ? AND currentUserId = ?";
        return _query;
      }
    };
  }

  /**
   * Columns are looked up by name, and a column absent from the cursor (index -1) leaves the
   * entity's default value. This lets the same converter serve SELECT * and narrower projections.
   */
  private BeckoningUser __entityCursorConverter_comYyLeopardEntitiesBeckoningUser(
      Cursor cursor) {
    BeckoningUser entity = new BeckoningUser();
    final int _cursorIndexOfUserId = cursor.getColumnIndex("userId");
    final int _cursorIndexOfCurrentUserId = cursor.getColumnIndex("currentUserId");
    final int _cursorIndexOfNickName = cursor.getColumnIndex("nickName");
    final int _cursorIndexOfUserIcon = cursor.getColumnIndex("userIcon");
    final int _cursorIndexOfSex = cursor.getColumnIndex("sex");
    final int _cursorIndexOfAge = cursor.getColumnIndex("age");
    final int _cursorIndexOfIsLove = cursor.getColumnIndex("isLove");
    final int _cursorIndexOfCreateTime = cursor.getColumnIndex("createTime");
    if (_cursorIndexOfUserId != -1) {
      entity.setUserId(cursor.getLong(_cursorIndexOfUserId));
    }
    if (_cursorIndexOfCurrentUserId != -1) {
      entity.setCurrentUserId(cursor.getLong(_cursorIndexOfCurrentUserId));
    }
    if (_cursorIndexOfNickName != -1) {
      entity.setNickName(cursor.getString(_cursorIndexOfNickName));
    }
    if (_cursorIndexOfUserIcon != -1) {
      entity.setUserIcon(cursor.getString(_cursorIndexOfUserIcon));
    }
    if (_cursorIndexOfSex != -1) {
      entity.setSex(cursor.getInt(_cursorIndexOfSex));
    }
    if (_cursorIndexOfAge != -1) {
      entity.setAge(cursor.getInt(_cursorIndexOfAge));
    }
    if (_cursorIndexOfIsLove != -1) {
      entity.setIsLove(cursor.getInt(_cursorIndexOfIsLove));
    }
    if (_cursorIndexOfCreateTime != -1) {
      entity.setCreateTime(cursor.getLong(_cursorIndexOfCreateTime));
    }
    return entity;
  }

  @Override
  public long[] insertUsers(final BeckoningUser... users) {
    // Both rows and failures are handled as one unit: if any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back every row of this call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per argument, in argument order; passing three users gives an array of
      // length 3.
      long[] _result = __insertionAdapterOfBeckoningUser.insertAndReturnIdsArray(users);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BeckoningUser> getUsersByCurrentUserId(final long currentUserId) {
    // Newest first, since rows are sorted by createTime descending.
    final String _sql = "SELECT * FROM table_beckoning_user WHERE  currentUserId = ? ORDER BY createTime DESC";
    // The pooled query is sized for one argument and must be released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, currentUserId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized from the row count; when nothing matches, an empty list is returned,
      // never null.
      final List<BeckoningUser> _result = new ArrayList<BeckoningUser>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BeckoningUser _item = __entityCursorConverter_comYyLeopardEntitiesBeckoningUser(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BeckoningUser> getUsersByUserAndCurrentUserId(final long currentUserId,
      final long userId) {
    final String _sql = "SELECT * FROM table_beckoning_user WHERE  userId = ? AND currentUserId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The SQL names userId first, so userId goes to position 1 even though the method receives
    // currentUserId first.
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, currentUserId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<BeckoningUser> _result = new ArrayList<BeckoningUser>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BeckoningUser _item = __entityCursorConverter_comYyLeopardEntitiesBeckoningUser(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int deleteUser(final long currentUserId, final long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUser.acquire();
    int _argIndex = 1;
    // Same order as the read above: userId at 1, currentUserId at 2, opposite to the parameter
    // order.
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, currentUserId);
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, 0 when the pair is not stored.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction has ended, so it cannot be reused
      // while still executing.
      __preparedStmtOfDeleteUser.release(_stmt);
    }
  }

  @Override
  public int updateUsers(final BeckoningUser... users) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per entity and sums the affected rows; for two users
      // of which one is stored, the result is 1.
      _total +=__updateAdapterOfBeckoningUser.handleMultiple(users);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
