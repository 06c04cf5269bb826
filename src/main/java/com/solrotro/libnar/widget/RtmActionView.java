/*
 * An image view that holds an action string fixed at construction and, on each click, passes that
 * string to the callback set by setOnClickCallBack; clicks made while no callback is set are
 * ignored.
 */
package com.solrotro.libnar.widget;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class RtmActionView extends AppCompatImageView {

    interface OnClickCallBack {
        void onClick(String action);
    }

    private String action ;

    private OnClickCallBack callBack;
    public void setOnClickCallBack(OnClickCallBack callBack){
        this.callBack = callBack;
    }

    public RtmActionView(Context context, String action) {
        super(context);
        this.action = action;
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback is read at click time, so one set after construction still receives
                // clicks.
                if(callBack != null) {
                    callBack.onClick(action);
                }
            }
        });
    }

}
