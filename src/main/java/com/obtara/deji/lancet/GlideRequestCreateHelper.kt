/*
 * Builds a GlideRequests for a context from the Glide singleton plus the lifecycle and tree node
 * held by that context's RequestManager, which are read through reflection.
 */
package com.obtara.deji.lancet

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.RequestManagerTreeNode
import com.veltara.mapkit.utils.GlideRequests

object GlideRequestCreateHelper {
    @JvmStatic
    fun getGlideRequest(context: Context): GlideRequests {
        val glide = Glide.get(context)
        val manager = Glide.with(context)

        // Read the private treeNode and lifecycle of the RequestManager via reflection
        var treeNode: RequestManagerTreeNode? = null
        var lifecycle: Lifecycle? = null
        try {
            // getDeclaredField searches only the manager's runtime class, not its superclasses.
            val treeNodeField = manager.javaClass.getDeclaredField("treeNode")
            treeNodeField.isAccessible = true
            treeNode = treeNodeField.get(manager) as? RequestManagerTreeNode
        } catch (e: Exception) {
        }

        try {
            val lifecycleField = manager.javaClass.getDeclaredField("lifecycle")
            lifecycleField.isAccessible = true
            lifecycle = lifecycleField.get(manager) as? Lifecycle
        } catch (e: Exception) {
        }

        // A field that is missing or of another type leaves its variable null, and the !! then
        // throws NullPointerException.
        return GlideRequests(glide, lifecycle!!, treeNode!!, context)
    }
}
