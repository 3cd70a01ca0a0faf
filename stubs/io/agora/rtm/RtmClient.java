/*
 * Stand-in for the Agora RTM messaging SDK (not served here). It logs in to the messaging service of
 * the app's server stand-in (POST <server>/rtm/login, then /rtm/join, /rtm/poll, /rtm/leave with the
 * session the login answers) and receives a channel's messages by long polling on its own thread, handing each one's
 * text to the channel listener in the order the server keeps them.
 */
package io.agora.rtm;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class RtmClient {
    private final String server;
    private volatile String session;
    private volatile String channelId;
    private volatile boolean loggedOut;
    private volatile HttpURLConnection polling;

    public interface ResultCallback {
        void onSuccess();

        /**
         * Only the error's message text is passed here; the SDK's generic callback hands over an
         * ErrorInfo instead.
         */
        void onFailure(String error);
    }

    public interface ChannelListener {
        /**
         * Only the message text arrives here; the SDK's channel listener gets a message object and
         * the sending member.
         */
        void onMessageReceived(String text);
    }

    /** serverUrl: the messaging service's address (in the real SDK, Agora's own service). */
    public static RtmClient createInstance(String serverUrl) {
        // A server address is taken here, unlike the SDK's createInstance, which takes a context,
        // an app ID and a listener.
        return new RtmClient(serverUrl);
    }

    private RtmClient(String serverUrl) {
        server = serverUrl.endsWith("/") ? serverUrl.substring(0, serverUrl.length() - 1) : serverUrl;
    }

    public void login(String token, String uid, ResultCallback callback) {
        start("rtm-login", () -> {
            try {
                session = call("/rtm/login", "uid", uid, "token", token).getString("session");
                callback.onSuccess();
            } catch (Exception e) {
                callback.onFailure(String.valueOf(e.getMessage()));
            }
        });
    }

    public void joinChannel(String channel, ChannelListener listener, ResultCallback callback) {
        channelId = channel;
        start("rtm-poll", () -> {
            try {
                call("/rtm/join", "session", session, "channel", channel);
                callback.onSuccess();
            } catch (Exception e) {
                if (channel.equals(channelId)) channelId = null;
                callback.onFailure(String.valueOf(e.getMessage()));
                return;
            }
            while (!loggedOut && channel.equals(channelId)) {
                try {
                    JSONArray messages = call("/rtm/poll", "session", session, "channel", channel).getJSONArray("messages");
                    for (int i = 0; i < messages.length() && channel.equals(channelId); i++) {
                        listener.onMessageReceived(messages.get(i).toString());
                    }
                } catch (Exception e) {
                    if (!channel.equals(channelId)) break;
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException ie) {
                        break;
                    }
                }
            }
        });
    }

    public void leaveChannel() {
        String channel = channelId;
        channelId = null;
        HttpURLConnection c = polling;
        if (c != null) c.disconnect();
        if (channel != null) {
            String s = session;
            start("rtm-leave", () -> {
                try {
                    call("/rtm/leave", "session", s, "channel", channel);
                } catch (Exception ignored) {
                }
            });
        }
    }

    public void logout() {
        loggedOut = true;
        leaveChannel();
    }

    private static void start(String name, Runnable work) {
        Thread t = new Thread(work, name);
        t.setDaemon(true);
        t.start();
    }

    private JSONObject call(String path, String... params) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < params.length; i += 2) {
            if (body.length() > 0) body.append('&');
            body.append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server + path).openConnection();
        if (path.equals("/rtm/poll")) polling = c;
        try {
            c.setConnectTimeout(5000);
            //the server's long poll waits at most 10 s
            c.setReadTimeout(15000);
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes("UTF-8"));
            }
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                byte[] b = new byte[4096];
                for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
            }
            JSONObject json = new JSONObject(buf.toString("UTF-8"));
            if (json.optInt("status") != 0) throw new IllegalStateException(json.optString("toastMsg"));
            return json;
        } finally {
            c.disconnect();
        }
    }
}
