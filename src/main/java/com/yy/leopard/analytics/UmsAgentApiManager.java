/*
 * Turns app actions into analytics events. Most methods build a fresh key-value map from their
 * arguments and hand it to UmsAgent under a fixed event name. Some also add facts about the
 * signed-in user that UserUtil reports at call time: id, VIP flag, gender, growth level or role
 * mode. trackUserEvent and trackUserEventWithTarget check for a user id first, then feed key and
 * value strings through trackEventWithPairs, which folds them into a map. The log tag is the only
 * field, and every method returns void, so no caller learns whether an event was recorded.
 */
package com.yy.leopard.analytics;

import android.text.TextUtils;

import com.yy.leopard.app.Constant;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.comutils.LogUtil;
import com.yy.leopard.entities.Chat;
import com.yy.leopard.entities.ChatV2;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.socketio.utils.ChatUtils;
import com.yy.util.util.StringUtils;
import com.yy.util.util.YYKit;

import java.util.HashMap;
import java.util.Map;

/**
 * Static helpers that build analytics events and report them. Most methods that carry fields go
 * through trackEventWithParams. Field-less ones call this class's onEvent, which sends an empty map,
 * or UmsAgent.onEvent with only the event name. The two report* methods post to the app's own server
 * instead. Event names and map keys are sent exactly as written, so any change to a string reports
 * under a new name.
 */
public class UmsAgentApiManager {

    /**
     * Public and not final. The two user-event helpers pass it as the tag for their LogUtil calls,
     * so reassigning it changes the label on those log lines.
     */
    public static String logTag = "UmsAgentApiManager";

    /**
     * 用户数据统计，参数按键、值依次成对传入
     */
    public static void trackEventWithPairs(String eventTag, String... params) {
        // A varargs call with no arguments passes an empty array, not null. So this guard only
        // catches an explicit null array; an empty array falls through and the event is sent with
        // an empty map.
        if (params == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        // Walks the array two at a time, with each even index as a key and the next index as its
        // value. An odd count throws ArrayIndexOutOfBoundsException when it reads past the last
        // key. Example: ("userId","7","toUserId","9") becomes {userId=7, toUserId=9}. A repeated
        // key keeps the later value.
        for (int i = 0; i < params.length; i = i + 2) {
            map.put(params[i], params[i + 1]);
        }
        trackEventWithParams(eventTag, map);
    }

    /**
     * 用户数据统计，附带 userId 和 toUserId
     */
    public static void trackUserEventWithTarget(String eventTag, String toUserId) {
        // The log line is written before any check, so it appears even when the event is dropped
        // by the guards below.
        LogUtil.log(logTag, "userEvent ....  " + eventTag);
        // A null or empty tag stops the method here, before the user id is read.
        if (StringUtils.isEmpty(eventTag)) {
            return;
        }

        // Without a signed-in user id nothing is sent. toUserId itself is not checked and is
        // stored as given, so a null target becomes a null value in the map.
        String uid = UserUtil.getUidString();
        if (StringUtils.isEmpty(uid)) {
            return;
        }
        // Goes through the pair helper with four strings, giving a two-entry map. The order of the
        // pairs has no effect on the resulting HashMap.
        trackEventWithPairs(eventTag, "userId", uid, "toUserId", toUserId);
    }

    /**
     * 用户事件数据统计，附带 userId
     */
    public static void trackUserEvent(String eventTag) {
        // Unlike trackUserEventWithTarget, this method does not check the tag for emptiness. Only
        // a missing user id stops the event, and the log call runs in either case.
        String uId = UserUtil.getUidString();
        LogUtil.log(logTag, "userEvent ....  " + eventTag);
        if (StringUtils.isEmpty(uId)) {
            return;
        }
        // Produces the single-entry map {userId=<current id>} under the caller's event name.
        trackEventWithPairs(eventTag, "userId", uId);
    }

    /**
     * 事件统计
     */
    public static void trackEventWithParams(String eventTag, Map<String, String> params) {
        // Every map-based event in this class reaches UmsAgent through this line or through a
        // direct UmsAgent.onEvent call with the same first argument, the application object
        // fetched from YYKit on each call. The map is passed on without filtering, so null values
        // and the boxed non-String values put in by the raw-Map callers arrive as given.
        UmsAgent.onEvent(YYKit.getApp(), eventTag, params);
    }

    public static void trackXqCalledAcceptionOperation(long fromuserid, long touserid) {
        // Both ids are longs written as decimal text, for example 1001 becomes "1001", so neither
        // value can be null.
        Map<String, String> evt = new HashMap<>();
        evt.put("fromuserid", String.valueOf(fromuserid));
        evt.put("touserid", String.valueOf(touserid));
        trackEventWithParams("xqCalledAcceptionOperation", evt);
    }

    public static void trackMlSendGift(int style, String touserid, String giftid, int num) {
        // A raw Map lets style and num go in as boxed Integer objects rather than text. The
        // unchecked call passes them on as they are. The 4 is only a sizing hint for the HashMap.
        Map evt = new HashMap<>(4);
        evt.put("style", style);
        evt.put("touserid", touserid);
        evt.put("giftid", giftid);
        evt.put("num", num);
        trackEventWithParams("mlSendGift", evt);
    }

    public static void trackMlRelationWindowShow(int source) {
        // source is stored as a boxed Integer through the raw Map, not converted to a String.
        Map evt = new HashMap<>(1);
        evt.put("source", source);
        trackEventWithParams("mlRelationWindowShow", evt);
    }

    /**
     * The key is "touserID" with a capital ID. This differs from the lower-case "touserid" key
     * used by many other events in this class, so anything reading this event must use this
     * spelling.
     */
    public static void trackMlRelationTipVoice(String touserId) {
        Map<String, String> evt = new HashMap<>();
        evt.put("touserID", touserId);
        trackEventWithParams("mlRelationTipVoice", evt);
    }

    /**
     * Uses the same "touserID" key as the voice variant above; only the event name tells the two
     * apart.
     */
    public static void trackMlRelationTipVideo(String touserId) {
        Map<String, String> evt = new HashMap<>();
        evt.put("touserID", touserId);
        trackEventWithParams("mlRelationTipVideo", evt);
    }

    /**
     * The int is reported under the key "click", not "type", for example 2 gives {click=2}.
     */
    public static void trackXqCallsGuidePopClick(int type) {
        Map<String, String> evt = new HashMap<>();
        evt.put("click", String.valueOf(type));
        trackEventWithParams("xqCallsGuidePopClick", evt);
    }

    /**
     * The event name is sent exactly as spelled here, "xqCalldirectProtocolFaliure". Any change to
     * the spelling reports under a new event.
     */
    public static void trackXqCalldirectProtocolFaliure(int type) {
        Map evt = new HashMap<>(1);
        evt.put("type", type);
        trackEventWithParams("xqCalldirectProtocolFaliure", evt);
    }

    /**
     * Both ints stay boxed Integers through the raw Map; the capacity hint of 2 matches the two
     * entries.
     */
    public static void trackXqCallInviteReply(int type,int result) {
        Map evt = new HashMap<>(2);
        evt.put("type", type);
        evt.put("result", result);
        trackEventWithParams("xqCallInviteReply", evt);
    }

    /**
     * type and code go in as Integers and uniqueId as a String in one raw map, so the value types
     * differ within a single event.
     */
    public static void trackXqCallJoinOvertime(int type, int code, String uniqueId) {
        Map evt = new HashMap<>(3);
        evt.put("type", type);
        evt.put("code", code);
        evt.put("uniqueId", uniqueId);
        trackEventWithParams("xqCallJoinOvertime", evt);
    }

    /**
     * Uses the two-argument UmsAgent.onEvent, so no map is passed at all. By contrast, onEvent in
     * this class passes an empty map.
     */
    public static void trackXqFLiveNoticeShow() {
        UmsAgent.onEvent(YYKit.getApp(), "xqFLiveNoticeShow");
    }

    /**
     * Mixes a String with three boxed ints in a raw map. toUserId is stored as given, so null
     * stays null.
     */
    public static void trackXqCallDenial(String toUserId,int source,int type,int duration) {
        Map evt = new HashMap<>(4);
        evt.put("toUserId", toUserId);
        evt.put("source", source);
        evt.put("type", type);
        evt.put("duration", duration);
        trackEventWithParams("xqCallDenial",evt);
    }

    /**
     * type becomes decimal text, while familyid is stored as given, so a null id becomes a null
     * value rather than text.
     */
    public static void trackXqInteractWinShowRoom(String familyid, int type) {
        Map<String, String> evt = new HashMap<>();
        evt.put("type", String.valueOf(type));
        evt.put("familyid", familyid);
        trackEventWithParams("xqInteractWinShowRoom", evt);
    }

    /**
     * touserid is left out when it is null or empty, so the event carries four keys instead of
     * five. fromto is always "1" here; trackVideoCallWithFromTo sends the same event with a value
     * chosen by the caller.
     */
    public static void trackXqVideoCall(int step, int source, String touserid) {
        Map<String, String> evt = new HashMap<>();
        evt.put("step", step+"");
        evt.put("source", source+"");
        if (!TextUtils.isEmpty(touserid)) {
            evt.put("touserid", touserid);
        }
        // VIP status is read when the event fires: "1" for a VIP and "0" otherwise, so the same
        // call can report different values over a session.
        evt.put("isvip", UserUtil.isVip() ? "1":"0");
        evt.put("fromto",String.valueOf(1));
        trackEventWithParams("xqVideoCall",evt);
    }

    /**
     * Same event name and keys as trackXqVideoCall, with fromTo supplied by the caller. Passing 1
     * produces exactly what trackXqVideoCall sends.
     */
    public static void trackVideoCallWithFromTo(int step, int source, String touserid,int fromTo) {
        Map<String, String> evt = new HashMap<>();
        evt.put("step", step+"");
        evt.put("source", source+"");
        if (!TextUtils.isEmpty(touserid)) {
            evt.put("touserid", touserid);
        }
        evt.put("isvip", UserUtil.isVip() ? "1":"0");
        evt.put("fromto",String.valueOf(fromTo));
        trackEventWithParams("xqVideoCall",evt);
    }

    /**
     * The key is spelled "partenerid" as written, and the long id is stored as decimal text.
     */
    public static void trackVideoCallLeave(int reason,int source,long partnerId) {
        Map<String, String> evt = new HashMap<>();
        evt.put("reason", String.valueOf(reason));
        evt.put("source", String.valueOf(source));
        evt.put("partenerid", String.valueOf(partnerId));
        // The event name depends on the user's gender at call time. Men report
        // xqMaleLeaveVideoCall and everyone else reports xqFemaleLeaveVideoCall, with the same
        // three fields in both cases.
        if (UserUtil.isMan()) {
            trackEventWithParams("xqMaleLeaveVideoCall", evt);
        } else {
            trackEventWithParams("xqFemaleLeaveVideoCall", evt);
        }
    }

    /**
     * All three ints are written as decimal text, so the map always holds exactly three non-null
     * entries.
     */
    public static void trackXqCardClick(int taskid,int type,int userlevel) {
        Map<String, String> evt = new HashMap<>();
        evt.put("taskid", String.valueOf(taskid));
        evt.put("type", String.valueOf(type));
        evt.put("userlevel", String.valueOf(userlevel));
        trackEventWithParams("xqCardClick",evt);
    }

    /**
     * The push arrival and push click events are both sent without any map, through the
     * two-argument UmsAgent call.
     */
    public static void trackXqArrivePush() {
        UmsAgent.onEvent(YYKit.getApp(), "xqArrivePush");
    }

    public static void trackXqClickPush() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickPush");
    }

    public static void trackXqClickMiddlePageActive() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickMiddlePageActive");
    }

    public static void trackXqWodeyeJinrijifenClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqWodeyeJinrijifenClick");
    }

    /**
     * The event name has an upper-case V, "xq1V1DesignPopup". trackXq1V1DesignPopupClick uses the
     * same casing in its own event name.
     */
    public static void trackXq1v1DesignPopup() {
        UmsAgent.onEvent(YYKit.getApp(), "xq1V1DesignPopup");
    }

    public static void trackXqClickModifyingNickname() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickModifyingNickname");
    }

    public static void trackXqClickModifyingHead() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickModifyingHead");
    }

    public static void trackXqClickSignature() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickSignature");
    }

    /**
     * The "" + prefix turns a null questionid into the text "null" rather than a null value; a
     * non-null id is unchanged.
     */
    public static void trackXq100QAQuestion(String questionid) {
        Map<String, String> evt = new HashMap<>();
        evt.put("questionid", "" + questionid);
        trackEventWithParams("xq100QAQuestion",evt);
    }

    public static void trackXqClickOccupation() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickOccupation");
    }

    public static void trackXqClickHeight() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickHeight");
    }

    public static void trackXqClickWeight() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickWeight");
    }

    public static void trackXqClickRegion() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickRegion");
    }

    /**
     * sex goes in as text, for example 2 becomes "2". No other key is added.
     */
    public static void trackXqClickSex(int sex) {
        Map<String, String> evt = new HashMap<>();
        evt.put("sex", "" + sex);
        trackEventWithParams("xqClickSex",evt);
    }

    /**
     * type is written as decimal text under "type", for example 1 gives {type=1}.
     */
    public static void trackXqCardAudioQuit(int type) {
        Map<String, String> evt = new HashMap<>();
        evt.put("type", "" + type);
        trackEventWithParams("xqCardAudioQuit",evt);
    }

    /**
     * Goes through onEvent, so UmsAgent receives an empty map rather than the two-argument form
     * that many field-less events here use.
     */
    public static void trackXqAuthQAShow() {
        onEvent("xqAuthQAShow");
    }

    /**
     * Both ints are written as decimal text under keys that end in "a", exactly as spelled.
     */
    public static void trackXqAuthorizationRecord(int videoauthorizationa,int voiceauthorizationa) {
        Map<String, String> evt = new HashMap<>();
        evt.put("videoauthorizationa", String.valueOf(videoauthorizationa));
        evt.put("voiceauthorizationa", String.valueOf(voiceauthorizationa));
        trackEventWithParams("xqAuthorizationRecord",evt);
    }

    /**
     * The parameter is named typeCase, but the key is "case". trackXqObtainLocalAuth uses the same
     * key, so the request and obtain events can be matched by that value.
     */
    public static void trackXqRequestLocalAuth(int typeCase) {
        Map<String, String> evt = new HashMap<>();
        evt.put("case", String.valueOf(typeCase));
        trackEventWithParams("xqRequestLocalAuth",evt);
    }
    /**
     * Mirrors trackXqRequestLocalAuth with a different event name. Sending both with the same
     * typeCase lets the two events be paired.
     */
    public static void trackXqObtainLocalAuth(int typeCase) {
        Map<String, String> evt = new HashMap<>();
        evt.put("case", String.valueOf(typeCase));
        trackEventWithParams("xqObtainLocalAuth",evt);
    }

    /**
     * source is written as decimal text with String.valueOf, which gives the same text as the "" +
     * form used elsewhere.
     */
    public static void trackXqSetPointsPages(int source) {
        Map<String, String> evt = new HashMap<>();
        evt.put("source",String.valueOf(source));
        trackEventWithParams("xqSetPointsPages",evt);
    }

    /**
     * type is written as decimal text, for example 3 gives {type=3}.
     */
    public static void trackXqBlindBoxPages(int type) {
        Map<String, String> evt = new HashMap<>();
        evt.put("type",String.valueOf(type));
        trackEventWithParams("xqBlindBoxPages",evt);
    }

    public static void trackXqTipsClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqTipsClick");
    }

    public static void trackXqPushPopup() {
        UmsAgent.onEvent(YYKit.getApp(), "xqPushPopup");
    }

    public static void trackXqConfirmPushPopup() {
        UmsAgent.onEvent(YYKit.getApp(), "xqConfirmPushPopup");
    }

    /**
     * type becomes text, while uuid is stored as given, null included.
     */
    public static void trackXqNoticeClick(int type,String uuid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", String.valueOf(type));
        map.put("uuid",uuid);
        trackEventWithParams("xqNoticeClick",map);
    }

    /**
     * typeid is stored as given, so a null id is sent as a null value.
     */
    public static void trackXqNoticeShow(String typeid) {
        Map<String, String> evt = new HashMap<>();
        evt.put("typeid",typeid);
        trackEventWithParams("xqNoticeShow",evt);
    }

    /**
     * Goes through onEvent, so UmsAgent receives an empty map.
     */
    public static void trackXqTopRcmdClick() {
        onEvent("xqTopRcmdClick");
    }

    /**
     * page and source both become text through the "" + prefix, for example page 0 and source 4
     * give {page=0, source=4}.
     */
    public static void trackXqSlideSwitchTab(int page,int source) {
        Map<String, String> evt = new HashMap<>();
        evt.put("page",""+page);
        evt.put("source",""+source);
        trackEventWithParams("xqSlideSwitchTab",evt);
    }

    public static void trackXqSlideGuidanceGestures() {
        UmsAgent.onEvent(YYKit.getApp(), "xqSlideGuidanceGestures");
    }

    /**
     * state goes in as a boxed Integer and currentid as a String through the raw map, which has a
     * capacity hint of 2.
     */
    public static void trackXqGuardBtnClick(int state,String currentid) {
        Map map = new HashMap<>(2);
        map.put("state", state);
        map.put("currentid",currentid);
        trackEventWithParams("xqGuardBtnClick",map);
    }

    /**
     * Each flag becomes "1" or "0". For example, Alipay present and WeChat absent gives {alipay=1,
     * wechat=0}.
     */
    public static void trackXqPayMode(boolean hasAlipay,boolean hasWechat) {
        HashMap<String, String> map = new HashMap<>();
        map.put("alipay", hasAlipay ? "1" : "0");
        map.put("wechat", hasWechat ? "1" : "0");
        trackEventWithParams("xqPayMode",map);
    }

    /**
     * Same fields as trackXqPayMode, under an event name specific to registration.
     */
    public static void trackXqRegisterPayMode(boolean hasAlipay,boolean hasWechat) {
        HashMap<String, String> map = new HashMap<>();
        map.put("alipay", hasAlipay ? "1" : "0");
        map.put("wechat", hasWechat ? "1" : "0");
        trackEventWithParams("xqRegisterPayMode",map);
    }

    /**
     * The show, close and click variants below all use the single key "source", so the three
     * events can be joined on it.
     */
    public static void trackXqUnreadMessageHintShow(int source) {
        Map<String, String> evt = new HashMap<>();
        evt.put("source",""+source);
        trackEventWithParams("xqUnreadMessageHintShow",evt);
    }

    public static void trackXqUnreadMessageHintClose(int source) {
        Map<String, String> evt = new HashMap<>();
        evt.put("source",""+source);
        trackEventWithParams("xqUnreadMessageHintClose",evt);
    }

    public static void trackXqUnreadMessageHintClick(int source) {
        Map<String, String> evt = new HashMap<>();
        evt.put("source",""+source);
        trackEventWithParams("xqUnreadMessageHintClick",evt);
    }

    /**
     * Both strings are stored as given, so either may be sent as a null value.
     */
    public static void trackXqDoNotGoDialog(String flow,String operate) {
        Map<String, String> evt = new HashMap<>();
        evt.put("flow",flow);
        evt.put("operate",operate);
        trackEventWithParams("xqDoNotGoDialog",evt);
    }

    /**
     * The "" + prefix turns a null toUserid into the text "null", so the key is never null-valued.
     */
    public static void trackXqClickHelper(String toUserid) {
        Map<String, String> evt = new HashMap<>();
        evt.put("touserid",""+toUserid);
        trackEventWithParams("xqClickHelper",evt);
    }

    /**
     * All four values get the "" + prefix, so a null title or content is sent as the text "null",
     * while a non-null string is unchanged.
     */
    public static void trackXqChatHelperPopup(String toUserid,String number,String title,String content) {
        Map<String, String> evt = new HashMap<>();
        evt.put("touserid",""+toUserid);
        evt.put("number",""+number);
        evt.put("title",""+title);
        evt.put("content",""+content);
        trackEventWithParams("xqChatHelperPopup",evt);
    }

    /**
     * Like the other chat-helper events, the peer id is sent under "touserid", and a null id is
     * sent as "null".
     */
    public static void trackXqChatHelperPrompt(String toUserid) {
        Map<String, String> evt = new HashMap<>();
        evt.put("touserid",""+toUserid);
        trackEventWithParams("xqChatHelperPrompt",evt);
    }

    public static void trackXqChatHelperUpdate(String toUserid) {
        Map<String, String> evt = new HashMap<>();
        evt.put("touserid",""+toUserid);
        trackEventWithParams("xqChatHelperUpdate",evt);
    }

    /**
     * The id gets the "" + prefix and source becomes decimal text, for example ("88", 2) gives
     * {touserid=88, source=2}.
     */
    public static void trackXqChatHelperClick(String toUserid,int source) {
        Map<String, String> evt = new HashMap<>();
        evt.put("touserid",""+toUserid);
        evt.put("source",""+source);
        trackEventWithParams("xqChatHelperClick",evt);
    }

    /**
     * Sent through the two-argument UmsAgent call, with no map.
     */
    public static void trackXqLikeUCardClickPic() {
        UmsAgent.onEvent(YYKit.getApp(), "xqLikeUCardClickPic");
    }

    /**
     * The parameter fromWhere is reported under "source", and way under "way".
     */
    public static void trackXqPayWay(int way,int fromWhere) {
        Map<String, String> evt = new HashMap<>();
        evt.put("way",""+way);
        evt.put("source",""+fromWhere);
        trackEventWithParams("xqPayWay",evt);
    }

    /**
     * tap is stored as given; a null tap becomes a null value.
     */
    public static void trackXqPayChoose(String tap) {
        Map<String, String> evt = new HashMap<>();
        evt.put("tap", tap);
        trackEventWithParams("xqPayChoose", evt);
    }

    /**
     * The key is spelled "souce" as written. trackXqMessageBoxDefault calls this method with "0".
     */
    public static void trackXqMessageBox(String source) {
        Map<String, String> evt = new HashMap<>();
        evt.put("souce", source);
        trackEventWithParams("xqMessageBox", evt);
    }

    /**
     * position stays a boxed Integer in the raw map rather than text.
     */
    public static void trackXqMomentClick(int position) {
        Map map = new HashMap<>(1);
        map.put("position", position);
        trackEventWithParams("xqMomentClick", map);
    }

    /**
     * communicateWithId goes under "touserid" without the "" prefix, so a null id stays null.
     * tousersex and helpertype are always sent as text.
     */
    public static void trackXqMessageDetail(String communicateWithId,int tousersex,int helperType) {
        Map<String, String> evt = new HashMap<>();
        evt.put("touserid", communicateWithId);
        evt.put("tousersex",""+tousersex);
        evt.put("helpertype",""+helperType);
        trackEventWithParams("xqMessageDetail", evt);
    }

    /**
     * The pattern and pattern-choice events both key the peer id as touserid, with the int as
     * text.
     */
    public static void trackXqPatternChange(String id,int pattern) {
        Map<String, String> evt = new HashMap<>();
        evt.put("touserid", id);
        evt.put("pattern",""+pattern);
        trackEventWithParams("xqPatternChange", evt);
    }

    /**
     * choice becomes text, for example 1 gives {choice=1}, next to the id stored as given.
     */
    public static void trackXqPatternChangeChoice(String id,int choice) {
        Map<String, String> evt = new HashMap<>();
        evt.put("touserid", id);
        evt.put("choice",""+choice);
        trackEventWithParams("xqPatternChangeChoice", evt);
    }

    /**
     * type is written as decimal text.
     */
    public static void trackXqSendGiftHit(int type) {
        Map<String, String> evt = new HashMap<>();
        evt.put("type", String.valueOf(type));
        trackEventWithParams("xqSendGiftHit",evt);
    }

    /**
     * touserid is stored as given.
     */
    public static void trackXqNVGiftSent(String touserid) {
        Map<String, String> evt = new HashMap<>();
        evt.put("touserid", touserid);
        trackEventWithParams("xqNVGiftSent", evt);
    }

    /**
     * A null chat drops the event entirely, before any map is built.
     */
    public static void trackXqReceiveMsg(ChatV2 chat,int isOffLineMsg) {
        if (chat == null) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // Getter results are stored as returned, so a null sender, receiver, message id, type or
        // uuid becomes a null value. sex, ctime and receiveMode go through String.valueOf instead.
        map.put("fromid",chat.getFrom());
        map.put("toid",chat.getToUser());
        map.put("fromsex",String.valueOf(chat.getSex()));
        map.put("msgid",chat.getMsgId());
        map.put("msgtype",chat.getType());
        map.put("ctime",String.valueOf(chat.getCTime()));
        map.put("receivemode",String.valueOf(chat.getReceiveMode()));
        map.put("uuid",chat.getUuid());
        // isOffLineMsg is written as a number string, for example 1 becomes "1".
        map.put("offlineflag",String.valueOf(isOffLineMsg));
        //策略类型
        map.put("strategictype",ChatUtils.getExtValue(chat.getExt(),"msgtype"));
        // The ext value stored under "strategyId" is reported as "dramaid". Both ext lookups read
        // the same ext object of the chat.
        map.put("dramaid",ChatUtils.getExtValue(chat.getExt(),"strategyId"));
        trackEventWithParams("xqReceiveMsg", map);
    }

    /**
     * Same null guard as trackXqReceiveMsg: a null chat sends nothing.
     */
    public static void trackXqInsertMsg(Chat chat) {
        if (chat == null) {
            return;
        }
        // Shares the first six keys and strategictype with trackXqReceiveMsg. It has no
        // receivemode, uuid, offlineflag or dramaid, and it takes a Chat rather than a ChatV2.
        HashMap<String, String> map = new HashMap<>();
        map.put("fromid",chat.getFrom());
        map.put("toid",chat.getToUser());
        map.put("fromsex",String.valueOf(chat.getSex()));
        map.put("msgid",chat.getMsgId());
        map.put("msgtype",chat.getType());
        map.put("ctime",String.valueOf(chat.getCTime()));
        //策略类型
        map.put("strategictype",ChatUtils.getExtValue(chat.getExt(),"msgtype"));
        trackEventWithParams("xqInsertMsg", map);
    }

    /**
     * source is a String here and is stored as given.
     */
    public static void trackXqGrowupRule(String source) {
        Map<String, String> evt = new HashMap<>();
        evt.put("source", source);
        trackEventWithParams("xqGrowupRule", evt);
    }

    /**
     * source is an int here and is written as decimal text, while trackXqGrowupRule takes it as a
     * String.
     */
    public static void trackXqMyLevel(int source) {
        Map<String, String> evt = new HashMap<>();
        evt.put("source", String.valueOf(source));
        trackEventWithParams("xqMyLevel", evt);
    }

    public static void trackXqMyLevelClick(int type) {
        Map<String, String> evt = new HashMap<>();
        evt.put("type", String.valueOf(type));
        trackEventWithParams("xqMyLevelClick", evt);
    }

    /**
     * type and level stay boxed Integers in the raw map; the capacity hint of 2 matches the two
     * entries.
     */
    public static void trackXqUpGradeShow(int type,int level) {
        Map evt = new HashMap<>(2);
        evt.put("type", type);
        evt.put("level", level);
        trackEventWithParams("xqUpGradeShow", evt);
    }

    /**
     * source is written as decimal text.
     */
    public static void trackXqInvitationFirstPageShow(int source) {
        Map<String, String> evt = new HashMap<>();
        evt.put("source", String.valueOf(source));
        trackEventWithParams("xqInvitationFirstPageShow", evt);
    }

    /**
     * The key is spelled "fromuserdid". String.valueOf on a null String yields the text "null", so
     * that key never holds a null value.
     */
    public static void trackXqInvitationClick(String fromuserdid,int fromuserlevel,int type,String inviteCode) {
        Map<String, String> evt = new HashMap<>();
        evt.put("fromuserdid", String.valueOf(fromuserdid));
        evt.put("fromuserlevel", String.valueOf(fromuserlevel));
        evt.put("type", String.valueOf(type));
        // inviteCode must be non-null, because toLowerCase is called on it directly. For example
        // "AbC9" is sent as "abc9".
        evt.put("content", inviteCode.toLowerCase());
        trackEventWithParams("xqInvitationClick", evt);
    }

    /**
     * type and source are written as text.
     */
    public static void trackXqInvitationShare(int type,int source) {
        Map<String, String> evt = new HashMap<>();
        evt.put("type", String.valueOf(type));
        evt.put("source", String.valueOf(source));
        // getGrowLevel is called on whatever UserUtil.getUser() returns, so this event needs a
        // current user object when it fires.
        evt.put("userlevel",String.valueOf(UserUtil.getUser().getGrowLevel()));
        trackEventWithParams("xqInvitationShare", evt);
    }

    /**
     * The key is camel-case "toUserId", unlike the lower-case "touserid" used by
     * trackXqInstantClick.
     */
    public static void trackXqInstantCallBack(String id) {
        Map<String, String> evt = new HashMap<>();
        evt.put("toUserId",id);
        trackEventWithParams("xqInstantCallBack", evt);
    }

    /**
     * The long id is written as decimal text under "touserid".
     */
    public static void trackXqInstantClick(long userId) {
        Map<String, String> evt = new HashMap<>();
        evt.put("touserid",String.valueOf(userId));
        trackEventWithParams("xqInstantClick", evt);
    }

    /**
     * level is a String and is stored as given.
     */
    public static void trackXqUpgradePopup(String level) {
        Map<String, String> evt = new HashMap<>();
        evt.put("level", level);
        trackEventWithParams("xqUpgradePopup", evt);
    }
    /**
     * Built as a HashMap<String,String>; type is written as decimal text.
     */
    public static void trackXqUpgradePopupClick(int type) {
        HashMap<String,String> evt = new HashMap<>();
        evt.put("type", String.valueOf(type));
        trackEventWithParams("xqUpgradePopupClick", evt);
    }

    /**
     * The key is camel-case "toUserId", and the id is stored as given.
     */
    public static void trackXqFakeCallBack(String toUserId) {
        Map<String, String> evt = new HashMap<>();
        evt.put("toUserId", toUserId);
        trackEventWithParams("xqFakeCallBack", evt);
    }

    /**
     * toUserId becomes text, while type stays an Integer and duration a Long in the raw map, so
     * one event carries three value types.
     */
    public static void trackXqFakeCallOperate(long toUserId,int type,long duration) {
        Map evt = new HashMap<>();
        evt.put("toUserId", String.valueOf(toUserId));
        evt.put("type", type);
        evt.put("duration", duration);
        trackEventWithParams("xqFakeCallOperate",evt);
    }

    /**
     * Only positive values are kept. For example, close 0 and purpose 3 gives {purpose=3}. If both
     * are zero or negative, the event is still sent, with an empty map.
     */
    public static void trackXqPurposeClick(int close,int purpose) {
        Map<String, String> evt = new HashMap<>();
        if (purpose>0) {
            evt.put("purpose", String.valueOf(purpose));
        }
        if (close>0) {
            evt.put("close", String.valueOf(close));
        }
        trackEventWithParams("xqPurposeClick", evt);
    }

    /**
     * Goes through onEvent, so the empty map is passed explicitly.
     */
    public static void trackXqPurposeShow() {
        onEvent("xqPurposeShow");
    }
    /**
     * The event name starts with an upper-case X: "XqVipInterceptClick".
     */
    public static void trackXqVipInterceptClick(int type,long userId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId",String.valueOf(userId));
        map.put("type",String.valueOf(type));

        // The current VIP state is read at call time and reported as isPay, 1 or 0. userId and
        // type go in as decimal text.
        int isVip = UserUtil.isVip() ? 1 : 0;
        map.put("isPay",String.valueOf(isVip));
        trackEventWithParams("XqVipInterceptClick", map);
    }

    /**
     * type stays a boxed Integer. The show and click expire-pop events build the same single
     * field.
     */
    public static void trackXqShowExpirePop(int type) {
        Map evt = new HashMap<>(1);
        evt.put("type", type);
        trackEventWithParams("xqShowExpirePop",evt);
    }

    public static void trackXqClickExpirePop(int type) {
        Map evt = new HashMap<>(1);
        evt.put("type", type);
        trackEventWithParams("xqClickExpirePop",evt);
    }

    /**
     * type is written as decimal text.
     */
    public static void trackXqQuitCharmPageWin(int type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type",String.valueOf(type));
        trackEventWithParams("xqQuitCharmPageWin",map);
    }

    /**
     * The event name is all lower-case after xq: "xqkongjian1v1".
     */
    public static void trackXqKongjian1v1(int type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type",""+type);
        trackEventWithParams("xqkongjian1v1",map);
    }

    public static void trackXqAnnClick() {
        onEvent("xqAnnClick");
    }

    public static void trackXqNearbyCloseButtonClick() {
        onEvent("xqNearbyCloseButtonClick");
    }

    /**
     * type is written as decimal text.
     */
    public static void trackXqNearbyPopShow(int type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type",String.valueOf(type));
        trackEventWithParams("xqNearbyPopShow",map);
    }

    public static void trackXqNearbySayHiButtonClick() {
        onEvent("xqNearbySayHiButtonClick");
    }

    /**
     * clickicon becomes text through the "" + prefix, while the id is stored as given.
     */
    public static void trackXqCosplayGiftBarClick(String id,int clickicon) {
        Map<String, String> evt = new HashMap<>();
        evt.put("touserid", id);
        evt.put("clickicon", ""+clickicon);
        trackEventWithParams("xqCosplayGiftBarClick", evt);
    }

    /**
     * giftId is stored under the lower-case key "giftid".
     */
    public static void trackXqLuxeGiftShow(String giftId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("giftid",giftId);
        trackEventWithParams("xqLuxeGiftShow",map);
    }

    /**
     * communicateWithId is stored as given under "touserid".
     */
    public static void trackXqEvaluatePopup(String communicateWithId) {
        Map<String, String> evt = new HashMap<>();
        evt.put("touserid", communicateWithId);
        trackEventWithParams("xqEvaluatePopup", evt);
    }
    public static void trackXqClickConsider() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickConsider");
    }
    /**
     * The capacity hint is 1 but two entries go in, and the map simply grows. type stays an
     * Integer.
     */
    public static void trackXqEvaluateOperate(String communicateWithId,int type) {
        Map map = new HashMap<>(1);
        map.put("type",type);
        map.put("touserid",communicateWithId);
        trackEventWithParams("xqEvaluateOperate",map);
    }

    /**
     * The event name is sent as "xqVedioCallAccept", which is spelled differently from the method
     * name. Both longs become decimal text.
     */
    public static void trackXqVideoCallAccept(long partenerid,long clicktime) {
        HashMap<String, String> map = new HashMap<>();
        map.put("partenerid",String.valueOf(partenerid));
        map.put("clicktime",String.valueOf(clicktime));
        trackEventWithParams("xqVedioCallAccept",map);
    }

    /**
     * activityId goes under the lower-case key "activityid" as text.
     */
    public static void trackXqSeeHuoDongYe(int activityId) {
        Map<String, String> evt = new HashMap<>();
        evt.put("activityid", activityId+"");
        trackEventWithParams("xqSeeHuoDongYe", evt);
    }

    public static void trackXqActivitymiddlePage() {
        UmsAgent.onEvent(YYKit.getApp(),"xqActivitymiddlePage");
    }

    public static void trackXqTodayActivityEnterClick() {
        UmsAgent.onEvent(YYKit.getApp(),"xqTodayActivityEnterClick");
    }

    public static void trackXqPullTodayActivity() {
        UmsAgent.onEvent(YYKit.getApp(),"xqPullTodayActivity");
    }

    /**
     * button is written as decimal text.
     */
    public static void trackXqShowPhonebill(int button) {
        Map<String, String> evt = new HashMap<>();
        evt.put("button", String.valueOf(button));
        trackEventWithParams("xqShowPhonebill", evt);
    }

    /**
     * Sends an empty HashMap through trackEventWithParams, which has the same effect as calling
     * onEvent.
     */
    public static void trackXqGetPhonebill() {
        HashMap<String, String> map = new HashMap<>();
        trackEventWithParams("xqGetPhonebill",map);
    }

    public static void trackXqClickPlayWithHer() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickPlayWithHer");
    }

    /**
     * The "" + prefix turns a null id into "null".
     */
    public static void trackXqShowWithMe(String id) {
        Map<String, String> evt = new HashMap<>();
        evt.put("touserid", "" + id);
        trackEventWithParams("xqShowWithMe", evt);
    }

    /**
     * source is written as decimal text.
     */
    public static void trackXqBubbleMsgShow(int source) {
        HashMap<String, String> map = new HashMap<>();
        map.put("source", String.valueOf(source));
        trackEventWithParams("xqBubbleMsgShow", map);
    }

    /**
     * The key is upper-case "ID". trackXqTopicRecommendationClick and
     * trackXqTopicRecommendationShow use the same key.
     */
    public static void trackXqAddTopicChoose(int ID){
        HashMap<String, String> map = new HashMap<>();
        map.put("ID", String.valueOf(ID));
        trackEventWithParams("xqAddTopicChoose", map);
    }
    /**
     * source becomes text through the "" + prefix.
     */
    public static void trackXqPublishDynamicClick(int source){
        Map<String, String> evt = new HashMap<>();
        evt.put("source", "" + source);
        trackEventWithParams("xqPublishDynamicClick", evt);
    }
    /**
     * source becomes text, and the id gets the "" + prefix, so a null id is sent as "null".
     */
    public static void trackXqShowDynamicDetail(int source,String id){
        Map<String, String> evt = new HashMap<>();
        evt.put("source", ""+source);
        evt.put("contentid",""+id);
        trackEventWithParams("xqShowDynamicDetail", evt);
    }
    /**
     * The id is stored as given here, so a null id stays null, unlike in trackXqShowDynamicDetail.
     */
    public static void trackXqShowDetailCommentCursor(String id){
        Map<String, String> evt = new HashMap<>();
        evt.put("contentid",id);
        trackEventWithParams("xqShowDetailCommentCursor", evt);
    }
    /**
     * roomId is stored under the lower-case key "roomid".
     */
    public static void trackXqVRoomLevelClick(String roomId){
        HashMap<String, String> map = new HashMap<>();
        map.put("roomid", roomId);
        trackEventWithParams("xqVRoomLevelClick", map);
    }
    /**
     * caseType is reported under the key "case", as text.
     */
    public static void trackXqVRoomListShow(int caseType){
        HashMap<String, String> map = new HashMap<>();
        map.put("case", String.valueOf(caseType));
        trackEventWithParams("xqVRoomListShow", map);
    }
    public static void trackXqVideoInfoCardShow(){
        UmsAgent.onEvent(YYKit.getApp(),"xqVideoInfoCardShow");
    }
    /**
     * type becomes text, and the id gets the "" + prefix.
     */
    public static void trackXqVideoInfoCardClick(String id,int type){
        Map<String, String> evt = new HashMap<>();
        evt.put("type", type + "");
        evt.put("touserid","" + id);
        trackEventWithParams("xqVideoInfoCardClick", evt);
    }
    /**
     * type stays a boxed Integer in the raw map.
     */
    public static void trackXqHiSwitchClick(int type){
        Map map = new HashMap<>(1);
        map.put("type", type);
        trackEventWithParams("xqHiSwitchClick", map);
    }
    public static void trackXqClickActivityAttention(){
        UmsAgent.onEvent(YYKit.getApp(),"xqClickActivityAttention");
    }
    public static void trackXq100QARankPageView(){
        UmsAgent.onEvent(YYKit.getApp(),"xq100QARankPageView");
    }
    public static void trackXq100QARankClick(){
        UmsAgent.onEvent(YYKit.getApp(),"xq100QARankClick");
    }
    public static void trackXq100QASpaceGuideShow(){
        UmsAgent.onEvent(YYKit.getApp(),"xq100QASpaceGuideShow");
    }
    public static void trackXq100QASpaceGuideClick(){
        UmsAgent.onEvent(YYKit.getApp(),"xq100QASpaceGuideClick");
    }
    /**
     * The event name lacks the A after QA: it is sent as "xq100QMyAnswerClick", exactly as
     * written.
     */
    public static void trackXq100QAMyAnswerClick(){
        UmsAgent.onEvent(YYKit.getApp(),"xq100QMyAnswerClick");
    }
    public static void trackXq100QATipsPageView(){
        UmsAgent.onEvent(YYKit.getApp(),"xq100QATipsPageView");
    }
    public static void trackXq100QATipsClick(){
        UmsAgent.onEvent(YYKit.getApp(),"xq100QATipsClick");
    }
    /**
     * The parameter named type is reported under "qaavailable", with the "" + prefix applied.
     */
    public static void trackXq100QAListPageView(String type){
        Map<String, String> evt = new HashMap<>();
        evt.put("qaavailable", "" + type);
        trackEventWithParams("xq100QAListPageView", evt);
    }
    public static void trackXq100QABonusPopupView(){
        UmsAgent.onEvent(YYKit.getApp(),"xq100QABonusPopupView");
    }
    public static void trackXq100QABonusPopupAnswerCheckClick(){
        UmsAgent.onEvent(YYKit.getApp(),"xq100QABonusPopupAnswerCheckClick");
    }
    public static void trackXq100QABonusPopupCloseClick(){
        UmsAgent.onEvent(YYKit.getApp(),"xq100QABonusPopupCloseClick");
    }
    public static void trackXq100QABonusCheckClick(){
        UmsAgent.onEvent(YYKit.getApp(),"xq100QABonusCheckClick");
    }
    /**
     * number is reported under "qanumber", the same key trackXq100QAExitClick uses.
     */
    public static void trackXq100QAQuestionClick(int number){
        Map<String, String> evt = new HashMap<>();
        evt.put("qanumber", "" + number);
        trackEventWithParams("xq100QAQuestionClick", evt);
    }

    /**
     * type is written as text.
     */
    public static void trackXq100QAAnswerMale(int type){
        Map<String, String> evt = new HashMap<>();
        evt.put("type", "" + type);
        trackEventWithParams("xq100QAAnswerMale", evt);
    }

    /**
     * The id goes under "questionid", the same key used by trackXq100QAQuestion.
     */
    public static void trackXq100QAAnswerClick(String id){
        Map<String, String> evt = new HashMap<>();
        evt.put("questionid", "" + id);
        trackEventWithParams("xq100QAAnswerClick", evt);
    }

    /**
     * The "" + prefix turns a null id into "null".
     */
    public static void trackXq100QAUrge(String femaleuserid){
        Map<String, String> evt = new HashMap<>();
        evt.put("femaleuserid", "" + femaleuserid);
        trackEventWithParams("xq100QAUrge", evt);
    }

    public static void trackXq100QAEntryClick(){
        UmsAgent.onEvent(YYKit.getApp(),"xq100QAEntryClick");
    }

    /**
     * femaleuserid is stored directly here, so a null stays null. trackXq100QAUrge and
     * trackXq100QAEmpty add the "" prefix and send "null" instead.
     */
    public static void trackXq100QATimeupPopupLeaveClick(String femaleuserid){
        Map<String, String> evt = new HashMap<>();
        evt.put("femaleuserid", femaleuserid);
        trackEventWithParams("xq100QATimeupPopupLeaveClick", evt);
    }

    public static void trackXq100QAVolumeClick(int status){
        Map<String, String> evt = new HashMap<>();
        evt.put("status", "" + status);
        trackEventWithParams("xq100QAVolumeClick", evt);
    }

    /**
     * step and number both become text; number goes under "qanumber".
     */
    public static void trackXq100QAExitClick(int step,int number){
        Map<String, String> evt = new HashMap<>();
        evt.put("step", "" + step);
        evt.put("qanumber", "" + number);
        trackEventWithParams("xq100QAExitClick", evt);
    }

    public static void trackXq100QAExitPassive(int type){
        Map<String, String> evt = new HashMap<>();
        evt.put("type", "" + type);
        trackEventWithParams("xq100QAExitPassive", evt);
    }

    /**
     * phase is written as text under "phase".
     */
    public static void trackXq100QAExitTimeout(int phase){
        Map<String, String> evt = new HashMap<>();
        evt.put("phase", "" + phase);
        trackEventWithParams("xq100QAExitTimeout", evt);
    }

    public static void trackXq100QAEmpty(String femaleuserid){
        Map<String, String> evt = new HashMap<>();
        evt.put("femaleuserid", "" + femaleuserid);
        trackEventWithParams("xq100QAEmpty", evt);
    }

    /**
     * touserid is stored as given, while step and source become text.
     */
    public static void trackXq100QAFunnel(String touserid,int step,int source){
        Map<String, String> evt = new HashMap<>();
        evt.put("touserid", touserid);
        evt.put("step", "" + step);
        evt.put("source", "" + source);
        trackEventWithParams("xq100QAFunnel", evt);
    }

    public static void trackXq100QAMaleDone(int type){
        Map<String, String> evt = new HashMap<>();
        evt.put("type", "" + type);
        trackEventWithParams("xq100QAMaleDone", evt);
    }

    /**
     * Each String is added only when it is non-null and non-empty, so the key set varies from call
     * to call. giftscord is kept when it is zero or more and dropped when negative, for example -1
     * leaves it out. pattern is always added from the current user's role mode, so a user object
     * from UserUtil.getUser() must be available.
     */
    public static void trackXqFemaleReceiveGiftInfo(String touserid,String tipsinfo,String recordingurl,String msginfo,String recordingresult,String matchvalue,String content,String title,String playid,int giftscord){
        Map<String, String> evt = new HashMap<>();
        if (!TextUtils.isEmpty(touserid)) evt.put("touserid", touserid);
        if (!TextUtils.isEmpty(tipsinfo)) evt.put("tipsinfo", tipsinfo);
        if (!TextUtils.isEmpty(recordingurl)) evt.put("recordingurl", recordingurl);
        if (!TextUtils.isEmpty(msginfo)) evt.put("msginfo", msginfo);
        if (!TextUtils.isEmpty(recordingresult)) evt.put("recordingresult", recordingresult);
        if (!TextUtils.isEmpty(content)) evt.put("content", content);
        if (!TextUtils.isEmpty(matchvalue)) evt.put("matchvalue", "" + matchvalue);
        if (!TextUtils.isEmpty(title)) evt.put("title", "" + title);
        if (!TextUtils.isEmpty(playid)) evt.put("playid", "" + playid);
        if (giftscord>=0) evt.put("giftscord", "" + giftscord);
        // This line runs on every call, so pattern is the one key that is always present in this
        // event.
        evt.put("pattern", "" + UserUtil.getUser().getRoleMode());
        trackEventWithParams("xqFemaleReceiveGiftInfo", evt);
    }

    /**
     * The failed-mark, cursor and send-click events below share the status and touserid fields.
     * The "" + prefix turns a null id into the text "null".
     */
    public static void trackXqPrivateLetterFailedMarkClick(int status,String communicateWithId){
        Map<String, String> evt = new HashMap<>();
        evt.put("status", "" + status);
        evt.put("touserid", "" + communicateWithId);
        trackEventWithParams("xqPrivateLetterFailedMarkClick", evt);
    }

    public static void trackXqPrivateLetterCursor(int status,String communicateWithId){
        Map<String, String> evt = new HashMap<>();
        evt.put("status", "" + status);
        evt.put("touserid", "" + communicateWithId);
        trackEventWithParams("xqPrivateLetterCursor", evt);
    }

    public static void trackXqPrivateLetterSendClick(int status,String communicateWithId){
        Map<String, String> evt = new HashMap<>();
        evt.put("status", "" + status);
        evt.put("touserid", "" + communicateWithId);
        trackEventWithParams("xqPrivateLetterSendClick", evt);
    }

    /**
     * senderid, typeId, msgid, strategictype and source are always present, null or not. dramaid
     * and basicid appear only when non-empty. Up to seven entries go in despite the capacity hint
     * of 5.
     */
    public static void trackXqLookedMsg(String senderid, String typeId, String msgid, String basicid, String strategictype, String dramaid, String source){
        Map<String, String> evt = new HashMap<>(5);
        evt.put("senderid", senderid);
        evt.put("typeId", typeId);
        evt.put("msgid", msgid);
        if (!TextUtils.isEmpty(dramaid)){
            evt.put("dramaid", dramaid);
        }
        if (!TextUtils.isEmpty(basicid)){
            evt.put("basicid", basicid);
        }
        evt.put("strategictype", strategictype);
        evt.put("source", source);

        trackEventWithParams("xqLookedMsg", evt);
    }

    /**
     * from is reported under "source", and familyId under "familyid".
     */
    public static void trackXqApplyJoinFamilyClick(String from, String familyId){
        HashMap<String, String> evt = new HashMap<>();

        evt.put("source", from);
        evt.put("familyid", familyId);
        trackEventWithParams("xqApplyJoinFamilyClick", evt);
    }

    /**
     * Reports under the same event name as trackXqApplyJoinFamilyClick and adds voiceroomid. Both
     * call sites therefore land in one event stream, told apart by the extra key.
     */
    public static void trackApplyJoinFamilyInVoiceRoom(String from, String familyId,String voiceRoomId){
        HashMap<String, String> evt = new HashMap<>();

        evt.put("source", from);
        evt.put("familyid", familyId);
        evt.put("voiceroomid",voiceRoomId);
        trackEventWithParams("xqApplyJoinFamilyClick", evt);
    }

    /**
     * roomId and roomName go under the lower-case keys "roomid" and "roomname", stored as given.
     */
    public static void trackXqPublicRoomListClick(String roomId,String roomName){
        HashMap<String, String> evt = new HashMap<>();

        evt.put("roomid", roomId);
        evt.put("roomname", roomName);
        trackEventWithParams("xqPublicRoomListClick", evt);
    }

    /**
     * source becomes text, while the id is stored as given.
     */
    public static void trackXqStartSuperReward(String communicateWithId,int source){
        HashMap<String, String> evt = new HashMap<>();

        evt.put("touserid", communicateWithId);
        evt.put("source", "" + source);
        trackEventWithParams("xqStartSuperReward", evt);
    }

    /**
     * Carries only touserid. The start event above also carries source.
     */
    public static void trackXqGetSuperReward(String communicateWithId){
        HashMap<String, String> evt = new HashMap<>();

        evt.put("touserid", communicateWithId);
        trackEventWithParams("xqGetSuperReward", evt);
    }

    /**
     * Goes through onEvent, so UmsAgent receives an empty map.
     */
    public static void trackXqNoticeList(){
        onEvent("xqNoticeList");
    }

    /**
     * source stays a boxed Integer in the raw map.
     */
    public static void trackXqGoRealAuth(int source){
        Map evt = new HashMap<>(1);

        evt.put("source", source);
        trackEventWithParams("xqGoRealAuth", evt);
    }

    /**
     * The id is stored as given under "touserid".
     */
    public static void trackXqGirlVideo(String communicateWithId){
        HashMap<String, String> evt = new HashMap<>();

        evt.put("touserid", communicateWithId);
        trackEventWithParams("xqGirlVideo", evt);
    }

    /**
     * Sends an empty map with a sizing hint of 4, which has the same effect as onEvent.
     */
    public static void trackXqLocalNumberPopup(){
        HashMap<String, String> evt = new HashMap<>(4);
        trackEventWithParams("xqLocalNumberPopup", evt);
    }

    public static void trackXqLocalNumberClick(){
        HashMap<String, String> evt = new HashMap<>(4);
        trackEventWithParams("xqLocalNumberClick", evt);
    }

    /**
     * The "" + prefix turns a null state into the text "null".
     */
    public static void trackXqGiftVoiceClick(String state){
        Map<String, String> evt = new HashMap<>();
        evt.put("state", "" + state);
        trackEventWithParams("xqGiftVoiceClick", evt);
    }

    /**
     * Parameters are renamed on the way out: gifthelpId goes under "helpid" and otherId under
     * "fromuserid".
     */
    public static void trackXqGiftHelpBtnClick(String gifthelpId, String familyId,String otherId){
        HashMap<String, String> evt = new HashMap<>();
        evt.put("helpid", gifthelpId);
        evt.put("familyid", familyId);
        evt.put("fromuserid", otherId);
        trackEventWithParams("xqGiftHelpBtnClick", evt);
    }

    /**
     * Goes through onEvent, so an empty map is passed.
     */
    public static void trackXqCreateBtnInCFPage(){
        onEvent("xqCreateBtnInCFPage");
    }

    /**
     * status is reported under "result", and familyId is stored as given.
     */
    public static void trackXqCharTouristBtnClick(int source,int status,String familyId){
        HashMap<String, String> evt = new HashMap<>();
        evt.put("source", String.valueOf(source));
        evt.put("result", String.valueOf(status));
        evt.put("familyid", familyId);
        trackEventWithParams("xqCharTouristBtnClick", evt);
    }

    /**
     * The event name is spelled "xqFamliyInviteBtnClick" as written.
     */
    public static void trackXqFamliyInviteBtnClick(String familyId){
        HashMap<String, String> evt = new HashMap<>();
        evt.put("familyid", familyId);
        trackEventWithParams("xqFamliyInviteBtnClick", evt);
    }

    /**
     * familyid and usertype are stored as given, and type is written as text.
     */
    public static void trackXqFamilyRecordApplyOperate(String familyid,String usertype,int type){
        HashMap<String, String> evt = new HashMap<>();
        evt.put("familyid", familyid);
        evt.put("usertype", usertype);
        evt.put("type", String.valueOf(type));
        trackEventWithParams("xqFamilyRecordApplyOperate", evt);
    }

    /**
     * The event name is sent as "xqSocketCheckThenReconnect", spelled differently from the method
     * name.
     */
    public static void trackXqSoketCheckThenReconnect(){
        HashMap<String, String> evt = new HashMap<>();
        trackEventWithParams("xqSocketCheckThenReconnect", evt);
    }

    /**
     * Sends an empty map.
     */
    public static void trackXqRecallStartApp(){
        HashMap<String, String> evt = new HashMap<>();
        trackEventWithParams("xqRecallStartApp", evt);
    }

    public static void trackXqNotiInstallClick(){
        UmsAgent.onEvent(YYKit.getApp(), "xqNotiInstallClick");
    }

    public static void trackXqNotiWinShow(){
        UmsAgent.onEvent(YYKit.getApp(), "xqNotiWinShow");
    }

    public static void trackXqFresherGuildClick(){
        UmsAgent.onEvent(YYKit.getApp(), "xqFresherGuildClick");
    }

    /**
     * Sends an empty map, which has the same effect as onEvent.
     */
    public static void trackXqFollowFromFlirt(){
        HashMap<String, String> evt = new HashMap<>();
        trackEventWithParams("xqFollowFromFlirt", evt);
    }

    public static void trackXqAvatarUploadFromFresherGuild(){
        UmsAgent.onEvent(YYKit.getApp(), "xqAvatarUploadFromFresherGuild");
    }

    /**
     * source and num both become text.
     */
    public static void trackXqWdmbTijiaoClick(int source,int num){
        Map<String, String> evt = new HashMap<>();
        evt.put("source", "" + source);
        evt.put("num", "" + num);
        trackEventWithParams("xqWdmbTijiaoClick", evt);
    }

    public static void trackXqScmbShow(){
        UmsAgent.onEvent(YYKit.getApp(), "xqScmbShow");
    }

    public static void trackXqScmbQuedingscClick(){
        UmsAgent.onEvent(YYKit.getApp(), "xqScmbQuedingscClick");
    }

    public static void trackXqWodeyeFlzxClick(){
        UmsAgent.onEvent(YYKit.getApp(), "xqWodeyeFlzxClick");
    }

    public static void trackXqWodeyeWodejifenClick(){
        UmsAgent.onEvent(YYKit.getApp(), "xqWodeyeWodejifenClick");
    }

    public static void trackXqWodeyeQvtixianClick(){
        UmsAgent.onEvent(YYKit.getApp(), "xqWodeyeQvtixianClick");
    }

    /**
     * The event name ends in a lower-case "show": "xqDlFfydTcshow". The click event below uses
     * "Tc" with an upper-case C in "Click".
     */
    public static void trackXqDlFfydTcShow(){
        UmsAgent.onEvent(YYKit.getApp(), "xqDlFfydTcshow");
    }

    public static void trackXqDlFfydTcClick(){
        UmsAgent.onEvent(YYKit.getApp(), "xqDlFfydTcClick");
    }

    public static void trackXqDlFfydiconClick(){
        UmsAgent.onEvent(YYKit.getApp(), "xqDlFfydiconClick");
    }

    public static void trackXqTxydtcShow(){
        UmsAgent.onEvent(YYKit.getApp(), "xqTxydtcShow");
    }

    public static void trackXqTxydtcClick(){
        UmsAgent.onEvent(YYKit.getApp(), "xqTxydtcClick");
    }

    /**
     * The method name lacks "Flzx", but the event sent is "xqFlzxQdtodongtaiShow". The click
     * variant below follows the same pattern.
     */
    public static void trackXqQdtodongtaiShow(int source){
        Map<String, String> evt = new HashMap<>();
        evt.put("source", String.valueOf(source));
        trackEventWithParams("xqFlzxQdtodongtaiShow", evt);
    }

    public static void trackXqQdtodongtaiClick(int source){
        Map<String, String> evt = new HashMap<>();
        evt.put("source", String.valueOf(source));
        trackEventWithParams("xqFlzxQdtodongtaiClick", evt);
    }

    public static void trackXqFlzxdatiClick(){
        UmsAgent.onEvent(YYKit.getApp(), "xqFlzxdatiClick");
    }

    public static void trackXqFlzxguizeClick(){
        UmsAgent.onEvent(YYKit.getApp(), "xqFlzxguizeClick");
    }

    public static void trackXqFlzxQtxClick(){
        UmsAgent.onEvent(YYKit.getApp(), "xqFlzxQtxClick");
    }

    public static void trackXqFlzxRkiconClick(){
        UmsAgent.onEvent(YYKit.getApp(), "xqFlzxRkiconClick");
    }

    public static void trackXqFlzxRedbagClick(){
        UmsAgent.onEvent(YYKit.getApp(), "xqFlzxRedbagClick");
    }

    public static void trackXqFlzxLoginRedbagClick(){
        UmsAgent.onEvent(YYKit.getApp(), "xqFlzxLoginRedbagClick");
    }

    /**
     * source is a long here and is written as decimal text.
     */
    public static void trackXqLeaveMatch(long source){
        HashMap<String, String> evt = new HashMap<>();
        evt.put("source", String.valueOf(source));
        trackEventWithParams("xqLeaveMatch", evt);
    }

    /**
     * Both numbers become text before the event goes out.
     */
    public static void trackXqVedioCalledInFake(long id,int status){
        HashMap<String, String> evt = new HashMap<>();
        evt.put("fromid", String.valueOf(id));
        evt.put("operation", String.valueOf(status));
        // The event sent is "xqVideoCalledInFake". id goes under "fromid" and status goes under
        // "operation".
        trackEventWithParams("xqVideoCalledInFake", evt);
    }

    public static void trackXqFlirtView(){
        UmsAgent.onEvent(YYKit.getApp(), "xqFlirtView");
    }

    /**
     * source becomes text.
     */
    public static void trackXqMembermission(int source){
        Map<String, String> evt = new HashMap<>();
        evt.put("source", "" + source);
        trackEventWithParams("xqMembermission", evt);
    }

    public static void trackXqMemberfindClick(){
        UmsAgent.onEvent(YYKit.getApp(), "xqMemberfindClick");
    }

    public static void trackXqMemberaccostClick(){
        UmsAgent.onEvent(YYKit.getApp(), "xqMemberaccostClick");
    }

    public static void trackXqMemberRecommendClick(){
        UmsAgent.onEvent(YYKit.getApp(), "xqMemberRecommendClick");
    }

    /**
     * type and source are both written as text.
     */
    public static void trackXqMGMShare(int type, int source){
        HashMap<String, String> evt = new HashMap<>();
        evt.put("type", String.valueOf(type));
        evt.put("source", String.valueOf(source));
        trackEventWithParams("xqMGMShare", evt);
    }

    /**
     * The long id and the int type both go through the "" + prefix.
     */
    public static void trackXqlikePopoverExposure(long id,int type){
        Map<String, String> evt = new HashMap<>();
        evt.put("touserid", "" + id);
        evt.put("type", "" + type);
        trackEventWithParams("xqlikePopoverExposure", evt);
    }

    public static void trackXqCollectCompleteDataClick(){
        UmsAgent.onEvent(YYKit.getApp(), "xqCollectCompleteDataClick");
    }

    public static void trackXqCollectCompleteDataPopup(){
        UmsAgent.onEvent(YYKit.getApp(), "xqCollectCompleteDataPopup");
    }

    /**
     * type is written as text.
     */
    public static void trackXqLovePracticeClick(int type){
        Map<String, String> evt = new HashMap<>();
        evt.put("type", String.valueOf(type));
        trackEventWithParams("xqLovePracticeClick", evt);
    }

    public static void trackXqLoveSignalIntroduce(int source){
        Map<String, String> evt = new HashMap<>();
        evt.put("source", "" + source);
        trackEventWithParams("xqLoveSignalIntroduce", evt);
    }

    /**
     * The id is stored as given, and choice becomes text.
     */
    public static void trackXqLoveSignalChoice(String id, int choice){
        Map<String, String> evt = new HashMap<>();
        evt.put("touserid", id);
        evt.put("choice", "" + choice);
        trackEventWithParams("xqLoveSignalChoice", evt);
    }

    /**
     * The int from goes under "source", and the long id under "touserid".
     */
    public static void trackXqLoveSignalMessageDetail(int from ,long id){
        Map<String, String> evt = new HashMap<>();
        evt.put("source", "" + from);
        evt.put("touserid", "" + id);
        trackEventWithParams("xqLoveSignalMessageDetail", evt);
    }

    public static void trackXqClickMothlyIncome(){
        UmsAgent.onEvent(YYKit.getApp(), "xqClickMothlyIncome");
    }

    public static void trackXqShowMailGuide(){
        UmsAgent.onEvent(YYKit.getApp(), "xqShowMailGuide");
    }

    public static void trackXqClickMailGuideClose(){
        UmsAgent.onEvent(YYKit.getApp(), "xqClickMailGuideClose");
    }

    public static void trackXqClickMailGuideJump(){
        UmsAgent.onEvent(YYKit.getApp(), "xqClickMailGuideJump");
    }

    /**
     * num becomes text.
     */
    public static void trackXqRecommendFemale(int num){
        Map<String, String> evt = new HashMap<>();
        evt.put("num", "" + num);
        trackEventWithParams("xqRecommendFemale", evt);
    }

    public static void trackXqRecommendFemaleShow(int source){
        Map<String, String> evt = new HashMap<>();
        evt.put("source", "" + source);
        trackEventWithParams("xqRecommendFemaleShow", evt);
    }

    public static void trackXqRecommendFemaleClick(int type){
        Map<String, String> evt = new HashMap<>();
        evt.put("type", "" + type);
        trackEventWithParams("xqRecommendFemaleClick", evt);
    }

    /**
     * source becomes text.
     */
    public static void trackXqSnackbar(int source){
        Map<String, String> evt = new HashMap<>();
        evt.put("source", "" + source);
        trackEventWithParams("xqSnackbar", evt);
    }

    /**
     * type is written as text.
     */
    public static void trackXqRealNameResult(int type){
        Map<String, String> evt = new HashMap<>();
        evt.put("type", String.valueOf(type));
        trackEventWithParams("xqRealNameResult", evt);
    }

    public static void trackXqRealMatchingClick(){
        UmsAgent.onEvent(YYKit.getApp(), "xqRealMatchingClick");
    }

    /**
     * The real-auth events that go through onEvent pass an empty map.
     */
    public static void trackXqRealAuthFastClick(){
        onEvent("xqRealAuthFastClick");
    }

    public static void trackXqRealAuthPublicEntrance(){
        onEvent("xqRealAuthPublicEntrance");
    }

    public static void trackXqRealAuthTakePic(){
        onEvent("xqRealAuthTakePic");
    }

    public static void trackXqRealAuthAddPic(){
        onEvent("xqRealAuthAddPic");
    }

    /**
     * type is a String here and is stored as given.
     */
    public static void trackXqRealAuthIntercept(String type){
        HashMap<String, String> evt = new HashMap<>();
        evt.put("type", type);
        trackEventWithParams("xqRealAuthIntercept", evt);
    }

    /**
     * The sign-in popup events start with an upper-case X: "XqSigninPopupShow" and
     * "XqSigninPopupClick".
     */
    public static void trackXqSigninPopupShow(int source){
        Map<String, String> evt = new HashMap<>();
        evt.put("source", String.valueOf(source));
        trackEventWithParams("XqSigninPopupShow", evt);
    }

    public static void trackXqSigninPopupClick(int source){
        Map<String, String> evt = new HashMap<>();
        evt.put("source", String.valueOf(source));
        trackEventWithParams("XqSigninPopupClick", evt);
    }

    /**
     * source stays a boxed Integer.
     */
    public static void trackXqAdCrossMarketingShow(int source){
        Map map = new HashMap<>(1);
        map.put("source", source);
        trackEventWithParams("xqAdCrossMarketingShow",map);
    }

    /**
     * The capacity hint is 1 but two entries go in; source and adId stay Integers. The deal and
     * download variants below build the same two fields.
     */
    public static void trackXqAdCrossMarketingClick(int source,int adId){
        Map map = new HashMap<>(1);
        map.put("source", source);
        map.put("adId", adId);
        trackEventWithParams("xqAdCrossMarketingClick",map);
    }

    public static void trackXqAdCrossMarketingDownloadDeal(int source, int adId){
        Map map = new HashMap<>(1);
        map.put("source", source);
        map.put("adId", adId);
        trackEventWithParams("xqAdCrossMarketingDownloadDeal",map);
    }

    public static void trackXqAdCrossMarketingDownload(int source,int adId){
        Map map = new HashMap<>(1);
        map.put("source", source);
        map.put("adId", adId);
        trackEventWithParams("xqAdCrossMarketingDownload",map);
    }

    public static void trackXqActivityADShow(int source){
        HashMap<String, String> map = new HashMap<>();
        map.put("source", String.valueOf(source));
        trackEventWithParams("xqActivityADShow",map);
    }

    /**
     * adId goes under "adid" as text, and adTitle under the lower-case "adtitle" as given.
     */
    public static void trackXqActivityADClick(int source,int adId,String adTitle){
        HashMap<String, String> map = new HashMap<>();
        map.put("source", String.valueOf(source));
        map.put("adid", String.valueOf(adId));
        map.put("adtitle", adTitle);
        trackEventWithParams("xqActivityADClick",map);
    }

    /**
     * Sends an empty map.
     */
    public static void trackXqActivityInfoShow(){
        HashMap<String, String> map = new HashMap<>();
        trackEventWithParams("xqActivityInfoShow",map);
    }

    /**
     * All three values are Strings and are stored as given, so any of them may be null.
     */
    public static void trackXqActivityGiftSendClick(String giftId,String debrisNum,String stoneNum){
        HashMap<String, String> map = new HashMap<>();
        map.put("giftid", giftId);
        map.put("debrisnum", debrisNum);
        map.put("stonenum", stoneNum);
        trackEventWithParams("xqActivityGiftSendClick",map);
    }

    public static void trackXqTodayActivityPageView(){
        UmsAgent.onEvent(YYKit.getApp(),"xqTodayActivityPageView");
    }

    /**
     * type becomes text through String.valueOf, and source through the "" + prefix; both give
     * decimal text.
     */
    public static void trackXqFGiftAlertShow(int type,int source){
        HashMap<String, String> map = new HashMap<>();
        map.put("type", String.valueOf(type));
        map.put("source",""+source);
        trackEventWithParams("xqFGiftAlertShow",map);
    }

    /**
     * All three ints become text.
     */
    public static void trackXqFGiftAlertAcceptClick(int source,int type,int duration){
        Map<String, String> evt = new HashMap<>();
        evt.put("source",""+source);
        evt.put("type",""+type);
        evt.put("duration",""+duration);
        trackEventWithParams("xqFGiftAlertAcceptClick", evt);
    }

    /**
     * The cancel event carries source and type without duration, unlike the accept event above.
     */
    public static void trackXqFGiftAlertCancelClick(int source,int type){
        Map<String, String> evt = new HashMap<>();
        evt.put("source",""+source);
        evt.put("type",""+type);
        trackEventWithParams("xqFGiftAlertCancelClick", evt);
    }
    public static void trackXqFGiftAlertInputSend(int source){
        Map<String, String> evt = new HashMap<>();
        evt.put("source",""+source);
        trackEventWithParams("xqFGiftAlertInputSend", evt);
    }

    public static void trackXqFGiftAlertChangeClick(int source){
        Map<String, String> evt = new HashMap<>();
        evt.put("source",""+source);
        trackEventWithParams("xqFGiftAlertChangeClick", evt);
    }

    /**
     * source is written as text.
     */
    public static void trackXqCharmPageShow(int source){
        HashMap<String, String> map = new HashMap<>();
        map.put("source", String.valueOf(source));
        trackEventWithParams("xqCharmPageShow",map);
    }

    /**
     * Sends an empty map.
     */
    public static void trackXqClickGoTolikeUPageButton(){
        HashMap<String, String> map = new HashMap<>();
        trackEventWithParams("xqClickGoTolikeUPageButton",map);
    }

    public static void trackXqGoTolikeUPagePopUpShow(){
        HashMap<String, String> map = new HashMap<>();
        trackEventWithParams("xqGoTolikeUPagePopUpShow",map);
    }

    /**
     * type stays a boxed Integer.
     */
    public static void trackXqClickGoPushWin(int type){
        Map map = new HashMap<>(1);
        map.put("type", type);
        trackEventWithParams("xqClickGoPushWin",map);
    }

    public static void trackXqClickGoMoblieAuthenication(){
        UmsAgent.onEvent(YYKit.getApp(),"xqClickGoMoblieAuthenication");
    }

    public static void trackXqClickGoIdentityAuthenication(){
        UmsAgent.onEvent(YYKit.getApp(),"xqClickGoIdentityAuthenication");
    }

    /**
     * source becomes text.
     */
    public static void trackXqClickMyAuthenication(int source){
        Map<String, String> evt = new HashMap<>();
        evt.put("source",""+source);
        trackEventWithParams("xqClickMyAuthenication", evt);
    }

    /**
     * Sends an empty map.
     */
    public static void trackXqShowPreferentialPopup(){
        HashMap<String, String> map = new HashMap<>();
        trackEventWithParams("xqShowPreferentialPopup",map);
    }

    /**
     * msgId is reported under "msgid". fromuserid and msgtype are stored as given, and source
     * becomes text.
     */
    public static void trackXqClickGetGift(String fromuserid,String msgtype,String msgId,int source){
        Map<String, String> evt = new HashMap<>();
        evt.put("fromuserid",fromuserid);
        evt.put("msgtype",msgtype);
        evt.put("msgid",msgId);
        evt.put("source",""+source);
        trackEventWithParams("xqClickGetGift", evt);
    }

    public static void trackXqClickGetSystemGift(){
        UmsAgent.onEvent(YYKit.getApp(),"xqClickGetSystemGift");
    }

    public static void trackXqCheckLocalAuth(){
        onEvent("xqCheckLocalAuth");
    }

    /**
     * The type arguments are written out in full, but the result is still an empty map.
     */
    public static void trackXqEarnMoneyClick(){
        HashMap<String, String> map = new HashMap<String, String>();
        trackEventWithParams("xqEarnMoneyClick",map);
    }

    /**
     * Goes through onEvent, so an empty map is passed.
     */
    public static void trackXqFLiveLineExit(){
        onEvent("xqFLiveLineExit");
    }

    public static void trackXqLiveEntrance(){
        onEvent("xqLiveEntrance");
    }

    public static void trackXqAskIconButtonClick(){
        UmsAgent.onEvent(YYKit.getApp(),"xqAskIconButtonClick");
    }

    public static void trackXqAskIconButtonShow(){
        UmsAgent.onEvent(YYKit.getApp(),"xqAskIconButtonShow");
    }

    /**
     * The "" + prefix turns a null id into "null".
     */
    public static void trackXqAskIconMsgButtonClick(String communicateWithId){
        Map<String, String> map = new HashMap<String, String>();
        map.put("touserid",""+communicateWithId);
        trackEventWithParams("xqAskIconMsgButtonClick",map);
    }

    public static void trackXqAskIconMsgShow(String communicateWithId){
        Map<String, String> map = new HashMap<String, String>();
        map.put("touserid",""+communicateWithId);
        trackEventWithParams("xqAskIconMsgShow",map);
    }

    /**
     * Sends an empty map.
     */
    public static void trackXqEarnMoneyShow(){
        HashMap<String, String> map = new HashMap<String, String>();
        trackEventWithParams("xqEarnMoneyShow",map);
    }

    /**
     * The enter click and enter show events share the touserid field with the "" + prefix.
     */
    public static void trackXqChat1v1EnterClick(String communicateWithId){
        Map<String, String> evt = new HashMap<>();
        evt.put("touserid",""+communicateWithId);
        trackEventWithParams("xqChat1v1EnterClick",evt);
    }

    public static void trackXqChat1v1EnterShow(String communicateWithId){
        Map<String, String> evt = new HashMap<>();
        evt.put("touserid",""+communicateWithId);
        trackEventWithParams("xqChat1v1EnterShow",evt);
    }

    /**
     * touserid and matchvalue are always sent, while the other Strings are sent only when
     * non-empty and giftscord only when it is zero or more. pattern comes from the current user's
     * role mode, as in trackXqFemaleReceiveGiftInfo, so a user object must be available.
     */
    public static void trackXqPeachSuccessInfo(String touserid,String askid,String title,String askcontent, String txtcontent, String recordingurl, String content, int matchvalue, int giftscord, String heartid){
        Map<String, String> evt = new HashMap<>();
        evt.put("touserid",touserid);
        if (!TextUtils.isEmpty(askid)) evt.put("askid",askid);
        if (!TextUtils.isEmpty(heartid)) evt.put("heartid",heartid);
        if (!TextUtils.isEmpty(title)) evt.put("title",title);
        if (!TextUtils.isEmpty(askcontent)) evt.put("askcontent",askcontent);
        if (!TextUtils.isEmpty(txtcontent)) evt.put("txtcontent",txtcontent);
        if (!TextUtils.isEmpty(recordingurl)) evt.put("recordingurl",recordingurl);
        if (!TextUtils.isEmpty(content)) evt.put("content",content);
        if (giftscord>=0) evt.put("giftscord",giftscord+"");
        evt.put("matchvalue",String.valueOf(matchvalue));
        evt.put("pattern",String.valueOf(UserUtil.getUser().getRoleMode()));
        trackEventWithParams("xqPeachSuccessInfo",evt);
    }

    /**
     * id is reported under "taskid", and type is stored as given.
     */
    public static void trackXqRookieMsgClick(String id,String type){
        HashMap<String, String> map = new HashMap<>();
        map.put("taskid",id);
        map.put("type",type);
        trackEventWithParams("xqRookieMsgClick",map);
    }

    /**
     * Carries only taskid, the same key as the click event above.
     */
    public static void trackXqRookieMsgFinish(String id){
        HashMap<String, String> map = new HashMap<>();
        map.put("taskid",id);
        trackEventWithParams("xqRookieMsgFinish",map);
    }

    /**
     * Uses a raw map without a capacity hint; type stays an Integer.
     */
    public static void trackXqGiftListLead(int type){
        Map map = new HashMap<>();
        map.put("type",type);
        trackEventWithParams("xqGiftListLead",map);
    }

    /**
     * communicateWithId goes under camel-case "toUserId".
     */
    public static void trackXqCrushGiftOperate(String communicateWithId,int type){
        HashMap<String, String> map = new HashMap<>();
        map.put("toUserId",communicateWithId);
        map.put("type",String.valueOf(type));
        trackEventWithParams("xqCrushGiftOperate",map);
    }

    /**
     * The user id comes from UserUtil.getUid with a "" prefix, so its text form is sent whatever
     * type getUid returns.
     */
    public static void trackXqMSendGift(int source){
        Map<String, String> evt = new HashMap<>();
        evt.put("source",""+source);
        evt.put("userid",""+UserUtil.getUid());
        trackEventWithParams("xqMSendGift",evt);
    }

    public static void trackXqMainLinePageShow(){
        UmsAgent.onEvent(YYKit.getApp(),"xqMainLinePageShow");
    }

    public static void trackXqMainLinePageClick(){
        UmsAgent.onEvent(YYKit.getApp(),"xqMainLinePageClick");
    }

    /**
     * chatRoomType is reported under "type". The show and send top-message events carry identical
     * fields.
     */
    public static void trackXqSendTopMessageShow(String familyId,int chatRoomType){
        HashMap<String, String> map = new HashMap<>();
        map.put("type",String.valueOf(chatRoomType));
        map.put("familyid",familyId);
        trackEventWithParams("xqSendTopMessageShow",map);
    }

    public static void trackXqSendTopMessage(String familyId,int chatRoomType){
        HashMap<String, String> map = new HashMap<>();
        map.put("type",String.valueOf(chatRoomType));
        map.put("familyid",familyId);
        trackEventWithParams("xqSendTopMessage",map);
    }

    /**
     * operateType is reported under "opttype".
     */
    public static void trackXqInteractWinOperateRoom(String familyid,int chatRoomType,int operateType){
        HashMap<String, String> map = new HashMap<>();
        map.put("type",String.valueOf(chatRoomType));
        map.put("familyid",familyid);
        map.put("opttype",String.valueOf(operateType));
        trackEventWithParams("xqInteractWinOperateRoom",map);
    }

    /**
     * All three values are Strings and are stored as given.
     */
    public static void trackXqInFamilyChatRoom(String familyid,String source,String istourist){
        HashMap<String, String> map = new HashMap<>();
        map.put("familyid",familyid);
        map.put("source",source);
        map.put("istourist",istourist);
        trackEventWithParams("xqInFamilyChatRoom",map);
    }

    /**
     * chatRoomType becomes the "type" value, as in the top-message events.
     */
    public static void trackXqInCallMeMessagePage(String familyid,int chatRoomType){
        HashMap<String, String> map = new HashMap<>();
        map.put("type",String.valueOf(chatRoomType));
        map.put("familyid",familyid);
        trackEventWithParams("xqInCallMeMessagePage",map);
    }

    /**
     * type is written as text.
     */
    public static void trackXqCharmPKStartClick(int type){
        HashMap<String, String> map = new HashMap<>();
        map.put("type",String.valueOf(type));
        trackEventWithParams("xqCharmPKStartClick",map);
    }

    public static void trackXqCharmPKStart(){
        UmsAgent.onEvent(YYKit.getApp(),"xqCharmPKStart");
    }

    public static void trackXqCharmPKInvitation(){
        UmsAgent.onEvent(YYKit.getApp(),"xqCharmPKInvitation");
    }

    /**
     * smallVipStatus goes under "smallvipstatus" and vipLevel under "viplevel", both as text.
     * toUserId is stored as given.
     */
    public static void trackXqCrushShow(String toUserId,int type,int smallVipStatus,int vipLevel){
        Map<String, String> evt = new HashMap<>();
        evt.put("toUserId",toUserId);
        evt.put("type",String.valueOf(type));
        evt.put("smallvipstatus",String.valueOf(smallVipStatus));
        evt.put("viplevel",String.valueOf(vipLevel));
        trackEventWithParams("xqCrushShow",evt);
    }

    /**
     * type is written as text, like the PK start click.
     */
    public static void trackXqCharmPKendClick(int type){
        HashMap<String, String> map = new HashMap<>();
        map.put("type",String.valueOf(type));
        trackEventWithParams("xqCharmPKendClick",map);
    }

    public static void trackXqCharmPKend(){
        UmsAgent.onEvent(YYKit.getApp(),"xqCharmPKend");
    }

    public static void trackXqCharmPKRule(){
        UmsAgent.onEvent(YYKit.getApp(),"xqCharmPKRule");
    }

    public static void trackXqCharmPKGiftList(){
        UmsAgent.onEvent(YYKit.getApp(),"xqCharmPKGiftList");
    }

    /**
     * type stays a boxed Integer.
     */
    public static void trackXqMatchmakerLetter(int type){
        Map map = new HashMap<>(1);
        map.put("type",type);
        trackEventWithParams("xqMatchmakerLetter",map);
    }

    /**
     * Membership is reported as "1" for a VIP and "2" otherwise. This is unlike the "1"/"0" used
     * by trackXqVideoCall and others, so the value scales differ between events.
     */
    public static void trackXqSpeechMatching(int source){
        Map<String, String> evt = new HashMap<>();
        evt.put("member",UserUtil.isVip() ? "1" : "2");
        evt.put("source",String.valueOf(source));
        trackEventWithParams("xqSpeechMatching",evt);
    }

    /**
     * situation becomes text.
     */
    public static void trackXqSpeechOvertime(int situation){
        Map<String, String> evt = new HashMap<>();
        evt.put("situation",""+situation);
        trackEventWithParams("xqSpeechOvertime",evt);
    }

    /**
     * btn becomes text.
     */
    public static void trackXqShowPeachTips(int btn){
        Map<String, String> evt = new HashMap<>();
        evt.put("btn",""+btn);
        trackEventWithParams("xqShowPeachTips",evt);
    }

    /**
     * source becomes text.
     */
    public static void trackXqTopicFeedSource(int source){
        Map<String, String> evt = new HashMap<>();
        evt.put("source",""+source);
        trackEventWithParams("xqTopicFeedSource",evt);
    }

    /**
     * Uses the upper-case key "ID", and a null topicId is sent as "null".
     */
    public static void trackXqTopicRecommendationClick(String topicId){
        Map<String, String> evt = new HashMap<>();
        evt.put("ID",""+topicId);
        trackEventWithParams("xqTopicRecommendationClick",evt);
    }

    /**
     * Field-less events that come here pass a new empty map each time, while those calling the
     * two-argument UmsAgent.onEvent pass none. Switching a method between the two forms changes
     * the call that UmsAgent receives.
     */
    public static void onEvent(String eventTag) {
        HashMap<String, String> map = new HashMap<String, String>();
        UmsAgent.onEvent(YYKit.getApp(), eventTag, map);
    }

    /**
     * Goes through onEvent.
     */
    public static void trackXqVideoNoResource(){
        onEvent("xqVideoNoResource");
    }

    /**
     * femaleId is stored under "femaleid" as given.
     */
    public static void trackXqFlirtButtonClick(String femaleId){
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("femaleid", femaleId);
        // Calls UmsAgent.onEvent directly, which has the same effect as trackEventWithParams, since that
        // method only forwards.
        UmsAgent.onEvent(YYKit.getApp(), "xqFlirtButtonClick", map);
    }

    public static void trackXqFlirtButtonShow(String femaleId){
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("femaleid", femaleId);
        // Calls UmsAgent.onEvent directly, the same as going through trackEventWithParams.
        UmsAgent.onEvent(YYKit.getApp(), "xqFlirtButtonShow", map);
    }

    /**
     * Sends xqMessageBox with its source fixed to "0", under the key spelled "souce".
     */
    public static void trackXqMessageBoxDefault() {
        trackXqMessageBox("0");
    }

    /**
     * The "" + prefix turns a null type into "null".
     */
    public static void trackXqNotiInstallClickSwitch(String type) {
        Map<String, String> evt = new HashMap<>();
        evt.put("type","" + type);
        trackEventWithParams("xqNotiInstallClickSwitch", evt);
    }

    /**
     * The long id is written as decimal text.
     */
    public static void trackXqFemaleSpaceNearbyShow(long toUserId) {
        Map<String, String> evt = new HashMap<>();
        evt.put("touserid", String.valueOf(toUserId));
        trackEventWithParams("xqFemaleSpaceNearbyShow", evt);
    }

    public static void trackXqVoiceAutoRefuse(String actiontype, String fromid){
        Map<String, String> map = new HashMap<String, String>();
        map.put("actiontype", actiontype);
        map.put("fromid", fromid);
        // Calls UmsAgent.onEvent directly. Null arguments are stored as null values.
        UmsAgent.onEvent(YYKit.getApp(), "xqVoiceAutoRefuse", map);
    }

    /**
     * type becomes text, and familyId is stored as given.
     */
    public static void trackXqOpenRedEnvelopesBtnClick(int type,String familyId){
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("type",String.valueOf(type));
        map.put("familyid",familyId);
        trackEventWithParams("xqOpenRedEnvelopesBtnClick",map);
    }

    /**
     * Same two fields as the open-button event above.
     */
    public static void trackXqRedEnvelopesRecordWinShow(int type,String familyId){
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("type",String.valueOf(type));
        map.put("familyid",familyId);
        trackEventWithParams("xqRedEnvelopesRecordWinShow",map);
    }

    /**
     * The parameters come in the order (familyId, type), the reverse of the two methods above,
     * although the map they build is the same.
     */
    public static void trackXqRedenvelopesBtnClick(String familyId,int type){
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("type",String.valueOf(type));
        map.put("familyid",familyId);
        trackEventWithParams("xqRedenvelopesBtnClick",map);
    }

    /**
     * moneyNum is reported as "redenvelopesnum", and stoneNum as "stonenum".
     */
    public static void trackXqSendRedEnvelopesBtnClick(int stoneNum,int moneyNum,int type,String familyId){
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("stonenum",String.valueOf(stoneNum));
        map.put("redenvelopesnum",String.valueOf(moneyNum));
        map.put("type",String.valueOf(type));
        map.put("familyid",familyId);
        trackEventWithParams("xqSendRedEnvelopesBtnClick",map);
    }

    /**
     * result is reported under "rstate".
     */
    public static void trackXqGetRedEnvelopesFail(int type,String familyId,int result){
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("type",String.valueOf(type));
        map.put("rstate",String.valueOf(result));
        map.put("familyid",familyId);
        trackEventWithParams("xqGetRedEnvelopesFail",map);
    }

    /**
     * gold is reported under "num", and choice under "redtype".
     */
    public static void trackXqGetRedEnvelopesSuccessWinShow(int type,String familyId,int gold,String choice){
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("type",String.valueOf(type));
        map.put("num",String.valueOf(gold));
        map.put("familyid",familyId);
        map.put("redtype",choice);
        trackEventWithParams("xqGetRedEnvelopesSuccessWinShow",map);
    }

    /**
     * Same two fields as the record window event.
     */
    public static void trackXqGetRedEnvelopesWinShow(int type,String familyId){
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("type",String.valueOf(type));
        map.put("familyid",familyId);
        trackEventWithParams("xqGetRedEnvelopesWinShow",map);
    }

    /**
     * The red-rain click and begin-from-gift events carry the same three Strings, each stored as
     * given.
     */
    public static void trackXqRedRainClick(String fromuserid,String familyid,String redrainid){
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("fromuserid",fromuserid);
        map.put("familyid",familyid);
        map.put("redrainid",redrainid);
        trackEventWithParams("xqRedRainClick",map);
    }

    public static void trackXqRedRainBeginFromGift(String fromuserid,String familyid,String redrainid){
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("fromuserid",fromuserid);
        map.put("familyid",familyid);
        map.put("redrainid",redrainid);
        trackEventWithParams("xqRedRainBeginFromGift",map);
    }

    public static void trackXqClickCommunicateBtn(String toid){
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("touserid",""+toid);
        // Calls UmsAgent.onEvent directly. A null toid is sent as the text "null" because of the "" +
        // prefix.
        UmsAgent.onEvent(YYKit.getApp(), "xqClickCommunicateBtn", map);
    }

    /**
     * Same as trackXqClickCommunicateBtn: a null toid is sent as "null", and UmsAgent is called
     * directly.
     */
    public static void trackXqClickDynamicBtn(String toid){
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("touserid",""+toid);
        UmsAgent.onEvent(YYKit.getApp(), "xqClickDynamicBtn", map);
    }

    /**
     * Goes through onEvent.
     */
    public static void trackXqChatSquareEntranceClick(){
        onEvent("xqChatSquareEntranceClick");
    }

    /**
     * qaid and content are stored as given, and type becomes text.
     */
    public static void trackXqChangeOneClick(int type,String qaid, String content){
        Map<String, String> evt = new HashMap<>();
        evt.put("qaid",qaid);
        evt.put("type",String.valueOf(type));
        evt.put("content",content);
        trackEventWithParams("xqChangeOneClick",evt);
    }

    /**
     * The event name is sent as "xqClickFilrt" as written, and the call goes directly to UmsAgent
     * with type stored as given.
     */
    public static void trackXqClickFlirt(String type){
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("type",type);
        UmsAgent.onEvent(YYKit.getApp(), "xqClickFilrt", map);
    }

    /**
     * source and type stay boxed Integers.
     */
    public static void trackXqGiftModule(int source, int type){
        Map evt = new HashMap<>(2);
        evt.put("source",source);
        evt.put("type",type);
        trackEventWithParams("xqGiftModule",evt);
    }

    /**
     * from is reported under "source".
     */
    public static void trackXqGiftModuleClose(int from){
        Map<String, String> evt = new HashMap<>();
        evt.put("source",""+from);
        trackEventWithParams("xqGiftModuleClose",evt);
    }

    /**
     * touserid is stored as given, and type becomes text.
     */
    public static void trackXqNewSimpleSpaceClick(String touserid,int type){
        Map<String, String> evt = new HashMap<>();
        evt.put("touserid",touserid);
        evt.put("type",""+type);
        trackEventWithParams("xqNewSimpleSpaceClick",evt);
    }

    /**
     * The "" + prefix turns a null touserid into "null", and num becomes text.
     */
    public static void trackXqNb1v1SignOut(String touserid,int num){
        Map<String, String> evt = new HashMap<>();
        evt.put("touserid",""+touserid);
        evt.put("num",""+num);
        trackEventWithParams("xqNb1v1SignOut",evt);
    }

    /**
     * touserid is stored as given here, so a null id stays null.
     */
    public static void trackXqNb1v1GoOnChatClick(String touserid){
        Map<String, String> evt = new HashMap<>();
        evt.put("touserid",touserid);
        trackEventWithParams("xqNb1v1GoOnChatClick",evt);
    }
    public static void trackXqNb1v1CruelRefusalClick(String touserid){
        Map<String, String> evt = new HashMap<>();
        evt.put("touserid",touserid);
        trackEventWithParams("xqNb1v1CruelRefusalClick",evt);
    }

    /**
     * type becomes text next to touserid.
     */
    public static void trackXqNb1v1Customize(String touserid,int type){
        Map<String, String> evt = new HashMap<>();
        evt.put("touserid",touserid);
        evt.put("type",""+type);
        trackEventWithParams("xqNb1v1Customize",evt);
    }

    public static void trackXqNb1v1SendGiftClick(String touserid){
        Map<String, String> evt = new HashMap<>();
        evt.put("touserid",touserid);
        trackEventWithParams("xqNb1v1SendGiftClick",evt);
    }

    /**
     * text is stored as given and may be null.
     */
    public static void trackXqNb1v1LabelClick(String touserid,int type,String text){
        Map<String, String> evt = new HashMap<>();
        evt.put("touserid",touserid);
        evt.put("type",""+type);
        evt.put("text",text);
        trackEventWithParams("xqNb1v1LabelClick",evt);
    }

    /**
     * type becomes text.
     */
    public static void trackXqWantToChatPagesInterceptBulletWindowClick(int type){
        Map<String, String> evt = new HashMap<>();
        evt.put("type",""+type);
        trackEventWithParams("xqWantToChatPagesInterceptBulletWindowClick",evt);
    }

    /**
     * Goes through onEvent.
     */
    public static void trackXqFollowedClick(){
        onEvent("xqFollowedClick");
    }

    public static void trackXqFollowPopup(){
        UmsAgent.onEvent(YYKit.getApp(),"xqFollowPopup");
    }

    /**
     * source is a String and stored as given, as is touserid.
     */
    public static void trackXqClickFollow(String source,String touserid){
        Map<String, String> evt = new HashMap<>();
        evt.put("source",source);
        evt.put("touserid",touserid);
        trackEventWithParams("xqClickFollow",evt);
    }

    /**
     * Same fields as trackXqClickFollow.
     */
    public static void trackXqClickUnfollow(String source,String touserid){
        Map<String, String> evt = new HashMap<>();
        evt.put("source",source);
        evt.put("touserid",touserid);
        trackEventWithParams("xqClickUnfollow",evt);
    }

    public static void trackXqClickFollowPopup(){
        UmsAgent.onEvent(YYKit.getApp(),"xqClickFollowPopup");
    }

    /**
     * The event name starts with an upper-case X: "XqOnekeyFollowPopupShow".
     */
    public static void trackXqOnekeyFollowPopupShow(){
        onEvent("XqOnekeyFollowPopupShow");
    }

    /**
     * The long id is written as decimal text.
     */
    public static void trackXqPrivateSpaceClick(long toId){
        Map<String, String> evt = new HashMap<>();
        evt.put("touserid",String.valueOf(toId));
        trackEventWithParams("xqPrivateSpaceClick",evt);
    }

    /**
     * from is reported under "source".
     */
    public static void trackXqMyFriendShow(int from){
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("source",String.valueOf(from));
        trackEventWithParams("xqMyFriendShow",map);
    }
    /**
     * type and source are both written as text.
     */
    public static void trackXqMyFriends(int type,int source){
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("type",String.valueOf(type));
        map.put("source",String.valueOf(source));
        trackEventWithParams("xqMyFriends",map);
    }

    /**
     * Returns early for men, so only users who are not men produce this event. The event name is
     * sent as "xqVoiceVedioFlowAceept" as written.
     */
    public static void trackXqVoiceVedioFlowAceept(int accept){
        if (UserUtil.isMan()) {
            return;
        }
        Map<String, String> map = new HashMap<String, String>();
        map.put("accept",String.valueOf(accept));
        trackEventWithParams("xqVoiceVedioFlowAceept", map);
    }

    /**
     * Both Strings are stored as given.
     */
    public static void trackXqSecretChatClick(String type,String touserid){
        Map<String, String> map = new HashMap<String, String>();
        map.put("type",type);
        map.put("touserid",touserid);
        trackEventWithParams("xqSecretChatClick",map);
    }

    /**
     * Carries touserid only.
     */
    public static void trackXqSecretChatShow(String touserid){
        Map<String, String> map = new HashMap<String, String>();
        map.put("touserid",touserid);
        trackEventWithParams("xqSecretChatShow",map);
    }

    /**
     * The method name says DrawDoorWin, but the event sent is "xqMakeDreamWinShow". type stays an
     * Integer.
     */
    public static void trackXqDrawDoorWin(int type){
        Map map = new HashMap<>(1);
        map.put("type",type);
        trackEventWithParams("xqMakeDreamWinShow",map);
    }

    public static void trackXq100QAInvitePopupAnswerClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xq100QAInvitePopupAnswerClick");
    }

    public static void trackXqAuthInitFailure() {
        UmsAgent.onEvent(YYKit.getApp(), "xqAuthInitFailure");
    }

    /**
     * touserid is stored as given.
     */
    public static void trackXqClickAdministratorLetter(String touserid) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("touserid", touserid);
        trackEventWithParams("xqClickAdministratorLetter", evt);
    }

    public static void trackXqClickPersonalHomePage() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickPersonalHomePage");
    }

    /**
     * type becomes text.
     */
    public static void trackXqGuildtoPictureWallClick(int type) {
        Map<String, String> evt = new HashMap<>(2);
        evt.put("type", "" + type);
        trackEventWithParams("xqGuildtoPictureWallClick", evt);
    }

    /**
     * type and duration come from the static fields Constant.stayAlertType and
     * Constant.stayAlertDuration as they stand at call time. The code that sets them must
     * therefore run before this call for the values to match the alert. source is a boxed Integer.
     */
    public static void trackXqStayAlertClick(int source) {
        Map evt = new HashMap<>(4);
        evt.put("source", source);
        evt.put("type", Constant.stayAlertType);
        evt.put("duration", Constant.stayAlertDuration);
        trackEventWithParams("xqStayAlertClick", evt);
    }

    public static void trackXqViewAllDynamicPopup() {
        UmsAgent.onEvent(YYKit.getApp(), "xqViewAllDynamicPopup");
    }

    public static void trackXq100QAInvitePopupCloseClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xq100QAInvitePopupCloseClick");
    }

    public static void trackXqClickAgreePrivacyPolicy() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickAgreePrivacyPolicy");
    }

    /**
     * The key is camel-case "userId", filled from UserUtil.getUid. femaleuserid gets the ""
     * prefix.
     */
    public static void trackXqClickPlayVoice(String femaleuserid) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("userId", "" + UserUtil.getUid());
        evt.put("femaleuserid", "" + femaleuserid);
        trackEventWithParams("xqClickPlayVoice", evt);
    }

    /**
     * source is written as text.
     */
    public static void trackXqFlzxLjlydtcClick(int source) {
        Map<String, String> evt = new HashMap<>();
        evt.put("source", String.valueOf(source));
        trackEventWithParams("xqFlzxLjlydtcClick", evt);
    }

    public static void trackXqGuildtoPictureWallShow() {
        UmsAgent.onEvent(YYKit.getApp(), "xqGuildtoPictureWallShow");
    }

    /**
     * staytime is a long and becomes text.
     */
    public static void trackXqPayTime(long staytime) {
        Map<String, String> evt = new HashMap<>(2);
        evt.put("staytime", "" + staytime);
        trackEventWithParams("xqPayTime", evt);
    }

    /**
     * Same three fields as trackXqStayAlertClick, read from the same Constant fields.
     */
    public static void trackXqStayAlertShow(int source) {
        Map evt = new HashMap<>(4);
        evt.put("source", source);
        evt.put("type", Constant.stayAlertType);
        evt.put("duration", Constant.stayAlertDuration);
        trackEventWithParams("xqStayAlertShow", evt);
    }

    public static void trackXqViewMoreDataClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqViewMoreDataClick");
    }

    public static void trackXqClickBirthday() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickBirthday");
    }

    /**
     * Mirrors the click event with the same single field.
     */
    public static void trackXqFlzxLjlydtcShow(int source) {
        Map<String, String> evt = new HashMap<>();
        evt.put("source", String.valueOf(source));
        trackEventWithParams("xqFlzxLjlydtcShow", evt);
    }

    /**
     * type stays a boxed Integer.
     */
    public static void trackXqHiMsgWinShow(int type) {
        Map evt = new HashMap<>(1);
        evt.put("type", type);
        trackEventWithParams("xqHiMsgWinShow", evt);
    }

    /**
     * Both values become text, for example ("5", 1500) gives {touserid=5, staytime=1500}.
     */
    public static void trackXqStayTime(String touserid, long staytime) {
        Map<String, String> evt = new HashMap<>();
        evt.put("touserid", "" + touserid);
        evt.put("staytime", "" + staytime);
        trackEventWithParams("xqStayTime", evt);
    }

    /**
     * Goes through onEvent.
     */
    public static void trackXqVisitorRecomPopUp() {
        onEvent("xqVisitorRecomPopUp");
    }

    /**
     * type stays a boxed Integer.
     */
    public static void trackXqAutoPickupFloatClick(int type) {
        Map evt = new HashMap<>(1);
        evt.put("type", type);
        trackEventWithParams("xqAutoPickupFloatClick", evt);
    }

    /**
     * Gender is "1" for men and "2" otherwise. The capacity hint is 1, but two entries go in.
     */
    public static void trackXqClickCall(String touserid) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("gender", UserUtil.isMan() ? "1" : "2");
        evt.put("touserid", touserid);
        trackEventWithParams("xqClickCall", evt);
    }

    /**
     * Sends the same event name as trackXqClickPlayWithHer, which uses the two-argument UmsAgent
     * call with no map; this version adds touserid.
     */
    public static void trackXqClickPlayWithHerWithTarget(String touserid) {
        Map<String, String> evt = new HashMap<>();
        evt.put("touserid", touserid);
        trackEventWithParams("xqClickPlayWithHer", evt);
    }

    /**
     * Only source is always present. The three Strings are added when non-empty, so an all-empty
     * call sends just {source=...}.
     */
    public static void trackXqPaysuccess(String touserid, String msgtype, String dramaid, int source) {
        Map<String, String> evt = new HashMap<>(4);
        if (!TextUtils.isEmpty(touserid)) {
            evt.put("touserid", touserid);
        }
        if (!TextUtils.isEmpty(msgtype)) {
            evt.put("msgtype", msgtype);
        }
        if (!TextUtils.isEmpty(dramaid)) {
            evt.put("dramaid", dramaid);
        }
        evt.put("source", "" + source);
        trackEventWithParams("xqPaysuccess", evt);
    }

    /**
     * type stays an Integer and touserid is stored as given, while content is added only when
     * non-empty.
     */
    public static void trackXqStudentInfoWinShow(int type, String touserid, String content) {
        Map evt = new HashMap<>(3);
        evt.put("type", type);
        evt.put("touserid", touserid);
        if (!TextUtils.isEmpty(content)) {
            evt.put("content", content);
        }
        trackEventWithParams("xqStudentInfoWinShow", evt);
    }

    /**
     * content must be non-null, because split is called on it directly.
     */
    public static void trackXqVisitorRecomTagPopClick(String touserid, String content) {
        Map<String, String> evt = new HashMap<>(2);
        evt.put("touserid", touserid);
        // 只取 "|" 分隔的第一段
        String[] parts = content.split("\\|");
        // Example: "tall|smile" sends "tall", and "" splits into one empty part and sends "". "|"
        // splits into an empty array, because trailing empty strings are removed, so no content
        // key is added. "|x" sends "".
        if (parts.length > 0) {
            evt.put("content", parts[0]);
        }
        trackEventWithParams("xqVisitorRecomTagPopClick", evt);
    }

    /**
     * The VIP flag goes under "user" as "1" or "0". The capacity hint is 1, but three entries go
     * in.
     */
    public static void trackXqClickChatHelper(String touserid, int tousersex) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("touserid", touserid);
        evt.put("tousersex", "" + tousersex);
        evt.put("user", UserUtil.isVip() ? "1" : "0");
        trackEventWithParams("xqClickChatHelper", evt);
    }

    /**
     * source becomes text.
     */
    public static void trackXqClickPublishDynamic(int source) {
        Map<String, String> evt = new HashMap<>();
        evt.put("source", "" + source);
        trackEventWithParams("xqClickPublishDynamic", evt);
    }

    /**
     * type becomes text.
     */
    public static void trackXqDynamicRemindChoose(int type) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("type", String.valueOf(type));
        trackEventWithParams("xqDynamicRemindChoose", evt);
    }

    /**
     * The key is "resource", not "source".
     */
    public static void trackXqHomepagePulldown(int resource) {
        Map<String, String> evt = new HashMap<>(2);
        evt.put("resource", "" + resource);
        trackEventWithParams("xqHomepagePulldown", evt);
    }

    /**
     * Goes through onEvent.
     */
    public static void trackXqMengxinClick() {
        onEvent("xqMengxinClick");
    }

    /**
     * content is stored as given.
     */
    public static void trackXqSaveAgeClick(String content) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("content", content);
        trackEventWithParams("xqSaveAgeClick", evt);
    }

    /**
     * Both Strings are stored as given.
     */
    public static void trackXqSubmitApplyJoinReason(String source, String familyid) {
        Map<String, String> evt = new HashMap<>();
        evt.put("source", source);
        evt.put("familyid", familyid);
        trackEventWithParams("xqSubmitApplyJoinReason", evt);
    }

    /**
     * type becomes text.
     */
    public static void trackXqBankCheckFormHandle(int type) {
        Map<String, String> evt = new HashMap<>();
        evt.put("type", "" + type);
        trackEventWithParams("xqBankCheckFormHandle", evt);
    }

    /**
     * type and member stay Integers, and touserid is a String.
     */
    public static void trackXqClickChooseWin(int type, String touserid, int member) {
        Map evt = new HashMap<>(3);
        evt.put("type", type);
        evt.put("touserid", touserid);
        evt.put("member", member);
        trackEventWithParams("xqClickChooseWin", evt);
    }

    public static void trackXqHotTopicMoreClick() {
        onEvent("xqHotTopicMoreClick");
    }

    public static void trackXqMengxinShow() {
        onEvent("xqMengxinShow");
    }

    /**
     * type and stat stay boxed Integers.
     */
    public static void trackXqPermissionDenied(int type, int stat) {
        Map evt = new HashMap<>(2);
        evt.put("type", type);
        evt.put("stat", stat);
        trackEventWithParams("xqPermissionDenied", evt);
    }

    /**
     * num becomes text.
     */
    public static void trackXqSayhiFemale(int num) {
        Map<String, String> evt = new HashMap<>();
        evt.put("num", "" + num);
        trackEventWithParams("xqSayhiFemale", evt);
    }

    /**
     * The long duration is written as decimal text.
     */
    public static void trackXqTalkPageStayTime(String touserid, long duration) {
        Map<String, String> evt = new HashMap<>();
        evt.put("touserid", touserid);
        evt.put("duration", String.valueOf(duration));
        trackEventWithParams("xqTalkPageStayTime", evt);
    }

    /**
     * Four entries go in despite the hint of 3. from uses the "" + prefix and source uses
     * String.valueOf, which give the same decimal text.
     */
    public static void trackXqVoiceCalledPage(int type, String fromid, int source, int from) {
        Map<String, String> evt = new HashMap<>(3);
        evt.put("type", "" + type);
        evt.put("fromid", fromid);
        evt.put("from", "" + from);
        evt.put("source", String.valueOf(source));
        trackEventWithParams("xqVoiceCalledPage", evt);
    }

    /**
     * type becomes text.
     */
    public static void trackXqBankNotEnoughPointHandle(int type) {
        Map<String, String> evt = new HashMap<>();
        evt.put("type", "" + type);
        trackEventWithParams("xqBankNotEnoughPointHandle", evt);
    }

    /**
     * Passes a new empty map inline, which has the same effect as onEvent.
     */
    public static void trackXqClickCloseGoTolikeUPageButton() {
        trackEventWithParams("xqClickCloseGoTolikeUPageButton", new HashMap<>(1));
    }

    public static void trackXqClickReceivedFavorableRate() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickReceivedFavorableRate");
    }

    public static void trackXqPipeiClicks() {
        UmsAgent.onEvent(YYKit.getApp(), "xqPipeiClicks");
    }

    /**
     * content is added only when non-empty, while source and type stay boxed Integers.
     */
    public static void trackXqTeacherGiftSendWinShow(int source, int type, String touserid, String content) {
        Map evt = new HashMap<>(4);
        evt.put("source", source);
        evt.put("type", type);
        evt.put("touserid", touserid);
        if (!TextUtils.isEmpty(content)) {
            evt.put("content", content);
        }
        trackEventWithParams("xqTeacherGiftSendWinShow", evt);
    }

    /**
     * type becomes text.
     */
    public static void trackXqVoiceChatWindow(int type) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("type", "" + type);
        trackEventWithParams("xqVoiceChatWindow", evt);
    }

    /**
     * type becomes text.
     */
    public static void trackXqBankValiIdcardHandle(int type) {
        Map<String, String> evt = new HashMap<>();
        evt.put("type", "" + type);
        trackEventWithParams("xqBankValiIdcardHandle", evt);
    }

    public static void trackXqClickRecentVisitors() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickRecentVisitors");
    }

    /**
     * source is written as text.
     */
    public static void trackXqEnterLive(int source) {
        Map<String, String> evt = new HashMap<>();
        evt.put("source", String.valueOf(source));
        trackEventWithParams("xqEnterLive", evt);
    }

    public static void trackXqPipeiShow() {
        UmsAgent.onEvent(YYKit.getApp(), "xqPipeiShow");
    }

    public static void trackXqScmbShangchuanClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqScmbShangchuanClick");
    }

    /**
     * type stays an Integer, and touserid is stored as given.
     */
    public static void trackXqTeacherInfoWinShow(int type, String touserid) {
        Map evt = new HashMap<>(2);
        evt.put("type", type);
        evt.put("touserid", touserid);
        trackEventWithParams("xqTeacherInfoWinShow", evt);
    }

    /**
     * type becomes text.
     */
    public static void trackXqVoiceEndPage(int type) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("type", "" + type);
        trackEventWithParams("xqVoiceEndPage", evt);
    }

    /**
     * Sends an empty map.
     */
    public static void trackXqBeFollowlist() {
        HashMap<String, String> map = new HashMap<>();
        trackEventWithParams("xqBeFollowlist", map);
    }

    public static void trackXqClickRecommendBtn() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickRecommendBtn");
    }

    /**
     * source becomes text.
     */
    public static void trackXqEnterNoviceTask(int source) {
        Map<String, String> evt = new HashMap<>(2);
        evt.put("source", "" + source);
        trackEventWithParams("xqEnterNoviceTask", evt);
    }

    /**
     * position stays a boxed Integer.
     */
    public static void trackXqMessageClick(int position) {
        Map evt = new HashMap<>(1);
        evt.put("position", position);
        trackEventWithParams("xqMessageClick", evt);
    }

    /**
     * The event name is sent as "xqPlarformVideoPopUpClick" as written.
     */
    public static void trackXqPlarformVideoPopUpClick(int type) {
        Map<String, String> evt = new HashMap<>();
        evt.put("type", String.valueOf(type));
        trackEventWithParams("xqPlarformVideoPopUpClick", evt);
    }

    /**
     * The show, click and push-get theme card events all send themeid and maleid as given.
     */
    public static void trackXqThemeCardClick(String themeid, String maleid) {
        Map<String, String> evt = new HashMap<>(2);
        evt.put("themeid", themeid);
        evt.put("maleid", maleid);
        trackEventWithParams("xqThemeCardClick", evt);
    }

    /**
     * time is a long and stays a Long in the raw map, next to two Integers.
     */
    public static void trackXqVoiceLeaveMatch(int source, int count, long time) {
        Map evt = new HashMap<>(3);
        evt.put("source", source);
        evt.put("count", count);
        evt.put("time", time);
        trackEventWithParams("xqVoiceLeaveMatch", evt);
    }

    public static void trackXqBenefitsCentersFromFresherGuild() {
        UmsAgent.onEvent(YYKit.getApp(), "xqBenefitsCentersFromFresherGuild");
    }

    public static void trackXqClickRecommendClose() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickRecommendClose");
    }

    /**
     * source becomes text.
     */
    public static void trackXqFlzxShow(int source) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("source", "" + source);
        trackEventWithParams("xqFlzxShow", evt);
    }

    public static void trackXqPretendingLoversClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqPretendingLoversClick");
    }

    public static void trackXqThemeCardPushGet(String themeid, String maleid) {
        Map<String, String> evt = new HashMap<>(2);
        evt.put("themeid", themeid);
        evt.put("maleid", maleid);
        trackEventWithParams("xqThemeCardPushGet", evt);
    }

    /**
     * source is written as text.
     */
    public static void trackXqVoiceMatchClick(int source) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("source", String.valueOf(source));
        trackEventWithParams("xqVoiceMatchClick", evt);
    }

    public static void trackXqClickEditingPersonalData() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickEditingPersonalData");
    }

    public static void trackXqFlzxXdxhClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqFlzxXdxhClick");
    }

    /**
     * The key is camel-case "toUserId".
     */
    public static void trackXqInstantCallClick(String toUserId) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("toUserId", toUserId);
        trackEventWithParams("xqInstantCallClick", evt);
    }

    /**
     * source is written as text.
     */
    public static void trackXqMessageNoReadDialog(int source) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("source", String.valueOf(source));
        trackEventWithParams("xqMessageNoReadDialog", evt);
    }

    public static void trackXqPretendingLoversShow() {
        UmsAgent.onEvent(YYKit.getApp(), "xqPretendingLoversShow");
    }

    public static void trackXqThemeCardShow(String themeid, String maleid) {
        Map<String, String> evt = new HashMap<>(2);
        evt.put("themeid", themeid);
        evt.put("maleid", maleid);
        trackEventWithParams("xqThemeCardShow", evt);
    }

    /**
     * vip comes from the caller, not from UserUtil. step, source and vip stay Integers and
     * touserid is a String, with four entries despite the hint of 1.
     */
    public static void trackXqVoiceMatchid(int step, int source, String touserid, int vip) {
        Map evt = new HashMap<>(1);
        evt.put("step", step);
        evt.put("source", source);
        evt.put("touserid", touserid);
        evt.put("vip", vip);
        trackEventWithParams("xqVoiceMatchid", evt);
    }

    public static void trackXqBlindDate() {
        onEvent("xqBlindDate");
    }

    /**
     * Sends an empty map.
     */
    public static void trackXqClickRegistrationStationPopup() {
        HashMap<String, String> map = new HashMap<>(2);
        trackEventWithParams("xqClickRegistrationStationPopup", map);
    }

    /**
     * type is written as text.
     */
    public static void trackXqFClickSubmitVideo(int type) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("type", String.valueOf(type));
        trackEventWithParams("xqFClickSubmitVideo", evt);
    }

    /**
     * source becomes text.
     */
    public static void trackXqMobileInterceptTime(int source) {
        Map<String, String> evt = new HashMap<>();
        evt.put("source", "" + source);
        trackEventWithParams("xqMobileInterceptTime", evt);
    }

    /**
     * String.valueOf on a String gives "null" for a null argument and the same string otherwise.
     * state becomes decimal text.
     */
    public static void trackXqPrivacySwitch(String type, int state) {
        Map<String, String> evt = new HashMap<>();
        evt.put("type", String.valueOf(type));
        evt.put("state", String.valueOf(state));
        trackEventWithParams("xqPrivacySwitch", evt);
    }

    public static void trackXqTimeMoneyOpen() {
        UmsAgent.onEvent(YYKit.getApp(), "xqTimeMoneyOpen");
    }

    /**
     * The long id becomes text.
     */
    public static void trackXqVoiceSignLike(long touserid) {
        Map<String, String> evt = new HashMap<>();
        evt.put("touserid", String.valueOf(touserid));
        trackEventWithParams("xqVoiceSignLike", evt);
    }

    public static void trackXqBroadcastClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqBroadcastClick");
    }

    /**
     * source becomes text.
     */
    public static void trackXqClickFavorableRateEntrance(int source) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("source", "" + source);
        trackEventWithParams("xqClickFavorableRateEntrance", evt);
    }

    /**
     * source becomes text.
     */
    public static void trackXqClickResendCaptcha(int source) {
        Map<String, String> evt = new HashMap<>();
        evt.put("source", "" + source);
        trackEventWithParams("xqClickResendCaptcha", evt);
    }

    /**
     * The agree, close and show alert events share groupid, source and the current user id. Three
     * entries go in despite the hint of 1.
     */
    public static void trackXqFCollectAlertAgreeClick(String groupid, int source) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("groupid", groupid);
        evt.put("source", "" + source);
        evt.put("userid", "" + UserUtil.getUid());
        trackEventWithParams("xqFCollectAlertAgreeClick", evt);
    }

    public static void trackXqInstantPopup() {
        UmsAgent.onEvent(YYKit.getApp(), "xqInstantPopup");
    }

    public static void trackXqMomPublNotiCloseClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqMomPublNotiCloseClick");
    }

    /**
     * type and source become text.
     */
    public static void trackXqVoiceSignPlay(int type, int source) {
        Map<String, String> evt = new HashMap<>();
        evt.put("type", String.valueOf(type));
        evt.put("source", String.valueOf(source));
        trackEventWithParams("xqVoiceSignPlay", evt);
    }

    /**
     * giftid is stored as given, and type becomes text.
     */
    public static void trackXqBroadcastShow(String giftid, int type) {
        Map<String, String> evt = new HashMap<>();
        evt.put("giftid", giftid);
        evt.put("type", "" + type);
        trackEventWithParams("xqBroadcastShow", evt);
    }

    /**
     * touserid is stored as given.
     */
    public static void trackXqClickSayHi(String touserid) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("touserid", touserid);
        trackEventWithParams("xqClickSayHi", evt);
    }

    public static void trackXqFCollectAlertCloseClick(String groupid, int source) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("groupid", groupid);
        evt.put("source", "" + source);
        evt.put("userid", "" + UserUtil.getUid());
        trackEventWithParams("xqFCollectAlertCloseClick", evt);
    }

    public static void trackXqTipsShow() {
        UmsAgent.onEvent(YYKit.getApp(), "xqTipsShow");
    }

    public static void trackXqClickSetting() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickSetting");
    }

    /**
     * Same three fields as the agree and close alert events.
     */
    public static void trackXqFCollectAlertShow(String groupid, int source) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("groupid", groupid);
        evt.put("source", "" + source);
        evt.put("userid", "" + UserUtil.getUid());
        trackEventWithParams("xqFCollectAlertShow", evt);
    }

    /**
     * Sends an empty map.
     */
    public static void trackXqFollowList() {
        HashMap<String, String> map = new HashMap<>();
        trackEventWithParams("xqFollowList", map);
    }

    /**
     * usertype stays an Integer, and the other three values are Strings; four entries go in
     * despite the hint of 1.
     */
    public static void trackXqMsgRoundCount(String touserid, int usertype, String frommsgtype, String tomsgtype) {
        Map evt = new HashMap<>(1);
        evt.put("touserid", touserid);
        evt.put("usertype", usertype);
        evt.put("frommsgtype", frommsgtype);
        evt.put("tomsgtype", tomsgtype);
        trackEventWithParams("xqMsgRoundCount", evt);
    }

    /**
     * source and operate become text.
     */
    public static void trackXqToDoMessageNoReadDialog(int source, int operate) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("source", String.valueOf(source));
        evt.put("operate", String.valueOf(operate));
        trackEventWithParams("xqToDoMessageNoReadDialog", evt);
    }

    /**
     * Goes through onEvent.
     */
    public static void trackXqFContentAuthClick() {
        onEvent("xqFContentAuthClick");
    }

    public static void trackXqMyCentre() {
        UmsAgent.onEvent(YYKit.getApp(), "xqMyCentre");
    }

    public static void trackXqWdmbShow() {
        UmsAgent.onEvent(YYKit.getApp(), "xqWdmbShow");
    }

    /**
     * Goes through onEvent.
     */
    public static void trackXqCallEndClick() {
        onEvent("xqCallEndClick");
    }

    /**
     * The "" + prefix turns a null id into "null".
     */
    public static void trackXqClickForwardBtn(String touserid) {
        Map<String, String> evt = new HashMap<>();
        evt.put("touserid", "" + touserid);
        trackEventWithParams("xqClickForwardBtn", evt);
    }

    /**
     * The "" + prefix keeps a non-null String unchanged and turns a null into "null".
     */
    public static void trackXqProfileFillingEnterClick(String type) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("type", "" + type);
        trackEventWithParams("xqProfileFillingEnterClick", evt);
    }

    /**
     * The event name uses an upper-case V, like trackXq1v1DesignPopup.
     */
    public static void trackXq1V1DesignPopupClick(int type) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("type", String.valueOf(type));
        trackEventWithParams("xq1V1DesignPopupClick", evt);
    }

    /**
     * source becomes text.
     */
    public static void trackXqClickSkip(int source) {
        Map<String, String> evt = new HashMap<>();
        evt.put("source", "" + source);
        trackEventWithParams("xqClickSkip", evt);
    }

    /**
     * Same handling as the click variant.
     */
    public static void trackXqProfileFillingEnterShow(String type) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("type", "" + type);
        trackEventWithParams("xqProfileFillingEnterShow", evt);
    }

    /**
     * The "" + prefix applies to a String source.
     */
    public static void trackXqShangChuanPhotoClick(String source) {
        Map<String, String> evt = new HashMap<>();
        evt.put("source", "" + source);
        trackEventWithParams("xqShangChuanPhotoClick", evt);
    }

    /**
     * operation becomes text, and touserid is stored as given.
     */
    public static void trackXqWechatCardClick(int operation, String touserid) {
        Map<String, String> evt = new HashMap<>(2);
        evt.put("operation", "" + operation);
        evt.put("touserid", touserid);
        trackEventWithParams("xqWechatCardClick", evt);
    }

    public static void trackXq1v1ContentEntranceClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xq1v1ContentEntranceClick");
    }

    /**
     * source becomes text.
     */
    public static void trackXqClickTakePhoto(int source) {
        Map<String, String> evt = new HashMap<>(2);
        evt.put("source", "" + source);
        trackEventWithParams("xqClickTakePhoto", evt);
    }

    /**
     * scene is stored as given, while phase and option become text.
     */
    public static void trackXqGameChoice(String scene, int phase, int option) {
        Map<String, String> evt = new HashMap<>();
        evt.put("scene", scene);
        evt.put("phase", "" + phase);
        evt.put("option", "" + option);
        trackEventWithParams("xqGameChoice", evt);
    }

    /**
     * All three Strings are stored as given.
     */
    public static void trackXqInviteWindowShowOfFamily(String source, String familyid, String fid) {
        Map<String, String> evt = new HashMap<>();
        evt.put("source", source);
        evt.put("familyid", familyid);
        evt.put("fid", fid);
        trackEventWithParams("xqInviteWindowShowOfFamily", evt);
    }

    /**
     * The key is camel-case "toUserId".
     */
    public static void trackXqShortVideo(String toUserId) {
        Map<String, String> evt = new HashMap<>();
        evt.put("toUserId", toUserId);
        trackEventWithParams("xqShortVideo", evt);
    }

    public static void trackXqWelcomeCardShow() {
        UmsAgent.onEvent(YYKit.getApp(), "xqWelcomeCardShow");
    }

    /**
     * The five entries match the capacity hint; round and countdown become text.
     */
    public static void trackXq1v1ContentShow(String sendid, String receiveid, int round, int countdown, String content) {
        Map<String, String> evt = new HashMap<>(5);
        evt.put("sendid", sendid);
        evt.put("receiveid", receiveid);
        evt.put("round", "" + round);
        evt.put("countdown", "" + countdown);
        evt.put("content", content);
        trackEventWithParams("xq1v1ContentShow", evt);
    }

    public static void trackXqClickGiftPackage() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickGiftPackage");
    }

    /**
     * type stays a boxed Integer.
     */
    public static void trackXqClickTalkPageSlideshow(int type) {
        Map evt = new HashMap<>(1);
        evt.put("type", type);
        trackEventWithParams("xqClickTalkPageSlideshow", evt);
    }

    public static void trackXqGameClickAccept() {
        UmsAgent.onEvent(YYKit.getApp(), "xqGameClickAccept");
    }

    /**
     * type becomes text.
     */
    public static void trackXqKaiTiuSong(int type) {
        Map<String, String> evt = new HashMap<>();
        evt.put("type", "" + type);
        trackEventWithParams("xqKaiTiuSong", evt);
    }

    /**
     * roomid and roomname are stored as given.
     */
    public static void trackXqPublicRoomMemberListEntranceClick(String roomid, String roomname) {
        Map<String, String> evt = new HashMap<>();
        evt.put("roomid", roomid);
        evt.put("roomname", roomname);
        trackEventWithParams("xqPublicRoomMemberListEntranceClick", evt);
    }

    /**
     * source becomes text.
     */
    public static void trackXqShow2yuanRedEnvelopePopup(int source) {
        Map<String, String> evt = new HashMap<>(2);
        evt.put("source", "" + source);
        trackEventWithParams("xqShow2yuanRedEnvelopePopup", evt);
    }

    /**
     * type becomes text.
     */
    public static void trackXqWelfareValueClick(int type) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("type", "" + type);
        trackEventWithParams("xqWelfareValueClick", evt);
    }

    /**
     * Sends the same event name as trackXq1v1ContentShow, but with touserid and count instead of
     * countdown and content. Consumers therefore see two field layouts under xq1v1ContentShow.
     */
    public static void trackXq1v1ContentShowCount(String touserid, String sendid, String receiveid, int round, String count) {
        Map<String, String> evt = new HashMap<>(3);
        evt.put("touserid", touserid);
        evt.put("sendid", sendid);
        evt.put("receiveid", receiveid);
        evt.put("round", "" + round);
        evt.put("count", count);
        trackEventWithParams("xq1v1ContentShow", evt);
    }

    public static void trackXqClickTimeMoney() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickTimeMoney");
    }

    public static void trackXqGameClickNewEnter() {
        UmsAgent.onEvent(YYKit.getApp(), "xqGameClickNewEnter");
    }

    public static void trackXqKnowCanGetTimeMoney() {
        UmsAgent.onEvent(YYKit.getApp(), "xqKnowCanGetTimeMoney");
    }

    /**
     * The capacity hint is 2, but four entries go in; the three ints stay Integers.
     */
    public static void trackXqShowChooseWin(String touserid, int member, int show, int reason) {
        Map evt = new HashMap<>(2);
        evt.put("touserid", touserid);
        evt.put("member", member);
        evt.put("show", show);
        evt.put("reason", reason);
        trackEventWithParams("xqShowChooseWin", evt);
    }

    /**
     * Uses the upper-case key "ID", like the click variant.
     */
    public static void trackXqTopicRecommendationShow(String topicId) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("ID", "" + topicId);
        trackEventWithParams("xqTopicRecommendationShow", evt);
    }

    /**
     * The long id becomes text.
     */
    public static void trackXqWhoVisitChatButtonClick(long touserid) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("touserid", "" + touserid);
        trackEventWithParams("xqWhoVisitChatButtonClick", evt);
    }

    /**
     * source goes under the key "souce". xqGameOut is also sent by trackXqGameOutScene and
     * trackXqGameOutDrama, each with different keys.
     */
    public static void trackXqGameOut(String touserid, int source, int type) {
        Map<String, String> evt = new HashMap<>(3);
        evt.put("touserid", touserid);
        evt.put("souce", "" + source);
        evt.put("type", "" + type);
        trackEventWithParams("xqGameOut", evt);
    }

    public static void trackXqClickGoInstallNoti() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickGoInstallNoti");
    }

    public static void trackXqClickTomorrowTimeMoney() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickTomorrowTimeMoney");
    }

    /**
     * source is written as text.
     */
    public static void trackXqFInGlamourList(int source) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("source", String.valueOf(source));
        trackEventWithParams("xqFInGlamourList", evt);
    }

    public static void trackXqGameClickRecord() {
        UmsAgent.onEvent(YYKit.getApp(), "xqGameClickRecord");
    }

    /**
     * type stays an Integer, and touserid is a String.
     */
    public static void trackXqLeadSendGiftOperate(int type, String touserid) {
        Map evt = new HashMap<>(2);
        evt.put("type", type);
        evt.put("touserid", touserid);
        trackEventWithParams("xqLeadSendGiftOperate", evt);
    }

    /**
     * type becomes text.
     */
    public static void trackXqPublishMomentWinShow(int type) {
        Map<String, String> evt = new HashMap<>();
        evt.put("type", "" + type);
        trackEventWithParams("xqPublishMomentWinShow", evt);
    }

    /**
     * The key is "toid" rather than "touserid".
     */
    public static void trackXq1v1In(String toid, int type) {
        Map<String, String> evt = new HashMap<>(2);
        evt.put("toid", toid);
        evt.put("type", "" + type);
        trackEventWithParams("xq1v1In", evt);
    }

    /**
     * touserid is stored as given.
     */
    public static void trackXqClickTurnCameraBtn(String touserid) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("touserid", touserid);
        trackEventWithParams("xqClickTurnCameraBtn", evt);
    }

    /**
     * type is written as text.
     */
    public static void trackXqFLiveInviteAgree(int type) {
        Map<String, String> evt = new HashMap<>();
        evt.put("type", String.valueOf(type));
        trackEventWithParams("xqFLiveInviteAgree", evt);
    }

    public static void trackXqGameEnter() {
        UmsAgent.onEvent(YYKit.getApp(), "xqGameEnter");
    }

    /**
     * touserid is stored as given.
     */
    public static void trackXqLeadSendGiftShow(String touserid) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("touserid", touserid);
        trackEventWithParams("xqLeadSendGiftShow", evt);
    }

    public static void trackXq1v1MessageDetailChoiceShow() {
        UmsAgent.onEvent(YYKit.getApp(), "xq1v1MessageDetailChoiceShow");
    }

    public static void trackXqFLiveInviteShow() {
        UmsAgent.onEvent(YYKit.getApp(), "xqFLiveInviteShow");
    }

    public static void trackXqGameGift() {
        UmsAgent.onEvent(YYKit.getApp(), "xqGameGift");
    }

    /**
     * num is written as text.
     */
    public static void trackXqUGCMore(int num) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("num", String.valueOf(num));
        trackEventWithParams("xqUGCMore", evt);
    }

    public static void trackXq1v1Opening() {
        UmsAgent.onEvent(YYKit.getApp(), "xq1v1Opening");
    }

    /**
     * Both ints become text.
     */
    public static void trackXqCardMaleAnswerReg(int questionid, int answerid) {
        Map<String, String> evt = new HashMap<>();
        evt.put("questionid", "" + questionid);
        evt.put("answerid", "" + answerid);
        trackEventWithParams("xqCardMaleAnswerReg", evt);
    }

    /**
     * source becomes text.
     */
    public static void trackXqClickUploadAvatarsGuide(int source) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("source", "" + source);
        trackEventWithParams("xqClickUploadAvatarsGuide", evt);
    }

    /**
     * Sends xqGameOut with scene, type and dramaid, and with no touserid or source.
     */
    public static void trackXqGameOutScene(int scene, String dramaid, int type) {
        Map<String, String> evt = new HashMap<>();
        evt.put("scene", "" + scene);
        evt.put("type", "" + type);
        evt.put("dramaid", dramaid);
        trackEventWithParams("xqGameOut", evt);
    }

    public static void trackXqShowInformation() {
        UmsAgent.onEvent(YYKit.getApp(), "xqShowInformation");
    }

    /**
     * The long id becomes text.
     */
    public static void trackXq1v1PaoClose(long touserid) {
        Map<String, String> evt = new HashMap<>();
        evt.put("touserid", "" + touserid);
        trackEventWithParams("xq1v1PaoClose", evt);
    }

    /**
     * Both ints are written as text.
     */
    public static void trackXqCashoutFail(int type, int fail) {
        Map<String, String> evt = new HashMap<>(2);
        evt.put("type", String.valueOf(type));
        evt.put("fail", String.valueOf(fail));
        trackEventWithParams("xqCashoutFail", evt);
    }

    public static void trackXqClickGuideBtn() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickGuideBtn");
    }

    /**
     * type becomes text.
     */
    public static void trackXqClickUploadAvatarsMiddlePage(int type) {
        Map<String, String> evt = new HashMap<>(2);
        evt.put("type", "" + type);
        trackEventWithParams("xqClickUploadAvatarsMiddlePage", evt);
    }

    /**
     * type is a String and is stored as given.
     */
    public static void trackXqFLiveNoticeClick(String type) {
        Map<String, String> evt = new HashMap<>(4);
        evt.put("type", type);
        trackEventWithParams("xqFLiveNoticeClick", evt);
    }

    /**
     * Sends xqGameOut with the key "source" spelled out in full, unlike the "souce" key in
     * trackXqGameOut.
     */
    public static void trackXqGameOutDrama(String touserid, int source, String dramaid, int type) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("touserid", touserid);
        evt.put("source", "" + source);
        evt.put("dramaid", dramaid);
        evt.put("type", "" + type);
        trackEventWithParams("xqGameOut", evt);
    }

    /**
     * Only men produce this event; for other users nothing is sent.
     */
    public static void trackXqXhnManClick(int source) {
        if (UserUtil.isMan()) {
            Map<String, String> evt = new HashMap<>(1);
            evt.put("source", "" + source);
            trackEventWithParams("xqXhnManClick", evt);
        }
    }

    /**
     * The long id becomes text.
     */
    public static void trackXq1v1PaoShow(long touserid) {
        Map<String, String> evt = new HashMap<>();
        evt.put("touserid", "" + touserid);
        trackEventWithParams("xq1v1PaoShow", evt);
    }

    /**
     * source becomes text.
     */
    public static void trackXqClickUploadSelectedTime(int source) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("source", "" + source);
        trackEventWithParams("xqClickUploadSelectedTime", evt);
    }

    public static void trackXqGameShowNewEnter() {
        UmsAgent.onEvent(YYKit.getApp(), "xqGameShowNewEnter");
    }

    /**
     * The int is reported under the key "switch". That is a Java keyword, but it works as a map
     * string. The value stays an Integer.
     */
    public static void trackXqPushSwitch(int type) {
        Map evt = new HashMap<>(1);
        evt.put("switch", type);
        trackEventWithParams("xqPushSwitch", evt);
    }

    /**
     * source is stored as given.
     */
    public static void trackXqShowNoticePop(String source) {
        Map<String, String> evt = new HashMap<>(2);
        evt.put("source", source);
        trackEventWithParams("xqShowNoticePop", evt);
    }

    /**
     * Same gender gate as trackXqXhnManClick: only men send this event.
     */
    public static void trackXqXhnManShow(int source) {
        if (UserUtil.isMan()) {
            Map<String, String> evt = new HashMap<>(1);
            evt.put("source", "" + source);
            trackEventWithParams("xqXhnManShow", evt);
        }
    }

    /**
     * The key is "TaskId", with an upper-case T and I.
     */
    public static void trackXq1v1PlayListBtnClick(String taskId) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("TaskId", taskId);
        trackEventWithParams("xq1v1PlayListBtnClick", evt);
    }

    /**
     * touserid is stored as given.
     */
    public static void trackXqClickVideoChatGivingGiftsBtn(String touserid) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("touserid", touserid);
        trackEventWithParams("xqClickVideoChatGivingGiftsBtn", evt);
    }

    /**
     * source is written as text.
     */
    public static void trackXqFLiveQueueUp(int source) {
        Map<String, String> evt = new HashMap<>();
        evt.put("source", String.valueOf(source));
        trackEventWithParams("xqFLiveQueueUp", evt);
    }

    public static void trackXqGameShowRecord() {
        UmsAgent.onEvent(YYKit.getApp(), "xqGameShowRecord");
    }

    /**
     * Uses a raw map without a capacity hint; type stays an Integer.
     */
    public static void trackXqLiveInvitation(int type) {
        Map evt = new HashMap<>();
        evt.put("type", type);
        trackEventWithParams("xqLiveInvitation", evt);
    }

    public static void trackXqQAGuidePopupClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqQAGuidePopupClick");
    }

    /**
     * type stays a boxed Integer.
     */
    public static void trackXqShowNotificationError(int type) {
        Map evt = new HashMap<>(1);
        evt.put("type", type);
        trackEventWithParams("xqShowNotificationError", evt);
    }

    public static void trackXqXiangQinClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqXiangQinClick");
    }

    /**
     * The key is spelled "tpye" as written, so anything reading this event must look for that key,
     * not "type".
     */
    public static void trackXq1v1StartFemale(int type) {
        Map<String, String> evt = new HashMap<>();
        evt.put("tpye", "" + type);
        trackEventWithParams("xq1v1StartFemale", evt);
    }

    /**
     * type is a String and is stored as given.
     */
    public static void trackXqCharmFailWin(String type) {
        Map<String, String> evt = new HashMap<>();
        evt.put("type", type);
        trackEventWithParams("xqCharmFailWin", evt);
    }

    /**
     * Sends an empty map.
     */
    public static void trackXqClickHomePageGuideOne() {
        HashMap<String, String> map = new HashMap<>(2);
        trackEventWithParams("xqClickHomePageGuideOne", map);
    }

    /**
     * touserid is stored as given.
     */
    public static void trackXqClickVideoChatGivingGiftsExitBtn(String touserid) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("touserid", touserid);
        trackEventWithParams("xqClickVideoChatGivingGiftsExitBtn", evt);
    }

    /**
     * type is written as text.
     */
    public static void trackXqFModifiedWithdrawTip(int type) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("type", String.valueOf(type));
        trackEventWithParams("xqFModifiedWithdrawTip", evt);
    }

    /**
     * The long id becomes text.
     */
    public static void trackXqGameShowUserInfo(long touserid) {
        Map<String, String> evt = new HashMap<>();
        evt.put("touserid", "" + touserid);
        trackEventWithParams("xqGameShowUserInfo", evt);
    }

    public static void trackXqLiveProcessPopup() {
        UmsAgent.onEvent(YYKit.getApp(), "xqLiveProcessPopup");
    }

    public static void trackXqQAGuidePopupShow() {
        UmsAgent.onEvent(YYKit.getApp(), "xqQAGuidePopupShow");
    }

    /**
     * type becomes text.
     */
    public static void trackXqShowNoviceTask(int type) {
        Map<String, String> evt = new HashMap<>(2);
        evt.put("type", "" + type);
        trackEventWithParams("xqShowNoviceTask", evt);
    }

    /**
     * The "" + prefix turns a null source into "null".
     */
    public static void trackXqXieWenZiClick(String source) {
        Map<String, String> evt = new HashMap<>();
        evt.put("source", "" + source);
        trackEventWithParams("xqXieWenZiClick", evt);
    }

    /**
     * Both Strings are stored as given.
     */
    public static void trackXq1v1TopicListClick(String topic, String topicid) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("topic", topic);
        evt.put("topicid", topicid);
        trackEventWithParams("xq1v1TopicListClick", evt);
    }

    public static void trackXqClickInterest() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickInterest");
    }

    /**
     * The long id stays a Long through the raw map.
     */
    public static void trackXqClickVideoChatMatchExitBtn(long touserid) {
        Map evt = new HashMap<>(1);
        evt.put("touserid", touserid);
        trackEventWithParams("xqClickVideoChatMatchExitBtn", evt);
    }

    /**
     * operate is written as text.
     */
    public static void trackXqFNewUserLead(int operate) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("operate", String.valueOf(operate));
        trackEventWithParams("xqFNewUserLead", evt);
    }

    /**
     * Goes through onEvent.
     */
    public static void trackXqLiveSuspensionClick() {
        onEvent("xqLiveSuspensionClick");
    }

    public static void trackXqQAletterClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqQAletterClick");
    }

    /**
     * type becomes text.
     */
    public static void trackXqShowOneVsOneRequire(int type) {
        Map<String, String> evt = new HashMap<>();
        evt.put("type", "" + type);
        trackEventWithParams("xqShowOneVsOneRequire", evt);
    }

    /**
     * Same gender gate as the other Man events. source and position become text.
     */
    public static void trackXqXlManClick(int source, int position) {
        if (UserUtil.isMan()) {
            Map<String, String> evt = new HashMap<>(2);
            evt.put("source", "" + source);
            evt.put("position", "" + position);
            trackEventWithParams("xqXlManClick", evt);
        }
    }

    // 通话处理结果上报到服务端
    public static void reportAudioHandle(String type, String otherUserId, String chanelId, int source, int callSex, String uniqueId) {
        // Posts to the app's own server through HttpApiManger rather than UmsAgent. The map holds
        // Objects, so source and callSex go as Integers. The capacity hint is 5, but six entries
        // go in.
        HashMap<String, Object> map = new HashMap<>(5);
        map.put("type", type);
        map.put("otherUserId", otherUserId);
        map.put("chanelId", chanelId);
        map.put("source", source);
        map.put("callSex", callSex);
        map.put("uniqueId", uniqueId);
        // The third argument is null, and this method does not read any response before returning.
        HttpApiManger.getInstance().post("/audioLine/audioHandle", map, null);
    }

    public static void trackXqClickKnowTomorrowMoney() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickKnowTomorrowMoney");
    }

    /**
     * Sends an empty map.
     */
    public static void trackXqClickVideoZoneEntrance() {
        HashMap<String, String> map = new HashMap<>(2);
        trackEventWithParams("xqClickVideoZoneEntrance", map);
    }

    /**
     * source becomes text.
     */
    public static void trackXqFReceiveGift(int source) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("source", "" + source);
        trackEventWithParams("xqFReceiveGift", evt);
    }

    /**
     * type stays a boxed Integer.
     */
    public static void trackXqNewGirlHongBaoClick(int type) {
        Map evt = new HashMap<>(1);
        evt.put("type", type);
        trackEventWithParams("xqNewGirlHongBaoClick", evt);
    }

    public static void trackXqQAletterShow() {
        UmsAgent.onEvent(YYKit.getApp(), "xqQAletterShow");
    }

    public static void trackXqVRoomApplyListShow() {
        UmsAgent.onEvent(YYKit.getApp(), "xqVRoomApplyListShow");
    }

    /**
     * The event name starts with a lower-case h after xq: "xqhomepageExposureMale".
     */
    public static void trackXqHomepageExposureMale(int source) {
        Map<String, String> evt = new HashMap<>();
        evt.put("source", "" + source);
        trackEventWithParams("xqhomepageExposureMale", evt);
    }

    // 通话 uniqueId 日志上报到服务端
    public static void reportAudioUniqueIdLog(String tag, String describe, long otherUserId, String chanelId, int source, int callSex,
            String uniqueId) {
        // Posts under the same /audioLine path as reportAudioHandle and adds tag and describe.
        // otherUserId is a long here and stays a Long, while reportAudioHandle takes it as a
        // String.
        HashMap<String, Object> map = new HashMap<>(7);
        map.put("tag", tag);
        map.put("describe", describe);
        map.put("otherUserId", otherUserId);
        map.put("chanelId", chanelId);
        map.put("source", source);
        map.put("callSex", callSex);
        map.put("uniqueId", uniqueId);
        HttpApiManger.getInstance().post("/audioLine/audioUniqueIdLog", map, null);
    }

    public static void trackXqClickLabel() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickLabel");
    }

    public static void trackXqClickViewScore() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickViewScore");
    }

    /**
     * type becomes text, and operate is stored as given.
     */
    public static void trackXqFSendCommentLead(int type, String operate) {
        Map<String, String> evt = new HashMap<>(2);
        evt.put("type", String.valueOf(type));
        evt.put("operate", operate);
        trackEventWithParams("xqFSendCommentLead", evt);
    }

    /**
     * Goes through onEvent.
     */
    public static void trackXqNewGirlHongBaoShow() {
        onEvent("xqNewGirlHongBaoShow");
    }

    /**
     * Reads the user id and the VIP flag at call time. Three entries go in despite the hint of 1.
     */
    public static void trackXqClickLoveTeachAD(String adTitle) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("userId", "" + UserUtil.getUid());
        evt.put("status", UserUtil.isVip() ? "1" : "0");
        evt.put("adTitle", adTitle);
        trackEventWithParams("xqClickLoveTeachAD", evt);
    }

    /**
     * type is a String and is stored as given.
     */
    public static void trackXqFaceWinOperate(String type) {
        Map<String, String> evt = new HashMap<>(3);
        evt.put("type", type);
        trackEventWithParams("xqFaceWinOperate", evt);
    }

    /**
     * type is written as text.
     */
    public static void trackXqLockDrawBegin(int type) {
        Map<String, String> evt = new HashMap<>(2);
        evt.put("type", String.valueOf(type));
        trackEventWithParams("xqLockDrawBegin", evt);
    }

    /**
     * type becomes text.
     */
    public static void trackXqNewOrHotClick(int type) {
        Map<String, String> evt = new HashMap<>();
        evt.put("type", "" + type);
        trackEventWithParams("xqNewOrHotClick", evt);
    }

    /**
     * operation is stored as given.
     */
    public static void trackXqRandomVideoCalledIn(String operation) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("operation", operation);
        trackEventWithParams("xqRandomVideoCalledIn", evt);
    }

    /**
     * Four entries go in despite the hint of 1; the three ints are written as text.
     */
    public static void trackXqVRoomListClick(String roomid, int roomusernum, int roomuserheat, int source) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("roomid", roomid);
        evt.put("roomusernum", String.valueOf(roomusernum));
        evt.put("roomuserheat", String.valueOf(roomuserheat));
        evt.put("source", String.valueOf(source));
        trackEventWithParams("xqVRoomListClick", evt);
    }

    /**
     * Same userId and status fields as trackXqClickLoveTeachAD, without adTitle.
     */
    public static void trackXqClickLoveTeachBtn() {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("userId", "" + UserUtil.getUid());
        evt.put("status", UserUtil.isVip() ? "1" : "0");
        trackEventWithParams("xqClickLoveTeachBtn", evt);
    }

    /**
     * type stays a boxed Integer.
     */
    public static void trackXqClickWhoLikesMe(int type) {
        Map evt = new HashMap<>(1);
        evt.put("type", type);
        trackEventWithParams("xqClickWhoLikesMe", evt);
    }

    /**
     * Passes a new empty map inline, with a sizing hint of 3.
     */
    public static void trackXqFaceWinShow() {
        trackEventWithParams("xqFaceWinShow", new HashMap<>(3));
    }

    public static void trackXqLockDrawDoorBtnClick() {
        trackEventWithParams("xqLockDrawDoorBtnClick", new HashMap<>(2));
    }

    public static void trackXqNewRecommendationExposure() {
        UmsAgent.onEvent(YYKit.getApp(), "xqNewRecommendationExposure");
    }

    /**
     * The random and direct voice match result events (trackXqDirectVoiceMatchResult) send
     * identical fields.
     */
    public static void trackXqRandomVoiceMatchResult(int type, int userlevel, String touserid) {
        Map<String, String> evt = new HashMap<>(3);
        evt.put("type", "" + type);
        evt.put("userlevel", "" + userlevel);
        evt.put("touserid", touserid);
        trackEventWithParams("xqRandomVoiceMatchResult", evt);
    }

    public static void trackXqShowPushWin() {
        trackEventWithParams("xqShowPushWin", new HashMap<>(1));
    }

    /**
     * The event name is sent as "xqmxlbClick", lower-case after xq.
     */
    public static void trackXqMxlbClick(int type) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("type", "" + type);
        trackEventWithParams("xqmxlbClick", evt);
    }

    /**
     * The keys VideoId and VideoTitle are capitalised. userId and status are read at call time, as
     * in the other love-teach events.
     */
    public static void trackXqClickLoveTeachFeed(String videoId, String videoTitle, String source) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("VideoId", videoId);
        evt.put("VideoTitle", videoTitle);
        evt.put("source", source);
        evt.put("userId", "" + UserUtil.getUid());
        evt.put("status", UserUtil.isVip() ? "1" : "0");
        trackEventWithParams("xqClickLoveTeachFeed", evt);
    }

    public static void trackXqClicklikeTo1v1() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClicklikeTo1v1");
    }

    /**
     * step and from both become text.
     */
    public static void trackXqGetVideoFrom(int step, int from) {
        Map<String, String> evt = new HashMap<>(2);
        evt.put("step", "" + step);
        evt.put("from", "" + from);
        trackEventWithParams("xqGetVideoFrom", evt);
    }

    public static void trackXqShowRegistrationStationPopup() {
        HashMap<String, String> map = new HashMap<>(2);
        trackEventWithParams("xqShowRegistrationStationPopup", map);
    }

    /**
     * roomid is stored as given, and type becomes text.
     */
    public static void trackXqVRoomMicroBtnClick(String roomid, int type) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("roomid", roomid);
        evt.put("type", String.valueOf(type));
        trackEventWithParams("xqVRoomMicroBtnClick", evt);
    }

    /**
     * The event name is sent as "xqshowPush", with a lower-case s.
     */
    public static void trackXqShowPush(int switchtype) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("switchtype", "" + switchtype);
        trackEventWithParams("xqshowPush", evt);
    }

    /**
     * The long source becomes text.
     */
    public static void trackXqClicktoFinishTask(long source) {
        Map<String, String> evt = new HashMap<>();
        evt.put("source", "" + source);
        trackEventWithParams("xqClicktoFinishTask", evt);
    }

    public static void trackXqGiftGuidePopupClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqGiftGuidePopupClick");
    }

    public static void trackXqLovePageClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqLovePageClick");
    }

    /**
     * isvideocard is written as text.
     */
    public static void trackXqNewUserReceived(int isvideocard) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("isvideocard", String.valueOf(isvideocard));
        trackEventWithParams("xqNewUserReceived", evt);
    }

    /**
     * touserid is stored as given.
     */
    public static void trackXqShowSelectedTime(String touserid) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("touserid", touserid);
        trackEventWithParams("xqShowSelectedTime", evt);
    }

    /**
     * Same fields as the microphone button click event.
     */
    public static void trackXqVRoomMicroClick(String roomid, int type) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("roomid", roomid);
        evt.put("type", String.valueOf(type));
        trackEventWithParams("xqVRoomMicroClick", evt);
    }

    public static void trackXqClockingInPublishClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClockingInPublishClick");
    }

    public static void trackXqFamilyListEntranceClick() {
        onEvent("xqFamilyListEntranceClick");
    }

    public static void trackXqGiftGuidePopupShow() {
        UmsAgent.onEvent(YYKit.getApp(), "xqGiftGuidePopupShow");
    }

    public static void trackXqNotGetTimeMoney() {
        UmsAgent.onEvent(YYKit.getApp(), "xqNotGetTimeMoney");
    }

    /**
     * type stays a boxed Integer.
     */
    public static void trackXqShowTalkPageSlideshow(int type) {
        Map evt = new HashMap<>(1);
        evt.put("type", type);
        trackEventWithParams("xqShowTalkPageSlideshow", evt);
    }

    /**
     * type is written as text.
     */
    public static void trackXqCharmPresentWin(int type) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("type", String.valueOf(type));
        trackEventWithParams("xqCharmPresentWin", evt);
    }

    /**
     * The long type becomes text.
     */
    public static void trackXqClickMatchturnCamera(long type) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("type", String.valueOf(type));
        trackEventWithParams("xqClickMatchturnCamera", evt);
    }

    public static void trackXqClockingInPublishShow() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClockingInPublishShow");
    }

    /**
     * type is a String and is stored as given.
     */
    public static void trackXqFamilyLittleGames(String type) {
        Map<String, String> evt = new HashMap<>(3);
        evt.put("type", type);
        trackEventWithParams("xqFamilyLittleGames", evt);
    }

    public static void trackXqShowTurnCameraBtn(String touserid) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("touserid", touserid);
        trackEventWithParams("xqShowTurnCameraBtn", evt);
    }

    public static void trackXqClickMemberCenter() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickMemberCenter");
    }

    public static void trackXqCloseRegistrationStationPopup() {
        HashMap<String, String> map = new HashMap<>(2);
        trackEventWithParams("xqCloseRegistrationStationPopup", map);
    }

    /**
     * usertype and familyid are both Strings, stored as given.
     */
    public static void trackXqFamilyMemberListEntranceClick(String usertype, String familyid) {
        Map<String, String> evt = new HashMap<>();
        evt.put("usertype", usertype);
        evt.put("familyid", familyid);
        trackEventWithParams("xqFamilyMemberListEntranceClick", evt);
    }

    /**
     * source becomes text.
     */
    public static void trackXqShowUploadAvatarsGuide(int source) {
        Map<String, String> evt = new HashMap<>(2);
        evt.put("source", "" + source);
        trackEventWithParams("xqShowUploadAvatarsGuide", evt);
    }

    public static void trackXqCloseUploadAvatarsGuide() {
        UmsAgent.onEvent(YYKit.getApp(), "xqCloseUploadAvatarsGuide");
    }

    /**
     * Same fields as the member-list entrance click.
     */
    public static void trackXqFamilyPageSetClick(String usertype, String familyid) {
        Map<String, String> evt = new HashMap<>();
        evt.put("usertype", usertype);
        evt.put("familyid", familyid);
        trackEventWithParams("xqFamilyPageSetClick", evt);
    }

    /**
     * All three values are Strings and are stored as given.
     */
    public static void trackXqFamilyPageShow(String type, String source, String familyid) {
        Map<String, String> evt = new HashMap<>();
        evt.put("type", type);
        evt.put("source", source);
        evt.put("familyid", familyid);
        trackEventWithParams("xqFamilyPageShow", evt);
    }

    /**
     * source stays a boxed Integer; the sign-in window show event builds the same field.
     */
    public static void trackXqSignInSuccess(int source) {
        Map evt = new HashMap<>(1);
        evt.put("source", source);
        trackEventWithParams("xqSignInSuccess", evt);
    }

    /**
     * clickarea is written as text.
     */
    public static void trackXqVideoChatGuideClick(int clickarea) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("clickarea", String.valueOf(clickarea));
        trackEventWithParams("xqVideoChatGuideClick", evt);
    }

    /**
     * type becomes text, and familyid is stored as given.
     */
    public static void trackXqApplyFamilyVoiceMic(int type, String familyid) {
        Map<String, String> evt = new HashMap<>(2);
        evt.put("type", String.valueOf(type));
        evt.put("familyid", familyid);
        trackEventWithParams("xqApplyFamilyVoiceMic", evt);
    }

    /**
     * type is written as text.
     */
    public static void trackXqLv1NoticeWinShow(int type) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("type", String.valueOf(type));
        trackEventWithParams("xqLv1NoticeWinShow", evt);
    }

    public static void trackXqSignInWindowShow(int source) {
        Map evt = new HashMap<>(1);
        evt.put("source", source);
        trackEventWithParams("xqSignInWindowShow", evt);
    }

    public static void trackXqVideoChatGuideShow() {
        UmsAgent.onEvent(YYKit.getApp(), "xqVideoChatGuideShow");
    }

    public static void trackXqClickMomentPublishPrompt() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickMomentPublishPrompt");
    }

    /**
     * All three values are Strings and are stored as given.
     */
    public static void trackXqFamilySetOperate(String familyid, String usertype, String operatetype) {
        Map<String, String> evt = new HashMap<>();
        evt.put("familyid", familyid);
        evt.put("usertype", usertype);
        evt.put("operatetype", operatetype);
        trackEventWithParams("xqFamilySetOperate", evt);
    }

    /**
     * Both numbers become text.
     */
    public static void trackXqGiftWallDetails(long touserid, int source) {
        Map<String, String> evt = new HashMap<>();
        evt.put("touserid", String.valueOf(touserid));
        evt.put("source", String.valueOf(source));
        trackEventWithParams("xqGiftWallDetails", evt);
    }

    /**
     * count is written as text.
     */
    public static void trackXqVideoChatNoFaceTenSec(int count) {
        Map<String, String> evt = new HashMap<>();
        evt.put("count", String.valueOf(count));
        trackEventWithParams("xqVideoChatNoFaceTenSec", evt);
    }

    /**
     * state is always "0", whatever the arguments.
     */
    public static void trackXqFamilySignInClick(String familyid, String source) {
        Map<String, String> evt = new HashMap<>();
        evt.put("familyid", familyid);
        evt.put("state", "0");
        evt.put("source", source);
        trackEventWithParams("xqFamilySignInClick", evt);
    }

    /**
     * type stays a boxed Integer, in a raw map without a capacity hint.
     */
    public static void trackXqGirlReply(int type) {
        Map evt = new HashMap<>();
        evt.put("type", type);
        trackEventWithParams("xqGirlReply", evt);
    }

    /**
     * tag is written as text.
     */
    public static void trackXqNovpSpeechClick(int tag) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("tag", String.valueOf(tag));
        trackEventWithParams("xqNovpSpeechClick", evt);
    }

    /**
     * num is reported under "rectime", and source becomes text.
     */
    public static void trackXqRecommend1v1Show(String toUserId, String num, int source) {
        Map<String, String> evt = new HashMap<>();
        evt.put("touserid", toUserId);
        evt.put("rectime", num);
        evt.put("source", "" + source);
        trackEventWithParams("xqRecommend1v1Show", evt);
    }

    /**
     * Both Strings are stored as given.
     */
    public static void trackXqChatSendGift(String source, String type) {
        Map<String, String> evt = new HashMap<>();
        evt.put("source", source);
        evt.put("type", type);
        trackEventWithParams("xqChatSendGift", evt);
    }

    /**
     * Passes a new empty map inline.
     */
    public static void trackXqFamilyTaskButtonClick() {
        trackEventWithParams("xqFamilyTaskButtonClick", new HashMap<>(3));
    }

    /**
     * type becomes text.
     */
    public static void trackXqSlideVideoZone(int type) {
        Map<String, String> evt = new HashMap<>(2);
        evt.put("type", "" + type);
        trackEventWithParams("xqSlideVideoZone", evt);
    }

    public static void trackXqClickNewRecommendationBtn() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickNewRecommendationBtn");
    }

    /**
     * Goes through onEvent.
     */
    public static void trackXqCreateFamilyClickListPage() {
        onEvent("xqCreateFamilyClickListPage");
    }

    /**
     * offlinecount is written as text.
     */
    public static void trackXqOfflineLetter(int offlinecount) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("offlinecount", String.valueOf(offlinecount));
        trackEventWithParams("xqOfflineLetter", evt);
    }

    /**
     * Three entries go in despite the hint of 1. The success variant below builds the same three
     * fields.
     */
    public static void trackXqVideoMatchExit(int source, int count, int duration) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("source", String.valueOf(source));
        evt.put("count", String.valueOf(count));
        evt.put("duration", String.valueOf(duration));
        trackEventWithParams("xqVideoMatchExit", evt);
    }

    public static void trackXqClickNewRecommendationClose() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickNewRecommendationClose");
    }

    /**
     * source is written as text.
     */
    public static void trackXqVideoMatchPageClick(int source) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("source", String.valueOf(source));
        trackEventWithParams("xqVideoMatchPageClick", evt);
    }

    public static void trackXqChooseLoginBenefitShow() {
        UmsAgent.onEvent(YYKit.getApp(), "xqChooseLoginBenefitShow");
    }

    public static void trackXqClickNotLikeTo1v1() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickNotLikeTo1v1");
    }

    /**
     * type stays an Integer, and toUserId is a String.
     */
    public static void trackXqCrushReward(String toUserId, int type) {
        Map evt = new HashMap<>(2);
        evt.put("toUserId", toUserId);
        evt.put("type", type);
        trackEventWithParams("xqCrushReward", evt);
    }

    /**
     * type stays a boxed Integer.
     */
    public static void trackXqMatchButton(int type) {
        Map evt = new HashMap<>(1);
        evt.put("type", type);
        trackEventWithParams("xqMatchButton", evt);
    }

    public static void trackXqOtherPageOneToOneButtonClick() {
        UmsAgent.onEvent(YYKit.getApp(), "xqOtherPageOneToOneButtonClick");
    }

    /**
     * The move-down and move-up space events both carry one source field as text.
     */
    public static void trackXqSpaceMoveDown(int source) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("source", "" + source);
        trackEventWithParams("xqSpaceMoveDown", evt);
    }

    public static void trackXqVideoMatchPageShow(int source) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("source", String.valueOf(source));
        trackEventWithParams("xqVideoMatchPageShow", evt);
    }

    /**
     * Sends an empty map.
     */
    public static void trackXqClick2yuanRedEnvelopePopup() {
        HashMap<String, String> map = new HashMap<>(2);
        trackEventWithParams("xqClick2yuanRedEnvelopePopup", map);
    }

    /**
     * source is stored as given.
     */
    public static void trackXqClickNoticePop(String source) {
        Map<String, String> evt = new HashMap<>(2);
        evt.put("source", source);
        trackEventWithParams("xqClickNoticePop", evt);
    }

    /**
     * touserid is always present, while msgtype and dramaid are added only when non-empty.
     * trackXqFfljShow builds the same map.
     */
    public static void trackXqFfljClicks(String touserid, String msgtype, String dramaid) {
        Map<String, String> evt = new HashMap<>(3);
        evt.put("touserid", touserid);
        if (!TextUtils.isEmpty(msgtype)) {
            evt.put("msgtype", msgtype);
        }
        if (!TextUtils.isEmpty(dramaid)) {
            evt.put("dramaid", dramaid);
        }
        trackEventWithParams("xqFfljClicks", evt);
    }

    /**
     * source and type become text.
     */
    public static void trackXqMatchFailWindow(int source, int type) {
        Map<String, String> evt = new HashMap<>(2);
        evt.put("source", "" + source);
        evt.put("type", "" + type);
        trackEventWithParams("xqMatchFailWindow", evt);
    }

    public static void trackXqOtherPageOneToOneButtonShow() {
        UmsAgent.onEvent(YYKit.getApp(), "xqOtherPageOneToOneButtonShow");
    }

    public static void trackXqSpaceMoveUp(int source) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("source", "" + source);
        trackEventWithParams("xqSpaceMoveUp", evt);
    }

    /**
     * Goes through onEvent.
     */
    public static void trackXqVideoMatchStart() {
        onEvent("xqVideoMatchStart");
    }

    /**
     * type is written as text.
     */
    public static void trackXqAttackBarrageClick(int type) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("type", String.valueOf(type));
        trackEventWithParams("xqAttackBarrageClick", evt);
    }

    public static void trackXqClickActivitiesMark(int type) {
        Map<String, String> evt = new HashMap<>();
        evt.put("type", "" + type);
        trackEventWithParams("xqClickActivitiesMark", evt);
    }

    public static void trackXqClickNoticeSnackbar() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickNoticeSnackbar");
    }

    /**
     * The key is camel-case "toUserId".
     */
    public static void trackXqCrushTimeStart(String toUserId) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("toUserId", toUserId);
        trackEventWithParams("xqCrushTimeStart", evt);
    }

    public static void trackXqFfljShow(String touserid, String msgtype, String dramaid) {
        Map<String, String> evt = new HashMap<>(3);
        evt.put("touserid", touserid);
        if (!TextUtils.isEmpty(msgtype)) {
            evt.put("msgtype", msgtype);
        }
        if (!TextUtils.isEmpty(dramaid)) {
            evt.put("dramaid", dramaid);
        }
        trackEventWithParams("xqFfljShow", evt);
    }

    /**
     * The guide-complete-data OK, popup and shut events each send an empty map.
     */
    public static void trackXqGuideCompleteDataOkClick() {
        HashMap<String, String> map = new HashMap<>(4);
        trackEventWithParams("xqGuideCompleteDataOkClick", map);
    }

    /**
     * Both longs become text.
     */
    public static void trackXqMatchRefuseRecieve(long fromid, long touserid) {
        Map<String, String> evt = new HashMap<>();
        evt.put("fromid", String.valueOf(fromid));
        evt.put("touserid", String.valueOf(touserid));
        trackEventWithParams("xqMatchRefuseRecieve", evt);
    }

    /**
     * Same three fields as trackXqVideoMatchExit.
     */
    public static void trackXqVideoMatchSuccess(int source, int count, int duration) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("source", String.valueOf(source));
        evt.put("count", String.valueOf(count));
        evt.put("duration", String.valueOf(duration));
        trackEventWithParams("xqVideoMatchSuccess", evt);
    }

    public static void trackXqAttackBarrageShow(int type) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("type", String.valueOf(type));
        trackEventWithParams("xqAttackBarrageShow", evt);
    }

    /**
     * source becomes text.
     */
    public static void trackXqDailyTasksPage(int source) {
        Map<String, String> evt = new HashMap<>();
        evt.put("source", "" + source);
        trackEventWithParams("xqDailyTasksPage", evt);
    }

    public static void trackXqGuideCompleteDataPopup() {
        HashMap<String, String> map = new HashMap<>(4);
        trackEventWithParams("xqGuideCompleteDataPopup", map);
    }

    public static void trackXqAuthInit() {
        UmsAgent.onEvent(YYKit.getApp(), "xqAuthInit");
    }

    public static void trackXqClickActivityRecommend() {
        UmsAgent.onEvent(YYKit.getApp(), "xqClickActivityRecommend");
    }

    /**
     * Sends an empty map.
     */
    public static void trackXqClickPay() {
        HashMap<String, String> map = new HashMap<>();
        trackEventWithParams("xqClickPay", map);
    }

    /**
     * Same fields as trackXqRandomVoiceMatchResult, under a different event name.
     */
    public static void trackXqDirectVoiceMatchResult(int type, int userlevel, String touserid) {
        Map<String, String> evt = new HashMap<>(3);
        evt.put("type", "" + type);
        evt.put("userlevel", "" + userlevel);
        evt.put("touserid", touserid);
        trackEventWithParams("xqDirectVoiceMatchResult", evt);
    }

    public static void trackXqGuideCompleteDataShutClick() {
        HashMap<String, String> map = new HashMap<>(4);
        trackEventWithParams("xqGuideCompleteDataShutClick", map);
    }

    /**
     * source is written as text.
     */
    public static void trackXqMemberGetMemberClick(int source) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("source", String.valueOf(source));
        trackEventWithParams("xqMemberGetMemberClick", evt);
    }

    /**
     * source is written as text.
     */
    public static void trackXqRegisterPageShow(int source) {
        Map<String, String> evt = new HashMap<>(1);
        evt.put("source", String.valueOf(source));
        trackEventWithParams("xqRegisterPageShow", evt);
    }

    /**
     * touserid is stored as given, and type becomes text.
     */
    public static void trackXqViewAdministratorLetter(String touserid, int type) {
        Map<String, String> evt = new HashMap<>(2);
        evt.put("touserid", touserid);
        evt.put("type", String.valueOf(type));
        trackEventWithParams("xqViewAdministratorLetter", evt);
    }
}
