/*
 * Room DAO for table_user rows of User: bulk writes, deletion by userId, all accounts ordered by
 * latest login, and the current account.
 */
package com.yy.leopard.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.yy.leopard.entities.User;

import java.util.List;

@Dao
public interface UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertUsers(User... user);

    @Delete
    int deleteUsers(User... user);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateUsers(User... user);

    /**
     * userId is not the key, so every row holding it is removed. Returns the number of rows
     * removed.
     */
    @Query("DELETE FROM TABLE_USER WHERE userId = :userId")
    int deleteByUserId(long userId);

    @Query("SELECT * FROM TABLE_USER ORDER BY loginTime DESC")
    List<User> getAllUser();

    /**
     * Returns the first row with isCurrentUser = 1, or null when there is none.
     */
    @Query("SELECT * FROM TABLE_USER WHERE isCurrentUser = 1")
    User getCurrentUser();
}
