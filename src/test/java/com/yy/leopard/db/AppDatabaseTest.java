/*
 * Runs each DAO of AppDatabase.getInstance() under Robolectric, building rows with the small
 * factory helpers at the bottom. Each test expects empty tables at its start. Tests check the row
 * counts returned by update and delete, plus the filtering and ordering of each query. The last
 * test closes the database and edits its SQLite file directly through rewrite. It then
 * reinitialises with AppDatabase.init to see how reopening treats a missing room_master_table and
 * a table with a changed shape.
 */
package com.yy.leopard.db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.database.sqlite.SQLiteDatabase;

import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.db.dao.BeckoningDao;
import com.yy.leopard.db.dao.ChatDao;
import com.yy.leopard.db.dao.ChatDaoV2;
import com.yy.leopard.db.dao.MessageBeanDao;
import com.yy.leopard.db.dao.NoticeBeanDao;
import com.yy.leopard.db.dao.UserDao;
import com.yy.leopard.db.dao.VisitorDao;
import com.yy.leopard.entities.BeckoningUser;
import com.yy.leopard.entities.Chat;
import com.yy.leopard.entities.ChatV2;
import com.yy.leopard.entities.MessageBean;
import com.yy.leopard.entities.NoticeBean;
import com.yy.leopard.entities.User;
import com.yy.leopard.entities.Visitor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The app's database as LeopardApp opens it, through each DAO. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    /**
     * Taken when each test instance is built; aReopenedFileIsCheckedAgainstTheTables replaces the
     * instance through init, so after that it calls getInstance() again rather than using this
     * field.
     */
    private final AppDatabase db = AppDatabase.getInstance();

    @Test
    public void chatsAreStoredFoundUpdatedAndDeleted() {
        ChatDao chats = db.chatDao();
        Chat chat = new Chat();
        chat.setMsgId("m1");
        chat.setFrom("1");
        // Two rows are inserted; the blank second Chat is still there after "m1" is deleted, which
        // is why getAllChat ends at size 1.
        chats.insert(chat, new Chat());
        chat = chats.findByMsgId("m1");
        chat.setMsg("hi");
        // Update and delete return the number of affected rows, here exactly one.
        assertEquals(1, chats.update(chat));
        assertEquals("hi", chats.findByMsgId("m1").getMsg());
        assertEquals(1, chats.delete(chat));
        assertNull(chats.findByMsgId("m1"));
        assertEquals(1, chats.getAllChat().size());

        ChatDaoV2 chatsV2 = db.chatDaoV2();
        ChatV2 chatV2 = new ChatV2();
        chatV2.setMsgId("m2");
        // Same pattern as Chat: the blank ChatV2 is the one row left at the end.
        chatsV2.insertChats(chatV2, new ChatV2());
        chatV2 = chatsV2.getChatByMsgId("m2");
        chatV2.setCTime(5);
        assertEquals(1, chatsV2.updateChats(chatV2));
        assertEquals(5, chatsV2.getChatByMsgId("m2").getCTime());
        assertEquals(1, chatsV2.deleteChats(chatV2));
        assertEquals(1, chatsV2.getAllChat().size());
    }

    @Test
    public void messagesAreStoredFoundUpdatedAndDeleted() {
        MessageBeanDao messages = db.messageBeanDao();
        // The returned row ids are reused as client message ids: looking up ids[0] as a string
        // finds "m1".
        long[] ids = messages.insertMessages(message("m1", "a", "b", 100, 1, "1"), message("m2", "a", "b", 200, 1, "1"));
        MessageBean found = messages.findByClientMsgId(String.valueOf(ids[0]));
        assertEquals("m1", found.getMsgId());
        found.boxText = "box";
        found.setIsCreateByMyself(true);
        assertEquals(1, messages.updateMessage(found));
        found = messages.findByMsgId("m1");
        assertEquals("box", found.boxText);
        assertEquals(true, found.isCreateByMyself());
        messages.deleteMessage(found);
        assertNull(messages.findByMsgId("m1"));
        // Only "m2" remains after "m1" is deleted.
        assertEquals(1, messages.getAllMessageBean().size());
    }

    @Test
    public void messagesOfAPairAreListedByVisibility() {
        MessageBeanDao messages = db.messageBeanDao();
        // Fixtures: m1 a→b visible with content hello, m2 b→a visible with ext token x1, m3 a→b
        // hidden at 300, and m4 a→c visible with hello.
        MessageBean gift = message("m1", "a", "b", 100, 1, "10041");
        gift.setContent("hello");
        MessageBean reply = message("m2", "b", "a", 200, 1, "10049");
        reply.setExt("{\"token\":\"x1\"}");
        MessageBean other = message("m4", "a", "c", 400, 1, "1");
        other.setContent("hello");
        messages.insertMessages(gift, reply, message("m3", "a", "b", 300, 0, "1"), other);

        // Pair queries match both directions regardless of argument order, and return rows in
        // ascending sendTime: m1 at 100, then m2 at 200.
        assertMsgIds(messages.listVisibleByPair("b", "a"), "m1", "m2");
        assertMsgIds(messages.listHiddenByPair("a", "b"), "m3");
        // m3 at 300 is later but hidden, so m2 is the latest visible message.
        assertEquals("m2", messages.findLatestVisibleMessage("a", "b").getMsgId());
        assertEquals("m1", messages.findFirstVisibleGiftMessage("a", "b").getMsgId());
        // The answer is m2 rather than the earlier m1, so this query does not simply pick the
        // earliest visible row by sendTime; m1 differs from m2 in typeId.
        assertEquals("m2", messages.findFirstVisibleMessage("a", "b").getMsgId());
        assertNull(messages.findFirstVisibleSystemMessage("a", "b"));
        // The search spans every partner of "a", so m4 to "c" is found alongside m1.
        assertMsgIds(messages.searchVisibleMessages("a", "hello"), "m1", "m4");
        assertEquals("m2", messages.findByPairAndExtContaining("a", "b", "x1").getMsgId());
        // A strict sendTime cutoff of 250 keeps m3 at 300 and m4 at 400, and the hidden m3 is
        // included.
        assertMsgIds(messages.listMessagesAfter(250), "m3", "m4");

        // Only the three a↔b rows change; m4 keeps its null avatar.
        assertEquals(3, messages.updateAvatarAndNickname("av", "nick", "b", "a"));
        assertEquals("nick", messages.findByMsgId("m3").getNickName());
        assertNull(messages.findByMsgId("m4").getAvatar());
        // Hiding all three a↔b rows leaves the visible list empty, and the hidden list read in
        // reverse argument order holds all three.
        assertEquals(3, messages.updateIsShowByPair("a", "b", 0));
        assertMsgIds(messages.listVisibleByPair("a", "b"));
        assertEquals(3, messages.listHiddenByPair("b", "a").size());
    }

    @Test
    public void theCurrentUserIsTheRowMarkedCurrent() {
        UserDao users = db.userDao();
        assertNull(users.getCurrentUser());
        // User 2 is the one flagged current.
        users.insertUsers(user(1, 100, 0), user(2, 200, 1));
        User current = users.getCurrentUser();
        assertEquals(2, current.getUserId());
        assertEquals("t2", current.getToken());

        List<User> all = users.getAllUser();
        // User 2 comes first, which fits the later loginTime (200 against 100) being listed first.
        assertEquals(2, all.get(0).getUserId());
        all.get(0).setIsCurrentUser(0);
        all.get(1).setIsCurrentUser(1);
        assertEquals(2, users.updateUsers(all.toArray(new User[0])));
        assertEquals(1, users.getCurrentUser().getUserId());
        // Deleting user 1, who is now current, leaves no current user; user 2 stays and is removed
        // next through the entity.
        assertEquals(1, users.deleteByUserId(1));
        assertNull(users.getCurrentUser());
        assertEquals(1, users.deleteUsers(all.get(0)));
        assertEquals(0, users.getAllUser().size());
    }

    @Test
    public void visitorsAreKeptPerCurrentUser() {
        VisitorDao visitors = db.visitorDao();
        // Rows are identified by the (userId, currentUserId) pair; reinserting (1, 9) with
        // visitTimes 2 replaces the row, so there are still 3 rows.
        visitors.insertVisitors(visitor(1, 9, 100), visitor(2, 9, 300), visitor(1, 8, 300));
        Visitor again = visitor(1, 9, 100);
        again.setVisitTimes(2);
        visitors.insertVisitors(again);
        assertEquals(3, visitors.getVisitorsLimit(10).size());
        assertEquals(2, visitors.getVisitor(1, 9).getVisitTimes());
        // Only visitors of current user 9 are counted, with access after the given time: both at
        // 50, only user 2 (at 300) at 200. Recent visitors come newest first.
        assertEquals(2, visitors.countRecentVisitors(50, 9));
        assertEquals(1, visitors.countRecentVisitors(200, 9));
        List<Visitor> recent = visitors.getRecentVisitors(50, 9);
        assertEquals(2, recent.get(0).getUserId());

        again.setAccessTime(400);
        assertEquals(1, visitors.updateVisitors(again));
        // With (1, 9) moved to 400, cutoff 350 deletes (2, 9) and (1, 8) at 300 across all current
        // users, leaving one row for deleteAllVisitors.
        assertEquals(2, visitors.deleteBefore(350));
        assertEquals(400, visitors.getVisitor(1, 9).getAccessTime());
        assertEquals(1, visitors.deleteAllVisitors());
    }

    @Test
    public void beckonedUsersAreKeptPerCurrentUser() {
        BeckoningDao beckoning = db.beckoningDao();
        beckoning.insertUsers(beckoned(1, 9, 100), beckoned(2, 9, 200), beckoned(1, 8, 300));
        // Beckoned users of current user 9 are listed newest first: user 2 at 200, then user 1 at
        // 100.
        assertEquals(2, beckoning.getUsersByCurrentUserId(9).get(0).getUserId());
        List<BeckoningUser> one = beckoning.getUsersByUserAndCurrentUserId(9, 1);
        assertEquals(100, one.get(0).getCreateTime());
        one.get(0).setIsLove(1);
        assertEquals(1, beckoning.updateUsers(one.get(0)));
        assertEquals(1, beckoning.getUsersByUserAndCurrentUserId(9, 1).get(0).getIsLove());
        // The update touched only the (9, 1) row; the (8, 1) row keeps isLove 0.
        assertEquals(0, beckoning.getUsersByUserAndCurrentUserId(8, 1).get(0).getIsLove());
        assertEquals(1, beckoning.deleteUser(9, 1));
        assertEquals(1, beckoning.getUsersByCurrentUserId(9).size());
        assertEquals(1, beckoning.getUsersByCurrentUserId(8).size());
    }

    @Test
    public void noticesAreCountedUnreadAndMarkedRead() {
        NoticeBeanDao notices = db.noticeBeanDao();
        // All four notices share group 1. n1 to n3 go to u1; n4 goes to u2, so u1 queries must
        // exclude it.
        notices.insert(notice("n1", "u1", "10001", "s1", "1"));
        notices.insert(notice("n2", "u1", "10002", "3", "2"));
        notices.insert(notice("n3", "u1", "20004", "s1", "3"));
        notices.insert(notice("n4", "u2", "10001", "s1", "4"));
        // Two of u1's three notices count as unread in the group, while the system count and
        // findSystemNotice resolve to n3.
        assertEquals(2, notices.countUnreadInGroup("u1", 1, "0"));
        assertEquals(1, notices.countSystemNoticesUnread("u1", "0"));
        assertEquals("n1", notices.findByUserAndGroup("u1", "1").get(0).getMsgId());
        assertEquals(1, notices.findByUserAndGroup("u1", "1").size());
        assertEquals("n2", notices.findByUserAndGroupDesc("u1", "1").get(0).getMsgId());
        assertEquals("n3", notices.findSystemNotice("u1", "s1").getMsgId());
        assertEquals(2, notices.findByUserAndSender("u1", "s1").size());

        // Marks u1's two group notices read; u2's n4 stays unread.
        assertEquals(2, notices.updateReadByGroup("u1", 1, "1"));
        assertEquals(0, notices.countUnreadInGroup("u1", 1, "0"));
        assertEquals(1, notices.countUnreadInGroup("u2", 1, "0"));
        assertEquals(1, notices.updateSystemNoticeRead("u1", "1"));
        assertEquals(0, notices.countSystemNoticesUnread("u1", "0"));
        assertEquals(1, notices.updateSenderInfo("u1", "s1", "icon", "nick", "1"));
        assertEquals("nick", notices.findByMsgId("n1").getSendUserNickName());

        notices.delete(notices.findByMsgId("n1"));
        assertNull(notices.findByMsgId("n1"));
        // The multi-row delete returns how many rows it removed; u2's notice survives.
        assertEquals(2, notices.deleteMultiple(notices.findByMsgId("n2"), notices.findByMsgId("n3")));
        assertNull(notices.findByMsgId("n2"));
        assertNull(notices.findByMsgId("n3"));
        assertEquals(1, notices.findByUserAndSender("u2", "s1").size());
    }

    @Test
    public void aReopenedFileIsCheckedAgainstTheTables() {
        // A row is written first so the reopen can show that data survives.
        db.userDao().insertUsers(user(1, 100, 1));
        db.close();
        // With room_master_table dropped, reopening still works and the row is intact. The second
        // rewrite also replaces table_visitor with a different column set, and that fails.
        rewrite("DROP TABLE room_master_table");
        AppDatabase.init(LeopardApp.getInstance());
        assertEquals(1, AppDatabase.getInstance().userDao().getCurrentUser().getUserId());

        AppDatabase.getInstance().close();
        rewrite("DROP TABLE room_master_table", "DROP TABLE table_visitor", "CREATE TABLE table_visitor (userId INTEGER)");
        AppDatabase.init(LeopardApp.getInstance());
        // The failure surfaces at the first query rather than at init, so the assert wraps a DAO
        // call.
        assertThrows(IllegalStateException.class, () -> AppDatabase.getInstance().userDao().getCurrentUser());
    }

    private static void rewrite(String... sqls) {
        // Opens the leopard.db file with plain SQLiteDatabase, outside Room, and closes it before
        // init so the next open sees the edited file.
        String path = LeopardApp.getInstance().getDatabasePath("leopard.db").getPath();
        SQLiteDatabase file = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
        for (String sql : sqls) {
            file.execSQL(sql);
        }
        file.close();
    }

    /**
     * Checks exact order and count; passing no ids asserts an empty list.
     */
    private static void assertMsgIds(List<MessageBean> messages, String... msgIds) {
        String[] found = new String[messages.size()];
        for (int i = 0; i < found.length; i++) {
            found[i] = messages.get(i).getMsgId();
        }
        assertArrayEquals(msgIds, found);
    }

    private static MessageBean message(String msgId, String sendId, String receiveId, long sendTime, int isShow, String typeId) {
        MessageBean message = new MessageBean();
        message.setMsgId(msgId);
        message.setSendId(sendId);
        message.setReceiveId(receiveId);
        message.setSendTime(sendTime);
        message.setIsShow(isShow);
        message.setTypeId(typeId);
        return message;
    }

    private static User user(long userId, long loginTime, int isCurrentUser) {
        User user = new User();
        user.setUserId(userId);
        user.setLoginTime(loginTime);
        user.setIsCurrentUser(isCurrentUser);
        // The token is derived from the id, so user 2's is "t2" as asserted.
        user.setToken("t" + userId);
        return user;
    }

    private static Visitor visitor(long userId, long currentUserId, long accessTime) {
        Visitor visitor = new Visitor();
        visitor.setUserId(userId);
        visitor.setCurrentUserId(currentUserId);
        visitor.setAccessTime(accessTime);
        return visitor;
    }

    private static BeckoningUser beckoned(long userId, long currentUserId, long createTime) {
        BeckoningUser user = new BeckoningUser();
        user.setUserId(userId);
        user.setCurrentUserId(currentUserId);
        user.setCreateTime(createTime);
        return user;
    }

    private static NoticeBean notice(String msgId, String toUserId, String id, String sendId, String sendTime) {
        NoticeBean notice = new NoticeBean();
        notice.setMsgId(msgId);
        notice.setToUserId(toUserId);
        notice.setId(id);
        notice.setSendId(sendId);
        notice.setSendTime(sendTime);
        // Every notice gets group 1, so group-based queries differ only in their other arguments.
        notice.setGroup(1);
        return notice;
    }
}
