/*
 * Supplies a fresh SingleRunner on every call, acting as a no-argument factory.
 */
package com.obtara.deji.helper

import com.obtara.common_ui.util.SingleRunner

internal object SingleRunnerProvider : () -> SingleRunner {
    override fun invoke(): SingleRunner = SingleRunner()
}
