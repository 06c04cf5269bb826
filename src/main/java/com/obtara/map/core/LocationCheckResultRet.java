/*
 * Callback that receives a single int result code.
 */
package com.obtara.map.core;

public interface LocationCheckResultRet {

    void onResult(int code);
}
