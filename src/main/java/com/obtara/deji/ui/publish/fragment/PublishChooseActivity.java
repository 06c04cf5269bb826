/*
 * Hosts one choose fragment under a search title bar, picked from the type extra: a typed circle
 * chooser for circles, or a list chooser for topics and locations. startActivity launches it
 * through PLauncher with a PublishChooseCallback, which later reads the result code and extras
 * from the returned intent. initView attaches or restores the fragment and wires the title's
 * cancel, clear and clear-icon updates. onResume then hands the title EditText to the fragment so
 * the fragment drives the search itself.
 */
package com.obtara.deji.ui.publish.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.IntDef;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import com.obtara.common_ui.base.AbstractDataBindingActivity;
import com.obtara.common_ui.base.BaseFragment;
import com.obtara.common_ui.util.StatusBarUtils;
import com.obtara.common_ui.util.ViewUtilsKtKt;
import com.obtara.deji.R;
import com.obtara.deji.databinding.ActivityPublishChooseBinding;
import com.obtara.deji.ui.publish.contract.PublishMainContract;
import com.obtara.imageprocess.picker.helper.launcher.PLauncher;
import com.obtara.network.observer.BaseResponse;

import io.reactivex.ObservableSource;

import java.util.ArrayList;

import kotlin.Unit;

public class PublishChooseActivity extends AbstractDataBindingActivity<ActivityPublishChooseBinding> implements PublishMainContract.View {

    /**
     * Values for the ARG_FRAGMENT_TAG extra; getFragment maps each one to a fragment and a search
     * hint.
     */
    public static final int FRAGMENT_CHOOSE_LOCATION = 1;
    public static final int FRAGMENT_CHOOSE_CIRCLES = 2;
    public static final int FRAGMENT_CHOOSE_TOPIC = 3;

    public static final String ARG_FRAGMENT_TAG = "argument_fragment";
    public static final String ARG_SELECT_ID = "argument select id";
    public static final String ARG_CHOOSE_RESULT = "argument_choose_result";
    public static final String ARG_CHOOSE_CIRCLE_AUTO = "argument choose circle auto subscribe";
    /**
     * PublishChooseCallback delivers a choice only when the result code equals this value and the
     * ARG_CHOOSE_RESULT extra is present.
     */
    public static final int REQUEST_CHOOSE_RESULT_CODE = 0xda;

    @IntDef({FRAGMENT_CHOOSE_CIRCLES, FRAGMENT_CHOOSE_LOCATION, FRAGMENT_CHOOSE_TOPIC})
    public @interface ChooseFragment {

    }

    /**
     * Shape of a search pipeline: each typed text is mapped to a paged request, and every response
     * is passed to onNext.
     */
    public interface ChooseTextWatcher<T> {
        ObservableSource<BaseResponse<ArrayList<T>>> flatMap(CharSequence s);

        void onNext(BaseResponse<ArrayList<T>> topicBaseResponse);
    }

    /**
     * Both extras are read back in getFragment. The listener is wrapped in a callback, so the
     * result arrives through PLauncher rather than this activity's onActivityResult.
     */
    public static void startActivity(Activity act, @ChooseFragment int type, long id, PublishChooseCallback.OnPublishChooseListener listener) {
        Intent intent = new Intent(act, PublishChooseActivity.class);
        intent.putExtra(ARG_FRAGMENT_TAG, type);
        intent.putExtra(ARG_SELECT_ID, id);
        PLauncher.init(act).startActivityForResult(intent, PublishChooseCallback.create(listener));
    }

    private BaseFragment fragment;

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtils.with(this).init(true);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        fragment = getFragment();
        // After recreation the fragment manager has already re-added the old fragment to the
        // container, so it is reused. Adding the new one as well would stack two fragments.
        // getFragment still runs first because it also sets the search hint.
        BaseFragment restored = savedInstanceState == null ? null : (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.publishChooseContainer);
        if (restored != null) {
            fragment = restored;
        } else {
            getSupportFragmentManager().beginTransaction().add(R.id.publishChooseContainer, fragment).commit();
        }
        mViewBinding.publishChooseTitleCancel.setOnClickListener((v) -> {
            // A cancel result makes the callback call onChooseFailed.
            setResult(RESULT_CANCELED);
            finish();
        });

        showClearIcon(!TextUtils.isEmpty(mViewBinding.publishChooseTitleEdit.getText()));
        // Text changes are reported with a 500 ms setting, tied to this activity's lifecycle
        // scope, and only toggle the clear icon. The search itself is left to the fragment.
        ViewUtilsKtKt.textChangeListener(mViewBinding.publishChooseTitleEdit, LifecycleOwnerKt.getLifecycleScope(this), 500, (s)->{
            showClearIcon(!TextUtils.isEmpty(s));
            return Unit.INSTANCE;
        });

        // Touching the root moves focus off the title edit. Returning false lets the touch still
        // reach the views below.
        mViewBinding.rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                view.setFocusable(true);
                view.setFocusableInTouchMode(true);
                view.requestFocus();
                return false;
            }
        });

        mViewBinding.publishChooseTitleClear.setOnClickListener(v -> {
            mViewBinding.publishChooseTitleEdit.setText(null);
        });

    }

    /**
     * Runs on every resume, so a fragment that implements the controller gets the title edit again
     * each time the screen returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (fragment instanceof EditTextWatcherController) {
            ((EditTextWatcherController) fragment).addTextWatcherToEdit(mViewBinding.publishChooseTitleEdit);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_choose;
    }


    /**
     * A missing type extra reads as 0 and falls to the default branch. That branch builds a
     * PublishChooseFragment with tag 0 and sets no hint, which is also the path for
     * FRAGMENT_CHOOSE_LOCATION.
     */
    private BaseFragment getFragment() {
        int type = getIntent().getIntExtra(ARG_FRAGMENT_TAG, 0);
        long id = getIntent().getLongExtra(ARG_SELECT_ID, 0);
        BaseFragment fragment;

        switch (type) {
            case FRAGMENT_CHOOSE_CIRCLES:
                fragment = PublishCircleTypedChooseFragment.getInstance(id);
                mViewBinding.publishChooseTitleEdit.setHint("搜索更多圈子");
                break;
            case FRAGMENT_CHOOSE_TOPIC:
                fragment = PublishChooseFragment.newInstance(type, id);
                mViewBinding.publishChooseTitleEdit.setHint("搜索更多话题");
                break;
            default:
                fragment = PublishChooseFragment.newInstance(type, id);
        }

        return fragment;
    }


    /**
     * INVISIBLE rather than GONE keeps the clear button's space, so the edit does not shift. The
     * search icon is tinted black while there is text and black_AA while empty, and is set again
     * as the edit's left drawable.
     */
    public void showClearIcon(boolean show){
        mViewBinding.publishChooseTitleClear.setEnabled(show);
        mViewBinding.publishChooseTitleClear.setVisibility(show? View.VISIBLE: View.INVISIBLE);
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.ic_search_matching_title);
        if (drawable != null){
            drawable.setColorFilter(new PorterDuffColorFilter(show?Color.BLACK:ContextCompat.getColor(this,R.color.black_AA), PorterDuff.Mode.SRC_IN));
        }
        mViewBinding.publishChooseTitleEdit.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
    }




    /**
     * Makes the view focusable and focuses it only if it is not already focused, then asks the
     * input method service to show the keyboard. A null view or a missing service does nothing.
     */
    private void showSoftKeyboard(View view) {
        if (view == null) {
            return;
        }
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        if (!view.isFocused()) {
            view.requestFocus();
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);

        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }


}
