/*
 * Checks that the environment's API, websocket and page addresses come from the backend system
 * properties, falling back to the local machine on port 8980 when they are unset, while the site's
 * base address stays that of PROD. The properties are process-wide, so each test saves them before
 * it runs and restores them after.
 */
package com.obtara.basemodule

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class BuildTypeTest {

    // A backend started by another test class may have set the properties: keep them for them.
    private val names = listOf("deji.backend", "deji.websocket")
    private var saved: List<String?> = emptyList()

    @Before
    fun save() {
        saved = names.map { System.getProperty(it) }
    }

    @After
    fun restore() {
        // A property that was unset before is cleared again rather than set, since
        // System.setProperty does not take a null value.
        names.zip(saved).forEach { (name, value) -> value?.let { System.setProperty(name, it) } ?: System.clearProperty(name) }
    }

    @Test
    fun hostsPointAtThisMachineByDefault() {
        names.forEach { System.clearProperty(it) }
        assertEquals("http://127.0.0.1:8980/dj-open-api/", CURRENT_ENV.OPEN_API)
        assertEquals("http://127.0.0.1:8980/app-api/", CURRENT_ENV.BASE_APP_API_URL)
        assertEquals("ws://127.0.0.1:8980/websocket/", CURRENT_ENV.WEB_SOCKET_URL)
    }

    @Test
    fun hostsFollowTheBackendProperty() {
        System.setProperty("deji.backend", "http://127.0.0.1:9001")
        assertEquals("http://127.0.0.1:9001/union-pay-api/", CURRENT_ENV.UNION_PAY_API_URL)
        assertEquals("http://127.0.0.1:9001/h5/ticket-order-detail?masterOrderSn=S1",
            String.format(CURRENT_ENV.TICKET_ORDER_DETAIL, "S1"))
        assertEquals(PROD.BASE_URL, CURRENT_ENV.BASE_URL)
    }
}
