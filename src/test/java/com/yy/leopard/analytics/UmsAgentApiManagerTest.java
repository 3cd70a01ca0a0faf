/*
 * Sends events through the UmsAgentApiManager helpers and checks what reaches UmsAgent's event
 * list or the server. The signed-in user's database row decides user ids, event names and VIP
 * fields. The list is cleared before each test, and only() consumes one event at a time so each
 * assertion starts from an empty list.
 */
package com.yy.leopard.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.yy.leopard.AppStart;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.db.AppDatabase;
import com.yy.leopard.entities.ChatV2;
import com.yy.leopard.entities.User;
import com.yy.leopard.server.AppServer;
import com.yy.util.util.YYKit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Map;

/**
 * The tracking helpers as the running app sends them: events reach the analytics stand-in, the
 * two report* calls reach the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class UmsAgentApiManagerTest {
    private AppServer server;

    @Before
    public void setUp() throws IOException {
        // Checked before serve, which relies on YYKit's application.
        assertSame(LeopardApp.getInstance(), YYKit.getApp());
        server = AppStart.serve(0);
        UmsAgent.events().clear();
    }

    @After
    public void tearDown() {
        // Only the server is stopped, because these tests open no room screens.
        server.stop();
    }

    private static UmsAgent.Event only(String name) {
        // Exactly one event must be pending; it is removed, so the next check starts from an empty
        // list.
        assertEquals(1, UmsAgent.events().size());
        UmsAgent.Event event = UmsAgent.events().remove(0);
        assertEquals(name, event.name);
        return event;
    }

    /**
     * Reads the current user's row, changes it and writes it back, so the helpers read the new sex
     * and VIP level.
     */
    private static void updateMe(int sex, int vipLevel) {
        User me = AppDatabase.getInstance().userDao().getCurrentUser();
        me.setSex(sex);
        me.setVipLevel(vipLevel);
        AppDatabase.getInstance().userDao().updateUsers(me);
    }

    @Test
    public void trackEventWithPairsPairsKeysAndValues() {
        // A null pairs array records nothing.
        UmsAgentApiManager.trackEventWithPairs("xqPair", (String[]) null);
        assertTrue(UmsAgent.events().isEmpty());
        // A repeated key keeps the later value: userId 42 then 43 leaves "43", with two fields in
        // all.
        UmsAgentApiManager.trackEventWithPairs("xqPair", "userId", "42", "toUserId", "7", "userId", "43");
        Map<String, String> fields = only("xqPair").fields;
        assertEquals(2, fields.size());
        assertEquals("43", fields.get("userId"));
        assertEquals("7", fields.get("toUserId"));
        // No pairs still records the event, with no fields.
        UmsAgentApiManager.trackEventWithPairs("xqEmpty");
        assertTrue(only("xqEmpty").fields.isEmpty());
    }

    @Test
    public void userEventsNeedASignedInUser() {
        // Before any sign-in there is no current user, so neither call records anything.
        UmsAgentApiManager.trackUserEvent("xqUser");
        UmsAgentApiManager.trackUserEventWithTarget("xqTarget", "9");
        assertTrue(UmsAgent.events().isEmpty());

        AppStart.signIn(server, 1001, "豹豹");
        // An empty event name records nothing, even when signed in.
        UmsAgentApiManager.trackUserEventWithTarget("", "9");
        assertTrue(UmsAgent.events().isEmpty());
        UmsAgentApiManager.trackUserEvent("xqUser");
        assertEquals("1001", only("xqUser").fields.get("userId"));
        // A null target is recorded as the text "null".
        UmsAgentApiManager.trackUserEventWithTarget("xqTarget", null);
        Map<String, String> fields = only("xqTarget").fields;
        assertEquals("1001", fields.get("userId"));
        assertEquals("null", fields.get("toUserId"));
    }

    @Test
    public void numbersAndChatFieldsArriveAsStrings() {
        // Integer arguments arrive as strings, e.g. style 2 gives "2".
        UmsAgentApiManager.trackMlSendGift(2, "9", "g1", 3);
        Map<String, String> gift = only("mlSendGift").fields;
        assertEquals("2", gift.get("style"));
        assertEquals("3", gift.get("num"));

        ChatV2 chat = new ChatV2();
        chat.setFrom("5");
        chat.setSex(1);
        chat.setCTime(1700000000000L);
        // msgtype "12" becomes strategictype, and the numeric strategyId 77 becomes dramaid "77".
        chat.setExt("{\"msgtype\":\"12\",\"strategyId\":77}");
        UmsAgentApiManager.trackXqReceiveMsg(chat, 1);
        Map<String, String> msg = only("xqReceiveMsg").fields;
        assertEquals("1", msg.get("fromsex"));
        assertEquals("1700000000000", msg.get("ctime"));
        assertEquals("12", msg.get("strategictype"));
        assertEquals("77", msg.get("dramaid"));
        // With no ext, strategictype is recorded as "".
        chat.setExt(null);
        UmsAgentApiManager.trackXqReceiveMsg(chat, 0);
        assertEquals("", only("xqReceiveMsg").fields.get("strategictype"));
    }

    @Test
    public void genderAndVipChooseTheEvent() {
        AppStart.signIn(server, 1001, "豹豹");
        // With sex 0 the leave event is the male one; with VIP level 0 isvip is "0"; an empty
        // target leaves touserid absent.
        updateMe(0, 0);
        UmsAgentApiManager.trackVideoCallLeave(1, 2, 9);
        assertEquals("9", only("xqMaleLeaveVideoCall").fields.get("partenerid"));
        UmsAgentApiManager.trackXqVideoCall(1, 2, "");
        Map<String, String> call = only("xqVideoCall").fields;
        assertEquals("0", call.get("isvip"));
        assertNull(call.get("touserid"));

        // With sex 1 and VIP level 2 the female leave event is chosen, trackXqXlManClick records
        // nothing, and isvip becomes "1".
        updateMe(1, 2);
        UmsAgentApiManager.trackVideoCallLeave(1, 2, 9);
        only("xqFemaleLeaveVideoCall");
        UmsAgentApiManager.trackXqXlManClick(1, 2);
        assertTrue(UmsAgent.events().isEmpty());
        UmsAgentApiManager.trackXqVideoCall(1, 2, "9");
        assertEquals("1", only("xqVideoCall").fields.get("isvip"));
    }

    @Test
    public void reportAudioHandleReachesTheServer() {
        AppStart.signIn(server, 1001, "豹豹");
        // This report goes to the server, not to UmsAgent, and arrives on another thread, hence
        // the wait.
        UmsAgentApiManager.reportAudioHandle("hangup", "9", "ch1", 3, 1, "u1");
        AppStart.waitFor(() -> !server.received("/audioLine/audioHandle").isEmpty());
        AppServer.Request got = server.received("/audioLine/audioHandle").get(0);
        // The request is attributed to user 1001 through the signed-in token.
        assertEquals(1001, got.user.id);
        assertEquals("hangup", got.param("type"));
        // chanelId is spelled as the server reads it.
        assertEquals("ch1", got.param("chanelId"));
        assertEquals("3", got.param("source"));
        assertEquals("u1", got.param("uniqueId"));
        assertTrue(UmsAgent.events().isEmpty());
    }
}
