/*
 * Runs the screen for reporting a feed item. It reads the Feed from the launching intent and asks
 * the presenter for report categories. The user then picks one category in a two-column grid,
 * writes an optional description of up to 200 characters and attaches up to three gallery images.
 * proofPath is the state shared by the three image slots, the picker result and the delete dialog,
 * and inflateProofViews redraws all three slots from its size after every change. Submit either
 * posts an InformRequest through the presenter when no images are attached or hands off to
 * FeedInformActivityHelperKt.publish. The presenter callbacks below show a toast, and on a
 * successful post they also close the screen.
 */
package com.obtara.deji.ui.feed.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obtara.basemodule.BaseApplication;
import com.obtara.common_ui.base.BaseActivity;
import com.obtara.common_ui.dialog.DeleteBottomDialog;
import com.obtara.common_ui.util.DensityUtils;
import com.obtara.common_ui.util.LogUtils;
import com.obtara.common_ui.util.StatusBarUtils;
import com.obtara.deji.R;
import com.obtara.deji.base.multiclick.OnMultiClickListener;
import com.obtara.deji.base.utils.CommonUtil;
import com.obtara.deji.base.utils.PermissionUtil;
import com.obtara.deji.base.utils.ToastUtil;
import com.obtara.deji.databinding.ActivityFeedInformBinding;
import com.obtara.deji.feed.bean.Feed;
import com.obtara.deji.globledata.AppContext;
import com.obtara.deji.ui.feed.adapter.InformAdapter;
import com.obtara.deji.ui.feed.bean.DisgustedResponse;
import com.obtara.deji.ui.feed.bean.InformRequest;
import com.obtara.deji.ui.feed.contract.FeedInformContract;
import com.obtara.deji.ui.feed.presenter.FeedInformPresenter;
import com.obtara.deji.ui.publish.view.WordLimitWatcher;
import com.obtara.deji.util.ex.GlideExKt;
import com.cyvazo.adaptive.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 举报页面
 */
public class FeedInformActivity extends BaseActivity<FeedInformPresenter, ActivityFeedInformBinding> implements FeedInformContract.View {

    /**
     * Intent extra key under which the caller must put a Serializable Feed.
     */
    public static final String TAG_ARGUMENT_FEED = "tag argument feed";

    /**
     * Feed being reported; on submit it supplies the reported user's id and the feed id.
     */
    Feed mFeed;

    InformAdapter mInformAdapter;
    /**
     * Index in the adapter's data list of the selected category, with -1 meaning nothing is chosen
     * yet. Submit reads this index from the list, so it has to be set before submit runs.
     */
    int checkedPosition = -1;

    /**
     * Local file paths of the attached images in slot order. The slot click rules below keep it at
     * three entries or fewer; the capacity of 3 is only a sizing hint.
     */
    ArrayList<String> proofPath = new ArrayList<>(3);

    private GridLayoutManager layoutManager;

    @Override
    public void initView(Bundle savedInstanceState) {
        // finish() only schedules closing, so without the extra the rest of initView still runs
        // and mFeed stays null.
        if (getIntent().hasExtra(TAG_ARGUMENT_FEED)) {
            mFeed = (Feed) getIntent().getSerializableExtra(TAG_ARGUMENT_FEED);
        } else {
            finish();
        }

        ((ConstraintLayout.LayoutParams)mViewBinding.feedInformToolbar.getLayoutParams()).topMargin = StatusBarUtils.getStatusBarHeight(this);
        StatusBarUtils.with(this).init();
        StatusBarUtils.changeStatusBarTextColor(this, true);
        mViewBinding.feedInformToolbarBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
        //举报描述
        SpannableString descString = new SpannableString("举报描述（选填）");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.inform_title_main));
        // The string is eight characters long. Indices 0 to 4 get the main title colour and 4 to
        // 8, the bracketed part, get the secondary colour, so the indices must change if the text
        // does.
        descString.setSpan(colorSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan descColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.inform_title_desc));
        descString.setSpan(descColorSpan, 4, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mViewBinding.feedInformDesc.setText(descString);
        //图片证据
        SpannableString proofString = new SpannableString("图片证据（选填）");
        ForegroundColorSpan proofColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.inform_title_main));
        // Same two-colour split as the description heading: four characters of title, then four of
        // bracketed note.
        proofString.setSpan(proofColorSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan proofDescColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.inform_title_desc));
        proofString.setSpan(proofDescColorSpan, 4, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mViewBinding.feedInformProof.setText(proofString);
        //举报列表
        mInformAdapter = new InformAdapter(this, new InformAdapter.OnItemCheckedListener() {
            @Override
            public void onItemChecked(int position, DisgustedResponse response) {
                // Keeps the selection single: the previous row is unchecked first, and only the
                // two affected rows are redrawn instead of the whole list.
                if (checkedPosition != -1){
                    mInformAdapter.getDataList().get(checkedPosition).setChecked(false);
                    mInformAdapter.notifyItemChanged(checkedPosition);
                }
                checkedPosition = position;
                mInformAdapter.getDataList().get(checkedPosition).setChecked(true);
                mInformAdapter.notifyItemChanged(checkedPosition);

                // Submit is enabled here, once a category exists for the request to use.
                mViewBinding.feedInformSubmit.setEnabled(true);
            }
        });
        layoutManager = new GridLayoutManager(this, 2);
        mViewBinding.feedInformTypeList.setLayoutManager(layoutManager);
        // The span count of 2 in the decoration must match the grid's column count, or the 5dp
        // spacing is applied to the wrong edges.
        mViewBinding.feedInformTypeList.addItemDecoration(new GridItemDecoration(DensityUtils.dp2px(this, 5), 2));
        mViewBinding.feedInformTypeList.setAdapter(mInformAdapter);
        //举报说明
        mViewBinding.feedInformDescEdit.addTextChangedListener(new WordLimitWatcher(this, 200, mViewBinding.feedInformDescEdit, new WordLimitWatcher.OversizeCallback() {
            @Override
            public void onOversized() {
                ToastUtil.shortToast("最多可输入200字");
            }
        }) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Runs after the parent watcher's own handling, so the counter shows the length of
                // the text as it stands after that handling.
                mViewBinding.feedInformDescCount.setText(String.format(getString(R.string.feed_inform_desc_count), s.length()));
            }
        });
        //图片证据
        int margin = (ScreenUtils.getScreenSize(BaseApplication.getApp())[0] - DensityUtils.dp2px(BaseApplication.getApp(), 15) * 2 - DensityUtils.dp2px(BaseApplication.getApp(), 100) * 3) / 2;
        // The margin is (screen width − 2 × 15dp side padding − 3 × 100dp slots) / 2, which splits
        // the leftover width into the two gaps between slots. For example, at 1080px width and
        // density 3 it is (1080 − 90 − 900) / 2 = 45px, and that value is applied to the second
        // and third slots.
        ConstraintLayout.LayoutParams secondProofParams = (ConstraintLayout.LayoutParams) mViewBinding.feedInformProofSecond.getLayoutParams();
        secondProofParams.leftMargin = margin;
        mViewBinding.feedInformProofSecond.setLayoutParams(secondProofParams);
        ConstraintLayout.LayoutParams thirdProofParams = (ConstraintLayout.LayoutParams) mViewBinding.feedInformProofThird.getLayoutParams();
        thirdProofParams.leftMargin = margin;
        mViewBinding.feedInformProofThird.setLayoutParams(thirdProofParams);
        // A slot opens the picker while it has no image and otherwise offers to delete its image.
        // Because inflateProofViews shows only the next empty slot, the visible empty slot is
        // always the one the next picked image fills.
        mViewBinding.feedInformProofFirst.setOnClickListener(v -> {
            if (proofPath.isEmpty()) {
                runOnUiThread(this::checkPhotoPermissions);
            } else {
                showDeleteProofDialog(0);
            }
        });
        mViewBinding.feedInformProofSecond.setOnClickListener(v -> {
            if (proofPath.size() < 2) {
                runOnUiThread(this::checkPhotoPermissions);
            } else {
                showDeleteProofDialog(1);
            }
        });
        mViewBinding.feedInformProofThird.setOnClickListener(v -> {
            if (proofPath.size() < 3) {
                runOnUiThread(this::checkPhotoPermissions);
            } else {
                showDeleteProofDialog(2);
            }
        });

        mViewBinding.feedInformSubmit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // With no images the request is built and posted directly. It is built from the
                // reported user's id, the current user's id, the feed id, the trimmed description
                // and the chosen category's reported type.
                if (proofPath.isEmpty()) {
                    InformRequest request = new InformRequest(
                            mFeed.getFeedUser().getUserId(),
                            AppContext.getUserInfo().getUserId(),
                        "5",
                            mFeed.getFeedId(),
                            mViewBinding.feedInformDescEdit.getText().toString().trim(),
                            mInformAdapter.getDataList().get(checkedPosition).getReportedType(),
                            "1"
                    );
                    mPresenter.requestInform(FeedInformActivity.this, request);
                } else {
                    // With images attached, submission goes through the helper instead of the
                    // direct presenter call.
                    FeedInformActivityHelperKt.publish(FeedInformActivity.this);
                }
            }
        });
        // Loads the categories; the list is filled in onRequestInformTypeSuccess.
        mPresenter.requestInformType(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_inform;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any Throwable in this handler, such as null result data or a failed path lookup, is only
        // logged and the slots stay as they were.
        try {
            switch (requestCode) {
                // 101 is the request code used by gotoPhoto.
                case 101:
                    if (resultCode == Activity.RESULT_OK) {
                        Uri uri = data.getData();
                        // The resolved file path is appended to proofPath as the next slot's
                        // image, and the slots are then redrawn.
                        proofPath.add(CommonUtil.getRealFilePathFromUri(BaseApplication.getApp(), uri));
                        inflateProofViews();
                    }
                    break;
                default:
                    super.onActivityResult(requestCode, resultCode, data);
                    break;
            }
        } catch (Throwable e) {
            LogUtils.d("SettingActivity", "OnActivityResult error " + e.getMessage());
        }
    }

    /**
     * position is the slot index 0 to 2; it is only called for a slot that already holds an image.
     */
    private void showDeleteProofDialog(int position) {
        DeleteBottomDialog dialog = new DeleteBottomDialog(this, getResources().getString(R.string.string_shanchu));
        dialog.show();
        dialog.setOnClickDeleteListener(new DeleteBottomDialog.OnClickDeleteListener() {
            @Override
            public void onDeleteClick() {
                // remove(int) shifts later paths down, so the images move left. For example,
                // deleting index 0 of [a, b, c] leaves [b, c], and slot 1 then shows b.
                proofPath.remove(position);
                inflateProofViews();
            }
        });
    }

    @Override
    public void onRequestInformTypeSuccess(List<DisgustedResponse> data) {
        mInformAdapter.setDataList(data);
    }

    @Override
    public void onRequestInformTypeFailure(int error, String errorMsg) {
        ToastUtil.shortToast(errorMsg);
    }

    @Override
    public void onPostInformSuccess() {
        ToastUtil.shortToast("已收到反馈");
        finish();
    }

    @Override
    public void onPostInformFailure(int error, String errorMsg) {
        ToastUtil.shortToast(errorMsg);
    }

    private void inflateProofViews() {
        // Each case sets all three slots: filled slots show their images, the next slot shows the
        // add icon, and later slots are gone. At size 3 no add slot remains, and a size above 3
        // matches no case and leaves the views unchanged.
        switch (proofPath.size()) {
            case 0:
                mViewBinding.feedInformProofFirst.setVisibility(View.VISIBLE);
                mViewBinding.feedInformProofFirst.setImageResource(R.mipmap.btn_publish_gallery_item_add);
                mViewBinding.feedInformProofSecond.setVisibility(View.GONE);
                mViewBinding.feedInformProofThird.setVisibility(View.GONE);
                break;
            case 1:
                mViewBinding.feedInformProofFirst.setVisibility(View.VISIBLE);
                GlideExKt.setUrlClip(mViewBinding.feedInformProofFirst, proofPath.get(0), 4);
                mViewBinding.feedInformProofSecond.setVisibility(View.VISIBLE);
                mViewBinding.feedInformProofSecond.setImageResource(R.mipmap.btn_publish_gallery_item_add);
                mViewBinding.feedInformProofThird.setVisibility(View.GONE);
                break;
            case 2:
                mViewBinding.feedInformProofFirst.setVisibility(View.VISIBLE);
                GlideExKt.setUrlClip(mViewBinding.feedInformProofFirst, proofPath.get(0), 4);
                mViewBinding.feedInformProofSecond.setVisibility(View.VISIBLE);
                GlideExKt.setUrlClip(mViewBinding.feedInformProofSecond, proofPath.get(1), 4);
                mViewBinding.feedInformProofThird.setVisibility(View.VISIBLE);
                mViewBinding.feedInformProofThird.setImageResource(R.mipmap.btn_publish_gallery_item_add);
                break;
            case 3:
                mViewBinding.feedInformProofFirst.setVisibility(View.VISIBLE);
                GlideExKt.setUrlClip(mViewBinding.feedInformProofFirst, proofPath.get(0), 4);
                mViewBinding.feedInformProofSecond.setVisibility(View.VISIBLE);
                GlideExKt.setUrlClip(mViewBinding.feedInformProofSecond, proofPath.get(1), 4);
                mViewBinding.feedInformProofThird.setVisibility(View.VISIBLE);
                GlideExKt.setUrlClip(mViewBinding.feedInformProofThird, proofPath.get(2), 4);
                break;
        }

    }

    private void checkPhotoPermissions() {
        // The picker opens only through the permission callback.
        PermissionUtil.requestStoragePermission(this, this::gotoPhoto);
    }

    private void gotoPhoto() {
        // Picks from external image storage inside a chooser; the result returns to
        // onActivityResult with code 101.
        Intent getAlbum = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(getAlbum, "请选择图片"), 101);
    }

}
