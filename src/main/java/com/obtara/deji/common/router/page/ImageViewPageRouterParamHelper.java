/*
 * Fills an ImageViewPageRouter's position and imageUrls from launch extras; the Postcard,
 * LaunchOps and Intent overloads all reduce to the Bundle version. The URL list arrives as a
 * string and is parsed back into a List<String> by ARouter's SerializationService.
 */
package com.obtara.deji.common.router.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.launcher.LaunchOps;

import java.util.List;

public class ImageViewPageRouterParamHelper {

    /**
     * Looked up lazily on first use and cached for the class. While the lookup yields null, it is
     * repeated on every call.
     */
    private static SerializationService serializationService;

    public static void injectParam(Context context, ImageViewPageRouter target, Bundle bundle) {
        if (ImageViewPageRouterParamHelper.serializationService == null) {
            ImageViewPageRouterParamHelper.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        }
        if (null != bundle) {
            // A missing "position" keeps the field's current value, for example 0 after the
            // router's reset.
            target.position = bundle.getInt("position", target.position);
        }
        if (null != bundle) {
            if (null != ImageViewPageRouterParamHelper.serializationService) {
                // Unlike position, imageUrls is replaced even when the extra is absent, taking
                // whatever parseObject returns for a null string.
                target.imageUrls = ImageViewPageRouterParamHelper.serializationService.parseObject(bundle.getString("imageUrls"), new TypeWrapper<List<String>>(){}.getType());
            } else {
                Log.e("ARouter::", "You want automatic inject the field 'imageUrls' in class 'ImageViewPageRouter' , then you should implement 'SerializationService' to support object auto inject!");
            }
        }
    }

    public static void injectParam(Context context, ImageViewPageRouter target, Intent intent) {
        injectParam(context, target, intent.getExtras());
    }

    public static void injectParam(Context context, ImageViewPageRouter target, LaunchOps launchOps) {
        injectParam(context, target, launchOps.getExtras());
    }

    public static void injectParam(ImageViewPageRouter target, Postcard postcard) {
        injectParam(postcard.getContext(), target, postcard.getLaunchOps());
    }
}
