/*
 * Room DAO for table_message rows of MessageBean, most of its queries scoped to one conversation
 * between two users. A conversation is matched both ways, sendId/receiveId equal to (a, b) or to
 * (b, a), so argument order never matters. isShow splits rows into visible (1) and hidden (0).
 * Update methods rewrite a whole conversation, while the finders return typed lists or single
 * rows. A single-row finder returns the first row of its ordered result, or null.
 */
package com.yy.leopard.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.yy.leopard.entities.MessageBean;

import java.util.List;

@Dao
public interface MessageBeanDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertMessages(MessageBean... messageBean);

    @Delete
    void deleteMessage(MessageBean messageBean);

    /**
     * Matches by clientMsgId and returns the number of rows changed, which is 0 when that key is
     * not stored.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateMessage(MessageBean messageBean);

    /**
     * Rewrites avatar and nickName on every message of the conversation in both directions, not
     * only on the peer's messages. Returns the number of rows changed.
     */
    @Query("UPDATE TABLE_MESSAGE SET avatar =:avatar,nickName =:nickName WHERE ((sendId = :meUid AND receiveId = :peerUid)OR(sendId = :peerUid AND receiveId = :meUid))")
    int updateAvatarAndNickname(String avatar, String nickName, String meUid, String peerUid);

    /**
     * Sets isShow on the whole conversation. Any value other than 0 or 1 leaves the rows out of
     * both listVisibleByPair and listHiddenByPair.
     */
    @Query("UPDATE TABLE_MESSAGE SET isShow = :isShow WHERE ((sendId = :aUid AND receiveId = :bUid) OR (sendId = :bUid AND receiveId = :aUid))")
    int updateIsShowByPair(String aUid, String bUid, int isShow);

    /**
     * msgId is not the key, so with duplicates the first row read is returned.
     */
    @Query("SELECT * FROM TABLE_MESSAGE WHERE msgId = :msgId")
    MessageBean findByMsgId(String msgId);

    @Query("SELECT * FROM TABLE_MESSAGE WHERE clientMsgId = :clientMsgId")
    MessageBean findByClientMsgId(String clientMsgId);

    /**
     * Rows come oldest first by sendTime; rows with the same sendTime come back in no set order.
     */
    @Query("SELECT * FROM TABLE_MESSAGE WHERE (((sendId = :aUid AND receiveId = :bUid)OR(sendId = :bUid AND receiveId = :aUid)) AND isShow = 1)ORDER BY sendTime ASC")
    List<MessageBean> listVisibleByPair(String aUid, String bUid);

    /**
     * There is no ORDER BY, so the order is whatever SQLite yields.
     */
    @Query("SELECT * FROM TABLE_MESSAGE WHERE (((sendId = :aUid AND receiveId = :bUid)OR(sendId = :bUid AND receiveId = :aUid)) AND isShow = 0)")
    List<MessageBean> listHiddenByPair(String aUid, String bUid);

    @Query("SELECT * FROM TABLE_MESSAGE")
    List<MessageBean> getAllMessageBean();

    /**
     * Only rows strictly later than time are returned, so a row whose sendTime equals time is left
     * out. The rows are unordered.
     */
    @Query("SELECT * FROM TABLE_MESSAGE WHERE sendTime >:time")
    List<MessageBean> listMessagesAfter(long time);

    /**
     * Matches only typeId '10041'... see correction: matches only typeId '10049'. Rows come oldest
     * first, so the earliest visible such message of the conversation is returned, or null.
     */
    @Query("SELECT * FROM TABLE_MESSAGE WHERE (((sendId = :aUid AND receiveId = :bUid)OR(sendId = :bUid AND receiveId = :aUid)) AND isShow = 1 AND typeId = '10049')ORDER BY sendTime ASC")
    MessageBean findFirstVisibleMessage(String aUid, String bUid);

    /**
     * Same pattern for typeId '10041': returns the oldest visible match.
     */
    @Query("SELECT * FROM TABLE_MESSAGE WHERE (((sendId = :aUid AND receiveId = :bUid)OR(sendId = :bUid AND receiveId = :aUid)) AND isShow = 1 AND typeId = '10041')ORDER BY sendTime ASC")
    MessageBean findFirstVisibleTypeMessage(String aUid, String bUid);

    /**
     * Same pattern for typeId '-10121', compared as text.
     */
    @Query("SELECT * FROM TABLE_MESSAGE WHERE (((sendId = :aUid AND receiveId = :bUid)OR(sendId = :bUid AND receiveId = :aUid)) AND isShow = 1 AND typeId = '-10121')ORDER BY sendTime ASC")
    MessageBean findFirstVisibleTypeMinus10121(String aUid, String bUid);

    /**
     * Same pattern for typeId '-10010'.
     */
    @Query("SELECT * FROM TABLE_MESSAGE WHERE (((sendId = :aUid AND receiveId = :bUid)OR(sendId = :bUid AND receiveId = :aUid)) AND isShow = 1 AND typeId = '-10010')ORDER BY sendTime ASC")
    MessageBean findFirstVisibleSystemMessage(String aUid, String bUid);

    /**
     * Accepts either typeId and returns whichever came first by sendTime. For example, a '10049'
     * row at time 5 wins over a '10041' row at time 8.
     */
    @Query("SELECT * FROM TABLE_MESSAGE WHERE (((sendId = :aUid AND receiveId = :bUid)OR(sendId = :bUid AND receiveId = :aUid)) AND isShow = 1 AND (typeId = '10041' OR typeId = '10049'))ORDER BY sendTime ASC")
    MessageBean findFirstVisibleGiftMessage(String aUid, String bUid);

    /**
     * Sorting DESC with LIMIT 1 gives the newest visible row. A hidden row never counts, even when
     * it is newer.
     */
    @Query("SELECT * FROM TABLE_MESSAGE WHERE (((sendId = :aUid AND receiveId = :bUid)OR(sendId = :bUid AND receiveId = :aUid)) AND isShow = 1)ORDER BY sendTime DESC LIMIT 1")
    MessageBean findLatestVisibleMessage(String aUid, String bUid);

    /**
     * Returns visible rows of any of the seven listed typeIds, oldest first.
     */
    @Query("SELECT * FROM TABLE_MESSAGE WHERE (((sendId = :aUid AND receiveId = :bUid)OR(sendId = :bUid AND receiveId = :aUid)) AND isShow = 1 AND (typeId='10061' OR typeId='13001' OR typeId='10062' OR typeId='10093' OR typeId='10083' OR typeId='-100094' OR typeId='10118'))ORDER BY sendTime ASC")
    List<MessageBean> listVisibleSpecialTypes(String aUid, String bUid);

    /**
     * Searches every conversation of meUid, not a single pair. The keyword is joined into LIKE
     * patterns, so % and _ inside it act as wildcards and ASCII letters match case-insensitively.
     * An empty keyword matches every row whose content or ext is non-null. A null keyword makes
     * the patterns null, so it matches nothing.
     */
    @Query("SELECT * FROM TABLE_MESSAGE WHERE (((sendId = :meUid)OR(receiveId = :meUid)) AND isShow = 1 AND (content LIKE '%' || :keyword || '%' OR ext LIKE '%' || :keyword || '%'))")
    List<MessageBean> searchVisibleMessages(String meUid, String keyword);

    /**
     * Ignores isShow, so a hidden row can be returned. With several matches the first row read
     * wins.
     */
    @Query("SELECT * FROM TABLE_MESSAGE WHERE (((sendId = :aUid AND receiveId = :bUid)OR(sendId = :bUid AND receiveId = :aUid)) AND ext LIKE '%' || :extToken || '%')")
    MessageBean findByPairAndExtContaining(String aUid, String bUid, String extToken);
}
