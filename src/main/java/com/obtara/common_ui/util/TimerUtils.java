/*
 * Runs a one-second tick counter held in static fields. startCountdown creates one Timer if none
 * exists, and its task posts the current count to the Handler before incrementing it. A message of
 * zero or less makes the Handler cancel and clear the timer, so a later start can build a new one.
 * stopCountdown posts that zero. resetTaskId stores the id and restarts the count.
 */
package com.obtara.common_ui.util;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

public class TimerUtils {
    private static String TAG = TimerUtils.class.getName();
    private static Timer countdownTimer;
    private static int TIMER_COUNT = 1;
    private static String mTaskId;
    private static Context mContext;

    /**
     * The no-argument Handler binds to the looper of the thread that first loads this class.
     */
    private static  Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtils.d(TAG, "msg:" + msg.what);
            // Timer ticks start at 1 and rise, so the cancel branch is reached through the zero
            // sent by stopCountdown.
            if (msg.what <= 0) {
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                    countdownTimer = null;
                }
            } else {
                LogUtils.d(TAG, "TIMER_COUNT:" + TIMER_COUNT);
                Intent intent = new Intent();
                intent.putExtra("key", mTaskId);
            }
            super.handleMessage(msg);
        }
    };
    public static void startCountdown(Context context) {
        mContext = context;
        // A call while the timer runs does nothing, and ticks continue from the current count.
        if (countdownTimer == null) {
            countdownTimer = new Timer();
            // The first run happens immediately, then every 1000 ms on the Timer thread, and
            // messages carry each value back to the handler's thread.
            countdownTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        LogUtils.d(TAG, "run==TIMER_COUNT:" + TIMER_COUNT);
                        Message message = new Message();
                        // Post-increment: the first tick sends 1 and leaves the count at 2.
                        message.what = TIMER_COUNT++;
                        handler.sendMessage(message);
                    }
                }, 0, 1000);
        }
    }

    public void resetTimerCount() {
        TIMER_COUNT = 1;
    }

    public static void resetTaskId(String taskId) {
        mTaskId = taskId;
        // Called mid-run, this makes the next tick send 1 again.
        TIMER_COUNT = 1;
    }

    public static void stopCountdown() {
        Message message = new Message();
        message.what = 0;
        handler.sendMessage(message);
    }
}
