package com.obtara.common_ui.util;

/**
 * The app's log helper: d/e/i/v/w with (msg), (tag, msg) or (tag, msg, throwable). It is the video
 * module's LogUtils, whose static methods this class shares, so both log alike.
 */
public class LogUtils extends com.cyvazo.videoeffect.utils.LogUtils {
}
