/*
 * Activity shown as a dialog that clears the stored login info as soon as it is created. It shows
 * the "msg" intent extra when that extra is non-empty, and offers two buttons. OK opens the
 * "/user/login" route through ARouter and then finishes. Cancel only finishes.
 */
package com.obtara.deji.base.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obtara.deji.R;
import com.obtara.deji.base.utils.ActivityHook;
import com.obtara.deji.base.utils.ActivityUtil;
import com.obtara.deji.base.utils.ClickUtil;

public class DialogActivity extends Activity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so it acts ahead of the framework's own setup.
        ActivityHook.hookOrientation(this);
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because requesting a window feature after content is
        // added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_dialog);
        // Touches outside the window do not close it, so the user has to use a button or back.
        setFinishOnTouchOutside(false);
        //设置提示消息
        String msg = getIntent().getStringExtra("msg");
        if (!TextUtils.isEmpty(msg)) {
            TextView tv = (TextView) findViewById(R.id.tv_name);
            tv.setText(msg);
        }
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_ok).setOnClickListener(this);
        ActivityUtil.clearLoginInfo();
    }

    @Override
    public void onClick(View v) {
        // Clicks that fail the ClickUtil check are ignored entirely, so neither button acts on
        // them.
        if (ClickUtil.isSingleClick()) {
            switch (v.getId()) {
                case R.id.tv_ok:
                    ARouter.getInstance().build("/user/login")
                            .withBoolean("fromFlash", true)
                            .withBoolean("clearLoginInterceptedData", false)
                            .navigation(this);
                    //关闭弹窗
                    finish();
                    break;
                case R.id.tv_cancel:
                    finish();
                    break;
            }
        }
    }
}
