/*
 * Room DAO for table_notice rows of NoticeBean addressed to one user by toUserId. Rows whose id is
 * '20004' are handled apart from the rest: group queries exclude them, and separate methods count,
 * mark and fetch them. The `group` column is quoted throughout because GROUP is an SQL keyword.
 */
package com.yy.leopard.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.yy.leopard.entities.NoticeBean;

import java.util.List;

@Dao
public interface NoticeBeanDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(NoticeBean noticeBean);

    @Delete
    void delete(NoticeBean noticeBean);

    /**
     * Marks a whole group for one user while leaving id '20004' rows untouched. Returns the number
     * of rows changed.
     */
    @Query("UPDATE TABLE_NOTICE SET isRead = :isRead WHERE toUserId = :toUserId AND id != '20004' AND `group` = :group")
    int updateReadByGroup(String toUserId, int group, String isRead);

    @Query("UPDATE TABLE_NOTICE SET isRead = :isRead WHERE toUserId = :toUserId  AND id = '20004' ")
    int updateSystemNoticeRead(String toUserId, String isRead);

    @Query("UPDATE TABLE_NOTICE SET sendUserIcon = :icon, sendUserNickName = :nickName WHERE toUserId = :toUserId AND sendId =:sendId AND id != '20004' AND `group` = :group")
    int updateSenderInfo(String toUserId, String sendId, String icon, String nickName, String group);

    /**
     * Returns a count, which is 0 when nothing matches. It uses the same user and group filter as
     * updateReadByGroup.
     */
    @Query("SELECT COUNT(*) FROM TABLE_NOTICE  WHERE toUserId = :toUserId AND id != '20004' AND `group` = :group AND isRead= :read")
    int countUnreadInGroup(String toUserId, int group, String read);

    @Query("SELECT COUNT(*) FROM TABLE_NOTICE  WHERE toUserId = :toUserId AND id = '20004' AND isRead= :read")
    int countSystemNoticesUnread(String toUserId, String read);

    @Query("SELECT * FROM TABLE_NOTICE WHERE msgId = :msgId")
    NoticeBean findByMsgId(String msgId);

    /**
     * Returns the first matching row, or null.
     */
    @Query("SELECT * FROM TABLE_NOTICE WHERE toUserId = :toUserId AND sendId = :senderId AND id = '20004'")
    NoticeBean findSystemNotice(String toUserId, String senderId);

    @Query("SELECT * FROM TABLE_NOTICE WHERE toUserId = :toUserId AND sendId = :senderId")
    List<NoticeBean> findByUserAndSender(String toUserId, String senderId);

    /**
     * Besides excluding id '20004', this also skips rows with sendId '3'. sendTime is a text
     * column, so sorting compares text, and '999' sorts after '1000'.
     */
    @Query("SELECT * FROM TABLE_NOTICE WHERE toUserId = :toUserId AND sendId != '3' AND id != '20004' AND `group` = :group ORDER BY sendTime ASC")
    List<NoticeBean> findByUserAndGroup(String toUserId, String group);

    /**
     * Unlike findByUserAndGroup, this keeps sendId '3' rows. Rows come newest first, using the
     * same text ordering of sendTime.
     */
    @Query("SELECT * FROM TABLE_NOTICE WHERE toUserId = :toUserId AND id != '20004' AND `group` = :group ORDER BY sendTime DESC")
    List<NoticeBean> findByUserAndGroupDesc(String toUserId, String group);

    /**
     * Deletes by _msgId and returns how many of the given rows existed.
     */
    @Delete
    int deleteMultiple(NoticeBean... noticeBean);
}
