/*
 * Deprecated router that opens CaptureActivity with TYPE 0, then applies the base flags.
 */
package com.obtara.deji.common.router.page;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.obtara.deji.bean.route.BaseRoute;
import com.obtara.deji.ui.zxing.android.CaptureActivity;

@Deprecated
public class ScanRouter extends BasePageRouter<BaseRoute> {
    @Override
    public void route(Context context, BaseRoute param) {
        // Only a FragmentActivity context is accepted. Any other context, such as an application
        // context, makes the call a no-op with no flags applied.
        if (!(context instanceof FragmentActivity)) {
            return;
        }

        Intent intent = new Intent(context, CaptureActivity.class);
        intent.putExtra("TYPE", 0);
        context.startActivity(intent);
        super.route(context, param);
    }
}
