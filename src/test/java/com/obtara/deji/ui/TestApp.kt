/*
 * Subclasses App to hook into Robolectric's per-test lifecycle: EarlierTests.end runs before each
 * test, EarlierTests.closeScreens after it, and prepareTest does nothing.
 */
package com.obtara.deji.ui

import com.obtara.deji.EarlierTests
import org.robolectric.TestLifecycleApplication
import java.lang.reflect.Method

/** The manifest's App, told by Robolectric when each test starts and ends (robolectric.properties). */
class TestApp : App(), TestLifecycleApplication {

    override fun beforeTest(method: Method) = EarlierTests.end()

    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) = EarlierTests.closeScreens()
}
