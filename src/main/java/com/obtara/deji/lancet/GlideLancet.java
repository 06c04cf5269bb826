/*
 * Replaces the body of each GlideApp.with overload through Lancet's @Insert weaving on GlideApp
 * itself (Scope.SELF), so every GlideRequests comes from GlideRequestCreateHelper.getGlideRequest
 * without running the target's own code. Activity and FragmentActivity arguments reach the helper
 * as they are. Both fragment kinds and View are first turned into a Context or Activity.
 */
package com.obtara.deji.lancet;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.veltara.mapkit.utils.GlideRequests;

import me.ele.lancet.base.Scope;
import me.ele.lancet.base.annotations.Insert;
import me.ele.lancet.base.annotations.TargetClass;

public class GlideLancet {
    @TargetClass(value = "com.veltara.mapkit.utils.GlideApp", scope = Scope.SELF)
    @Insert("with")
    public static GlideRequests with(Context context) {
        return GlideRequestCreateHelper.getGlideRequest(context);
    }

    @TargetClass(value = "com.veltara.mapkit.utils.GlideApp", scope = Scope.SELF)
    @Insert("with")
    public static GlideRequests with(Activity activity) {
        return GlideRequestCreateHelper.getGlideRequest(activity);
    }

    @TargetClass(value = "com.veltara.mapkit.utils.GlideApp", scope = Scope.SELF)
    @Insert("with")
    public static GlideRequests with(FragmentActivity fragment) {
        return GlideRequestCreateHelper.getGlideRequest(fragment);

    }

    @TargetClass(value = "com.veltara.mapkit.utils.GlideApp", scope = Scope.SELF)
    @Insert("with")
    public static GlideRequests with(Fragment fragment) {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // overload may be called only while it is attached.
        return GlideRequestCreateHelper.getGlideRequest(fragment.requireContext());
    }

    @TargetClass(value = "com.veltara.mapkit.utils.GlideApp", scope = Scope.SELF)
    @Insert("with")
    public static GlideRequests with(android.app.Fragment fragment) {

        // getActivity returns null while the platform fragment is detached, and that null goes to
        // the helper unchanged.
        return GlideRequestCreateHelper.getGlideRequest(fragment.getActivity());
    }

    @TargetClass(value = "com.veltara.mapkit.utils.GlideApp", scope = Scope.SELF)
    @Insert("with")
    public static GlideRequests with(View view) {
        return GlideRequestCreateHelper.getGlideRequest(view.getContext());
    }
}
