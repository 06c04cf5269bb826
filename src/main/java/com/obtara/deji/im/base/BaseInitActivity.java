package com.obtara.deji.im.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * onCreate runs these hooks in a fixed order: content view, system fit, intent, views, listeners,
 * then data.
 */
public abstract class BaseInitActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        // A nonzero layout id wins. With neither hook overridden, setContentView receives null.
        if (layoutId != 0) {
            setContentView(layoutId);
        }else{
            setContentView(getContentView());
        }
        initSystemFit();
        // The intent is read before initView, so views can use its extras.
        initIntent(getIntent());
        initView(savedInstanceState);
        initListener();
        initData();
    }

    protected void initSystemFit() {
        setFitSystemForTheme(true);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    protected View getContentView() {
        return null;
    }

    protected int getLayoutId() {
        return 0;
    }

    protected void initIntent(Intent intent) {

    }

    protected void initView(Bundle savedInstanceState) {

    }

    protected void initListener() {

    }

    protected void initData() {

    }
}
