/*
 * Static facade over Glide for this module. The cache-directory, get, init and tearDown methods
 * forward straight to Glide's singleton API, while every public with overload routes through
 * GlideApp$_lancet, so the GlideRequests come from GlideRequestCreateHelper. The class is final
 * with a private constructor and holds no state of its own.
 */
package com.veltara.mapkit.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

public final class GlideApp {
    private GlideApp() {
    }

    public static File getPhotoCacheDir(Context context) {
        return Glide.getPhotoCacheDir(context);
    }

    public static File getPhotoCacheDir(Context context, String cacheName) {
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    public static Glide get(Context context) {
        return Glide.get(context);
    }

    /** @deprecated */
    @Deprecated
    public static void init(Glide glide) {
        // Installs a prebuilt Glide as the singleton.
        Glide.init(glide);
    }

    public static void init(Context context, GlideBuilder builder) {
        Glide.init(context, builder);
    }

    /**
     * Clears the Glide singleton, so the next get builds a new one.
     */
    public static void tearDown() {
        Glide.tearDown();
    }

    public static GlideRequests with(Activity activity) {
        return GlideApp$_lancet.com_obtara_deji_lancet_GlideLancet_with(activity);
    }

    /**
     * Fragment here is the androidx class from the imports; the platform one goes to the fully
     * qualified overload below.
     */
    public static GlideRequests with(Fragment fragment) {
        return GlideApp$_lancet.com_obtara_deji_lancet_GlideLancet_with(fragment);
    }

    public static GlideRequests with(android.app.Fragment fragment) {
        return GlideApp$_lancet.com_obtara_deji_lancet_GlideLancet_with(fragment);
    }

    public static GlideRequests with(Context context) {
        return GlideApp$_lancet.com_obtara_deji_lancet_GlideLancet_with(context);
    }

    /**
     * FragmentActivity picks the most specific GlideApp$_lancet overload, not the Activity one.
     */
    public static GlideRequests with(FragmentActivity activity) {
        return GlideApp$_lancet.com_obtara_deji_lancet_GlideLancet_with(activity);
    }

    public static GlideRequests with(View view) {
        return GlideApp$_lancet.com_obtara_deji_lancet_GlideLancet_with(view);
    }

    private static GlideRequests with$___twin___(Activity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    private static GlideRequests with$___twin___(Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    @Deprecated
    private static GlideRequests with$___twin___(android.app.Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    private static GlideRequests with$___twin___(Context context) {
        return (GlideRequests) Glide.with(context);
    }

    private static GlideRequests with$___twin___(FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    private static GlideRequests with$___twin___(View view) {
        return (GlideRequests) Glide.with(view);
    }
}
