/*
 * Base for page routers: route only applies the shared flags of a BaseRoute, and subclasses call
 * super.route after starting their own page so the flags act on that navigation. Subclasses that
 * never call super ignore the flags.
 */
package com.obtara.deji.common.router.page;

import android.app.Activity;
import android.content.Context;

import com.obtara.deji.R;
import com.obtara.deji.bean.route.BaseRoute;
import com.obtara.deji.common.router.AbstractPageRouter;
import com.obtara.deji.globledata.AppContext;

public abstract class BasePageRouter<T extends BaseRoute> extends AbstractPageRouter<T> {
    @Override
    public void route(Context context, T param) {
        isFinishActivity(context, param);
    }

    /**
     * Applies the flags in order. When removeLastVC is set or animType is "1", the context must be
     * an Activity, because it is cast directly and any other Context throws ClassCastException.
     */
    protected void isFinishActivity(Context context, BaseRoute route) {
        if (route.isShowTaskIcon()) {
            // 显示任务icon
            AppContext.getInstance().setShowIcon(true);
        }

        if (route.isRemoveLastVC()) {
            // 收起本页面
            ((Activity) context).finish();
        }

        if ("1".equals(route.getAnimType())) {
            // 渐显
            ((Activity) context).overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }
}
