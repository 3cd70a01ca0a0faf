/*
 * Four request kinds; IMAGE, AUDIO and VIDEO each have a host key, and TEXT falls to baseUrl.
 */
package com.yy.http.utils;

/**
 * What a request carries; it picks the host a request goes to (see HttpEngineConfig.url).
 */
public enum HttpMediaType {
    TEXT, IMAGE, AUDIO, VIDEO
}
