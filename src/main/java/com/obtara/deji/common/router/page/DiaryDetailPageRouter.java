/*
 * Deprecated router that opens DiaryDetailActivity from a DiaryDetailRoute. It skips the base
 * flags, because super.route is never called.
 */
package com.obtara.deji.common.router.page;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.obtara.common_ui.util.LogUtils;
import com.obtara.deji.bean.route.DiaryDetailRoute;
import com.obtara.deji.ui.diary.fragment.DiaryDetailActivity;

@Deprecated
public class DiaryDetailPageRouter extends BasePageRouter<DiaryDetailRoute> {
    @Override
    public void route(Context context, DiaryDetailRoute param) {
        LogUtils.d(TAG, "DiaryDetail page router");

        // A null param is tolerated here, and a missing id aborts without navigating.
        if (param == null || TextUtils.isEmpty(param.getId())) {
            return;
        }

        Intent intent = new Intent(context, DiaryDetailActivity.class);
        intent.putExtra("id", param.getId());
        // feedId is optional and is only added when it is non-empty.
        if (!TextUtils.isEmpty(param.getFeedId())) {
            intent.putExtra("feedId", param.getFeedId());
        }

        context.startActivity(intent);
    }
}
