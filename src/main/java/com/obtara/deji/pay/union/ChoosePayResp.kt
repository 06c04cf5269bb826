/*
 * Response of choosePayMethod, carrying the payRequest string.
 */
package com.obtara.deji.pay.union

import java.io.Serializable

data class ChoosePayResp(var payRequest: String): Serializable
