/*
 * Room DAO over table_chat_v2 rows of ChatV2, shaped like ChatDao except that inserts abort on a
 * key clash instead of replacing.
 */
package com.yy.leopard.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.yy.leopard.entities.ChatV2;

import java.util.List;

/**
 * Silences the deprecation warning raised by OnConflictStrategy.ROLLBACK below.
 */
@SuppressWarnings("deprecation")
@Dao
public interface ChatDaoV2 {
    @Query("SELECT * FROM TABLE_CHAT_V2 WHERE msgId = :msgId")
    ChatV2 getChatByMsgId(String msgId);

    /**
     * ROLLBACK makes an insert whose _id is already stored fail and roll back the transaction.
     * Rows with _id 0 get a fresh id, so only explicit ids can clash.
     */
    @Insert(onConflict = OnConflictStrategy.ROLLBACK)
    long[] insertChats(ChatV2... chat);

    @Delete
    int deleteChats(ChatV2... chat);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateChats(ChatV2... chat);

    @Query("SELECT * FROM TABLE_CHAT_V2")
    List<ChatV2> getAllChat();
}
