/*
 * Room DAO for JoinFamilyMessage rows: it lists requests of one type in a chat room for a
 * receiver, counts new ones since a read time, and writes rows.
 */
package com.yy.leopard.easeim.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.yy.leopard.easeim.db.entities.JoinFamilyMessage;

import java.util.List;

@Dao
public interface JoinFamilyMessageDao {
    /**
     * Rows come in ascending handleStatus, with no set order inside one status. chatroomId matches
     * the column chatRoomId because SQLite column names ignore case.
     */
    @Query("SELECT * FROM JoinFamilyMessage WHERE  chatroomId = :chatroomId AND toUserId = :toUserId AND msgType = :msgType AND applyType = :applyType ORDER BY handleStatus ASC")
    List<JoinFamilyMessage> getMessageListByMsgType(String chatroomId, String toUserId, String msgType, int applyType);

    /**
     * Returns a count, not a flag. Only rows with applyType 1 and msgTime strictly after
     * lastReadTime are counted.
     */
    @Query("SELECT COUNT(*) FROM joinfamilymessage WHERE chatRoomId = :chatroomId AND toUserId = :toUserId  AND applyType = 1 AND msgType = :msgType AND msgTime > :lastReadTime")
    int hasNewMessage(String chatroomId, String toUserId, String msgType, long lastReadTime);

    /**
     * The key is (fromUserId, toUserId), so a newer row from the same sender to the same receiver
     * replaces the older one, even when its chatRoomId differs.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insert(JoinFamilyMessage... messages);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int update(JoinFamilyMessage... messages);
}
