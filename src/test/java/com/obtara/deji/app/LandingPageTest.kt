/*
 * Checks how LandingPage turns a JSON config into page addresses. Each key maps to its URL and can
 * be read through the index operator or getPageUrl, and a value that is not a web address is kept
 * as given. A later config replaces only the keys it carries, and text that is not JSON changes
 * nothing. On PROD, checkAndModifyForEnv leaves the configured host in place even after start-up
 * is marked complete.
 */
package com.obtara.deji.app

import com.obtara.basemodule.CURRENT_ENV
import com.obtara.basemodule.PROD
import com.obtara.deji.globledata.appInitComplete
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** H5 page URLs come from the url config; on PROD they stay as configured, keys map to their pages. */
@RunWith(RobolectricTestRunner::class)
class LandingPageTest {

    @Test
    fun configMapsKeysToPages() {
        LandingPage.useConfig(
            """{"myPoints":"${PROD.BASE_URL}my-point","signRule":"${PROD.BASE_URL}sign-rule","findCar":"deji://app/find-car"}"""
        )
        assertEquals(PROD.BASE_URL + "my-point", LandingPage[LandingPageKey.MyPoints])
        assertEquals(PROD.BASE_URL + "sign-rule", LandingPage.getPageUrl(LandingPageKey.SignRule))
        // not a web address: kept as given
        assertEquals("deji://app/find-car", LandingPage[LandingPageKey.FindCar])
    }

    @Test
    fun prodKeepsConfiguredHostEvenAfterInit() {
        // The start-up flag is global, so the finally block puts it back to false for the tests
        // that follow.
        appInitComplete.value = true
        try {
            LandingPage.useConfig("""{"myWallet":"${PROD.BASE_URL}wallet"}""")
            LandingPage.checkAndModifyForEnv()
            assertEquals(PROD, CURRENT_ENV)
            assertEquals(CURRENT_ENV.BASE_URL + "wallet", LandingPage[LandingPageKey.MyWallet])
        } finally {
            appInitComplete.value = false
        }
    }

    @Test
    fun laterConfigReplacesOnlyItsKeys() {
        LandingPage.useConfig("""{"myCoupon":"${PROD.BASE_URL}coupon-a","myCard":"${PROD.BASE_URL}card"}""")
        // The second config carries only myCoupon, so myCard keeps the address the first call gave
        // it.
        LandingPage.useConfig("""{"myCoupon":"${PROD.BASE_URL}coupon-b"}""")
        assertEquals(PROD.BASE_URL + "coupon-b", LandingPage[LandingPageKey.MyCoupon])
        assertEquals(PROD.BASE_URL + "card", LandingPage[LandingPageKey.MyCard])
        // an unparsable config changes nothing
        LandingPage.useConfig("not json")
        assertEquals(PROD.BASE_URL + "card", LandingPage[LandingPageKey.MyCard])
    }
}
