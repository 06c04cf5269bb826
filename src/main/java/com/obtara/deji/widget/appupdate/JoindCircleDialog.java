/*
 * Shows a list of Circle items in a vertical RecyclerView inside a zoom-in dialog, with one button
 * that passes its click to an optional ConfirmClickListener. The list is given at construction and
 * bound to a CircleCommendAdapter when onCreateView builds the content. The listener may be set at
 * any time before the button is pressed.
 */
package com.obtara.deji.widget.appupdate;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.common_ui.ainm.zoomenter.ZoomInEnter;
import com.obtara.common_ui.dialog.BaseAlertDialog;
import com.obtara.deji.R;
import com.obtara.deji.ui.circle.adapter.CircleCommendAdapter;
import com.obtara.deji.ui.circle.bean.Circle;

import java.util.List;

public class JoindCircleDialog extends BaseAlertDialog<JoindCircleDialog> {

    /**
     * This is read only when the button is clicked, so it may be set after the dialog is shown. If
     * it is left null, the click does nothing.
     */
    private ConfirmClickListener confirmClickListener;

    public void setConfirmClickListener(ConfirmClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
    }

    private List<Circle> circles;

    /**
     * The list reference is stored as given and is bound to the adapter only in onCreateView, so
     * it is not read before the view is built.
     */
    public JoindCircleDialog(Context context, List<Circle> circles) {
        super(context);
        this.circles = circles;
    }

    @Override
    public View onCreateView() {
        showAnim(new ZoomInEnter());
        dismissAnim(null);
        View inflate = View.inflate(mContext, R.layout.dialog_circle_list, null);
        RecyclerView rv_circle = inflate.findViewById(R.id.rv_circle);
        CircleCommendAdapter circleCommendAdapter = new CircleCommendAdapter(mContext);
        circleCommendAdapter.setDataList(circles);
        rv_circle.setAdapter(circleCommendAdapter);
        rv_circle.setLayoutManager(new LinearLayoutManager(mContext));
        TextView tv_btn = inflate.findViewById(R.id.tv_btn);
        // The null check lets the dialog work as a plain list with an inert button when no
        // listener has been set.
        tv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmClickListener != null) {
                    confirmClickListener.confirmClick();
                }
            }
        });
        return inflate;
    }

    public interface ConfirmClickListener {
        void confirmClick();
    }
}
