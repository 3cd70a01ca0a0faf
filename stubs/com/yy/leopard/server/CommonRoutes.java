/*
 * Part of the server stand-in (AppServer) for the app's backend: the paths every part of the app
 * uses: file upload and download, the voice-line logs (the server keeps what they get, see
 * AppServer.received) and the common config.
 */
package com.yy.leopard.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class CommonRoutes {
    private final AtomicLong nextId = new AtomicLong(1);
    /** Stored uploads by id. */
    public final Map<String, AppServer.Upload> files = new ConcurrentHashMap<>();
    /** What /common/config answers. */
    public final Map<String, Object> config = new ConcurrentHashMap<>();

    CommonRoutes(AppServer server) {
        server.route("/file/upload", this::upload);
        server.route("/file/download", r -> {
            AppServer.Upload file = files.get(String.valueOf(r.param("id")));
            return file == null ? null : file.data;
        });
        server.route("/audioLine/audioHandle", r -> AppServer.ok());
        server.route("/audioLine/audioUniqueIdLog", r -> AppServer.ok());
        server.route("/common/config", r -> AppServer.ok().fluentPutAll(config));
    }

    /**
     * Stores each file of the request and answers their ids in photoIds.
     */
    private Object upload(AppServer.Request request) {
        if (request.files.isEmpty()) throw new AppServer.Refusal(1, "没有文件");
        List<String> ids = new ArrayList<>();
        for (AppServer.Upload file : request.files) {
            String id = String.valueOf(nextId.getAndIncrement());
            files.put(id, file);
            ids.add(id);
        }
        return AppServer.ok("photoIds", ids);
    }
}
