/*
 * Two Robolectric tests of the outdoor location path. The first gives LocationObservable a client
 * whose startLocation hands a prepared AMapLocation straight to the registered listener. It then
 * checks that a good fix is emitted once with its coordinates and city, that disposing reaches the
 * client's onDestroy, and that an error code ends the stream with an AMapLocationException holding
 * that code. The second withdraws privacy agreement and expects LocationHelper.getPosition to
 * answer its callback with 2.
 */
package com.obtara.map

import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.obtara.map.app.LocationHelper
import com.obtara.map.core.LocationObservable
import com.obtara.map.core.exception.AMapLocationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Outdoor location: a fix from the AMap location client reaches the subscriber (the place shown
 * on the outdoor map), and a failed fix ends the stream with the SDK's error code.
 */
@RunWith(RobolectricTestRunner::class)
class OutdoorLocationTest {

    /** The AMap client with the positioning itself replaced: startLocation reports [fix]. */
    private class OneFixClient(context: Context) : AMapLocationClient(context) {
        /**
         * Holds whichever listener registered last, so the second observable replaces the first
         * one's listener.
         */
        var listener: AMapLocationListener? = null
        var fix: AMapLocation? = null
        var destroyed = false

        override fun setLocationListener(listener: AMapLocationListener) {
            this.listener = listener
        }

        override fun startLocation() {
            // Delivery is synchronous on the caller's thread, so the assertions right after test()
            // already see the value or the error; with no listener set, nothing happens.
            listener?.onLocationChanged(fix)
        }

        override fun onDestroy() {
            // Only records the call: the real onDestroy is not run, and the same client then
            // serves the second observable.
            destroyed = true
        }
    }

    @Test
    fun aFixReachesTheSubscriberAndAFailureCarriesItsCode() {
        val app = RuntimeEnvironment.getApplication()
        // Both privacy calls come before the client is constructed, which the AMap SDK requires.
        AMapLocationClient.updatePrivacyShow(app, true, true)
        AMapLocationClient.updatePrivacyAgree(app, true)
        val client = OneFixClient(app)

        client.fix = AMapLocation("gps").apply {
            latitude = 32.0437
            longitude = 118.7849
            city = "南京市"
            errorCode = AMapLocation.LOCATION_SUCCESS
        }
        val shown = LocationObservable(client).test()
        shown.assertValueCount(1)
        assertEquals(32.0437, shown.values()[0].latitude, 1e-9)
        assertEquals("南京市", shown.values()[0].city)
        shown.dispose()
        // Disposing the subscription must tear the client down.
        assertTrue(client.destroyed)

        client.fix = AMapLocation("gps").apply {
            errorCode = AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION
            errorInfo = "缺少定位权限"
        }
        LocationObservable(client).test().assertError {
            it is AMapLocationException && it.errorCode == AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION
        }
    }

    @Test
    fun aLocationCheckThatCannotStartAnswersFailed() {
        val app = RuntimeEnvironment.getApplication()
        AMapLocationClient.updatePrivacyShow(app, true, true)
        // the privacy terms not agreed yet: the location client can't be made
        AMapLocationClient.updatePrivacyAgree(app, false)
        try {
            var result = -1
            LocationHelper.getInstance().getPosition({ result = it }, 32.0437, 118.7849, 100.0, app)
            // result starts at -1, so a callback that never runs also fails here.
            assertEquals(2, result)
        } finally {
            // Restored in finally so a failed assertion does not leave later tests without
            // agreement.
            AMapLocationClient.updatePrivacyAgree(app, true)
        }
    }
}
