/*
 * Maps MessageBean objects to and from rows of the table_message SQLite table through Room. Writes
 * use three entity adapters: insert-or-replace, delete by clientMsgId, and update-or-replace by
 * clientMsgId. Two shared UPDATE statements change avatar/nickname or isShow across a whole
 * conversation, and each write runs in its own transaction. Reads bind their arguments into pooled
 * RoomSQLiteQuery objects, run them through DBUtil.query, and turn each row into a MessageBean
 * with the single private cursor converter. Every method taking two user ids binds them twice in
 * swapped order, so both directions of a conversation match.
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

import com.yy.leopard.entities.MessageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息数据访问对象的实现类
 * 该类负责与数据库进行交互，执行与消息相关的数据库操作
 * 它实现了MessageBeanDao接口，提供了对消息数据进行增删改查的方法
 */
public final class MessageBeanDao_Impl implements MessageBeanDao {
  /**
   * Database handle shared by every adapter and query; all transactions and cursors in this class
   * are opened through it.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement used by insertMessages; its bind order must
   * stay aligned with the column list in createQuery.
   */
  private final EntityInsertionAdapter<MessageBean> __insertionAdapterOfMessageBean;

  /**
   * Deletes a row by its clientMsgId alone; used by deleteMessage.
   */
  private final EntityDeletionOrUpdateAdapter<MessageBean> __deletionAdapterOfMessageBean;

  /**
   * Overwrites every column of the row whose clientMsgId matches the entity's; used by
   * updateMessage.
   */
  private final EntityDeletionOrUpdateAdapter<MessageBean> __updateAdapterOfMessageBean;

  /**
   * Reusable compiled UPDATE for avatar and nickName over both directions of a user pair; acquired
   * and released around each call of updateAvatarAndNickname.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAvatarNickname;

  /**
   * Reusable compiled UPDATE for the isShow flag over both directions of a user pair; acquired and
   * released around each call of updateIsShowByPair.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsShow;

  
  /**
   * Only stores the SQL text and binding logic for each write; the statements themselves are
   * prepared through the database when they are first used.
   */
  public MessageBeanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageBean = new EntityInsertionAdapter<MessageBean>(__db) {
      @Override
      public String createQuery() {
        // Placeholder i binds column i of this list, so 34 placeholders match 34 columns.
        // clientMsgId, the sixth, is wrapped in nullif(?, 0): a bound 0 is stored as NULL, which
        // lets SQLite assign the key itself. INSERT OR REPLACE removes any existing row that
        // conflicts on a key before writing the new one.
        return "INSERT OR REPLACE INTO `table_message` (`boxText`,`photoUrl`,`answerType`,`answerTypeStr`,`mediaId`,`clientMsgId`,`msgId`,`sendId`,`receiveId`,`nickName`,`avatar`,`content`,`sendTime`,`typeId`,`msgStatus`,`sendState`,`sex`,`pic`,`ext`,`isCreateByMyself`,`isShow`,`sourceTypeId`,`sourceMsgid`,`from`,`bigAdventureId`,`otherReadState`,`truthAnswerId`,`truthQuestionMsgId`,`truthQuestionSendId`,`bigAdventureAnswerId`,`isNeedSendDiamond`,`isShowPinkDiamonndNotify`,`receiveGift`,`drama1V1Complete`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageBean value) {
        // Each nullable String field follows the same pattern: null becomes SQL NULL, otherwise
        // the text is bound at the column's fixed position.
        if (value.boxText == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.boxText);
        }
        if (value.photoUrl == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.photoUrl);
        }
        // Primitive numeric fields cannot be null, so they are bound directly with bindLong.
        stmt.bindLong(3, value.answerType);
        if (value.answerTypeStr == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.answerTypeStr);
        }
        if (value.mediaId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.mediaId);
        }
        // This value passes through nullif in the SQL, so a MessageBean whose clientMsgId is still
        // 0 gets a key generated by SQLite, and insertAndReturnIdsArray reports it.
        stmt.bindLong(6, value.getClientMsgId());
        if (value.getMsgId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMsgId());
        }
        if (value.getSendId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSendId());
        }
        if (value.getReceiveId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getReceiveId());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNickName());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAvatar());
        }
        if (value.getContent() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getContent());
        }
        stmt.bindLong(13, value.getSendTime());
        if (value.getTypeId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTypeId());
        }
        stmt.bindLong(15, value.getMsgStatus());
        stmt.bindLong(16, value.getSendState());
        stmt.bindLong(17, value.getSex());
        if (value.getPic() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPic());
        }
        if (value.getExt() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getExt());
        }
        // SQLite has no boolean type; true is stored as 1 and false as 0. The cursor converter
        // turns any non-zero value back into true.
        final int _tmp;
        _tmp = value.isCreateByMyself() ? 1 : 0;
        stmt.bindLong(20, _tmp);
        // The read queries select isShow = 1 for visible rows and isShow = 0 for hidden rows, so
        // only those two values take part in those lists.
        stmt.bindLong(21, value.getIsShow());
        if (value.getSourceTypeId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSourceTypeId());
        }
        if (value.getSourceMsgid() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSourceMsgid());
        }
        if (value.getFrom() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getFrom());
        }
        if (value.getBigAdventureId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getBigAdventureId());
        }
        stmt.bindLong(26, value.getOtherReadState());
        stmt.bindLong(27, value.getTruthAnswerId());
        if (value.getTruthQuestionMsgId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getTruthQuestionMsgId());
        }
        stmt.bindLong(29, value.getTruthQuestionSendId());
        stmt.bindLong(30, value.getBigAdventureAnswerId());
        stmt.bindLong(31, value.getIsNeedSendDiamond());
        stmt.bindLong(32, value.getIsShowPinkDiamonndNotify());
        stmt.bindLong(33, value.getReceiveGift());
        stmt.bindLong(34, value.getDrama1V1Complete());
      }
    };
    // Removes a row by primary key only; the entity's other fields play no part in the match.
    this.__deletionAdapterOfMessageBean = new EntityDeletionOrUpdateAdapter<MessageBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `table_message` WHERE `clientMsgId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageBean value) {
        // A MessageBean whose clientMsgId matches no row deletes nothing and raises no error.
        stmt.bindLong(1, value.getClientMsgId());
      }
    };
    this.__updateAdapterOfMessageBean = new EntityDeletionOrUpdateAdapter<MessageBean>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 34 set the columns in the same order as the insert; placeholder 35 is
        // the WHERE key. OR REPLACE means that if the new values collide with a unique constraint
        // held by another row, that other row is deleted.
        return "UPDATE OR REPLACE `table_message` SET `boxText` = ?,`photoUrl` = ?,`answerType` = ?,`answerTypeStr` = ?,`mediaId` = ?,`clientMsgId` = ?,`msgId` = ?,`sendId` = ?,`receiveId` = ?,`nickName` = ?,`avatar` = ?,`content` = ?,`sendTime` = ?,`typeId` = ?,`msgStatus` = ?,`sendState` = ?,`sex` = ?,`pic` = ?,`ext` = ?,`isCreateByMyself` = ?,`isShow` = ?,`sourceTypeId` = ?,`sourceMsgid` = ?,`from` = ?,`bigAdventureId` = ?,`otherReadState` = ?,`truthAnswerId` = ?,`truthQuestionMsgId` = ?,`truthQuestionSendId` = ?,`bigAdventureAnswerId` = ?,`isNeedSendDiamond` = ?,`isShowPinkDiamonndNotify` = ?,`receiveGift` = ?,`drama1V1Complete` = ? WHERE `clientMsgId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageBean value) {
        // Positions 1 to 34 are bound exactly as in the insertion adapter, so any column added to
        // the entity must be added in both places at the same index.
        if (value.boxText == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.boxText);
        }
        if (value.photoUrl == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.photoUrl);
        }
        stmt.bindLong(3, value.answerType);
        if (value.answerTypeStr == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.answerTypeStr);
        }
        if (value.mediaId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.mediaId);
        }
        // Unlike the insert, the SET clause has no nullif, so the stored clientMsgId is written
        // back as the raw value.
        stmt.bindLong(6, value.getClientMsgId());
        if (value.getMsgId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMsgId());
        }
        if (value.getSendId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSendId());
        }
        if (value.getReceiveId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getReceiveId());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNickName());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAvatar());
        }
        if (value.getContent() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getContent());
        }
        stmt.bindLong(13, value.getSendTime());
        if (value.getTypeId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTypeId());
        }
        stmt.bindLong(15, value.getMsgStatus());
        stmt.bindLong(16, value.getSendState());
        stmt.bindLong(17, value.getSex());
        if (value.getPic() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPic());
        }
        if (value.getExt() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getExt());
        }
        final int _tmp;
        _tmp = value.isCreateByMyself() ? 1 : 0;
        stmt.bindLong(20, _tmp);
        stmt.bindLong(21, value.getIsShow());
        if (value.getSourceTypeId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSourceTypeId());
        }
        if (value.getSourceMsgid() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSourceMsgid());
        }
        if (value.getFrom() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getFrom());
        }
        if (value.getBigAdventureId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getBigAdventureId());
        }
        stmt.bindLong(26, value.getOtherReadState());
        stmt.bindLong(27, value.getTruthAnswerId());
        if (value.getTruthQuestionMsgId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getTruthQuestionMsgId());
        }
        stmt.bindLong(29, value.getTruthQuestionSendId());
        stmt.bindLong(30, value.getBigAdventureAnswerId());
        stmt.bindLong(31, value.getIsNeedSendDiamond());
        stmt.bindLong(32, value.getIsShowPinkDiamonndNotify());
        stmt.bindLong(33, value.getReceiveGift());
        stmt.bindLong(34, value.getDrama1V1Complete());
        // The WHERE key reuses getClientMsgId(), the same value bound at position 6, so an update
        // never moves a row to a different key.
        stmt.bindLong(35, value.getClientMsgId());
      }
    };
    // Six placeholders: avatar, nickName, then the two ids in one order and again in the other.
    // The raw SQL names TABLE_MESSAGE; SQLite table names are case-insensitive, so this is the
    // same table as table_message.
    this.__preparedStmtOfUpdateAvatarNickname = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TABLE_MESSAGE SET avatar =?,nickName =? WHERE ((sendId = ? AND receiveId = ?)OR(sendId = ? AND receiveId = ?))";
        return _query;
      }
    };
    // Five placeholders: the new isShow value, then the two ids in one order and again in the
    // swapped order.
    this.__preparedStmtOfUpdateIsShow = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TABLE_MESSAGE SET isShow = ? WHERE ((sendId = ? AND receiveId = ?) OR (sendId = ? AND receiveId = ?))";
        return _query;
      }
    };
  }

  /**
   * Builds one MessageBean from the cursor's current row. Every read method calls it after
   * positioning the cursor, and it does not move the cursor itself.
   */
  private MessageBean __entityCursorConverter_comYyLeopardEntitiesMessageBean(Cursor cursor) {
    // getColumnIndex returns -1 for a column missing from the result set; the guards below then
    // skip that field. All callers select with SELECT *, so every column is present for them.
    final int _cursorIndexOfBoxText = cursor.getColumnIndex("boxText");
    final int _cursorIndexOfPhotoUrl = cursor.getColumnIndex("photoUrl");
    final int _cursorIndexOfAnswerType = cursor.getColumnIndex("answerType");
    final int _cursorIndexOfAnswerTypeStr = cursor.getColumnIndex("answerTypeStr");
    final int _cursorIndexOfMediaId = cursor.getColumnIndex("mediaId");
    final int _cursorIndexOfClientMsgId = cursor.getColumnIndex("clientMsgId");
    final int _cursorIndexOfMsgId = cursor.getColumnIndex("msgId");
    final int _cursorIndexOfSendId = cursor.getColumnIndex("sendId");
    final int _cursorIndexOfReceiveId = cursor.getColumnIndex("receiveId");
    final int _cursorIndexOfNickName = cursor.getColumnIndex("nickName");
    final int _cursorIndexOfAvatar = cursor.getColumnIndex("avatar");
    final int _cursorIndexOfContent = cursor.getColumnIndex("content");
    final int _cursorIndexOfSendTime = cursor.getColumnIndex("sendTime");
    final int _cursorIndexOfTypeId = cursor.getColumnIndex("typeId");
    final int _cursorIndexOfMsgStatus = cursor.getColumnIndex("msgStatus");
    final int _cursorIndexOfSendState = cursor.getColumnIndex("sendState");
    final int _cursorIndexOfSex = cursor.getColumnIndex("sex");
    final int _cursorIndexOfPic = cursor.getColumnIndex("pic");
    final int _cursorIndexOfExt = cursor.getColumnIndex("ext");
    final int _cursorIndexOfIsCreateByMyself = cursor.getColumnIndex("isCreateByMyself");
    final int _cursorIndexOfIsShow = cursor.getColumnIndex("isShow");
    final int _cursorIndexOfSourceTypeId = cursor.getColumnIndex("sourceTypeId");
    final int _cursorIndexOfSourceMsgid = cursor.getColumnIndex("sourceMsgid");
    final int _cursorIndexOfFrom = cursor.getColumnIndex("from");
    final int _cursorIndexOfBigAdventureId = cursor.getColumnIndex("bigAdventureId");
    final int _cursorIndexOfOtherReadState = cursor.getColumnIndex("otherReadState");
    final int _cursorIndexOfTruthAnswerId = cursor.getColumnIndex("truthAnswerId");
    final int _cursorIndexOfTruthQuestionMsgId = cursor.getColumnIndex("truthQuestionMsgId");
    final int _cursorIndexOfTruthQuestionSendId = cursor.getColumnIndex("truthQuestionSendId");
    final int _cursorIndexOfBigAdventureAnswerId = cursor.getColumnIndex("bigAdventureAnswerId");
    final int _cursorIndexOfIsNeedSendDiamond = cursor.getColumnIndex("isNeedSendDiamond");
    final int _cursorIndexOfIsShowPinkDiamonndNotify = cursor.getColumnIndex("isShowPinkDiamonndNotify");
    final int _cursorIndexOfReceiveGift = cursor.getColumnIndex("receiveGift");
    final int _cursorIndexOfDrama1V1Complete = cursor.getColumnIndex("drama1V1Complete");
    // Fields whose column is absent keep the default values set by MessageBean's no-argument
    // constructor.
    final MessageBean _entity = new MessageBean();
    if (_cursorIndexOfBoxText != -1) {
      // getString returns null for a SQL NULL, so nullable text columns come back as null rather
      // than as empty strings.
      _entity.boxText = cursor.getString(_cursorIndexOfBoxText);
    }
    if (_cursorIndexOfPhotoUrl != -1) {
      _entity.photoUrl = cursor.getString(_cursorIndexOfPhotoUrl);
    }
    if (_cursorIndexOfAnswerType != -1) {
      // With Android's SQLite cursor, getInt and getLong return 0 for a SQL NULL, so a numeric
      // column holding NULL is read as 0.
      _entity.answerType = cursor.getInt(_cursorIndexOfAnswerType);
    }
    if (_cursorIndexOfAnswerTypeStr != -1) {
      _entity.answerTypeStr = cursor.getString(_cursorIndexOfAnswerTypeStr);
    }
    if (_cursorIndexOfMediaId != -1) {
      _entity.mediaId = cursor.getString(_cursorIndexOfMediaId);
    }
    if (_cursorIndexOfClientMsgId != -1) {
      // clientMsgId is read as an int here, while the adapters bind it with bindLong.
      _entity.setClientMsgId(cursor.getInt(_cursorIndexOfClientMsgId));
    }
    if (_cursorIndexOfMsgId != -1) {
      _entity.setMsgId(cursor.getString(_cursorIndexOfMsgId));
    }
    if (_cursorIndexOfSendId != -1) {
      _entity.setSendId(cursor.getString(_cursorIndexOfSendId));
    }
    if (_cursorIndexOfReceiveId != -1) {
      _entity.setReceiveId(cursor.getString(_cursorIndexOfReceiveId));
    }
    if (_cursorIndexOfNickName != -1) {
      _entity.setNickName(cursor.getString(_cursorIndexOfNickName));
    }
    if (_cursorIndexOfAvatar != -1) {
      _entity.setAvatar(cursor.getString(_cursorIndexOfAvatar));
    }
    if (_cursorIndexOfContent != -1) {
      _entity.setContent(cursor.getString(_cursorIndexOfContent));
    }
    if (_cursorIndexOfSendTime != -1) {
      // sendTime is read as a long, matching bindLong(13) on write; the time filters and the
      // ordering below compare this stored number.
      _entity.setSendTime(cursor.getLong(_cursorIndexOfSendTime));
    }
    if (_cursorIndexOfTypeId != -1) {
      _entity.setTypeId(cursor.getString(_cursorIndexOfTypeId));
    }
    if (_cursorIndexOfMsgStatus != -1) {
      _entity.setMsgStatus(cursor.getInt(_cursorIndexOfMsgStatus));
    }
    if (_cursorIndexOfSendState != -1) {
      _entity.setSendState(cursor.getInt(_cursorIndexOfSendState));
    }
    if (_cursorIndexOfSex != -1) {
      _entity.setSex(cursor.getInt(_cursorIndexOfSex));
    }
    if (_cursorIndexOfPic != -1) {
      _entity.setPic(cursor.getString(_cursorIndexOfPic));
    }
    if (_cursorIndexOfExt != -1) {
      _entity.setExt(cursor.getString(_cursorIndexOfExt));
    }
    // Reverses the 1/0 encoding used on write: for example a stored 2 also reads as true, and only
    // 0 reads as false.
    if (_cursorIndexOfIsCreateByMyself != -1) {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsCreateByMyself);
      _entity.setIsCreateByMyself(_tmp != 0);
    }
    if (_cursorIndexOfIsShow != -1) {
      _entity.setIsShow(cursor.getInt(_cursorIndexOfIsShow));
    }
    if (_cursorIndexOfSourceTypeId != -1) {
      _entity.setSourceTypeId(cursor.getString(_cursorIndexOfSourceTypeId));
    }
    if (_cursorIndexOfSourceMsgid != -1) {
      _entity.setSourceMsgid(cursor.getString(_cursorIndexOfSourceMsgid));
    }
    if (_cursorIndexOfFrom != -1) {
      _entity.setFrom(cursor.getString(_cursorIndexOfFrom));
    }
    if (_cursorIndexOfBigAdventureId != -1) {
      _entity.setBigAdventureId(cursor.getString(_cursorIndexOfBigAdventureId));
    }
    if (_cursorIndexOfOtherReadState != -1) {
      _entity.setOtherReadState(cursor.getInt(_cursorIndexOfOtherReadState));
    }
    if (_cursorIndexOfTruthAnswerId != -1) {
      _entity.setTruthAnswerId(cursor.getInt(_cursorIndexOfTruthAnswerId));
    }
    if (_cursorIndexOfTruthQuestionMsgId != -1) {
      _entity.setTruthQuestionMsgId(cursor.getString(_cursorIndexOfTruthQuestionMsgId));
    }
    if (_cursorIndexOfTruthQuestionSendId != -1) {
      // These two fields are read with getLong, while the other numeric fields use getInt.
      _entity.setTruthQuestionSendId(cursor.getLong(_cursorIndexOfTruthQuestionSendId));
    }
    if (_cursorIndexOfBigAdventureAnswerId != -1) {
      _entity.setBigAdventureAnswerId(cursor.getLong(_cursorIndexOfBigAdventureAnswerId));
    }
    if (_cursorIndexOfIsNeedSendDiamond != -1) {
      _entity.setIsNeedSendDiamond(cursor.getInt(_cursorIndexOfIsNeedSendDiamond));
    }
    if (_cursorIndexOfIsShowPinkDiamonndNotify != -1) {
      _entity.setIsShowPinkDiamonndNotify(cursor.getInt(_cursorIndexOfIsShowPinkDiamonndNotify));
    }
    if (_cursorIndexOfReceiveGift != -1) {
      _entity.setReceiveGift(cursor.getInt(_cursorIndexOfReceiveGift));
    }
    if (_cursorIndexOfDrama1V1Complete != -1) {
      _entity.setDrama1V1Complete(cursor.getInt(_cursorIndexOfDrama1V1Complete));
    }
    // Returned as a new object on each call, so callers may change it without touching the cursor
    // or any other result.
    return _entity;
  }

  /**
   * Inserts all given beans inside one transaction, so the batch is written entirely or, if an
   * exception escapes, not at all.
   */
  @Override
  public long[] insertMessages(final MessageBean... messageBean) {
    //传入不确定个数的 MessageBean 对象，将它们插入到数据库中，并返回插入行的 rowId
    __db.assertNotSuspendingTransaction();
    // Room asserts that the caller is not inside a suspending coroutine transaction before a
    // blocking transaction is opened.
    __db.beginTransaction();
    try {
      // Returns one row id per argument, in argument order; an empty varargs call returns an empty
      // array. Under OR REPLACE, replacing a row counts as a successful insert.
      long[] _result = __insertionAdapterOfMessageBean.insertAndReturnIdsArray(messageBean);
      // The transaction is committed only if this line is reached; an exception from the adapter
      // skips it.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ends the transaction whether or not an exception occurred; without the success mark,
      // SQLite rolls the transaction back.
      __db.endTransaction();
    }
  }

  /**
   * Deletes by clientMsgId inside its own transaction; the affected row count returned by handle
   * is discarded, so callers cannot tell whether a row existed.
   */
  @Override
  public void deleteMessage(final MessageBean messageBean) {
    //传入一个 MessageBean 对象，将其从数据库中删除
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If an exception is thrown here, setTransactionSuccessful is skipped and the delete is
      // rolled back in finally.
      __deletionAdapterOfMessageBean.handle(messageBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows the update adapter changed: 1 when a row with this clientMsgId
   * exists, 0 when none does.
   */
  @Override
  public int updateMessage(final MessageBean messageBean) {
    //传入一个 MessageBean 对象，将其更新到数据库中，并返回更新的行数
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Several rows can be deleted by OR REPLACE conflict handling, but the value added here is
      // the count that handle returns for the updated row.
      _total +=__updateAdapterOfMessageBean.handle(messageBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  /**
   * Sets the same avatar and nickName on every message between meUid and peerUid, sent in either
   * direction. For example meUid "A" and peerUid "B" match rows A→B and rows B→A.
   */
  @Override
  public int updateAvatarAndNickname(final String avatar, final String nickName,
      final String meUid, final String peerUid) {
    //根据传入的 avatar、nickName、meUid 和 peerUid，更新数据库中符合条件的消息的头像和昵称，并返回更新的行数
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAvatarNickname.acquire();
    // The bind order is me, peer, peer, me, so placeholders 3–4 match (sendId = me, receiveId =
    // peer) and 5–6 match (sendId = peer, receiveId = me).
    int _argIndex = 1;
    if (avatar == null) {
      // A null avatar or nickName is bound as SQL NULL and clears the column in every matched row.
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, avatar);
    }
    _argIndex = 2;
    if (nickName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, nickName);
    }
    _argIndex = 3;
    if (meUid == null) {
      // A null id binds SQL NULL, and sendId = NULL is never true in SQL, so that direction
      // matches no rows.
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, meUid);
    }
    _argIndex = 4;
    if (peerUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, peerUid);
    }
    _argIndex = 5;
    if (peerUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, peerUid);
    }
    _argIndex = 6;
    if (meUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, meUid);
    }
    // The arguments are bound before the transaction opens; only the execution runs inside it, so
    // a failure during execution leaves no partial change.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends so that the next caller can reuse the
      // same compiled statement.
      __preparedStmtOfUpdateAvatarNickname.release(_stmt);
    }
  }

  /**
   * Sets isShow on all messages between aUid and bUid in either direction, and returns how many
   * rows changed. For example isShow 0 moves a whole conversation from listVisibleByPair to
   * listHiddenByPair.
   */
  @Override
  public int updateIsShowByPair(final String aUid, final String bUid, final int isShow) {
    //根据传入的 aUid、bUid 和 isShow，更新数据库中符合条件的消息的显示状态，并返回更新的行数
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsShow.acquire();
    int _argIndex = 1;
    // The flag fills placeholder 1 because SET comes before WHERE in the SQL; the ids then fill 2
    // to 5 in the order a, b, b, a.
    _stmt.bindLong(_argIndex, isShow);
    _argIndex = 2;
    if (aUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, aUid);
    }
    _argIndex = 3;
    if (bUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bUid);
    }
    _argIndex = 4;
    if (bUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bUid);
    }
    _argIndex = 5;
    if (aUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, aUid);
    }
    // Executes within a transaction so that the update either applies to all matching rows or to
    // none.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIsShow.release(_stmt);
    }
  }

  /**
   * Returns the first row whose msgId equals the argument, or null when none does; with no ORDER
   * BY, which of several equal rows comes first is left to SQLite.
   */
  @Override
  public MessageBean findByMsgId(final String msgId) {
    //根据传入的 msgId，从数据库中查询对应的消息，并将其转换为 MessageBean 对象返回
    final String _sql = "SELECT * FROM TABLE_MESSAGE WHERE msgId = ?";
    // Takes a pooled query object sized for one argument; the count must match the number of ?
    // placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null msgId binds NULL, which never equals anything in SQL, so the method returns null.
    if (msgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgId);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs without a cancellation signal; the cursor it returns must be closed by this
    // method.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
     
      final MessageBean _result;
      // Only the first row is converted; further rows, if any, are never read.
      if(_cursor.moveToFirst()) {
        _result=__entityCursorConverter_comYyLeopardEntitiesMessageBean(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, and both happen even
      // when conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The key is bound as text. SQLite applies the column's numeric affinity to a text operand in
   * comparisons, so "42" can match a stored 42; a null argument matches nothing and returns null.
   */
  @Override
  public MessageBean findByClientMsgId(final String clientMsgId) {
    //根据传入的 clientMsgId，从数据库中查询对应的消息，并将其转换为 MessageBean 对象返回
    final String _sql = "SELECT * FROM TABLE_MESSAGE WHERE clientMsgId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientMsgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientMsgId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {

      final MessageBean _result;
      if(_cursor.moveToFirst()) {
        _result=__entityCursorConverter_comYyLeopardEntitiesMessageBean(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every message with isShow = 1 between the two ids in either direction, oldest first by
   * sendTime; the list is empty, not null, when nothing matches.
   */
  @Override
  public List<MessageBean> listVisibleByPair(final String aUid, final String bUid) {
    //根据传入的 aUid 和 bUid，从数据库中查询符合条件的可见消息，并将其转换为 List<MessageBean> 对象返回
    final String _sql = "SELECT * FROM TABLE_MESSAGE WHERE (((sendId = ? AND receiveId = ?)OR(sendId = ? AND receiveId = ?)) AND isShow = 1)ORDER BY sendTime ASC";
    // Four placeholders: the pair condition uses each id twice.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Bound as a, b, b, a, so placeholders 1–2 match a→b messages and 3–4 match b→a messages.
    int _argIndex = 1;
    if (aUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, aUid);
    }
    _argIndex = 2;
    if (bUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bUid);
    }
    _argIndex = 3;
    if (bUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bUid);
    }
    _argIndex = 4;
    if (aUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, aUid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {

      // Pre-sizes the list with the cursor's row count, then converts each row in cursor order,
      // which is the ORDER BY sendTime ASC order.
      final List<MessageBean> _result = new ArrayList<MessageBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MessageBean _item;
        _item = __entityCursorConverter_comYyLeopardEntitiesMessageBean(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same pair match as listVisibleByPair but with isShow = 0 and no ORDER BY, so the order of the
   * list is left to SQLite. Rows with other isShow values appear in neither list.
   */
  @Override
  public List<MessageBean> listHiddenByPair(final String aUid, final String bUid) {
    //根据传入的 aUid 和 bUid，从数据库中查询符合条件的隐藏消息，并将其转换为 List<MessageBean> 对象返回
    final String _sql = "SELECT * FROM TABLE_MESSAGE WHERE (((sendId = ? AND receiveId = ?)OR(sendId = ? AND receiveId = ?)) AND isShow = 0)";
    // Four arguments, bound in the same a, b, b, a order as the visible query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (aUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, aUid);
    }
    _argIndex = 2;
    if (bUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bUid);
    }
    _argIndex = 3;
    if (bUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bUid);
    }
    _argIndex = 4;
    if (aUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, aUid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {

      // An empty result gives an empty list; each row becomes its own MessageBean.
      final List<MessageBean> _result = new ArrayList<MessageBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MessageBean _item;
        _item = __entityCursorConverter_comYyLeopardEntitiesMessageBean(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads the whole table with no filter or ordering, converting every row; the cost grows with
   * the table size.
   */
  @Override
  public List<MessageBean> getAllMessageBean() {
    //从数据库中查询所有的消息，并将它们转换为 List<MessageBean> 对象返回
    final String _sql = "SELECT * FROM TABLE_MESSAGE";
    // Zero bound arguments, since the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {

      final List<MessageBean> _result = new ArrayList<MessageBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MessageBean _item;
        _item = __entityCursorConverter_comYyLeopardEntitiesMessageBean(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Comparison is strict: with time 1000, a message with sendTime 1000 is left out and one with
   * 1001 is included. There is no ORDER BY, so the list order is left to SQLite.
   */
  @Override
  public List<MessageBean> listMessagesAfter(final long time) {
    //根据传入的 time，从数据库中查询在指定时间之后发送的消息，并将它们转换为 List<MessageBean> 对象返回
    final String _sql = "SELECT * FROM TABLE_MESSAGE WHERE sendTime >?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // time is bound as a number, so the comparison is numeric against the stored sendTime.
    _statement.bindLong(_argIndex, time);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {

      final List<MessageBean> _result = new ArrayList<MessageBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MessageBean _item;
        _item = __entityCursorConverter_comYyLeopardEntitiesMessageBean(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Among visible messages of the pair whose typeId is the text '10049', returns the one with the
   * smallest sendTime, or null when there is none.
   */
  @Override
  public MessageBean findFirstVisibleMessage(final String aUid, final String bUid) {
    //根据传入的 aUid 和 bUid，从数据库中查询可见且 typeId 为 10049 的第一条消息，并将其转换为 MessageBean 对象返回
    final String _sql = "SELECT * FROM TABLE_MESSAGE WHERE (((sendId = ? AND receiveId = ?)OR(sendId = ? AND receiveId = ?)) AND isShow = 1 AND typeId = '10049')ORDER BY sendTime ASC";
    // typeId is compared with a quoted literal, matching how the adapters store typeId as a
    // string.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (aUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, aUid);
    }
    _argIndex = 2;
    if (bUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bUid);
    }
    _argIndex = 3;
    if (bUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bUid);
    }
    _argIndex = 4;
    if (aUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, aUid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {

      final MessageBean _result;
      // The whole result is sorted ascending and only its first row is converted, giving the
      // earliest message; rows sharing the same sendTime come in an order SQLite chooses.
      if(_cursor.moveToFirst()) {
        _result=__entityCursorConverter_comYyLeopardEntitiesMessageBean(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same shape as findFirstVisibleMessage but filters on typeId '10041': the earliest visible
   * match for the pair, or null.
   */
  @Override
  public MessageBean findFirstVisibleTypeMessage(final String aUid, final String bUid) {
    //根据传入的 aUid 和 bUid，从数据库中查询可见且 typeId 为 10041 的第一条消息，并将其转换为 MessageBean 对象返回
    final String _sql = "SELECT * FROM TABLE_MESSAGE WHERE (((sendId = ? AND receiveId = ?)OR(sendId = ? AND receiveId = ?)) AND isShow = 1 AND typeId = '10041')ORDER BY sendTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (aUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, aUid);
    }
    _argIndex = 2;
    if (bUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bUid);
    }
    _argIndex = 3;
    if (bUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bUid);
    }
    _argIndex = 4;
    if (aUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, aUid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {

      final MessageBean _result;
      // moveToFirst returns false on an empty result, which makes the method return null.
      if(_cursor.moveToFirst()) {
        _result=__entityCursorConverter_comYyLeopardEntitiesMessageBean(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Earliest visible message of the pair with typeId '-10121'; the minus sign is part of the
   * stored string literal.
   */
  @Override
  public MessageBean findFirstVisibleTypeMinus10121(final String aUid, final String bUid) {
    //根据传入的 aUid 和 bUid，从数据库中查询可见且 typeId 为 -10121 的第一条消息，并将其转换为 MessageBean 对象返回
    final String _sql = "SELECT * FROM TABLE_MESSAGE WHERE (((sendId = ? AND receiveId = ?)OR(sendId = ? AND receiveId = ?)) AND isShow = 1 AND typeId = '-10121')ORDER BY sendTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (aUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, aUid);
    }
    _argIndex = 2;
    if (bUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bUid);
    }
    _argIndex = 3;
    if (bUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bUid);
    }
    _argIndex = 4;
    if (aUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, aUid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {

      final MessageBean _result;
      // Converts only the earliest row; null when no visible row of that type exists between the
      // two ids.
      if(_cursor.moveToFirst()) {
        _result=__entityCursorConverter_comYyLeopardEntitiesMessageBean(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Earliest visible message of the pair with typeId '-10010', or null.
   */
  @Override
  public MessageBean findFirstVisibleSystemMessage(final String aUid, final String bUid) {
    //根据传入的 aUid 和 bUid，从数据库中查询可见且 typeId 为 -10010 的第一条消息，并将其转换为 MessageBean 对象返回
    final String _sql = "SELECT * FROM TABLE_MESSAGE WHERE (((sendId = ? AND receiveId = ?)OR(sendId = ? AND receiveId = ?)) AND isShow = 1 AND typeId = '-10010')ORDER BY sendTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (aUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, aUid);
    }
    _argIndex = 2;
    if (bUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bUid);
    }
    _argIndex = 3;
    if (bUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bUid);
    }
    _argIndex = 4;
    if (aUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, aUid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {

      final MessageBean _result;
      // Converts only the earliest row; null when no visible row of that type exists between the
      // two ids.
      if(_cursor.moveToFirst()) {
        _result=__entityCursorConverter_comYyLeopardEntitiesMessageBean(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Accepts either '10041' or '10049' and returns the earliest one. For example, if a '10049' row
   * has sendTime 5 and a '10041' row has sendTime 9, the '10049' row is returned.
   */
  @Override
  public MessageBean findFirstVisibleGiftMessage(final String aUid, final String bUid) {
    //根据传入的 aUid 和 bUid，从数据库中查询可见且 typeId 为 10041 或 10049 的第一条消息，并将其转换为 MessageBean 对象返回
    final String _sql = "SELECT * FROM TABLE_MESSAGE WHERE (((sendId = ? AND receiveId = ?)OR(sendId = ? AND receiveId = ?)) AND isShow = 1 AND (typeId = '10041' OR typeId = '10049'))ORDER BY sendTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (aUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, aUid);
    }
    _argIndex = 2;
    if (bUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bUid);
    }
    _argIndex = 3;
    if (bUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bUid);
    }
    _argIndex = 4;
    if (aUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, aUid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {

      final MessageBean _result;
      // Only the first row of the sorted result is converted.
      if(_cursor.moveToFirst()) {
        _result=__entityCursorConverter_comYyLeopardEntitiesMessageBean(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the visible message of the pair with the largest sendTime, or null; LIMIT 1 keeps only
   * one row in the result, unlike the first-of-type queries above.
   */
  @Override
  public MessageBean findLatestVisibleMessage(final String aUid, final String bUid) {
    //根据传入的 aUid 和 bUid，从数据库中查询最新的可见消息，并将其转换为 MessageBean 对象返回
    final String _sql = "SELECT * FROM TABLE_MESSAGE WHERE (((sendId = ? AND receiveId = ?)OR(sendId = ? AND receiveId = ?)) AND isShow = 1)ORDER BY sendTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (aUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, aUid);
    }
    _argIndex = 2;
    if (bUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bUid);
    }
    _argIndex = 3;
    if (bUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bUid);
    }
    _argIndex = 4;
    if (aUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, aUid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {

      final MessageBean _result;
      // At most one row can be returned, so a single moveToFirst is enough.
      if(_cursor.moveToFirst()) {
        _result=__entityCursorConverter_comYyLeopardEntitiesMessageBean(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns, oldest first, the pair's visible messages whose typeId equals one of seven literal
   * strings; any other typeId is excluded even when visible.
   */
  @Override
  public List<MessageBean> listVisibleSpecialTypes(final String aUid, final String bUid) {
    //根据传入的 aUid 和 bUid，从数据库中查询符合条件的可见且 typeId 为 10061、13001、10062、10093、10083、-100094 或 10118 的消息，并将它们转换为 List<MessageBean> 对象返回
    final String _sql = "SELECT * FROM TABLE_MESSAGE WHERE (((sendId = ? AND receiveId = ?)OR(sendId = ? AND receiveId = ?)) AND isShow = 1 AND (typeId='10061' OR typeId='13001' OR typeId='10062' OR typeId='10093' OR typeId='10083' OR typeId='-100094' OR typeId='10118'))ORDER BY sendTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (aUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, aUid);
    }
    _argIndex = 2;
    if (bUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bUid);
    }
    _argIndex = 3;
    if (bUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bUid);
    }
    _argIndex = 4;
    if (aUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, aUid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {

      // The list keeps the ascending sendTime order of the query; empty when nothing matches.
      final List<MessageBean> _result = new ArrayList<MessageBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MessageBean _item;
        _item = __entityCursorConverter_comYyLeopardEntitiesMessageBean(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Searches every conversation that meUid takes part in, as sender or receiver, for visible
   * messages whose content or ext contains the keyword. The results are not ordered.
   */
  @Override
  public List<MessageBean> searchVisibleMessages(final String meUid, final String keyword) {
    //根据传入的 meUid 和 keyword，从数据库中查询符合条件的可见消息，并将它们转换为 List<MessageBean> 对象返回
    final String _sql = "SELECT * FROM TABLE_MESSAGE WHERE (((sendId = ?)OR(receiveId = ?)) AND isShow = 1 AND (content LIKE '%' || ? || '%' OR ext LIKE '%' || ? || '%'))";
    // Four placeholders: meUid twice for the two sides, then keyword twice for the two LIKE tests.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (meUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, meUid);
    }
    _argIndex = 2;
    if (meUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, meUid);
    }
    _argIndex = 3;
    // A null keyword makes '%' || NULL || '%' NULL, so LIKE matches nothing. An empty keyword
    // becomes '%%' and matches every non-null content or ext. % and _ in the keyword act as LIKE
    // wildcards, and SQLite's LIKE ignores ASCII case by default.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 4;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {

      // Every row that matched is converted, in the order SQLite returns them.
      final List<MessageBean> _result = new ArrayList<MessageBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MessageBean _item;
        _item = __entityCursorConverter_comYyLeopardEntitiesMessageBean(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a message between the two ids in either direction whose ext contains extToken, with no
   * isShow filter and no ORDER BY; if several match, which one is returned is left to SQLite, and
   * null is returned when none match.
   */
  @Override
  public MessageBean findByPairAndExtContaining(final String aUid, final String bUid,
      final String extToken) {
    //根据传入的 aUid、bUid 和 extToken，从数据库中查询符合条件的第一条消息，并将其转换为 MessageBean 对象返回
    final String _sql = "SELECT * FROM TABLE_MESSAGE WHERE (((sendId = ? AND receiveId = ?)OR(sendId = ? AND receiveId = ?)) AND ext LIKE '%' || ? || '%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (aUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, aUid);
    }
    _argIndex = 2;
    if (bUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bUid);
    }
    _argIndex = 3;
    if (bUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bUid);
    }
    _argIndex = 4;
    if (aUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, aUid);
    }
    // extToken fills the fifth placeholder, inside '%' || ? || '%'. A null token matches no row,
    // and an empty token matches any row with non-null ext.
    _argIndex = 5;
    if (extToken == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, extToken);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {

      final MessageBean _result;
      // Only the first matching row is converted; the rest of the result is never read.
      if(_cursor.moveToFirst()) {
        _result=__entityCursorConverter_comYyLeopardEntitiesMessageBean(_cursor);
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
