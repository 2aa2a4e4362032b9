/*
 * All requests share one OkHttpClient, and each outcome goes to an onResponseListener.
 */
package com.galtalio.module_play_audio.util;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Blocking HTTP GET: call it off the main thread; the answer comes on the calling thread. */
public class Httputils {
    private static final OkHttpClient client = new OkHttpClient();

    public interface onResponseListener {
        void onError();

        void onSucess(String result);
    }

    public static void doGet(String url, onResponseListener listener) {
        String body;
        // onSucess is called after the response is closed and outside the catch, so an exception
        // thrown there reaches the caller rather than becoming onError.
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                listener.onError();
                return;
            }
            body = response.body().string();
        } catch (IOException e) {
            listener.onError();
            return;
        }
        listener.onSucess(body);
    }
}
