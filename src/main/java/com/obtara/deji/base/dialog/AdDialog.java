/*
 * Shows an advertisement image in a dialog with a transparent window background. It reports
 * lifecycle changes to an optional IDialogWatcher and click events to the analytics helper.
 * onCreate inflates the layout and binds the two image views, then setUiBeforShow loads the image
 * and wires the close and image clicks. Both click handlers share one JSONObject of event
 * properties built from the AdInfo, and each adds an operation_type before its "popupClick"
 * report. Attaching to and detaching from the window call onDialogShown and onDialogRemoved on the
 * watcher when one was given.
 */
package com.obtara.deji.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.obtara.common_ui.util.LogUtils;
import com.obtara.deji.R;
import com.obtara.deji.base.multiclick.OnMultiClickListener;
import com.obtara.deji.bean.AdInfo;
import com.obtara.deji.common.router.AbstractPageRouter;
import com.obtara.deji.helper.AdHelper;
import com.obtara.deji.helper.SenSorsHelper;
import com.obtara.deji.util.ex.GlideExKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告弹窗dialog
 */
public class AdDialog extends Dialog {
    private static final String TAG = AdDialog.class.getSimpleName();
    private Context context;
    private AdInfo adInfo;
    private ImageView iv_adImg;
    private ImageView iv_finish;
    /**
     * Optional; when null, both lifecycle callbacks are skipped.
     */
    private IDialogWatcher watcher;

    public AdDialog(Context context, AdInfo adInfo, IDialogWatcher watcher) {
        super(context);
        this.adInfo = adInfo;
        this.context = context;
        this.watcher = watcher;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(context, R.layout.dialog_ad, null);
        iv_finish = view.findViewById(R.id.iv_finish);
        iv_adImg = view.findViewById(R.id.iv_adImg);
        setContentView(view);
        // Must run after the findViewById calls above, since it dereferences both image views.
        setUiBeforShow();
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        LogUtils.d(TAG, "Ads dialog attach to windows.");
        if (watcher != null) {
            watcher.onDialogShown();
            LogUtils.d(TAG, "called ads dialog attached to windows.");
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtils.d(TAG, "Ads dialog detach from windows.");
        if (watcher != null) {
            watcher.onDialogRemoved();
            LogUtils.d(TAG, "Called ads dialog detached from windows.");
        }
    }

    public void setUiBeforShow() {
        if (adInfo == null) {
            // Without ad data there is nothing to show, so the dialog dismisses itself before
            // touching the views or building event properties.
            dismiss();
            return;
        }
        // Built once and captured by both listeners, so whichever button is pressed writes the
        // same operation_type key on this shared object before reporting.
        JSONObject properties = new JSONObject();
        try {
            properties.put("content_key", adInfo.getAdJumpUrl());
            properties.put("content_type", AbstractPageRouter.parseRouteType(adInfo.getAdJumpUrl()));
            properties.put("current_page", AdHelper.pageName(adInfo.getAdTargetLocation()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        GlideExKt.setUrl(iv_adImg, adInfo.getAdImageUrl());
        iv_finish.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                //埋点
                try {
                    properties.put("operation_type", "关闭");
                    SenSorsHelper.reportEvent("popupClick", properties);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        iv_adImg.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Navigates to the jump URL with the dialog's own context before the dialog is
                // dismissed.
                AbstractPageRouter.parseRouteUri(getContext(), adInfo.getAdJumpUrl());
                dismiss();
                //埋点
                try {
                    properties.put("operation_type", "打开");
                    SenSorsHelper.reportEvent("popupClick", properties);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
