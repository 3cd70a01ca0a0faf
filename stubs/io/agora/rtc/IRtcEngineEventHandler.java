/*
 * Stand-in for the Agora RTC SDK's event handler (a device-level voice SDK, not served here): the
 * callbacks RtcEngine makes, on its own thread, about joins, role changes, mutes and volumes.
 */
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {

    public static class AudioVolumeInfo {
        /**
         * Only uid here; the SDK's AudioVolumeInfo also carries the speaker's volume.
         */
        public int uid;
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onClientRoleChanged(int oldRole, int newRole) {
    }

    public void onUserMuteAudio(int uid, boolean muted) {
    }

    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
    }
}
