/*
 * Implements the whole multi-select screen in one fragment. onCreate reads the config and
 * presenter from the arguments and seeds the selection from the config's last list. onCreateView
 * builds the grid, a hidden folder list with a dimming mask, and the title and bottom bars from
 * the UI provider. onViewCreated requests media permissions, then loads the folders, and that in
 * turn loads the first folder's items. Taps, checks, back presses and the preview all change one
 * shared selectedList and then refresh the bars and the preview. The presenter may intercept item
 * clicks, camera, completion and cancel before the default handling runs, and results leave only
 * through the listener.
 */
package com.obtara.imageprocess.picker.activity.multi;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.obtara.imageprocess.picker.adapter.PickerFolderAdapter;
import com.obtara.imageprocess.picker.adapter.PickerItemAdapter;
import com.obtara.imageprocess.picker.bean.ImageItem;
import com.obtara.imageprocess.picker.bean.ImageSet;
import com.obtara.imageprocess.picker.bean.PickerError;
import com.obtara.imageprocess.picker.bean.selectconfig.BaseSelectConfig;
import com.obtara.imageprocess.picker.data.ICameraExecutor;
import com.obtara.imageprocess.picker.data.IReloadExecutor;
import com.obtara.imageprocess.picker.data.MediaStoreLoader;
import com.obtara.imageprocess.picker.data.OnImagePickCompleteListener;
import com.obtara.imageprocess.picker.data.OnImagePickCompleteListener2;
import com.obtara.imageprocess.picker.data.ProgressSceneEnum;
import com.obtara.imageprocess.picker.presenter.IPickerPresenter;
import com.obtara.imageprocess.picker.views.PickerUiConfig;
import com.obtara.imageprocess.picker.views.PickerUiProvider;
import com.obtara.imageprocess.picker.views.base.PickerControllerView;
import com.obtara.imageprocess.picker.views.base.PreviewControllerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 多选页：读取媒体库、按文件夹展示、按 BaseSelectConfig 的规则选择、预览，结果交给 OnImagePickCompleteListener。
 */
public class MultiImagePickerFragment extends Fragment implements ICameraExecutor, IReloadExecutor {
    /**
     * These keys name both this fragment's arguments and the hosting activity's intent extras.
     */
    static final String KEY_CONFIG = "MultiSelectConfig";
    static final String KEY_PRESENTER = "IPickerPresenter";

    private BaseSelectConfig config;
    private IPickerPresenter presenter;
    private PickerUiConfig uiConfig;
    private PickerUiProvider uiProvider;
    /**
     * Set by the host after creation; while it is null, completion and failure reports are
     * silently dropped.
     */
    private OnImagePickCompleteListener listener;

    /**
     * The one selection list: the item adapter, the bars, the preview controller and
     * getSelectedList all see this instance. It is therefore always changed in place and never
     * reassigned.
     */
    private final ArrayList<ImageItem> selectedList = new ArrayList<>();
    private final ArrayList<ImageSet> imageSets = new ArrayList<>();
    /**
     * Folder whose items the grid shows; a late item load for any other folder is cached but not
     * displayed, by comparing against this.
     */
    private ImageSet currentSet;
    private PickerItemAdapter itemAdapter;
    private PickerFolderAdapter folderAdapter;
    private PickerControllerView titleBar;
    private PickerControllerView bottomBar;
    private RecyclerView folderList;
    private View folderMask;
    private DialogInterface progressDialog;
    private Dialog previewDialog;
    private PreviewControllerView previewController;
    private PickerControllerView previewTitleBar;
    /**
     * previewList is non-null only while a preview is open: the dialog's dismiss listener clears
     * it. refreshSelection checks it before using previewPosition, which is not reset.
     */
    private List<ImageItem> previewList;
    private int previewPosition;

    /**
     * Registered in a field initializer because activity-result launchers must be registered
     * before the fragment reaches the created state.
     */
    private final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionResult);

    /**
     * Starts enabled. It is tied to the view lifecycle in onViewCreated, so back presses reach
     * onBackPressed only while this fragment has a view.
     */
    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            onBackPressed();
        }
    };

    public static MultiImagePickerFragment newInstance(BaseSelectConfig config, IPickerPresenter presenter) {
        MultiImagePickerFragment fragment = new MultiImagePickerFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_CONFIG, config);
        args.putSerializable(KEY_PRESENTER, presenter);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnImagePickCompleteListener(OnImagePickCompleteListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the live list rather than a copy, so a caller's changes show up in the picker.
     */
    public ArrayList<ImageItem> getSelectedList() {
        return selectedList;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = requireArguments();
        config = (BaseSelectConfig) args.getSerializable(KEY_CONFIG);
        presenter = (IPickerPresenter) args.getSerializable(KEY_PRESENTER);
        // The UI provider supplies every bar and the preview controller, so creation fails here,
        // before any view is built, if it is absent.
        uiConfig = presenter.getUiConfig(requireContext());
        uiProvider = uiConfig.getPickerUiProvider();
        if (uiProvider == null) {
            throw new IllegalStateException("PickerUiConfig needs a PickerUiProvider");
        }
        // Items chosen earlier start out selected; showItems later swaps them for the matching
        // freshly loaded objects.
        selectedList.addAll(config.getLastImageList());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(uiConfig.getPickerBackgroundColor());
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        root.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout content = new FrameLayout(context);

        RecyclerView grid = new RecyclerView(context);
        grid.setLayoutManager(new GridLayoutManager(context, config.getColumnCount()));
        itemAdapter = new PickerItemAdapter(selectedList, config, presenter, uiProvider);
        itemAdapter.setOnActionListener(new PickerItemAdapter.OnActionListener() {
            @Override
            public void onClickItem(ImageItem imageItem, int position) {
                MultiImagePickerFragment.this.onClickItem(imageItem, position);
            }

            @Override
            public void onCheckItem(ImageItem imageItem, int position) {
                MultiImagePickerFragment.this.onCheckItem(imageItem);
            }

            @Override
            public void onClickCamera() {
                // The camera cell is offered to the presenter with a null item and the flag set to
                // true; only when it does not intercept does the normal photo path run.
                if (!presenter.interceptItemClick(requireActivity(), null, selectedList, itemAdapter.getItems(),
                        config, itemAdapter, true, MultiImagePickerFragment.this)) {
                    onCameraClick(false);
                }
            }
        });
        grid.setAdapter(itemAdapter);
        content.addView(grid, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        folderMask = new View(context);
        folderMask.setBackgroundColor(0x99000000);
        folderMask.setVisibility(View.GONE);
        folderMask.setOnClickListener(v -> toggleFolderList(false));
        content.addView(folderMask, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        folderList = new RecyclerView(context);
        folderList.setLayoutManager(new LinearLayoutManager(context));
        folderList.setBackgroundColor(uiConfig.getPickerBackgroundColor());
        folderList.setVisibility(View.GONE);
        folderAdapter = new PickerFolderAdapter(presenter, uiProvider);
        // Choosing the folder already shown only closes the list and does not reload or reset the
        // grid.
        folderAdapter.setOnFolderSelectListener((set, position) -> {
            toggleFolderList(false);
            if (set != currentSet) {
                selectSet(set);
            }
        });
        folderList.setAdapter(folderAdapter);
        boolean fromTop = uiConfig.getFolderListOpenDirection() == PickerUiConfig.DIRECTION_TOP;
        FrameLayout.LayoutParams folderParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, fromTop ? Gravity.TOP : Gravity.BOTTOM);
        // The list hugs the edge it opens from and is margined on the other edge, so it never
        // covers the full content. Example: opening from the top with a 200 px margin leaves the
        // lowest 200 px of the grid visible under the mask.
        if (fromTop) {
            folderParams.bottomMargin = uiConfig.getFolderListOpenMaxMargin();
        } else {
            folderParams.topMargin = uiConfig.getFolderListOpenMaxMargin();
        }
        content.addView(folderList, folderParams);

        titleBar = uiProvider.getTitleBar(context);
        bottomBar = uiProvider.getBottomBar(context);
        // Order matters. addBar may put a bar straight into the column, so the title bar is added
        // before the weighted content and the bottom bar after it, and they land above and below
        // the grid.
        addBar(column, content, titleBar, true);
        column.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        addBar(column, content, bottomBar, false);
        return root;
    }

    /**
     * 高度大于 0 的栏占据列表上方/下方的位置，否则浮在列表上
     */
    private void addBar(LinearLayout column, FrameLayout content, PickerControllerView bar, boolean top) {
        if (bar == null) {
            return;
        }
        if (bar.getViewHeight() > 0) {
            column.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bar.getViewHeight()));
        } else {
            content.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, top ? Gravity.TOP : Gravity.BOTTOM));
        }
        // Whichever way it is placed, the bar's clickable parts are wired to this fragment.
        bindBar(bar);
    }

    private void bindBar(PickerControllerView bar) {
        // Each clickable part is optional; a bar that returns null for one simply does not offer
        // that action.
        View complete = bar.getCanClickToCompleteView();
        if (complete != null) {
            complete.setOnClickListener(v -> onCompleteClick());
        }
        View preview = bar.getCanClickToIntentPreviewView();
        if (preview != null) {
            preview.setOnClickListener(v -> {
                // The selection is copied for the preview, so unchecking an item while previewing
                // does not remove its page or shift the pages being shown.
                if (!selectedList.isEmpty()) {
                    openPreview(new ArrayList<>(selectedList), 0);
                }
            });
        }
        View toggle = bar.getCanClickToToggleFolderListView();
        if (toggle != null) {
            // The button opens or closes the list depending on whether it is currently visible.
            toggle.setOnClickListener(v -> toggleFolderList(folderList.getVisibility() != View.VISIBLE));
        }
        View camera = bar.getCanClickToCameraView();
        if (camera != null) {
            camera.setOnClickListener(v -> onCameraClick(false));
        }
        View record = bar.getCanClickToVideoRecordView();
        if (record != null) {
            record.setOnClickListener(v -> onCameraClick(true));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registering with the view lifecycle owner removes the callback when the view is
        // destroyed; a new view adds it again.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backCallback);
        // Bars show the seeded selection before any media has loaded.
        refreshBars();
        String[] permissions = requiredPermissions();
        boolean granted = true;
        // Every permission must already be granted to skip the request; a single missing one
        // requests the whole set again. An empty set counts as granted and loads straight away.
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            loadMediaSets();
        } else {
            // The outcome arrives in onPermissionResult.
            permissionLauncher.launch(permissions);
        }
    }

    @Override
    public void onDestroyView() {
        // The progress and preview dialogs are dismissed here, because their windows would
        // otherwise outlive the view.
        dismissProgress();
        if (previewDialog != null) {
            previewDialog.dismiss();
            previewDialog = null;
        }
        super.onDestroyView();
    }

    private String[] requiredPermissions() {
        // From API 33 the per-type media permissions apply, chosen by what the config shows. Below
        // that, one storage read permission covers images and videos alike.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ArrayList<String> list = new ArrayList<>();
            if (config.isShowImage()) {
                list.add(Manifest.permission.READ_MEDIA_IMAGES);
            }
            if (config.isShowVideo()) {
                list.add(Manifest.permission.READ_MEDIA_VIDEO);
            }
            return list.toArray(new String[0]);
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    private void onPermissionResult(Map<String, Boolean> result) {
        // Any permission not granted shows the presenter's tip and reports
        // STORAGE_PERMISSION_DENIED; no loading happens.
        for (Boolean granted : result.values()) {
            if (!Boolean.TRUE.equals(granted)) {
                presenter.tip(getContext(), PickerError.STORAGE_PERMISSION_DENIED.getMessage());
                notifyFailed(PickerError.STORAGE_PERMISSION_DENIED);
                return;
            }
        }
        loadMediaSets();
    }

    private void loadMediaSets() {
        // The dialog handle is kept so the load callback or onDestroyView can dismiss it.
        progressDialog = presenter.showProgressDialog(requireActivity(), ProgressSceneEnum.loadMediaItem);
        MediaStoreLoader.loadMediaSets(requireContext(), config.getMimeTypes(), sets -> {
            // A result that arrives after the fragment is detached is ignored entirely, including
            // the dialog dismissal and the adapter updates.
            if (!isAdded()) {
                return;
            }
            dismissProgress();
            imageSets.clear();
            imageSets.addAll(sets);
            folderAdapter.refreshData(imageSets);
            // With no folders the grid is emptied. It can still show the camera cell, because
            // showCameraIn(null) skips the all-media-only rule.
            if (imageSets.isEmpty()) {
                itemAdapter.refreshData(null, showCameraIn(null));
            } else {
                // The loader lists the all-media folder first, so that is the folder shown
                // initially.
                selectSet(imageSets.get(0));
            }
        });
    }

    private void selectSet(ImageSet set) {
        currentSet = set;
        // Exactly one folder is marked selected, compared by identity, before the folder adapter
        // redraws.
        for (ImageSet s : imageSets) {
            s.isSelected = s == set;
        }
        folderAdapter.notifyDataSetChanged();
        if (titleBar != null) titleBar.onImageSetSelected(set);
        if (bottomBar != null) bottomBar.onImageSetSelected(set);
        // Items are loaded once per folder and cached on the set; revisiting a folder reuses them
        // without touching the media store.
        if (set.imageItems != null) {
            showItems(set);
            return;
        }
        // A preload size of 0 and a null preload callback mean only the complete list is
        // requested.
        MediaStoreLoader.loadMediaItems(requireContext(), set, config.getMimeTypes(), 0, null, (items, loadedSet) -> {
            if (!isAdded()) {
                return;
            }
            loadedSet.imageItems = items;
            // Results are cached on the set they belong to, but shown only if the user has not
            // switched to another folder meanwhile.
            if (loadedSet == currentSet) {
                showItems(loadedSet);
            }
        });
    }

    private void showItems(ImageSet set) {
        // 已选项换成本次读到的同一媒体，保证列表与已选是同一对象
        for (int i = 0; i < selectedList.size(); i++) {
            // Each selected item is swapped for the first loaded item of the same media, so the
            // adapter's identity-based lookups find it. Selected items not in this folder keep
            // their old objects. The cost is the selected count times the folder size.
            for (ImageItem item : set.imageItems) {
                if (item.isSameMedia(selectedList.get(i))) {
                    selectedList.set(i, item);
                    break;
                }
            }
        }
        itemAdapter.refreshData(set.imageItems, showCameraIn(set));
        refreshBars();
    }

    private boolean showCameraIn(ImageSet set) {
        // Example: with the camera enabled and limited to the all-media folder, an ordinary folder
        // gets no camera cell, while the all-media folder, or no folder at all, does. With the
        // limit off, every folder gets one.
        return config.isShowCamera() && (!config.isShowCameraOnlyInAllMediaSet() || set == null || set.isAllMedia());
    }

    private void toggleFolderList(boolean open) {
        // Asking for the state the list is already in does nothing, so repeated calls never replay
        // the animation or notify the bars twice.
        if (open == (folderList.getVisibility() == View.VISIBLE)) {
            return;
        }
        folderList.setVisibility(open ? View.VISIBLE : View.GONE);
        folderMask.setVisibility(open ? View.VISIBLE : View.GONE);
        if (open) {
            // Opening slides the list in from one full own height beyond the edge it is pinned to;
            // closing has no animation.
            float from = uiConfig.getFolderListOpenDirection() == PickerUiConfig.DIRECTION_TOP ? -1f : 1f;
            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, 0);
            animation.setDuration(300);
            folderList.startAnimation(animation);
        }
        if (titleBar != null) titleBar.onTransitImageSet(open);
        if (bottomBar != null) bottomBar.onTransitImageSet(open);
    }

    private void onClickItem(ImageItem imageItem, int position) {
        // The presenter sees the tap first, with the flag false to mark a media item rather than
        // the camera cell.
        if (presenter.interceptItemClick(requireActivity(), imageItem, selectedList, itemAdapter.getItems(), config,
                itemAdapter, false, this)) {
            return;
        }
        String reason = itemAdapter.getDisableReason(imageItem);
        if (reason != null) {
            presenter.tip(getContext(), reason);
            return;
        }
        // Videos and images have separate preview switches; with preview off, tapping an item acts
        // exactly like tapping its check box.
        if (imageItem.isVideo() ? config.isPreviewVideo() : config.isPreview()) {
            // The preview pages through every item of the current grid, starting at the tapped
            // position.
            openPreview(itemAdapter.getItems(), position);
        } else {
            onCheckItem(imageItem);
        }
    }

    /**
     * 选中或取消一项：视频单选、单选自动完成、数量上限、不可选原因都在这里判断
     */
    private void onCheckItem(ImageItem imageItem) {
        String reason = itemAdapter.getDisableReason(imageItem);
        if (reason != null) {
            presenter.tip(getContext(), reason);
            return;
        }
        // A non-negative index means the item is already selected, so this tap unchecks it.
        int index = itemAdapter.getSelectIndex(imageItem);
        if (index >= 0) {
            selectedList.remove(index);
            refreshSelection();
            return;
        }
        // Single mode applies to a video when video single pick is on, and to an image when the
        // maximum is 1 or less.
        boolean single = imageItem.isVideo() ? config.isVideoSinglePick() : config.getMaxCount() <= 1;
        if (single) {
            // Auto-complete delivers a new list holding just this item and leaves selectedList
            // unchanged.
            if (config.isSinglePickAutoComplete()) {
                ArrayList<ImageItem> list = new ArrayList<>();
                list.add(imageItem);
                completeWith(list);
                return;
            }
            // Without auto-complete, the new item replaces any previous selection.
            selectedList.clear();
            selectedList.add(imageItem);
            refreshSelection();
            return;
        }
        if (config.isVideoSinglePick() && !selectedList.isEmpty() && selectedList.get(0).isVideo()) {
            // 单选的视频不能与其他项同时选中
            selectedList.clear();
        }
        // Example: with a maximum of 9 and 9 already selected, a tenth check shows the over-max
        // tip and changes nothing.
        if (selectedList.size() >= config.getMaxCount()) {
            presenter.overMaxCountTip(getContext(), config.getMaxCount());
            return;
        }
        selectedList.add(imageItem);
        refreshSelection();
    }

    private void refreshSelection() {
        // The whole grid is redrawn, since removing one item changes getSelectIndex for every item
        // after it.
        itemAdapter.notifyDataSetChanged();
        refreshBars();
        // The preview controller is refreshed only while a preview is open and the stored position
        // is inside its list.
        if (previewController != null && previewList != null && previewPosition < previewList.size()) {
            previewController.refreshSelectState(previewList.get(previewPosition), selectedList);
        }
        if (previewTitleBar != null) {
            previewTitleBar.refreshCompleteViewState(selectedList, config);
        }
    }

    private void refreshBars() {
        if (titleBar != null) titleBar.refreshCompleteViewState(selectedList, config);
        if (bottomBar != null) bottomBar.refreshCompleteViewState(selectedList, config);
    }

    private void onCompleteClick() {
        // Completing with nothing selected does nothing. The listener receives a copy, so later
        // changes to selectedList do not reach it.
        if (!selectedList.isEmpty()) {
            completeWith(new ArrayList<>(selectedList));
        }
    }

    private void completeWith(ArrayList<ImageItem> list) {
        // If the presenter intercepts, the listener is not called and the picker stays open.
        if (presenter.interceptPickerCompleteClick(requireActivity(), list, config)) {
            return;
        }
        if (listener != null) {
            listener.onImagePickComplete(list);
        }
    }

    private void notifyFailed(PickerError error) {
        // Only the extended listener can receive failures; a plain OnImagePickCompleteListener is
        // told nothing.
        if (listener instanceof OnImagePickCompleteListener2) {
            ((OnImagePickCompleteListener2) listener).onPickFailed(error);
        }
        FragmentActivity activity = getActivity();
        // The callback is disabled before the replay so that this back press reaches the host
        // instead of coming back here. It stays disabled afterwards, so later back presses also
        // bypass this fragment.
        if (error == PickerError.CANCEL && activity != null && !activity.isFinishing()) {
            // 嵌入使用时，把返回键交还给宿主
            backCallback.setEnabled(false);
            activity.getOnBackPressedDispatcher().onBackPressed();
        }
    }

    private void onBackPressed() {
        // Back undoes one layer at a time: first the preview, then the folder list. Only then is
        // the presenter asked, and cancel is reported only if it does not intercept.
        if (previewDialog != null) {
            previewDialog.dismiss();
            return;
        }
        if (folderList.getVisibility() == View.VISIBLE) {
            toggleFolderList(false);
            return;
        }
        if (presenter.interceptPickerCancel(requireActivity(), selectedList)) {
            return;
        }
        notifyFailed(PickerError.CANCEL);
    }

    private void onCameraClick(boolean video) {
        // The presenter can take over the camera; otherwise the request is forwarded to the bars
        // through takePhoto or takeVideo.
        if (presenter.interceptCameraClick(requireActivity(), this)) {
            return;
        }
        if (video) {
            takeVideo();
        } else {
            takePhoto();
        }
    }

    @Override
    public void takePhoto() {
        // No camera is opened here; each existing bar is told of the request.
        if (titleBar != null) titleBar.onTakePhotoClick();
        if (bottomBar != null) bottomBar.onTakePhotoClick();
    }

    @Override
    public void takeVideo() {
        if (titleBar != null) titleBar.onTakeVideoClick();
        if (bottomBar != null) bottomBar.onTakeVideoClick();
    }

    @Override
    public void reloadPickerWithList(ArrayList<ImageItem> list) {
        // Replaces the selection in place so the shared list instance survives; a null list leaves
        // it empty.
        selectedList.clear();
        if (list != null) {
            selectedList.addAll(list);
        }
        refreshSelection();
    }

    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * 全屏预览 list，从 position 开始：顶部是预览标题栏，图片上是预览控制层
     */
    private void openPreview(List<ImageItem> list, int position) {
        Context context = requireContext();
        // Stored in fields because the select button and the page callback must read the page
        // currently shown.
        previewList = list;
        previewPosition = position;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(uiConfig.getPreviewBackgroundColor());
        previewTitleBar = uiProvider.getPreviewTitleBar(context);
        if (previewTitleBar != null) {
            // A preview title bar without a fixed height wraps its content.
            int height = previewTitleBar.getViewHeight() > 0 ? previewTitleBar.getViewHeight() : ViewGroup.LayoutParams.WRAP_CONTENT;
            root.addView(previewTitleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            View complete = previewTitleBar.getCanClickToCompleteView();
            if (complete != null) {
                complete.setOnClickListener(v -> onCompleteClick());
            }
            previewTitleBar.refreshCompleteViewState(selectedList, config);
        }
        FrameLayout body = new FrameLayout(context);
        root.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        ViewPager2 pager = new ViewPager2(context);
        pager.setAdapter(new PreviewAdapter(list, presenter));
        body.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        previewController = uiProvider.getPreviewControllerView(context);
        previewController.initData(config, presenter, uiConfig, selectedList);
        body.addView(previewController, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View select = previewController.getSelectView();
        if (select != null) {
            // Checks whatever page is current when tapped, through the same rules as a grid check.
            select.setOnClickListener(v -> onCheckItem(previewList.get(previewPosition)));
        }
        View complete = previewController.getCompleteView();
        if (complete != null) {
            complete.setOnClickListener(v -> onCompleteClick());
        }
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int index) {
                previewPosition = index;
                // On every page change the controller gets the index, the item and the total, then
                // that item's check state.
                previewController.onPageSelected(index, previewList.get(index), previewList.size());
                previewController.refreshSelectState(previewList.get(index), selectedList);
            }
        });
        pager.setCurrentItem(position, false);
        // The start page is set up directly here instead of relying on the page callback.
        previewController.onPageSelected(position, list.get(position), list.size());
        previewController.refreshSelectState(list.get(position), selectedList);

        previewDialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        previewDialog.setContentView(root);
        // Clearing these fields is how the rest of the fragment learns that no preview is open.
        previewDialog.setOnDismissListener(d -> {
            previewDialog = null;
            previewController = null;
            previewTitleBar = null;
            previewList = null;
        });
        previewDialog.show();
    }

    /**
     * Each page is a plain full-size ImageView, and loading is left to the presenter's
     * displayImage, with the screen width in pixels as the size hint.
     */
    private static final class PreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<ImageItem> items;
        private final IPickerPresenter presenter;

        PreviewAdapter(List<ImageItem> items, IPickerPresenter presenter) {
            this.items = items;
            this.presenter = presenter;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            presenter.displayImage(holder.itemView, items.get(position), holder.itemView.getResources().getDisplayMetrics().widthPixels, false);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
