package com.yy.leopard.app;

public class Constant {
    /** The device's open anonymous id, once known. */
    public static String OAID = "";
    /** 语聊房状态 0:不在语聊房 1:普通用户在房间 2:在麦上 3:房主在房间 */
    public static int audioRoomState = 0;
    /** In a live room's voice line. */
    public static boolean isInAudioLive;
    /** In a one-to-one voice call. */
    public static boolean isInVoiceChat;
    /** In a one-to-one video call. */
    public static boolean isInVideoChat;
}
