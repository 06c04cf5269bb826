/*
 * Shows a non-looping wheel of floors and reports choices to two listeners. setData turns a Floor
 * list into "floor firstWord" labels and forwards each wheel selection to an OnStringItemListener.
 * The tv_wheel_cancle view confirms the currently selected floor through clickOk, and a tap on the
 * outer layout calls clickMiss. setActivity supplies the dialog listener. setData and
 * scrollToPosition only work after onCreateView has bound the wheel and setData has stored the
 * list.
 */
package com.veltara.mapkit.view;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.veltara.mapkit.R;
import com.veltara.mapkit.view.loopview.LoopView;
import com.veltara.mapkit.view.loopview.OnBottomDialogClickListner;
import com.veltara.mapkit.view.loopview.OnItemSelectedListener;
import com.veltara.mapkit.view.loopview.OnStringItemListener;
import com.jalbemex.common.model.Floor;

import java.util.ArrayList;
import java.util.List;

public class BottomWheelFragment extends Fragment {

    private Activity mActivity;
    private LoopView lvWheel;
    private OnBottomDialogClickListner mListener;
    private RelativeLayout rlDialogBottom;
    private TextView tvWheelCancle;
    /**
     * Display labels, index-aligned with data so a wheel position maps to the same Floor.
     */
    private List<String> mData;
    /**
     * Kept so wheel indexes from the cancel click and the selection callback can be turned back
     * into Floor objects.
     */
    private List<Floor> data;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so layout params from container are not applied to the root
        // view.
        View view = inflater.inflate(R.layout.mapkit_v_wheel_bottom_lay, null);
        initView(view);
        return view;
    }

    private void initView(View view) {
        rlDialogBottom = view.findViewById(R.id.rl_dialog_bottom);
        lvWheel = view.findViewById(R.id.lv_wheel);
        tvWheelCancle = view.findViewById(R.id.tv_wheel_cancle);
        lvWheel.setTextSize(18.0F);
        lvWheel.setNotLoop();
        lvWheel.setDividerColor(getResources().getColor(android.R.color.transparent));

        tvWheelCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected index must fall inside data. If setData was never called or the
                // list is empty, the click does nothing.
                if (data != null && !data.isEmpty() && mListener != null && data.size() > lvWheel.getSelectedItem()) {
                    mListener.clickOk(data.get(lvWheel.getSelectedItem()).getFloor());
                }
            }
        });

        // A tap on the surrounding layout dismisses without a choice.
        rlDialogBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.clickMiss();
                }
            }
        });
    }

    /**
     * 滚动到指定楼层
     */
    public void scrollToPosition(String floor) {
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                // The loop does not break, so if two floors share the same name the last one is
                // selected. An item whose getFloor() is null would throw here.
                if (data.get(i).getFloor().equals(floor)) {
                    lvWheel.setCurrentPosition(i);
                }
            }
        }
    }

    public void setActivity(Activity mActivity, OnBottomDialogClickListner mLister) {
        this.mActivity = mActivity;
        this.mListener = mLister;
    }

    /**
     * 传入对象集合，滚动控件显示为  楼层 名称
     */
    public void setData(final List<Floor> data, final OnStringItemListener listener) {
        // If called before onCreateView, lvWheel is null and the list is dropped rather than
        // stored for later.
        if (lvWheel != null) {
            this.data = data;
            mData = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                Floor bean = data.get(i);
                String name = bean.getDescription();
                // Only the first space-separated word of the description is kept. For example
                // floor "B1" with "Parking Lot" shows "B1 Parking", and a null or empty
                // description shows "B1 " with a trailing space.
                if (name != null && !TextUtils.isEmpty(name)) {
                    name = name.split(" ")[0];
                } else {
                    name = "";
                }
                mData.add(bean.getFloor() + " " + name);
            }
            lvWheel.setListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    if (listener != null) {
                        // Relies on mData and data sharing the same order, so index points at the
                        // Floor whose label was shown.
                        listener.onClick(data.get(index).getFloor());
                    }
                }
            });
            lvWheel.setItems(mData);
        }

    }

}
