/*
 * A process-wide registry of Android handlers that receive SDK state changes. notifyState sends
 * one message per registered handler, and each message is processed on that handler's own thread.
 */
package com.jalbemex.core.utils;

import android.os.Handler;
import android.os.Message;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 接收地图 SDK 状态消息的 Handler 列表。消息 what 为 {@link #MSG_SDK_STATE}，arg1 为状态码：
 * 1 开始加载，2 加载完成，902 网络问题，903 校验结果，904/905 地图下载成功/失败，906/907 地图更新成功/失败
 */
public class Handlerlist {

    public static final int MSG_SDK_STATE = 100;

    private static final Handlerlist instance = new Handlerlist();

    /**
     * Copy-on-write lets notifyState iterate while other threads register or remove handlers; each
     * pass sees a snapshot of the list.
     */
    private final List<Handler> handlers = new CopyOnWriteArrayList<Handler>();

    private Handlerlist() {
    }

    public static Handlerlist getInstance() {
        return instance;
    }

    public void register(Handler handler) {
        // Null and duplicate handlers are ignored, so each handler gets every state once.
        if (handler != null && !handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    public void remove(Handler handler) {
        // Removing a handler that is not registered does nothing.
        handlers.remove(handler);
    }

    /**
     * 向所有已注册的 Handler 发送状态码
     */
    public void notifyState(int code, Object obj) {
        for (Handler handler : handlers) {
            // Builds a new message for each handler, because one Message can be queued only once.
            // arg2 is always 0, and obj is passed through unchanged, even when null.
            Message msg = handler.obtainMessage(MSG_SDK_STATE, code, 0, obj);
            handler.sendMessage(msg);
        }
    }
}
