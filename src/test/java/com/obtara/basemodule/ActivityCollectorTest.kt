/*
 * Checks, under Robolectric, that the activity collector follows the activity stack. Two
 * activities set up in order are the stack's last two entries, the later one counts as current and
 * its class name is reported, and a main activity is seen. After both are paused, stopped and
 * destroyed, neither stays in the stack nor counts as current.
 */
package com.obtara.basemodule

import android.app.Activity
import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.obtara.basemodule.activity_manage.ActivityCollector
import com.obtara.basemodule.activity_manage.isCurrentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivityCollectorTest {

    class MainActivity : Activity()
    class PageActivity : Activity()

    @Test
    fun tracksStackCurrentAndMain() {
        BaseApplication.init(RuntimeEnvironment.getApplication())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val page = Robolectric.buildActivity(PageActivity::class.java).setup()

        // Other test classes in the same sandbox may have left activities in the stack before these.
        assertEquals(listOf(main.get(), page.get()), BaseApplication.getActivityStack().takeLast(2))
        assertTrue(isCurrentActivity(page.get()))
        assertEquals(PageActivity::class.java.name, ActivityCollector.getCurrentActivityInfo()?.clazzName)
        assertTrue(BaseApplication.hasMainActivity())

        /**
         * Each controller goes through pause and stop before destroy, the order a real activity
         * ends in, so every lifecycle step reaches the collector before the removal is checked.
         */
        main.pause().stop().destroy()
        page.pause().stop().destroy()
        val stack = BaseApplication.getActivityStack()
        assertFalse(stack.contains(main.get()) || stack.contains(page.get()))
        assertFalse(isCurrentActivity(page.get()))
    }
}
