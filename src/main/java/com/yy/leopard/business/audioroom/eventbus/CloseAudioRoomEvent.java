package com.yy.leopard.business.audioroom.eventbus;

/** Posted to close the open audio room. */
public class CloseAudioRoomEvent {
}
