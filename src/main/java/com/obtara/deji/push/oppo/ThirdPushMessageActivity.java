package com.obtara.deji.push.oppo;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obtara.common_ui.util.LogUtils;
import com.obtara.deji.base.utils.ActivityHook;
import com.obtara.deji.base.utils.ActivityUtil;

public class ThirdPushMessageActivity  extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // hookOrientation runs before super.onCreate, so its change is in place before the base
        // activity setup runs.
        ActivityHook.hookOrientation(this);
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();//点击通知的时候会回调该Activity，可以在这里接收通知内容，并处理点击操作
        if (uri != null) {
            LogUtils.d("ThirdPushMessage", " uri=="+uri.toString());
            ActivityUtil.clickNotify(this,uri.toString().replace("thirdpush://com.obtara.deji/notification?action=",""));
            finish();
        } else {
            finish();
        }
    }
}
