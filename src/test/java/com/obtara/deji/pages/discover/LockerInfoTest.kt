/*
 * Opens exhibition 2004 from the program's start as FeedTestSupport.PHONE and waits until the
 * locker state reads 使用中. It then touches the locker block, follows to the page it opened and
 * checks the locker number, door number and state of the member's row.
 */
package com.obtara.deji.pages.discover

import android.view.View
import android.widget.TextView
import com.obtara.deji.R
import com.obtara.deji.ui.feed.FeedTestSupport
import com.obtara.deji.ui.feed.FeedTestSupport.idleUntil
import com.obtara.deji.ui.feed.FeedTestSupport.touch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The member's lockers (/culture/exhibitionCabinet), from exhibition 2004's 存包柜. */
@RunWith(RobolectricTestRunner::class)
class LockerInfoTest {

    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun lockerPageListsTheMembersLocker() {
        // member 100001 holds locker C01
        val art = ExhibitionPagesTest.openAudioGuideExhibition(FeedTestSupport.PHONE)
        val state = art.findViewById<TextView>(R.id.tvCabinetState)
        // The state is waited on before the block is touched, so the tap happens after the locker
        // data has loaded.
        idleUntil("the locker state") { state.isShown && state.text.toString() == "使用中" }
        touch(art.findViewById<View>(R.id.clCabinet))
        val page = FeedTestSupport.follow(art)
        // findViewById returns null until the row is inflated, and == true keeps that case
        // polling.
        idleUntil("the locker row") { page.findViewById<TextView>(R.id.tvLockerNO)?.isShown == true }
        assertEquals("C01", page.findViewById<TextView>(R.id.tvLockerNO).text.toString())
        assertEquals("12", page.findViewById<TextView>(R.id.tvLockerDoorNO).text.toString())
        assertEquals("使用中", page.findViewById<TextView>(R.id.tvState).text.toString())
    }
}
