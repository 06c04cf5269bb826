/*
 * Supplies the bodies for each GlideApp.with overload, marked with Lancet's @Insert for that
 * method, and GlideApp's with overloads also call them directly. Each method turns its argument
 * into an Activity or Context and asks GlideRequestCreateHelper for the GlideRequests, so every
 * with call goes through that helper rather than straight to Glide.
 */
package com.veltara.mapkit.utils;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obtara.deji.lancet.GlideRequestCreateHelper;

import me.ele.lancet.base.Scope;
import me.ele.lancet.base.annotations.Insert;
import me.ele.lancet.base.annotations.TargetClass;

class GlideApp$_lancet {
    /**
     * Scope.SELF limits the match to GlideApp itself.
     */
    @Insert("with")
    @TargetClass(
            value = "com.veltara.mapkit.utils.GlideApp",
            scope = Scope.SELF
    )
    static GlideRequests com_obtara_deji_lancet_GlideLancet_with(Activity activity) {
        return GlideRequestCreateHelper.getGlideRequest(activity);
    }

    @Insert("with")
    @TargetClass(
            value = "com.veltara.mapkit.utils.GlideApp",
            scope = Scope.SELF
    )
    static GlideRequests com_obtara_deji_lancet_GlideLancet_with(android.app.Fragment fragment) {
        // A platform Fragment is reduced to its host Activity; getActivity() is null when the
        // fragment is not attached.
        return GlideRequestCreateHelper.getGlideRequest(fragment.getActivity());
    }

    @Insert("with")
    @TargetClass(
            value = "com.veltara.mapkit.utils.GlideApp",
            scope = Scope.SELF
    )
    static GlideRequests com_obtara_deji_lancet_GlideLancet_with(Context context) {
        return GlideRequestCreateHelper.getGlideRequest(context);
    }

    @Insert("with")
    @TargetClass(
            value = "com.veltara.mapkit.utils.GlideApp",
            scope = Scope.SELF
    )
    static GlideRequests com_obtara_deji_lancet_GlideLancet_with(androidx.fragment.app.Fragment fragment) {
        // requireContext() throws IllegalStateException if the androidx Fragment is not attached,
        // rather than passing null on.
        return GlideRequestCreateHelper.getGlideRequest(fragment.requireContext());
    }

    @Insert("with")
    @TargetClass(
            value = "com.veltara.mapkit.utils.GlideApp",
            scope = Scope.SELF
    )
    static GlideRequests com_obtara_deji_lancet_GlideLancet_with(FragmentActivity fragmentActivity) {
        return GlideRequestCreateHelper.getGlideRequest(fragmentActivity);
    }

    @Insert("with")
    @TargetClass(
            value = "com.veltara.mapkit.utils.GlideApp",
            scope = Scope.SELF
    )
    static GlideRequests com_obtara_deji_lancet_GlideLancet_with(View view) {
        // A View contributes its own Context, which may be the Activity that inflated it.
        return GlideRequestCreateHelper.getGlideRequest(view.getContext());
    }

    private GlideApp$_lancet() {
    }
}
