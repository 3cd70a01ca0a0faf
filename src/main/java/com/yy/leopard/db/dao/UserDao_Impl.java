/*
 * Stores and reads User rows in `table_user` through Room, binding each User field to a fixed
 * column position on write and reading columns back by name on query. The constructor builds an
 * insert adapter, a delete adapter, an update adapter and a shared delete-by-userId statement, all
 * tied to one RoomDatabase, and every write method runs its adapter or statement inside a
 * transaction on that database. Both queries map rows through readUser, so getAllUser and
 * getCurrentUser share one column mapping. The insert and update bindings must keep the same
 * placeholder order as their SQL strings.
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

import com.yy.leopard.entities.User;

import java.util.ArrayList;
import java.util.List;

public final class UserDao_Impl implements UserDao {
  /**
   * Database that owns every adapter and statement below; all transactions in this class begin and
   * end on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  /**
   * Compiled once and reused: acquire hands out the statement and release returns it, so the
   * acquire in deleteByUserId is paired with a release in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an `_id` of 0 into NULL, so a User that still has the default 0 gets a
        // fresh key from SQLite instead of replacing a stored row, provided `_id` is the integer
        // primary key that the delete and update statements match on. OR REPLACE means a clash on
        // a unique constraint deletes the old row and inserts this one.
        return "INSERT OR REPLACE INTO `table_user` (`_id`,`userId`,`nickName`,`sex`,`age`,`isCurrentUser`,`regTime`,`loginTime`,`password`,`token`,`userIcon`,`vipLevel`,`createTime`,`updateTime`,`fid`,`iconStatus`,`idCardStatus`,`mobileNo`,`userIdShow`,`userStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Twenty placeholders, bound in the same order as the column list; a mismatch would write
        // values into the wrong columns without any error.
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getUserId());
        // String columns bind NULL explicitly when the getter returns null, because a null has to
        // go through bindNull rather than bindString; primitive columns always bind their value.
        if (value.getNickName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNickName());
        }
        stmt.bindLong(4, value.getSex());
        stmt.bindLong(5, value.getAge());
        stmt.bindLong(6, value.getIsCurrentUser());
        stmt.bindLong(7, value.getRegTime());
        stmt.bindLong(8, value.getLoginTime());
        if (value.getPassword() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPassword());
        }
        if (value.getToken() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getToken());
        }
        if (value.getUserIcon() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserIcon());
        }
        stmt.bindLong(12, value.getVipLevel());
        stmt.bindLong(13, value.getCreateTime());
        stmt.bindLong(14, value.getUpdateTime());
        stmt.bindLong(15, value.getFid());
        stmt.bindLong(16, value.getIconStatus());
        stmt.bindLong(17, value.getIdCardStatus());
        if (value.getMobileNo() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMobileNo());
        }
        if (value.getUserIdShow() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUserIdShow());
        }
        if (value.getUserStatus() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUserStatus());
        }
      }
    };
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // Deletes by `_id` alone, so only the `_id` of each passed User matters; a User whose
        // `_id` matches no row adds zero to deleteUsers.
        return "DELETE FROM `table_user` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        stmt.bindLong(1, value.get_id());
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column of the row whose `_id` matches; OR REPLACE means a change that
        // clashes with another row on a unique constraint removes that other row instead of
        // failing.
        return "UPDATE OR REPLACE `table_user` SET `_id` = ?,`userId` = ?,`nickName` = ?,`sex` = ?,`age` = ?,`isCurrentUser` = ?,`regTime` = ?,`loginTime` = ?,`password` = ?,`token` = ?,`userIcon` = ?,`vipLevel` = ?,`createTime` = ?,`updateTime` = ?,`fid` = ?,`iconStatus` = ?,`idCardStatus` = ?,`mobileNo` = ?,`userIdShow` = ?,`userStatus` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getUserId());
        if (value.getNickName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNickName());
        }
        stmt.bindLong(4, value.getSex());
        stmt.bindLong(5, value.getAge());
        stmt.bindLong(6, value.getIsCurrentUser());
        stmt.bindLong(7, value.getRegTime());
        stmt.bindLong(8, value.getLoginTime());
        if (value.getPassword() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPassword());
        }
        if (value.getToken() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getToken());
        }
        if (value.getUserIcon() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserIcon());
        }
        stmt.bindLong(12, value.getVipLevel());
        stmt.bindLong(13, value.getCreateTime());
        stmt.bindLong(14, value.getUpdateTime());
        stmt.bindLong(15, value.getFid());
        stmt.bindLong(16, value.getIconStatus());
        stmt.bindLong(17, value.getIdCardStatus());
        if (value.getMobileNo() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMobileNo());
        }
        if (value.getUserIdShow() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUserIdShow());
        }
        if (value.getUserStatus() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUserStatus());
        }
        // Placeholder 21 is the WHERE key; binding the same `_id` as placeholder 1 leaves the key
        // itself unchanged.
        stmt.bindLong(21, value.get_id());
      }
    };
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite compares table names without regard to case, so TABLE_USER names the same table
        // as `table_user`; every row with the given userId is removed, not just one.
        final String _query = "DELETE FROM TABLE_USER WHERE userId = ?";
        return _query;
      }
    };
  }

  /**
   * Maps the cursor's current row onto a new User, looking each column up by name so a result that
   * holds only some columns still maps. getColumnIndex gives -1 for an absent column, and that
   * field then keeps whatever the User constructor set. The caller must have moved the cursor onto
   * a row first.
   */
  private User readUser(final Cursor _cursor) {
    final User _entity;
    final int _cursorIndexOfId = _cursor.getColumnIndex("_id");
    final int _cursorIndexOfUserId = _cursor.getColumnIndex("userId");
    final int _cursorIndexOfNickName = _cursor.getColumnIndex("nickName");
    final int _cursorIndexOfSex = _cursor.getColumnIndex("sex");
    final int _cursorIndexOfAge = _cursor.getColumnIndex("age");
    final int _cursorIndexOfIsCurrentUser = _cursor.getColumnIndex("isCurrentUser");
    final int _cursorIndexOfRegTime = _cursor.getColumnIndex("regTime");
    final int _cursorIndexOfLoginTime = _cursor.getColumnIndex("loginTime");
    final int _cursorIndexOfPassword = _cursor.getColumnIndex("password");
    final int _cursorIndexOfToken = _cursor.getColumnIndex("token");
    final int _cursorIndexOfUserIcon = _cursor.getColumnIndex("userIcon");
    final int _cursorIndexOfVipLevel = _cursor.getColumnIndex("vipLevel");
    final int _cursorIndexOfCreateTime = _cursor.getColumnIndex("createTime");
    final int _cursorIndexOfUpdateTime = _cursor.getColumnIndex("updateTime");
    final int _cursorIndexOfFid = _cursor.getColumnIndex("fid");
    final int _cursorIndexOfIconStatus = _cursor.getColumnIndex("iconStatus");
    final int _cursorIndexOfIdCardStatus = _cursor.getColumnIndex("idCardStatus");
    final int _cursorIndexOfMobileNo = _cursor.getColumnIndex("mobileNo");
    final int _cursorIndexOfUserIdShow = _cursor.getColumnIndex("userIdShow");
    final int _cursorIndexOfUserStatus = _cursor.getColumnIndex("userStatus");
    _entity = new User();
    if (_cursorIndexOfId != -1) {
      final int _tmp;
      _tmp = _cursor.getInt(_cursorIndexOfId);
      _entity.set_id(_tmp);
    }
    if (_cursorIndexOfUserId != -1) {
      final long _tmp_1;
      _tmp_1 = _cursor.getLong(_cursorIndexOfUserId);
      _entity.setUserId(_tmp_1);
    }
    if (_cursorIndexOfNickName != -1) {
      final String _tmp_2;
      _tmp_2 = _cursor.getString(_cursorIndexOfNickName);
      _entity.setNickName(_tmp_2);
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
    if (_cursorIndexOfIsCurrentUser != -1) {
      final int _tmp_5;
      _tmp_5 = _cursor.getInt(_cursorIndexOfIsCurrentUser);
      _entity.setIsCurrentUser(_tmp_5);
    }
    if (_cursorIndexOfRegTime != -1) {
      final long _tmp_6;
      _tmp_6 = _cursor.getLong(_cursorIndexOfRegTime);
      _entity.setRegTime(_tmp_6);
    }
    if (_cursorIndexOfLoginTime != -1) {
      final long _tmp_7;
      _tmp_7 = _cursor.getLong(_cursorIndexOfLoginTime);
      _entity.setLoginTime(_tmp_7);
    }
    if (_cursorIndexOfPassword != -1) {
      final String _tmp_8;
      _tmp_8 = _cursor.getString(_cursorIndexOfPassword);
      _entity.setPassword(_tmp_8);
    }
    if (_cursorIndexOfToken != -1) {
      final String _tmp_9;
      _tmp_9 = _cursor.getString(_cursorIndexOfToken);
      _entity.setToken(_tmp_9);
    }
    if (_cursorIndexOfUserIcon != -1) {
      final String _tmp_10;
      _tmp_10 = _cursor.getString(_cursorIndexOfUserIcon);
      _entity.setUserIcon(_tmp_10);
    }
    if (_cursorIndexOfVipLevel != -1) {
      final int _tmp_11;
      _tmp_11 = _cursor.getInt(_cursorIndexOfVipLevel);
      _entity.setVipLevel(_tmp_11);
    }
    if (_cursorIndexOfCreateTime != -1) {
      final long _tmp_12;
      _tmp_12 = _cursor.getLong(_cursorIndexOfCreateTime);
      _entity.setCreateTime(_tmp_12);
    }
    if (_cursorIndexOfUpdateTime != -1) {
      final long _tmp_13;
      _tmp_13 = _cursor.getLong(_cursorIndexOfUpdateTime);
      _entity.setUpdateTime(_tmp_13);
    }
    if (_cursorIndexOfFid != -1) {
      final int _tmp_14;
      _tmp_14 = _cursor.getInt(_cursorIndexOfFid);
      _entity.setFid(_tmp_14);
    }
    if (_cursorIndexOfIconStatus != -1) {
      final int _tmp_15;
      _tmp_15 = _cursor.getInt(_cursorIndexOfIconStatus);
      _entity.setIconStatus(_tmp_15);
    }
    if (_cursorIndexOfIdCardStatus != -1) {
      final int _tmp_16;
      _tmp_16 = _cursor.getInt(_cursorIndexOfIdCardStatus);
      _entity.setIdCardStatus(_tmp_16);
    }
    if (_cursorIndexOfMobileNo != -1) {
      final String _tmp_17;
      _tmp_17 = _cursor.getString(_cursorIndexOfMobileNo);
      _entity.setMobileNo(_tmp_17);
    }
    if (_cursorIndexOfUserIdShow != -1) {
      final String _tmp_18;
      _tmp_18 = _cursor.getString(_cursorIndexOfUserIdShow);
      _entity.setUserIdShow(_tmp_18);
    }
    if (_cursorIndexOfUserStatus != -1) {
      final String _tmp_19;
      _tmp_19 = _cursor.getString(_cursorIndexOfUserStatus);
      _entity.setUserStatus(_tmp_19);
    }
    return _entity;
  }

  @Override
  public long[] insertUsers(final User... user) {
    // Room's guard against running this blocking call from inside a suspending transaction; it
    // runs before any database work.
    __db.assertNotSuspendingTransaction();
    // One transaction covers all the Users: if any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the whole batch back.
    __db.beginTransaction();
    try {
      // Returns one row id per User in argument order; two new Users with `_id` 0 get two fresh
      // ids, and a call with no Users gives an empty array.
      long[] _result = __insertionAdapterOfUser.insertAndReturnIdsArray(user);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteUsers(final User... user) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per User and sums the changed-row counts, so passing
      // three Users where one has no matching `_id` returns 2.
      _total +=__deletionAdapterOfUser.handleMultiple(user);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateUsers(final User... user) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Same summing as deleteUsers: the result counts rows actually updated, and a User whose
      // `_id` is not stored adds 0.
      _total +=__updateAdapterOfUser.handleMultiple(user);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteByUserId(final long userId) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement goes back for reuse whether the delete succeeds or throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which is 0 when no row has this
      // userId.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUserId.release(_stmt);
    }
  }

  @Override
  public List<User> getAllUser() {
    // Newest login first: rows with loginTime 200 and 100 come back in that order, and ties have
    // no defined order.
    final String _sql = "SELECT * FROM TABLE_USER ORDER BY loginTime DESC";
    // No bind arguments, hence the count 0; the pooled query object is released in finally
    // together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount sizes the list to the row count up front; an empty table gives an empty list,
      // never null.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
        _item = readUser(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public User getCurrentUser() {
    // There is no ORDER BY, so if several rows have isCurrentUser = 1, the one returned is
    // whichever SQLite yields first.
    final String _sql = "SELECT * FROM TABLE_USER WHERE isCurrentUser = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final User _result;
      // Only the first row is read; when no row matches, the result is null rather than an
      // exception.
      if(_cursor.moveToFirst()) {
        _result = readUser(_cursor);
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
