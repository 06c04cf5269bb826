package com.obtara.basemodule

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class BuildTypeTest {

    // A backend started by another test class may have set the property: keep it for them.
    private var saved: String? = null

    @Before
    fun save() {
        saved = System.getProperty("deji.backend")
    }

    @After
    fun restore() {
        saved?.let { System.setProperty("deji.backend", it) } ?: System.clearProperty("deji.backend")
    }

    @Test
    fun hostsPointAtThisMachineByDefault() {
        System.clearProperty("deji.backend")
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
