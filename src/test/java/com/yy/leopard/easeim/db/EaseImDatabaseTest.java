/*
 * Checks JoinFamilyMessageDao on the app's database singleton under Robolectric. It inserts three
 * apply messages for room r1 and user owner, then checks the listing, the new-message check by
 * time, and that an update changes which row the listing puts first.
 */
package com.yy.leopard.easeim.db;

import static org.junit.Assert.assertEquals;

import com.yy.leopard.easeim.db.dao.JoinFamilyMessageDao;
import com.yy.leopard.easeim.db.entities.JoinFamilyMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The messaging database as LeopardApp opens it. */
@RunWith(RobolectricTestRunner.class)
public class EaseImDatabaseTest {

    @Test
    public void familyMessagesAreStoredListedAndHandled() {
        JoinFamilyMessageDao messages = EaseImDatabase.getInstance().joinFamilyMessageDao();
        // The first and third rows have the same content. The listing below must hold two rows, so
        // the repeat is expected not to add a row of its own.
        messages.insert(apply("u1", 100, 1), apply("u2", 200, 0), apply("u1", 100, 1));
        List<JoinFamilyMessage> list = messages.getMessageListByMsgType("r1", "owner", "apply", 1);
        assertEquals(2, list.size());
        assertEquals("u2", list.get(0).getFromUserId());
        // A time of 150 is expected to give 1 because u2's row at 200 is later. A time of 200
        // gives 0, so a row at exactly that time does not count as new.
        assertEquals(1, messages.hasNewMessage("r1", "owner", "apply", 150));
        assertEquals(0, messages.hasNewMessage("r1", "owner", "apply", 200));

        // Setting u2 to status 2 and writing it back moves u1 to the front, so update's return of
        // 1 means exactly one row changed.
        list.get(0).setHandleStatus(2);
        assertEquals(1, messages.update(list.get(0)));
        assertEquals("u1", messages.getMessageListByMsgType("r1", "owner", "apply", 1).get(0).getFromUserId());
    }

    private static JoinFamilyMessage apply(String fromUserId, long msgTime, int handleStatus) {
        JoinFamilyMessage message = new JoinFamilyMessage();
        message.setFromUserId(fromUserId);
        message.setToUserId("owner");
        message.setChatRoomId("r1");
        message.setMsgType("apply");
        message.setApplyType(1);
        message.setMsgTime(msgTime);
        message.setHandleStatus(handleStatus);
        return message;
    }
}
