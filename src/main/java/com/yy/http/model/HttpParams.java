package com.yy.http.model;

import java.util.LinkedHashMap;

/**
 * Parameters every request carries beside its own; a null value is sent as nothing.
 */
public class HttpParams extends LinkedHashMap<String, Object> {
}
