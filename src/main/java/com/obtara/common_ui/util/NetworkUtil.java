package com.obtara.common_ui.util;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.obtara.common_ui.listener.ThridLoginResultCallBack;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * GET requests to the sign-in providers' user APIs, answered on the main thread.
 */
public class NetworkUtil {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** The response text arrives as message what=type with data "result". */
    public static void sendWxAPI(Handler handler, String url, int type) {
        get(url, (body, error) -> {
            if (handler == null || body == null) return;
            Message message = handler.obtainMessage(type);
            Bundle data = new Bundle();
            data.putString("result", body);
            message.setData(data);
            handler.sendMessage(message);
        });
    }

    public static void sendWxAPI(ThridLoginResultCallBack callBack, String url, int type) {
        get(url, (body, error) -> {
            if (callBack == null) return;
            if (body != null) callBack.onSuccess(type, body);
            else callBack.onFailure(type, error);
        });
    }

    private interface Result {
        void onResult(String body, String error);
    }

    private static void get(String url, Result result) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String body = null;
            String error = null;
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                ResponseBody responseBody = response.body();
                if (response.isSuccessful() && responseBody != null) {
                    body = responseBody.string();
                } else {
                    error = "HTTP " + response.code();
                }
            } catch (IOException | IllegalArgumentException e) {
                error = String.valueOf(e.getMessage());
            }
            String finalBody = body;
            String finalError = error;
            main.post(() -> result.onResult(finalBody, finalError));
        }, "NetworkUtil").start();
    }
}
