/*
 * Stand-in for the Agora RTC SDK's engine (a device-level voice SDK, not served here). It carries no
 * sound: it keeps, per engine, its channel (the engines in each channel of this process) and its
 * role, and answers joins and role changes through the handlers on its own thread as the real engine
 * does; a broadcaster's mute is passed on to the other engines in the channel, not kept (volumes are
 * reported as silence).
 */
package io.agora.rtc;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class RtcEngine {
    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int CLIENT_ROLE_AUDIENCE = 2;
    public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;

    private static final Map<String, List<RtcEngine>> CHANNELS = new ConcurrentHashMap<>();
    private static final ThreadFactory DAEMON = r -> {
        Thread t = new Thread(r, "rtc-events");
        t.setDaemon(true);
        return t;
    };
    private static final ExecutorService EVENTS = Executors.newSingleThreadExecutor(DAEMON);
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(DAEMON);

    private final List<IRtcEngineEventHandler> handlers = new CopyOnWriteArrayList<>();
    private int role = CLIENT_ROLE_AUDIENCE;
    private String channel;
    private int uid;
    private ScheduledFuture<?> volumeTask;

    /** One engine per call, so two users of one process (a test's two screens) each have their own. */
    public static RtcEngine create(Context context, IRtcEngineEventHandler handler) {
        // No app ID is taken or checked, unlike the SDK's create, which needs one.
        RtcEngine engine = new RtcEngine();
        if (handler != null) engine.addHandler(handler);
        return engine;
    }

    public synchronized void destroy() {
        leaveChannel();
        if (volumeTask != null) volumeTask.cancel(false);
        handlers.clear();
    }

    public void addHandler(IRtcEngineEventHandler handler) {
        handlers.add(handler);
    }

    public int setChannelProfile(int profile) {
        // The profile is ignored and 0 returned; the SDK applies it to the engine.
        return 0;
    }

    public synchronized int setClientRole(int newRole) {
        int old = role;
        role = newRole;
        if (channel != null && old != newRole) {
            EVENTS.execute(() -> {
                for (IRtcEngineEventHandler h : handlers) h.onClientRoleChanged(old, newRole);
            });
        }
        return 0;
    }

    /**
     * smooth and reportVad are ignored here, where the SDK uses them to smooth the reported
     * volumes and to report voice activity.
     */
    public synchronized int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        if (volumeTask != null) volumeTask.cancel(false);
        volumeTask = interval <= 0 ? null : TIMER.scheduleAtFixedRate(() -> {
            if (channel == null) return;
            IRtcEngineEventHandler.AudioVolumeInfo local = new IRtcEngineEventHandler.AudioVolumeInfo();
            for (IRtcEngineEventHandler h : handlers) h.onAudioVolumeIndication(new IRtcEngineEventHandler.AudioVolumeInfo[]{local}, 0);
        }, interval, interval, TimeUnit.MILLISECONDS);
        return 0;
    }

    public synchronized int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (channel != null) return -17;
        channel = channelName;
        uid = optionalUid;
        CHANNELS.computeIfAbsent(channelName, k -> new CopyOnWriteArrayList<>()).add(this);
        EVENTS.execute(() -> {
            // elapsed is always 0 here; the SDK passes the milliseconds the join took.
            for (IRtcEngineEventHandler h : handlers) h.onJoinChannelSuccess(channelName, optionalUid, 0);
        });
        return 0;
    }

    public synchronized int leaveChannel() {
        if (channel == null) return 0;
        CHANNELS.get(channel).remove(this);
        channel = null;
        if (volumeTask != null) volumeTask.cancel(false);
        return 0;
    }

    public synchronized int muteLocalAudioStream(boolean mute) {
        if (channel != null && role == CLIENT_ROLE_BROADCASTER) {
            int from = uid;
            for (RtcEngine other : CHANNELS.get(channel)) {
                if (other == this) continue;
                EVENTS.execute(() -> {
                    for (IRtcEngineEventHandler h : other.handlers) h.onUserMuteAudio(from, mute);
                });
            }
        }
        return 0;
    }
}
