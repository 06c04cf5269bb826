package com.obtara.network

import com.obtara.backend.BackendServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The system config the app reads by key: one batch request for the known keys, one request a key for the others. */
@RunWith(RobolectricTestRunner::class)
class SystemConfigTest {

    @Before
    fun setUp() {
        BackendServer.start(0)
        BackendServer.reset()
        // a new process: no config cached, no load under way (the sandbox keeps statics between tests)
        while (semaphore.availablePermits == 0) Thread.sleep(20)
        systemConfigs.clear()
        lastRequestTime.set(0)
    }

    @After
    fun tearDown() {
        BackendServer.stop()
    }

    @Test
    fun knownKeysComeInOneBatchOthersOneByOneAndFailureGivesEmpty() = runBlocking {
        assertEquals("{\"secondTabEnable\":false}", getSystemConfig(SystemConfigUrl.APP_CONFIG_LIST))

        // a key outside configList is not in the batch: the single-key request answers it
        BackendServer.state().setConfig("config_test_only_key", "on")
        assertEquals("on", getSystemConfig("config_test_only_key"))

        // a key the server doesn't know gives "", as does an unreachable server
        assertEquals("", getSystemConfig("config_test_unknown_key"))
        BackendServer.stop()
        assertEquals("", getSystemConfig("config_test_other_key"))
    }

    @Test
    fun aLoadCancelledWhileAnotherHoldsThePermitLeavesThatPermit() = runBlocking {
        // two loads start together; the second waits for the first's permit and its caller goes away meanwhile
        var second: Thread? = null
        val load = synchronized(systemConfigs) {
            val job = launch(Dispatchers.IO) {
                second = Thread.currentThread()
                lastRequestTime.set(System.currentTimeMillis()) // an earlier load a moment ago cached nothing
                loadAllSystemConfig()
            }
            // the second load is past its check for a running load, at the cache, when the first takes the permit
            while (second?.let { it.state == Thread.State.BLOCKED && it.stackTrace[0].methodName == "isEmpty" } != true) Thread.sleep(5)
            assertTrue(semaphore.tryAcquire())
            job
        }
        load.cancel()
        load.join()
        assertEquals(0, semaphore.availablePermits)
        semaphore.release()
    }
}
