/*
 * Shows the scan result string passed in the launching intent under KEY_RESULT_STR, and closes
 * when the back control is clicked.
 */
package com.obtara.deji.ui.zxing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obtara.common_ui.util.LogUtils;
import com.obtara.deji.R;
import com.obtara.deji.base.multiclick.OnMultiClickListener;
import com.obtara.deji.base.utils.ActivityHook;

public class ScanResultActivity extends AppCompatActivity {
    public static final String KEY_RESULT_STR = "result_str_key";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so it acts before the base class setup runs.
        ActivityHook.hookOrientation(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_result);
        // The click goes through OnMultiClickListener, whose onMultiClick only closes this screen.
        findViewById(R.id.goback).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
        // A failure while reading or showing the result is logged instead of escaping onCreate,
        // and the screen still opens.
        try {
            TextView tvResult = findViewById(R.id.tv_result);
            Intent intent = getIntent();
            // Null when the launcher put no extra under this key.
            String scanStr = intent.getStringExtra(KEY_RESULT_STR);
            tvResult.setText(scanStr);

        } catch (Exception e) {
            LogUtils.d("ScanResultActivity", "onCreate error " + e.getMessage());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
