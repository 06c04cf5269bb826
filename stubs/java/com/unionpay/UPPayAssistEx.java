// Stand-in for the UnionPay cloud QuickPass SDK (not served): no payment app is started, so no payment is made.
package com.unionpay;

import android.content.Context;

public class UPPayAssistEx {

    /** What startPay answers: the payment plug-in could not be started. */
    public static final int PLUGIN_NOT_FOUND = -1;

    private UPPayAssistEx() {
    }

    /**
     * Every argument is ignored, and the answer is the same on each call.
     */
    public static int startPay(Context context, String spId, String sysProvider, String tn, String mode) {
        return PLUGIN_NOT_FOUND;
    }
}
