// Stand-in for the chinaums UnifyPay SDK (not served): the payment result callback.
package com.chinaums.pppay.unify;

public interface UnifyPayListener {
    void onResult(String resultCode, String resultInfo);
}
