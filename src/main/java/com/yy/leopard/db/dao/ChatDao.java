/*
 * Room DAO for table_chat rows of Chat: bulk insert, delete and update, a full scan, and a lookup
 * by msgId.
 */
package com.yy.leopard.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.yy.leopard.entities.Chat;

import java.util.List;

@Dao
public interface ChatDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insert(Chat... chat);

    @Delete
    int delete(Chat... chat);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int update(Chat... chat);

    @Query("SELECT * FROM TABLE_CHAT")
    List<Chat> getAllChat();

    /**
     * msgId is not the key, so when several rows share it the first row read is returned. Returns
     * null when none match.
     */
    @Query("SELECT * FROM TABLE_CHAT WHERE msgId = :msgId")
    Chat findByMsgId(String msgId);
}
