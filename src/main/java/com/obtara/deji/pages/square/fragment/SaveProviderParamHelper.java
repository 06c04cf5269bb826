/*
 * Fills a SaveProvider's postFeedEvent from the "event" extra of a Bundle. The Intent, LaunchOps
 * and Postcard overloads each unwrap to that Bundle version. It first casts the stored
 * Serializable straight to PostFeedEvent. Only if that cast throws and the value is a String does
 * it parse the text through an ARouter SerializationService. That service is looked up lazily and
 * cached in one static field shared by every call.
 */
package com.obtara.deji.pages.square.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.launcher.LaunchOps;
import com.obtara.deji.feed.bean.PostFeedEvent;

import java.io.Serializable;

public class SaveProviderParamHelper {


    /**
     * Filled on the first String fallback. If no service is registered it stays null, so the
     * lookup is retried on the next fallback.
     */
    private static SerializationService serializationService;

    public static void injectParam(Context context, SaveProvider instance, Bundle bundle) {
        if (null != bundle) {

            // Serializable
            Serializable tempObj = bundle.getSerializable("event");
            try {
                // A missing "event" extra casts cleanly to null, so the setter receives null. Only
                // a non-null value of another type reaches the catch.
                instance.setPostFeedEvent((PostFeedEvent) tempObj);
            } catch (Exception e) {
                e.printStackTrace();
                // Only a String value gets the parsing fallback; any other type is just logged and
                // the field is left unset.
                if (tempObj instanceof String) {
                    try {
                        if (serializationService == null) {
                            serializationService = ARouter.getInstance().navigation(SerializationService.class);
                        }

                        if (null != serializationService) {
                            instance.setPostFeedEvent((PostFeedEvent) serializationService.parseObject(bundle.getString("event"), new TypeWrapper<PostFeedEvent>() {
                            }.getType()));
                        } else {
                            Log.e("ARouter::", "You want automatic inject the field 'postFeedEvent' in class 'SaveProvider' , then you should implement 'SerializationService' to support object auto inject!");
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
    }

    public static void injectParam(Context context, SaveProvider instance, Intent intent) {
        // getExtras() returns null when the intent has no extras, which the Bundle overload treats
        // as nothing to inject.
        injectParam(context, instance, intent.getExtras());
    }

    public static void injectParam(Context context, SaveProvider instance, LaunchOps ops) {
        injectParam(context, instance, ops.getExtras());
    }

    public static void injectParam(SaveProvider instance, Postcard postcard) {
        // The context is taken from the postcard itself, so callers need not supply one.
        injectParam(postcard.getContext(), instance, postcard.getLaunchOps());
    }
}
