// Stand-in for the mPaaS privacy helper (not served): the agreement broadcast has no receiver here.
package com.alipay.mobile.framework.quinoxless;

import android.content.Context;

public class QuinoxlessPrivacyUtil {

    public static void sendPrivacyAgreedBroadcast(Context context) {
    }
}
