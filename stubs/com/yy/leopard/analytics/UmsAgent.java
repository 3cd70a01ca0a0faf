/*
 * Stands in for the analytics SDK, which can't be had here: each event (name and fields, every
 * value String.valueOf'd) is logged and kept in events() for a run or test to read back.
 */
package com.yy.leopard.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UmsAgent {
    private static final List<Event> events = Collections.synchronizedList(new ArrayList<>());

    public static class Event {
        public final String name;
        public final Map<String, String> fields;

        Event(String name, Map<String, String> fields) {
            this.name = name;
            this.fields = fields;
        }
    }

    public static List<Event> events() {
        return events;
    }

    public static void onEvent(Context context, String eventId) {
        onEvent(context, eventId, null);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> params) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (params != null) {
            for (Map.Entry<String, ?> e : ((Map<String, ?>) params).entrySet()) {
                fields.put(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        events.add(new Event(eventId, fields));
        Log.i("UmsAgent", eventId + " " + fields);
    }
}
