/*
 * Keeps a static set of joined room ids; isInRoom is a plain membership test, so an unknown id
 * gives false.
 */
package com.youyuan.engine.bridge.socketio.temporary;

import java.util.HashSet;
import java.util.Set;

/** The family chat rooms this client's socket has joined. */
public class SocketTempUtils {

    private static final Set<String> sJoinedRooms = new HashSet<>();

    public static boolean isInRoom(String chatRoomId) {
        return sJoinedRooms.contains(chatRoomId);
    }
}
