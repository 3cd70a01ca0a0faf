/*
 * Room DAO for table_visitor rows of Visitor; its counting and lookup queries are scoped to one
 * currentUserId. The weekCycleTime cutoffs form a window: deleteBefore prunes older rows and the
 * recent queries read newer ones.
 */
package com.yy.leopard.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.yy.leopard.entities.Visitor;

import java.util.List;

@Dao
public interface VisitorDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertVisitors(Visitor... visitor);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateVisitors(Visitor... visitor);

    /**
     * Deletes rows strictly before the cutoff, for all users. A row whose accessTime equals the
     * cutoff survives here, yet it is also left out of countRecentVisitors and getRecentVisitors,
     * which need strictly greater.
     */
    @Query("DELETE FROM table_visitor WHERE accessTime < :weekCycleTime")
    int deleteBefore(long weekCycleTime);

    @Query("DELETE FROM table_visitor")
    int deleteAllVisitors();

    /**
     * There is no ORDER BY and no user filter. In SQLite a negative limit returns all rows.
     */
    @Query("SELECT * FROM table_visitor LIMIT :limit ")
    List<Visitor> getVisitorsLimit(int limit);

    @Query("SELECT COUNT(*) FROM table_visitor WHERE accessTime > :weekCycleTime AND currentUserId = :currentUserId")
    int countRecentVisitors(long weekCycleTime, long currentUserId);

    @Query("SELECT * FROM table_visitor WHERE accessTime > :weekCycleTime AND currentUserId = :currentUserId ORDER BY accessTime DESC")
    List<Visitor> getRecentVisitors(long weekCycleTime, long currentUserId);

    /**
     * Returns the first match, or null.
     */
    @Query("SELECT * FROM table_visitor WHERE userId = :userId AND currentUserId = :currentUserId")
    Visitor getVisitor(long userId, long currentUserId);
}
