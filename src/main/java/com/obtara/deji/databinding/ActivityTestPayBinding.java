/*
 * Holds the views of activity_test_pay, an EditText, two buttons, a divider View, the content
 * LinearLayout and an included title-bar binding, and gives static factories to inflate that
 * layout or bind a tree already inflated. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which hand the
 * layout id to ViewDataBinding.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtara.common_ui.databinding.IncludeWhiteTitleBarBinding;
import com.obtara.deji.R;

public abstract class ActivityTestPayBinding extends ViewDataBinding {

    @NonNull
    public final EditText etOrderId;

    /**
     * A child binding from the common_ui databinding package, not a view; the title bar's views
     * are reached through it.
     */
    @NonNull
    public final IncludeWhiteTitleBarBinding includeTitleBar;

    @NonNull
    public final LinearLayout rlContent;

    @NonNull
    public final Button tvAliPay;

    @NonNull
    public final Button tvWeChat;

    @NonNull
    public final View vLine;

    protected ActivityTestPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etOrderId, IncludeWhiteTitleBarBinding includeTitleBar, LinearLayout rlContent,
        Button tvAliPay, Button tvWeChat, View vLine) {
        // The subclass passes 1, reserving the single observed slot for the title-bar child.
        super(_bindingComponent, _root, _localFieldCount);
        this.etOrderId = etOrderId;
        this.includeTitleBar = includeTitleBar;
        this.rlContent = rlContent;
        this.tvAliPay = tvAliPay;
        this.tvWeChat = tvWeChat;
        this.vLine = vLine;
    }

    @NonNull
    public static ActivityTestPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTestPayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and not attached, so the root's layout parameters are not resolved against a
        // parent.
        return ViewDataBinding.<ActivityTestPayBinding>inflateInternal(inflater, R.layout.activity_test_pay, null, false, component);
    }

    @NonNull
    public static ActivityTestPayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTestPayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTestPayBinding>inflateInternal(inflater, R.layout.activity_test_pay, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTestPayBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTestPayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of activity_test_pay.
        return (ActivityTestPayBinding)bind(component, view, R.layout.activity_test_pay);
    }
}
