/*
 * Writes a one-floor scene in the RTMAPSCENE text form, loads it into an RTMapView and checks the
 * loader, the camera and picking, recording each OnBrigdeCallBack event. Each model line holds its
 * name in the third field and ends with its outline as x,y pairs joined by semicolons. The steps
 * build on each other: the view is zoomed and centred on (50,25) before any screen point is taken,
 * and picking uses the rotated view.
 */
package com.solrotro.core

import com.solrotro.core.bridge.OnBrigdeCallBack
import com.solrotro.core.define.RTMapModel
import com.solrotro.core.define.RTMapPointF
import com.solrotro.core.define.RTMapState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * The geometry the map rests on, through RTMapView and the engine stand-in: loading a scene pack,
 * the camera (map to screen and back, zoom, rotation, gesture switches), picking and polygons.
 */
@RunWith(RobolectricTestRunner::class)
class MapEngineTest {

    @Test
    fun loadsASceneAndKeepsItsGeometry() {
        val app = RuntimeEnvironment.getApplication()
        val scene = File(app.filesDir, "test.scene").apply {
            writeText("RTMAPSCENE 2\nbuild B\nfloor 1F\nangle 15\n" +
                "model 0|8|地面||0|0,0;100,0;100,50;0,50\n" +
                "model 7|1|A店|3|5|10,10;30,10;30,20;10,20\n")
        }
        val map = RTMapView(app, false)
        val progress = mutableListOf<Float>()
        val states = mutableListOf<RTMapState>()
        val picked = mutableListOf<String>()
        map.setOnMapStatusChange(object : OnBrigdeCallBack {
            override fun onMapLoaded(p: Float) {
                progress += p
            }

            override fun onMapStatusChanged(state: RTMapState) {
                states += state
            }

            override fun onPickUp(model: RTMapModel) {
                picked += model.name
            }
        })

        assertEquals(2, map.getSceneDataVersion(scene.path))
        assertTrue(map.loadScene(scene.path))
        assertEquals(100f, progress.last())
        assertTrue(states.isNotEmpty())
        assertEquals(15f, map.buildingTowardsAngle())
        val bound = map.floorBound()
        // floorBound's width comes from the ground outline, which runs from x 0 to 100.
        assertEquals(100f, bound.rightBottom.x - bound.leftTop.x)
        // The shop outline runs from x 10 to 30, so its centre is at 20.
        assertEquals(20f, map.models.single { it.mName == "A店" }.mCenter.x)

        // 2^(zoom - 4) pixels a metre; rotation turns the map clockwise on screen
        map.setZoomLevel(6f)
        map.moveTo(50f, 25f)
        assertEquals(6f, map.zoomLevel())
        val center = map.convertMapToScreen(RTMapPointF(50f, 25f))
        // At zoom 6 a metre is 2^(6-4) = 4 pixels, so a point one metre east sits 4 pixels right
        // of the centre.
        assertEquals(center.x + 4f, map.convertMapToScreen(RTMapPointF(51f, 25f)).x, 1e-3f)
        map.rotateTo(90f)
        assertEquals(90f, map.mapState().mRotatAngle)
        // After a 90-degree clockwise turn east points down the screen, so the same metre lies 4
        // pixels lower.
        assertEquals(center.y + 4f, map.convertMapToScreen(RTMapPointF(51f, 25f)).y, 1e-3f)
        val back = map.convertScreenToMap(center.x + 8f, center.y - 4f)
        val again = map.convertMapToScreen(back)
        assertEquals(center.x + 8f, again.x, 1e-3f)
        // Going from screen to map and back must land on the starting point, which checks that the
        // two conversions agree under rotation.
        assertEquals(center.y - 4f, again.y, 1e-3f)

        // a gesture move obeys the switch, a move from code does not
        map.setMoveEnable(false)
        map.move(40f, 0f, 0f)
        // The centre point keeps its earlier x through both the rotation and the disabled move.
        assertEquals(center.x, map.convertMapToScreen(RTMapPointF(50f, 25f)).x, 1e-3f)

        // picking: the shop under the finger, the ground around it, nothing outside
        val shop = map.convertMapToScreen(RTMapPointF(15f, 15f))
        // (15,15) lies inside both the ground and the shop, and the shop is the one returned.
        assertEquals("A店", map.pickup(shop.x, shop.y).mName)
        val ground = map.convertMapToScreen(RTMapPointF(80f, 40f))
        assertEquals("地面", map.pickup(ground.x, ground.y).mName)
        val outside = map.convertMapToScreen(RTMapPointF(150f, 40f))
        assertNull(map.pickup(outside.x, outside.y))
        // A miss returns null and does not reach onPickUp.
        assertEquals(listOf("A店", "地面"), picked)

        val square = arrayOf(RTMapPointF(0f, 0f), RTMapPointF(2f, 0f), RTMapPointF(2f, 2f), RTMapPointF(0f, 2f))
        assertTrue(map.isPointInPolygon(RTMapPointF(1f, 1f), square))
        assertFalse(map.isPointInPolygon(RTMapPointF(3f, 1f), square))
        assertFalse(map.loadScene(File(app.filesDir, "missing.scene").path))
    }
}
