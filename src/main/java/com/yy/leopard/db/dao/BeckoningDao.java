/*
 * Room DAO for table_beckoning_user, whose rows are keyed by the pair (userId, currentUserId).
 * Inserts and updates replace on conflict, and reads filter by currentUserId, with the newest
 * createTime first.
 */
package com.yy.leopard.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.yy.leopard.entities.BeckoningUser;

import java.util.List;

@Dao
public interface BeckoningDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertUsers(BeckoningUser... users);

    @Query("SELECT * FROM table_beckoning_user WHERE  currentUserId = :currentUserId ORDER BY createTime DESC")
    List<BeckoningUser> getUsersByCurrentUserId(long currentUserId);

    /**
     * The parameters come as (currentUserId, userId), the reverse of their order in the query.
     * Room binds them by name, so the order does not matter.
     */
    @Query("SELECT * FROM table_beckoning_user WHERE  userId = :userId AND currentUserId = :currentUserId")
    List<BeckoningUser> getUsersByUserAndCurrentUserId(long currentUserId, long userId);

    @Query("DELETE FROM table_beckoning_user WHERE userId = :userId AND currentUserId = :currentUserId")
    int deleteUser(long currentUserId, long userId);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateUsers(BeckoningUser... users);
}
