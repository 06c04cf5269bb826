/*
 * Default preview overlay built in code: a centered page counter at the top and a translucent
 * bottom bar holding a select toggle and a complete button. initData keeps the config and paints
 * the complete button in the theme color. onPageSelected updates the counter, and
 * refreshSelectState redraws the toggle and the count from the selection. Once hideBottomBar runs,
 * getSelectView and getCompleteView return null.
 */
package com.obtara.imageprocess.picker.views.wx;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtara.imageprocess.picker.bean.ImageItem;
import com.obtara.imageprocess.picker.bean.selectconfig.BaseSelectConfig;
import com.obtara.imageprocess.picker.presenter.IPickerPresenter;
import com.obtara.imageprocess.picker.views.PickerUiConfig;
import com.obtara.imageprocess.picker.views.base.PreviewControllerView;

import java.util.ArrayList;

/**
 * 默认的预览控制层：顶部显示 "当前/总数"，底部是 "选择" 与 "完成(已选/最多)"。
 */
public class WXPreviewControllerView extends PreviewControllerView {
    private TextView indexView;
    private LinearLayout bottomBar;
    private CheckedTextView selectView;
    private TextView completeView;
    /**
     * Set in initData; while it is null, refreshSelectState uses the selection size as the
     * maximum.
     */
    private BaseSelectConfig config;

    public WXPreviewControllerView(Context context) {
        super(context);
    }

    public WXPreviewControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WXPreviewControllerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        // 0 means nothing is inflated; initView creates every child.
        return 0;
    }

    @Override
    protected void initView(View view) {
        // None of these fields has an initializer, so values assigned here during the superclass
        // constructor are kept.
        indexView = new TextView(getContext());
        indexView.setTextColor(Color.WHITE);
        indexView.setGravity(Gravity.CENTER);
        addView(indexView, new LayoutParams(LayoutParams.WRAP_CONTENT, dp(50), Gravity.TOP | Gravity.CENTER_HORIZONTAL));

        bottomBar = new LinearLayout(getContext());
        bottomBar.setOrientation(LinearLayout.HORIZONTAL);
        bottomBar.setGravity(Gravity.CENTER_VERTICAL);
        // ARGB black at about 80% opacity.
        bottomBar.setBackgroundColor(0xCC000000);
        bottomBar.setPadding(dp(16), 0, dp(16), 0);
        selectView = new CheckedTextView(getContext());
        selectView.setText("选择");
        selectView.setTextColor(Color.WHITE);
        // Zero width with weight 1 gives the toggle all the space left of the complete button.
        bottomBar.addView(selectView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        completeView = new TextView(getContext());
        completeView.setTextColor(Color.WHITE);
        completeView.setPadding(dp(12), dp(6), dp(12), dp(6));
        bottomBar.addView(completeView);
        addView(bottomBar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(50), Gravity.BOTTOM));
    }

    public void hideBottomBar() {
        // GONE also makes getCompleteView and getSelectView return null from now on.
        bottomBar.setVisibility(GONE);
    }

    @Override
    public void initData(BaseSelectConfig config, IPickerPresenter presenter, PickerUiConfig uiConfig,
                         ArrayList<ImageItem> selectedList) {
        this.config = config;
        completeView.setBackgroundColor(uiConfig.getThemeColor());
    }

    @Override
    public View getCompleteView() {
        // Availability follows the bar's visibility, so a hidden bar reports no complete function.
        return bottomBar.getVisibility() == VISIBLE ? completeView : null;
    }

    @Override
    public View getSelectView() {
        return bottomBar.getVisibility() == VISIBLE ? selectView : null;
    }

    @Override
    public void onPageSelected(int position, ImageItem imageItem, int totalCount) {
        // Counter is one-based: position 0 of 9 shows 1/9.
        indexView.setText((position + 1) + "/" + totalCount);
    }

    @Override
    public void refreshSelectState(ImageItem currentItem, ArrayList<ImageItem> selectedList) {
        boolean checked = false;
        for (ImageItem item : selectedList) {
            // Matched with isSameMedia rather than List.contains, so a different ImageItem
            // instance can still count as selected.
            if (item.isSameMedia(currentItem)) {
                checked = true;
                break;
            }
        }
        selectView.setChecked(checked);
        selectView.setText(checked ? "已选择" : "选择");
        // Example: 2 selected with a max count of 9 shows 完成(2/9); without a config the same
        // selection shows 完成(2/2).
        int max = config == null ? selectedList.size() : config.getMaxCount();
        completeView.setText("完成(" + selectedList.size() + "/" + max + ")");
        // Disabled while the selection is empty.
        completeView.setEnabled(!selectedList.isEmpty());
    }
}
