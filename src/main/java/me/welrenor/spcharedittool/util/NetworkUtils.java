/*
 * Wraps a JSON string as an OkHttp request body with a UTF-8 JSON media type, for posting raw
 * JSON.
 */
package me.welrenor.spcharedittool.util;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 请求体
 */
public class NetworkUtils {

    public static RequestBody getRequestBody(String json) {
        return RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
    }
}
