/*
 * Sends GET requests on one shared OkHttpClient and reports each result through the listener.
 * Results are posted to the main looper because OkHttp runs enqueued callbacks on its own threads.
 * For each request, onError is posted on a network failure or a non-2xx status, and onSucess with
 * the body text otherwise.
 */
package com.dorvevo.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** HTTP GET with OkHttp; the answer arrives on the main thread. */
public class MyOkHttpUtil {
    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface onResponseListener {
        void onSucess(String response);

        void onError();
    }

    public static void doGet(Context context, String url, onResponseListener listener) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                mainHandler.post(listener::onError);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // try-with-resources closes the response, releasing its connection, on both the
                // error and the success path.
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        mainHandler.post(listener::onError);
                        return;
                    }
                    // The body is read here on the background thread, since string() blocks, and
                    // only the finished text is posted.
                    String body = r.body().string();
                    mainHandler.post(() -> listener.onSucess(body));
                }
            }
        });
    }
}
