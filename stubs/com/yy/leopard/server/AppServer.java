/*
 * Stands in for the app's backend, which can't be had here: a small HTTP server on 127.0.0.1 with
 * its state in memory. Each feature's paths live in their own class of this package, registered
 * below with one line; a route gets the parsed request and answers an object, sent as JSON in the
 * app's BaseResponse shape (status 0 added when missing), a byte[] sent as it is, or null for 404.
 * A route refuses by throwing Refusal (status and toastMsg). Users are added by a Java call.
 * Run: main(port), or start(port) in-process (0 = an ephemeral port).
 */
package com.yy.leopard.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppServer {
    private final HttpServer http;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, List<Request>> received = new ConcurrentHashMap<>();
    public final CommonRoutes common = new CommonRoutes(this);
    public final AudioRoomRoutes audioRoom = new AudioRoomRoutes(this);
    public final RoomRoutes room = new RoomRoutes(this);
    public final RoomChannel channel = new RoomChannel(this);
    public final ChatRoutes chat = new ChatRoutes(this);
    public final GiftRoutes gift = new GiftRoutes(this);
    public final VoiceRoutes voice = new VoiceRoutes(this);

    public interface Route {
        Object handle(Request request) throws Exception;
    }

    public static class Refusal extends RuntimeException {
        final int status;

        public Refusal(int status, String toastMsg) {
            super(toastMsg);
            this.status = status;
        }
    }

    public static class User {
        public final long id;
        public final String token;
        public String nickname;
        public int sex;
        public int vip;
        /** His picture: a solid square in a colour of his own, served as the gift icons are. */
        public String icon;

        User(long id, String token, String nickname, int sex, int vip) {
            this.id = id;
            this.token = token;
            this.nickname = nickname;
            this.sex = sex;
            this.vip = vip;
        }
    }

    public static class Upload {
        public final String contentType;
        public final byte[] data;

        Upload(String contentType, byte[] data) {
            this.contentType = contentType;
            this.data = data;
        }
    }

    /**
     * A request as a route sees it: query and form fields in params, multipart files, the raw
     * body (a JSON body stays there) and the user its token belongs to (null when none).
     */
    public static class Request {
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final List<Upload> files = new ArrayList<>();
        public String body = "";
        public User user;

        Request(String path) {
            this.path = path;
        }

        public String param(String name) {
            return params.get(name);
        }

        public JSONObject json() {
            return JSON.parseObject(body);
        }
    }

    private AppServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "AppServer");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
    }

    public static AppServer start(int port) throws IOException {
        AppServer server = new AppServer(port);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        AppServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("AppServer listening on " + server.url());
    }

    public void stop() {
        http.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    public User addUser(long id, String token, String nickname, int sex, int vip) {
        User user = new User(id, token, nickname, sex, vip);
        user.icon = String.format("%s/gift/icon?color=%06X", url(), Color.HSBtoRGB(id * 0.618034f % 1, 0.6f, 0.85f) & 0xFFFFFF);
        users.put(token, user);
        return user;
    }

    /** The user with this id, or null. */
    public User user(long id) {
        for (User user : users.values()) if (user.id == id) return user;
        return null;
    }

    /**
     * The requests a path has got, oldest first.
     */
    public List<Request> received(String path) {
        return received.computeIfAbsent(path, p -> Collections.synchronizedList(new ArrayList<>()));
    }

    /**
     * A reply in the app's BaseResponse shape: status 0 and the given name/value pairs.
     */
    public static JSONObject ok(Object... namesAndValues) {
        JSONObject reply = new JSONObject(true);
        reply.put("status", 0);
        for (int i = 0; i < namesAndValues.length; i += 2) reply.put((String) namesAndValues[i], namesAndValues[i + 1]);
        return reply;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            Route route = routes.get(exchange.getRequestURI().getPath());
            Request request = route == null ? null : parse(exchange);
            Object reply;
            try {
                reply = route == null ? null : route.handle(request);
            } catch (Refusal r) {
                reply = new JSONObject(true).fluentPut("status", r.status).fluentPut("toastMsg", r.getMessage());
            }
            if (reply == null) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else if (reply instanceof byte[]) {
                send(exchange, 200, "application/octet-stream", (byte[]) reply);
            } else {
                JSONObject json = (JSONObject) JSON.toJSON(reply);
                json.putIfAbsent("status", 0);
                send(exchange, 200, "application/json; charset=utf-8", json.toJSONString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private Request parse(HttpExchange exchange) throws IOException {
        Request request = new Request(exchange.getRequestURI().getPath());
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        form(exchange.getRequestURI().getRawQuery(), request.params);
        if (type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), request.params);
        } else if (type.startsWith("multipart/form-data")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9), request);
        } else {
            request.body = new String(body, StandardCharsets.UTF_8);
        }
        String token = request.param("token");
        request.user = token == null ? null : users.get(token);
        received(request.path).add(request);
        return request;
    }

    private static void form(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void multipart(byte[] body, String boundary, Request into) {
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, Arrays.copyOfRange(delimiter, 2, delimiter.length), 0) + delimiter.length;
        while (start + 1 < body.length && body[start] != '-') {
            int headersEnd = indexOf(body, blank, start);
            int end = indexOf(body, delimiter, headersEnd);
            if (headersEnd < 0 || end < 0) return;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headersEnd + blank.length, end);
            String name = header(headers, "[; ]name=\"([^\"]*)\"");
            if (header(headers, "filename=\"([^\"]*)\"") == null) into.params.put(name, new String(data, StandardCharsets.UTF_8));
            else into.files.add(new Upload(header(headers, "(?i)content-type: *(\\S+)"), data));
            start = end + delimiter.length;
        }
    }

    private static String header(String headers, String regex) {
        Matcher m = Pattern.compile(regex).matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) if (data[i + j] != part[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] data) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }
}
