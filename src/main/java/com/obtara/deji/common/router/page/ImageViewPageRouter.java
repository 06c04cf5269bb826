/*
 * Opens a full-screen Mojito image viewer over a list of URLs, either directly through route or
 * through ARouter at "/app/photopreview". For the ARouter path, invoke has
 * ImageViewPageRouterParamHelper fill position and imageUrls from the postcard extras. It copies
 * them into a new ImageViewPageRoute, routes it, and then clears the fields.
 */
package com.obtara.deji.common.router.page;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.IAutoProvider;
import com.obtara.common_ui.util.LogUtils;
import com.obtara.deji.base.utils.DonwloadSaveImg;
import com.obtara.deji.bean.route.ImageViewPageRoute;

import java.util.List;

import net.mikaelzero.mojito.Mojito;
import net.mikaelzero.mojito.impl.DefaultPercentProgress;
import net.mikaelzero.mojito.impl.NumIndicator;
import net.mikaelzero.mojito.impl.SimpleMojitoViewCallback;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/app/photopreview")
public class ImageViewPageRouter extends BasePageRouter<ImageViewPageRoute> implements IAutoProvider {
    /**
     * Filled by the param helper just before each invoke and reset right after it.
     */
    int position;
    List<String> imageUrls;
    @Override
    public void route(Context context, ImageViewPageRoute param) {
        LogUtils.d(TAG, "ImageViewPageRouter page router");

        // A null or empty URL list only logs, and the base flags still run afterwards.
        if(param.getImageUrls() != null && param.getImageUrls().size() > 0){
            Mojito.with(context)
                    .urls(param.getImageUrls())
                    .setOnMojitoListener(new SimpleMojitoViewCallback() {
                        @Override
                        public void onLongClick(FragmentActivity activity, View view, float x, float y, int position) {
                            DonwloadSaveImg.showSaveDialog(activity, param.getImageUrls().get(position));
                        }
                    })
                    .position(param.getPosition(), 0, 0)
                    .setIndicator(new NumIndicator())
                    .setProgressLoader(DefaultPercentProgress::new)
                    .start();
        } else {
            LogUtils.d(TAG, "ImageViewPageRouter page data error !");
        }
        super.route(context, param);
    }

    @Override
    public void invoke(Postcard postcard) {
        ImageViewPageRouterParamHelper.injectParam(this, postcard);
        ImageViewPageRoute param = new ImageViewPageRoute();
        param.setImageUrls(imageUrls);
        param.setPosition(position);
        route(postcard.getContext(), param);
        // The helper keeps the current position when the extra is absent, and it leaves both
        // fields alone for a null bundle. Without this reset, a later invoke could reuse the
        // previous preview's values.
        imageUrls = null;
        position = 0;
    }
}
