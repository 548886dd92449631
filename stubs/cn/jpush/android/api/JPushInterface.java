package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the JPush service, which can't be had here: no messages are pushed, so turning
 * push on or off changes nothing else.
 */
public class JPushInterface {
    public static void resumePush(Context context) {
    }

    public static void stopPush(Context context) {
    }
}
