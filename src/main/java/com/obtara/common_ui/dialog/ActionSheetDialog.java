/*
 * Builds a bottom sheet entirely in code when the dialog is first created. A white rounded panel
 * holds the optional grey title and a list of the items, and a separate rounded cancel button sits
 * below it. The window is made transparent, full width and gravity-bottom, so only the panels
 * show. onCreate reads the title settings once, so isTitleShow and title must be called before the
 * first show. A tap on an item goes to the listener and does not close the sheet.
 */
package com.obtara.common_ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obtara.common_ui.util.DensityUtils;

/**
 * A sheet of options at the bottom of the screen, with an optional title and a cancel button. A
 * tap on an option goes to setOnOperItemClickL, with the option's position.
 */
public class ActionSheetDialog extends android.app.Dialog {

    /** A tap on an option of the sheet. */
    public interface OnOperItemClickL {
        void onOperItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    /**
     * Kept for building views and converting dp in onCreate, which runs after the constructor.
     */
    private final Context context;
    private final String[] items;
    private boolean titleShow = true;
    private String title = "提示";
    private OnOperItemClickL onOperItemClickL;

    /** animateView is not used; the sheet slides in from the bottom of the window. */
    public ActionSheetDialog(@NonNull Context context, String[] items, View animateView) {
        super(context);
        this.context = context;
        // A null array becomes an empty one, so the adapter gets zero rows instead of failing.
        this.items = items == null ? new String[0] : items;
        // The window feature is requested here because it has to be set before the content view,
        // which onCreate sets.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Returns this so calls can chain. The value is read only when onCreate builds the title.
     */
    public ActionSheetDialog isTitleShow(boolean titleShow) {
        this.titleShow = titleShow;
        return this;
    }

    public ActionSheetDialog title(String title) {
        this.title = title;
        return this;
    }

    /**
     * The dialog stays open after an item tap unless the listener dismisses it.
     */
    public void setOnOperItemClickL(OnOperItemClickL onOperItemClickL) {
        this.onOperItemClickL = onOperItemClickL;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = DensityUtils.dp2px(context, 10);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        // Each call returns a new drawable, so the panel and the cancel button do not share
        // drawable state.
        sheet.setBackground(rounded());
        if (titleShow) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setGravity(Gravity.CENTER);
            titleView.setTextColor(Color.parseColor("#8F8F8F"));
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            titleView.setPadding(padding, padding, padding, padding);
            sheet.addView(titleView);
        }
        ListView list = new ListView(context);
        // simple_list_item_1 has a TextView as its root, which is why the cast in getView holds.
        list.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                // super.getView may reuse convertView, so the gravity and colour are set again on
                // every call.
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setGravity(Gravity.CENTER);
                view.setTextColor(Color.parseColor("#303030"));
                return view;
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            // With no listener set, a tap does nothing.
            if (onOperItemClickL != null) {
                onOperItemClickL.onOperItemClick(parent, view, position, id);
            }
        });
        sheet.addView(list);
        root.addView(sheet);

        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setTextColor(Color.parseColor("#44A2FF"));
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f);
        cancel.setBackground(rounded());
        // Cancel only closes the sheet; no callback reports it.
        cancel.setOnClickListener(v -> dismiss());
        // Full width and a fixed height. The top margin equals the padding, which keeps a gap
        // between the panel and cancel.
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 48));
        cancelParams.topMargin = padding;
        root.addView(cancel, cancelParams);

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the gaps between the rounded panels show
            // through.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * White with corners rounded by 5 passed through DensityUtils.dp2px.
     */
    private GradientDrawable rounded() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setCornerRadius(DensityUtils.dp2px(context, 5));
        return drawable;
    }
}
