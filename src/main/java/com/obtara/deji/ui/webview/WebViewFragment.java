/*
 * Hosts a web page in an Html5Webview and bridges it to native features: contact picking, camera
 * and gallery uploads, sharing, payment results and login state. initView merges ARouter-injected
 * arguments with query parameters read from urlPath and styles the header. It then registers the
 * page with HtmlCollector, appends the member id, loads the page and subscribes to global event
 * streams. Most handlers compare HtmlCollector's position for urlPath with its list size, so only
 * the page whose position equals that size reacts. The header back button and the system back key
 * share one decision chain: web history first, then confirmation dialogs, then home, a posted
 * remove event, or popping the list and finishing the host.
 */
package com.obtara.deji.ui.webview;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obtara.basemodule.BaseApplication;
import com.obtara.basemodule.activity_manage.ActivityCollectorKt;
import com.obtara.common_ui.ainm.zoomenter.ZoomInEnter;
import com.obtara.common_ui.base.AbstractDataBindingFragment;
import com.obtara.common_ui.dialog.ActionSheetDialog;
import com.obtara.common_ui.dialog.EveryThingDialogDSLKt;
import com.obtara.common_ui.dialog.NormalDialog;
import com.obtara.common_ui.event.ShareStatus;
import com.obtara.common_ui.util.LogUtils;
import com.obtara.common_ui.util.StatusBarUtils;
import com.obtara.common_ui.util.SystemUtil;
import com.obtara.deji.R;
import com.obtara.deji.base.utils.ActivityUtil;
import com.obtara.deji.base.utils.ClickUtil;
import com.obtara.deji.base.utils.CommonUtil;
import com.obtara.deji.base.utils.FileUtils;
import com.obtara.deji.base.utils.PermissionUtil;
import com.obtara.deji.base.utils.StrUtil;
import com.obtara.deji.databinding.FragmentWebviewBinding;
import com.obtara.deji.globledata.AppContext;
import com.obtara.deji.globledata.GlobalViewModel;
import com.obtara.deji.helper.SenSorsHelper;
import com.obtara.deji.model.h5.H5IntentBean;
import com.obtara.deji.model.h5.InvoiceInfo;
import com.obtara.deji.model.h5.ShareInfo;
import com.obtara.deji.pages.main.activity.MainActivity;
import com.obtara.deji.pay.PayGlobalViewModel;
import com.obtara.deji.pay.bean.AliPayResult;
import com.obtara.deji.pay.bean.WeixinPayResultEvent;
import com.obtara.deji.ui.login.view.LoginActivity;
import com.obtara.deji.util.CoroutineUtil;
import com.obtara.deji.util.ex.ActivityExKt;
import com.obtara.deji.util.share.ShareFeedDialog;
import com.obtara.deji.widget.h5view.CallJs;
import com.obtara.deji.widget.h5view.Html5Webview;
import com.obtara.deji.widget.h5view.IWarpH5;
import com.obtara.deji.widget.h5view.NativeToWebviewEvents;
import com.obtara.deji.widget.h5view.WebviewInternalEvents;
import com.obtara.deji.widget.h5view.WebviewToNativeEvents;
import com.obtara.network.helper.UploadHelper;
import com.obtara.network.retrofit.UploadImageResponse;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.tencent.tauth.Tencent;

import java.io.File;

import kotlin.Unit;

import kotlinx.coroutines.AbstractCoroutine;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/fragment/webview")
public class WebViewFragment extends AbstractDataBindingFragment<FragmentWebviewBinding>
        implements IWarpH5, WbShareCallback, View.OnClickListener {
    private final String TAG = "WebViewFragment";
    /**
     * Requested together by verifyStoragePermissions with request code 1.
     */
    private static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};


    /**
     * Defaults used when an argument is absent; the generated injector in this package writes
     * these fields directly by name, so they must stay visible to it.
     */
    public String urlPath = "";
    public String title = "";
    public String rightTitle = "";
    public boolean isHighLight = false;
    public String orientation = "";
    public boolean hiddenTitleBar = false;
    public boolean bright = false;
    public H5IntentBean h5IntentBean;

    /**
     * Value returned by HtmlCollector.setAddToHtmlList for this page, compared in
     * onRemoveStackEvent with the posted position; it stays 0 when the host is not
     * WebViewActivity.
     */
    private int htmlIndexSize;
    /**
     * Either empty, "?mid=<id>" or "&mid=<id>", built in initView; appended to the loaded URL and
     * stripped again when matching history entries.
     */
    private String mid = "";
    /**
     * Millisecond timestamps that debounce pay polling and resume refreshes: an event within 500
     * ms of the last accepted one is ignored.
     */
    private long pollingTime = 0, onResumeTime = 0;
    /**
     * Hex colour without the leading "#", taken from the bean or the URL; initView prepends "#"
     * before Color.parseColor.
     */
    private String webViewBgColor;
    public boolean updatePwd = false;
    public boolean updatePhone = false;
    /**
     * Set by the page through setClickWeiChatPay and cleared once a WeChat result or a restart has
     * triggered polling.
     */
    public boolean isClickWeiChatPay = false;
    /**
     * Activity-result launchers must be registered before the fragment is created, which is why
     * this one is assigned in the constructor and not in initView.
     */
    private final ActivityResultLauncher<Intent> contactLauncher;

    protected WebviewViewModel viewModel;

    public WebViewFragment() {
        // For a picked contact, reads the display name and id from the returned URI and queries
        // phone rows for that contact id. It strips spaces and dashes from the number and passes
        // {"phone","name"} to the page as a JSON string, e.g. "12 34-56" becomes "123456".
        contactLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                //获取数据
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    // Kept for the phone query below, which goes through the content resolver
                    // rather than the activity.
                    ContentResolver reContentResolverol = requireActivity().getContentResolver();
                    //getData() method will have the Content Uri of the selected contact
                    Uri contactData = result.getData().getData();
                    //query() method will query the database and return a cursor of all results
                    Cursor cursor = requireActivity().managedQuery(contactData, null, null, null, null);
                    // Only the first row of the picked contact is read.
                    cursor.moveToFirst();
                    //get the contact's information
                    String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                    //get the user's phone number
                    Cursor phone = reContentResolverol.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
                    if (phone != null) {
                        // Only the first phone row is used; a contact without any phone number
                        // sends nothing to the page.
                        if (phone.moveToNext()) {
                            String UserNumber = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            JsonObject phoneAndName = new JsonObject();
                            phoneAndName.addProperty("phone", UserNumber.replace(" ", "").replace("-", ""));
                            phoneAndName.addProperty("name", name);
                            CallJs.getAddressNumber(mViewBinding.h5View.getWebView(), phoneAndName.toString());
                        }
                        phone.close();
                    }
                }
            }
        });
    }

    /**
     * Last lifecycle event the activity observer saw; lets the ON_START handler tell the first
     * start (preceded by ON_CREATE) from a restart.
     */
    Lifecycle.Event lastEvent = null;
    /**
     * Path of the photo file used below Android Q; on Q and above the photo is read through
     * mCameraUri instead.
     */
    private String mCameraImagePath;
    private Uri mCameraUri;
    public Tencent mTencent;
    /**
     * Set on restart when no WeChat pay is pending and this activity is current; the next onResume
     * then calls pageActive once instead of refreshH5Data.
     */
    private boolean exePageActive;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_webview;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    /**
     * Field initializers run during construction, so this registration also happens before
     * creation. After a successful capture, Q and above upload the saved URI, while older versions
     * decode mCameraImagePath into a Bitmap and upload that.
     */
    private final ActivityResultLauncher<Intent> photoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                if (CommonUtil.isAndroidQ()) {
                    uploadImage(mCameraUri);
                } else {
                    Bitmap bitmap = BitmapFactory.decodeFile(mCameraImagePath);
                    uploadImage(bitmap);
                }
            }
        }
    });

    /**
     * Gallery result: the returned content URI is uploaded directly; a cancelled pick or missing
     * data does nothing.
     */
    private final ActivityResultLauncher<Intent> photoImgLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                Uri uri = result.getData().getData();
                uploadImage(uri);
            }
        }
    });

    /**
     * Order matters: the view model must exist before initShareOrignal uses it, ARouter injection
     * must precede every field read, and URL query values then override the injected orientation,
     * hiddenTitleBar and bright.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        if (getArguments() == null) {
            finish();
        }
        viewModel = new ViewModelProvider(this).get(WebviewViewModel.class);
        // Both registration calls use requireActivity, so they rely on the fragment already being
        // attached.
        registerOnRestart();
        registerOnKeyDown();
        ARouter.getInstance().inject(this);
        // A non-empty URL inside the bean replaces the "url" argument.
        if (h5IntentBean != null && !TextUtils.isEmpty(h5IntentBean.url)) {
            urlPath = h5IntentBean.url;
        }

        // An empty lookup result keeps the injected value; a non-empty one wins, e.g.
        // "...?orientation=landscape" overrides an "orientation" argument of "portrait".
        String orientationValue = StrUtil.getValueByName(urlPath, "orientation");
        if(!TextUtils.isEmpty(orientationValue)){
            orientation = orientationValue;
        }

        String hiddenTitleBarValue = StrUtil.getValueByName(urlPath, "hiddenTitleBar");
        if(!TextUtils.isEmpty(hiddenTitleBarValue)){
            // Boolean.parseBoolean is true only for "true" in any case, so a value such as "1"
            // sets the flag to false.
            hiddenTitleBar = Boolean.parseBoolean(hiddenTitleBarValue);
        }

        String brightValue = StrUtil.getValueByName(urlPath, "bright");
        if(!TextUtils.isEmpty(brightValue)){
            bright = Boolean.parseBoolean(brightValue);
        }

        if(!TextUtils.isEmpty(rightTitle)){
            mViewBinding.tvRightBtn.setText(rightTitle);
            mViewBinding.tvRightBtn.setOnClickListener(this);
        }

        initShareOrignal();
        // Kept for ShareFeedDialog, opened from the share stream in initShareOrignal, and released
        // in onDestroy.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", requireActivity().getApplicationContext());
        // Styling, bean handling and HtmlCollector registration run only inside WebViewActivity;
        // other hosts skip straight to loading.
        if(requireActivity() instanceof WebViewActivity){
            if (isHighLight) {
                SystemUtil.setScreenLight(requireActivity());
            }
            try {
                StatusBarUtils.setColor(requireActivity(), getResources().getColor(R.color.black));
                if (h5IntentBean != null && h5IntentBean.data != null) {
                    // The bean title replaces the "title" argument even when it is null; the
                    // header then shows an empty string.
                    title = h5IntentBean.data.title;
                    if (h5IntentBean.data.navBarTransparent) {
                        mViewBinding.rlHead.setBackgroundColor(getResources().getColor(R.color.transparent));
                        // A transparent bar over a URL without "version" hides the spacer and
                        // turns the header text, right button and back icon white; with "version"
                        // the spacer stays visible.
                        if (!urlPath.contains("version")) {
                            mViewBinding.vEmpty.setVisibility(View.GONE);
                            mViewBinding.tvHeadTitle.setTextColor(getResources().getColor(R.color.white));
                            mViewBinding.tvRightBtn.setTextColor(getResources().getColor(R.color.white));
                            mViewBinding.ivHeadBack.setImageResource(R.mipmap.ic_back_white);
                        } else {
                            mViewBinding.vEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                    // A hidden native bar removes both the header and its spacer, overriding the
                    // transparent handling above.
                    if (h5IntentBean.data.isHidenNativeNav) {
                        mViewBinding.rlHead.setVisibility(View.GONE);
                        mViewBinding.vEmpty.setVisibility(View.GONE);
                    }
                    if(!TextUtils.isEmpty(h5IntentBean.data.webViewBgColor)){
                        webViewBgColor = h5IntentBean.data.webViewBgColor;
                    }

                    if(!TextUtils.isEmpty(h5IntentBean.data.rightTitle)){
                        mViewBinding.tvRightBtn.setText(h5IntentBean.data.rightTitle);
                        mViewBinding.tvRightBtn.setOnClickListener(this);
                    }
                }else{
                    // Without bean data the background colour may come from the URL, e.g.
                    // "webViewBgColor=FFFFFF" is later parsed as "#FFFFFF".
                    String value = StrUtil.getValueByName(urlPath, "webViewBgColor");
                    if(!TextUtils.isEmpty(value)){
                        webViewBgColor = value;
                    }



                }

                mViewBinding.tvHeadTitle.setText(TextUtils.isEmpty(title) ? "" : title);
                mViewBinding.ivHeadBack.setOnClickListener(this);
                if(!TextUtils.isEmpty(getWebViewBgColor())){
                    // Color.parseColor throws on a malformed value; the surrounding catch then
                    // finishes the host before the page loads.
                    mViewBinding.h5View.getWebView().setBackgroundColor(Color.parseColor("#" + getWebViewBgColor()));
                }else{
                    mViewBinding.h5View.getWebView().setBackgroundColor(getResources().getColor(R.color.defaut_bacok_bg_color));
                }
                if (TextUtils.isEmpty(urlPath)) {
                    finish();
                    return;
                }
                // Landscape and auto also ask the view model to reset state on resume; portrait
                // does not, and any other value leaves the orientation unchanged.
                if(!orientation.isEmpty()){
                    if("landscape".equalsIgnoreCase(orientation)){
                        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        viewModel.resetStateOnResume(this);
                    }else if("auto".equalsIgnoreCase(orientation)){
                        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                        viewModel.resetStateOnResume(this);
                    }else if("portrait".equalsIgnoreCase(orientation)){
                        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                }
                // URL substrings control the header; these checks run after the bean handling, so
                // they can hide a header the bean left visible.
                if (urlPath.contains("/mall") || urlPath.contains("activityIndex") || hiddenTitleBar) {
                    mViewBinding.rlHead.setVisibility(View.GONE);
                    mViewBinding.vEmpty.setVisibility(View.GONE);
                }
                if ((urlPath.contains("infoContent") && !urlPath.contains("infoContentForOverView")) || urlPath.contains("restDetail") || urlPath.contains("disCountDetail") || urlPath.contains("dejiArt")) {
                    mViewBinding.ivRightBtn.setVisibility(View.VISIBLE);
                    // The share icon depends on the spacer state set earlier: the black variant
                    // when the spacer shows, otherwise the default one.
                    mViewBinding.ivRightBtn.setImageResource(mViewBinding.vEmpty.getVisibility() == View.VISIBLE ? R.mipmap.ic_webview_share_black : R.mipmap.ic_webview_share);
                    mViewBinding.ivRightBtn.setOnClickListener(this);
                } else if (urlPath.contains("memberService")) {
                    mViewBinding.ivRightBtn.setVisibility(View.VISIBLE);
                    mViewBinding.ivRightBtn.setImageResource(R.mipmap.ic_fuwu_wenhao);
                    mViewBinding.ivRightBtn.setOnClickListener(this);
                }
                if ((!urlPath.contains("parkPayInfo") && urlPath.contains("parkPay")) || urlPath.contains("cinemaList")) {
                    mViewBinding.rlHead.setVisibility(View.GONE);
                    mViewBinding.vEmpty.setVisibility(View.GONE);
                }

                // Registers this URL and keeps the returned value as this page's index for
                // onRemoveStackEvent.
                htmlIndexSize = HtmlCollector.setAddToHtmlList(urlPath);
            } catch (Exception e) {
                LogUtils.d("WebViewActivity finish()6", e.getMessage());
                finish();
                return;
            }
        }

        // Repeated here because hosts other than WebViewActivity skip the block above and its own
        // empty check.
        if (TextUtils.isEmpty(urlPath)) {
            finish();
            return;
        }
        SenSorsHelper.reportWebView(this,urlPath);

        LogUtils.d("WebViewActivity", "webview url is " + urlPath);
        if (urlPath != null && AppContext.getInstance().isHasLogined()) {
            // The separator follows any existing query, e.g. "a.html?x=1" with member id 7 loads
            // "a.html?x=1&mid=7", while "a.html" loads "a.html?mid=7".
            if (urlPath.contains("?")) {//url地址里是否包含？
                mid = "&mid=" + AppContext.getMemberId();
            } else {
                mid = "?mid=" + AppContext.getMemberId();
            }
        }

        mViewBinding.h5View.loadUrl(this, urlPath + mid, true);
        initPayObserve();
        // A share status of 0 tells the page the share succeeded; every other status is ignored.
        CoroutineUtil.launchDuringCreated(this, PayGlobalViewModel.getShareStateEvent(), it -> {
            ShareStatus status = it;
            if (status.getStatus() == 0) {
                CallJs.shareSuccessH5Data(mViewBinding.h5View.getWebView());
            }
            return Unit.INSTANCE;
        });
        /**
         * 关闭当前界面事件回调
         */
        WebviewInternalEvents.getRemoveWebviewEvent().observeForever(this, this::onRemoveStackEvent);
        /**
         * 扫码结果通知
         */
        NativeToWebviewEvents.getScanResult().observeForever(this, this::onScanResultEvent);
        /**
         * 打卡成功回调
         */
        NativeToWebviewEvents.getPublishClockSuccess().observeForever(this, this::onPublishClockInSuccess);

        // Only a true login value is passed on to the page; false is ignored.
        CoroutineUtil.launchDuringCreated(this, GlobalViewModel.getLogined(), b -> {
            if (b) {
                CallJs.userLogined(mViewBinding.h5View.getWebView());
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * 初始并处理分享入口及点击
     */
    private void initShareOrignal() {
        // Sharing is on whenever the URL carries a non-empty openShareKey. The icon is then shown,
        // and each non-null value on the view model's shareInfo stream opens a ShareFeedDialog.
        Boolean isOpenShare = StrUtil.getValueByName(urlPath, "openShareKey").isEmpty() ? false : true;
        if (isOpenShare) {
            mViewBinding.ivRightBtn.setVisibility(View.VISIBLE);
            mViewBinding.ivRightBtn.setImageResource(R.mipmap.ic_share_black_ex);
            mViewBinding.ivRightBtn.setOnClickListener(this);
            CoroutineUtil.launchDuringCreated(this, viewModel.getShareInfo(), it -> {
                ShareInfo shareInfo = it;
                if (shareInfo == null) {
                    return Unit.INSTANCE;
                }
                new ShareFeedDialog(getActivity(), shareInfo, "4", mTencent).show();
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are handled only when ClickUtil.isSingleClick returns true.
        if (ClickUtil.isSingleClick()) {
            int id = v.getId();
            if (id == R.id.iv_head_back) {
                // Web history is unwound first; the native exits below are reached only when the
                // WebView cannot go back.
                if (mViewBinding.h5View.getWebView().canGoBack()) {
                    mViewBinding.h5View.getWebView().goBack();
                } else {
                    if (urlPath.contains("bindVipCard")) {  // 去绑卡界面弹框
                        showBindCardDialog();
                    } else if (urlPath.contains("setVipMsg")) {    // 提示是否想要放弃填写信息，返回
                        showUpdateVipDialog();
                    } else if (urlPath.contains("editPwd") && updatePwd) {
                        CoroutineUtil.emit(ProcessLifecycleOwner.get(), WebviewToNativeEvents.getUpdatePwdEvent(), Unit.INSTANCE);
                        LogUtils.d(TAG + " editPwd", mViewBinding.tvHeadTitle.getText().toString());
                        HtmlCollector.popHtmlList();
                        finish();
                    } else if (urlPath.contains("setPhone") && updatePhone) {
                        CoroutineUtil.emit(ProcessLifecycleOwner.get(), WebviewToNativeEvents.getUpdatePhoneNumEvent(), Unit.INSTANCE);
                        LogUtils.d(TAG + "setPhone", mViewBinding.tvHeadTitle.getText().toString());
                        HtmlCollector.popHtmlList();
                        finish();
                    } else {
                        // nativeBackToHome "1" opens MainActivity without finishing this page.
                        if (h5IntentBean != null && h5IntentBean.data != null && "1".equals(h5IntentBean.data.nativeBackToHome)) {
                            startActivity(new Intent(requireActivity(), MainActivity.class));
                        } else if (h5IntentBean != null && h5IntentBean.data != null && !TextUtils.isEmpty(h5IntentBean.data.whichShedUrl) && HtmlCollector.getHtmlStackPosition(h5IntentBean.data.whichShedUrl) != HtmlCollector.getHtmlListSize()) {
                            WebviewInternalEvents.getRemoveWebviewEvent().postValue(HtmlCollector.getHtmlStackPosition(h5IntentBean.data.whichShedUrl));
                        } else {
                            LogUtils.d(TAG, mViewBinding.tvHeadTitle.getText().toString());
                            HtmlCollector.popHtmlList();
                            finish();
                        }
                    }
                }
            } else if (id == R.id.tv_right_btn || id == R.id.iv_right_btn) {
                // With an openShareKey the view model fetches share info, which arrives on the
                // stream observed in initShareOrignal; otherwise the tap is forwarded to the page.
                Boolean isOpenShare = StrUtil.getValueByName(urlPath, "openShareKey").isEmpty() ? false : true;
                if (isOpenShare) {
                    viewModel.getShareInfo(StrUtil.getValueByName(urlPath, "openShareKey"),getActivity());
                } else {
                    CallJs.rightClickFun(mViewBinding.h5View.getWebView());
                }
            }
        }
    }

    @Override
    public void openConnectList() {
        try {
            // Without READ_CONTACTS this call only requests the permission with code 1; the picker
            // is not opened in the same call.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.READ_CONTACTS}, 1);
            } else {
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                contactLauncher.launch(intent);
            }
        } catch (Exception e) {
            LogUtils.d(TAG, "openConnectList error");
        }
    }

    /**
     * 移除当前的stack页面
     *
     * @param position
     */
    public void onRemoveStackEvent(int position) {
        LogUtils.d(TAG, mViewBinding.tvHeadTitle.getText().toString());
        // For a posted position p, a page whose index is greater than p closes, the page whose
        // index equals p rewinds its own history to urlPath, and lower pages ignore it. With pages
        // at 1, 2 and 3 and p = 1, pages 2 and 3 finish and page 1 rewinds.
        if (htmlIndexSize > position) {
            LogUtils.d(TAG + " onRemoveStackEvent", mViewBinding.tvHeadTitle.getText().toString());
            HtmlCollector.popHtmlList();
            finish();
        } else if (htmlIndexSize == position) {
            Html5Webview webView = mViewBinding.h5View.getWebView();
            WebBackForwardList backForwardList = webView.copyBackForwardList();
            int index = -1;
            for (int i = 0; i < backForwardList.getSize(); i++) {
                WebHistoryItem item = backForwardList.getItemAtIndex(i);
                // mid is removed from both sides because urlPath was loaded with mid appended, so
                // the raw history entry would not match.
                if (urlPath.replace(mid, "").equals(item.getUrl().replace(mid, ""))) {
                    index = i;
                    break;
                }
            }
            // Steps back from the last entry to the match, e.g. size 5 and index 1 give -(5 - 1 -
            // 1) = -3. With no match the index check fails and urlPath is reloaded instead.
            int goBackSteps = -(backForwardList.getSize() - 1 - index);
            if (index != -1 && webView.canGoBackOrForward(goBackSteps)) {
                webView.goBackOrForward(goBackSteps);
            } else {
                webView.loadUrl(urlPath);
            }
        }
    }

    /**
     * 处理页面重新可见后的支付结果轮询
     */
    protected void registerOnRestart() {
        // Watches the activity rather than the fragment; the first ON_START follows ON_CREATE and
        // is skipped, so only a start after an earlier stop counts as a restart.
        LifecycleEventObserver restartEventObserver = (source, event) -> {
            if (event == Lifecycle.Event.ON_START) {
                if (lastEvent != Lifecycle.Event.ON_CREATE) {
                    LogUtils.d(TAG, "...onRestart..." + mViewBinding.tvHeadTitle.getText().toString());
                    // Restart work is limited to the page whose position equals the list size.
                    int currentIndex = HtmlCollector.getHtmlStackPosition(urlPath);
                    if (HtmlCollector.getHtmlListSize() == currentIndex) {  // 只允许当前界面才处理
                        LogUtils.d(TAG, "onRestart polling ");
                        // A pending WeChat pay is polled with status 3 and cleared; otherwise, if
                        // this activity is current, the next onResume is told to call pageActive.
                        if (isClickWeiChatPay) {
                            if (System.currentTimeMillis() - pollingTime > 500) {
                                pollingTime = System.currentTimeMillis();
                                isClickWeiChatPay = false;
                                mViewBinding.h5View.payPolling(3);  // 默认返回微信支付取消状态
                            }
                        }else {
                            if(ActivityCollectorKt.isCurrentActivity(this.requireActivity())){
                                exePageActive = true;
                            }
                        }
                    }
                }
            }
            // Recorded for every event, so the check above always compares with the event just
            // before ON_START.
            lastEvent = event;
        };
        this.requireActivity().getLifecycle().addObserver(restartEventObserver);
        // The activity observer is removed when the fragment is destroyed while its activity is
        // neither finishing nor destroyed.
        this.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY && (!requireActivity().isFinishing() && !requireActivity().isDestroyed())) {
                        this.requireActivity().getLifecycle().removeObserver(restartEventObserver);
                    }
                }
        );
    }

    /**
     * Skips the refresh on the first resume, which comes right after the page was loaded in
     * initView.
     */
    public boolean isFirstLoad = true;

    @Override
    public void onResume() {
        super.onResume();
        int currentIndex = HtmlCollector.getHtmlStackPosition(urlPath);
        // A refresh needs a later resume, a logged-in user and this page at the list-size
        // position, and happens at most once per 500 ms. pageActive wins when the restart observer
        // set it and is consumed here.
        if (!isFirstLoad && AppContext.getInstance().isHasLogined() && HtmlCollector.getHtmlListSize() == currentIndex) {
            if (System.currentTimeMillis() - onResumeTime > 500) {
                LogUtils.d(TAG, "调用refreshH5Data()方法了" + (exePageActive ? "pageActive": "refreshH5Data"));
                onResumeTime = System.currentTimeMillis();
                if(exePageActive){
                    LogUtils.d(TAG, "...pageActive...");
                    CallJs.pageActive(mViewBinding.h5View.getWebView());
                    LogUtils.d(TAG, "...pageActive...");
                    exePageActive = false;
                }else{
                    CallJs.refreshH5Data(mViewBinding.h5View.getWebView());
                }
            }
        }
        isFirstLoad = false;
        // Keep-screen-on is set on every resume and cleared in onPause, so it applies only while
        // the page is in front.
        if (bright) {
            requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onDestroy() {
        try {
            if (mTencent != null)
                mTencent.releaseResource();
            // The WebView is detached from its parent before loading stops, JavaScript is disabled
            // and it is destroyed; any failure is only logged and destruction continues.
            if (mViewBinding.h5View.getWebView() != null) {
                ViewParent parent = mViewBinding.h5View.getWebView().getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(mViewBinding.h5View.getWebView());
                }
                mViewBinding.h5View.clearShareDialog();
                mViewBinding.h5View.getWebView().stopLoading();
                mViewBinding.h5View.getWebView().getSettings().setJavaScriptEnabled(false);
                mViewBinding.h5View.getWebView().removeAllViews();
                mViewBinding.h5View.getWebView().setProgressView(null);
                mViewBinding.h5View.getWebView().destroy();
            }
        } catch (Exception e) {
            LogUtils.d("WebViewActivity", "onDestroy error ");
        }
        ImmersionBar.destroy(this);
        super.onDestroy();
    }

    /**
     * Both pay streams call payPolling with 1 for success and 2 for failure; an Alipay code of
     * 8000 sends 3, the same value the restart observer sends.
     */
    private void initPayObserve() {
        /**
         * 支付宝上报结果
         */
        CoroutineUtil.launchDuringCreated(this, PayGlobalViewModel.getAliPay(), it -> {
            AliPayResult result = it;
            if (result == null) {
                return Unit.INSTANCE;
            }
            // Only the page at the list-size position reports; a null Alipay result is skipped
            // before this check.
            int currentIndex = HtmlCollector.getHtmlStackPosition(urlPath);
            if (HtmlCollector.getHtmlListSize() == currentIndex) {
                int code = result.getCode();
                LogUtils.d("WebViewActivity", "alipa yresult" + code);
                // pollingTime is shared with the WeChat stream and the restart observer, so a
                // result within 500 ms of any accepted poll is dropped.
                if (System.currentTimeMillis() - pollingTime > 500) {
                    pollingTime = System.currentTimeMillis();
                    if (result.isSuccess()) {
                        mViewBinding.h5View.payPolling(1);
                    } else {
                        if (code == 8000)
                            mViewBinding.h5View.payPolling(3);
                        else
                            mViewBinding.h5View.payPolling(2);
                    }
                }
            }
            return Unit.INSTANCE;
        });

        /**
         * 微信支付结果上报
         */
        CoroutineUtil.launchDuringCreated(this, PayGlobalViewModel.getWechatPay(), it -> {
            WeixinPayResultEvent ev = it;
            int currentIndex = HtmlCollector.getHtmlStackPosition(urlPath);
            if (HtmlCollector.getHtmlListSize() == currentIndex) {  // 只允许当前界面才处理
                LogUtils.d("WebViewActivity", "polling weichat pay");
                if (System.currentTimeMillis() - pollingTime > 500) {
                    pollingTime = System.currentTimeMillis();
                    // Polling happens only after the page flagged a WeChat pay, and a null event
                    // or non-zero code counts as failure. The flag is cleared whenever the
                    // debounce passes, even when no poll was made.
                    if (isClickWeiChatPay) {    // 微信结果轮训
                        if (ev != null && ev.getCode() == 0) {
                            mViewBinding.h5View.payPolling(1);
                        } else {
                            mViewBinding.h5View.payPolling(2);
                        }
                    }
                    isClickWeiChatPay = false;
                }
            }
            return Unit.INSTANCE;
        });

    }

    /**
     * 发布打卡成功
     *
     * @param data
     */
    public void onPublishClockInSuccess(String data) {
        int currentIndex = HtmlCollector.getHtmlStackPosition(urlPath);
        // Clock-in data reaches the page as type 3 and null data is ignored; scan results use type
        // 1 and uploads type 2, all through CallJs.getGraResult.
        if (HtmlCollector.getHtmlListSize() == currentIndex && data != null) {  // 只允许当前界面才处理
            LogUtils.d("WebViewActivity", "publishClockInSuccess ");
            InvoiceInfo invoiceInfo = new InvoiceInfo();
            invoiceInfo.data = data;
            invoiceInfo.type = 3;
            CallJs.getGraResult(mViewBinding.h5View.getWebView(), invoiceInfo);
        }
    }

    /**
     * 扫码完成
     *
     * @param result
     */
    public void onScanResultEvent(String result) {
        int currentIndex = HtmlCollector.getHtmlStackPosition(urlPath);
        if (HtmlCollector.getHtmlListSize() == currentIndex) {  // 只允许当前界面才处理
            InvoiceInfo invoice = new InvoiceInfo();
            invoice.data = result;
            invoice.type = 1;
            CallJs.getGraResult(mViewBinding.h5View.getWebView(), invoice);
        }
    }

    /**
     * 处理返回键
     */
    public void registerOnKeyDown() {
        // Registered only inside WebViewActivity. It mirrors the header back button, except that
        // editPwd and setPhone are not special-cased, and nativeBackToHome also finishes the page
        // when the URL contains "guide".
        if(requireActivity() instanceof WebViewActivity){
            requireActivity().getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (mViewBinding.h5View.getWebView().canGoBack()) {
                        mViewBinding.h5View.getWebView().goBack();
                    } else {
                        if (urlPath.contains("bindVipCard")) {  // 去绑卡界面弹框
                            showBindCardDialog();
                        } else if (urlPath.contains("setVipMsg")) {    // 提示是否想要放弃填写信息，返回
                            showUpdateVipDialog();
                        } else if (h5IntentBean != null && h5IntentBean.data != null && "1".equals(h5IntentBean.data.nativeBackToHome)) {
                            startActivity(new Intent(requireActivity(), MainActivity.class));
                            if (urlPath.contains("guide")) {
                                HtmlCollector.popHtmlList();
                                finish();
                            }
                        } else if (h5IntentBean != null && h5IntentBean.data != null && !TextUtils.isEmpty(h5IntentBean.data.whichShedUrl) && HtmlCollector.getHtmlStackPosition(h5IntentBean.data.whichShedUrl) != HtmlCollector.getHtmlListSize()) {
                            WebviewInternalEvents.getRemoveWebviewEvent().postValue(HtmlCollector.getHtmlStackPosition(h5IntentBean.data.whichShedUrl));
                        } else {
                            LogUtils.d("WebViewActivity finish()1", mViewBinding.tvHeadTitle.getText().toString());
                            HtmlCollector.popHtmlList();
                            finish();
                        }
                    }
                }
            });
        }

    }

    /**
     * Confirmation shown when leaving a card-binding page; taps outside do not close it.
     */
    public void showBindCardDialog() {

        NormalDialog dialog = new NormalDialog(mContext);
        dialog.showAnim(new ZoomInEnter());
        dialog.isTitleShow(false)
                .bgColor(getResources().getColor(R.color.colorWhite))
                .cornerRadius(5)
                .content("点击返回将中断绑卡，确认返回？")
                .contentGravity(Gravity.CENTER)
                .contentTextColor(getResources().getColor(R.color.colorPrimary))
                .dividerColor(getResources().getColor(R.color.theme_black_7f))
                .btnTextSize(15.5f, 15.5f)
                .btnTextColor(getResources().getColor(R.color.black_99), getResources().getColor(R.color.black))
                .btnPressColor(getResources().getColor(R.color.alpha60_white))
                .widthScale(0.85f)
                .btnText("返回登录", "继续绑卡")
                .show();
        dialog.setCanceledOnTouchOutside(false);
        // The first button pops this page, finishes the host, clears login info and opens
        // LoginActivity; the second only dismisses.
        dialog.setOnBtnClickL(() -> {
            dialog.dismiss();
            LogUtils.d("WebViewActivity finish()2", mViewBinding.tvHeadTitle.getText().toString());
            HtmlCollector.popHtmlList();
            finish();
            ActivityUtil.clearLoginInfo();
            LoginActivity.start(requireActivity());
        }, dialog::dismiss);
    }

    public void showUpdateVipDialog() {
        // Full-width dialog whose title is drawn fake-bold; confirm pops this page and finishes
        // the host, cancel only dismisses.
        EveryThingDialogDSLKt.createDialog(R.layout.dialog_parking_update_vip_back_tip, dsl -> {
            dsl.setWidthPercentSize(1f);
            dsl.setConvertViewListener((holder, fragment) -> {
                //内容
                TextView tvContent = holder.findViewById(R.id.tv_title);
                if (tvContent != null) {
                    TextPaint paint = tvContent.getPaint();
                    paint.setFakeBoldText(true);
                }
                return Unit.INSTANCE;
            });
            dsl.setViewIds(new int[]{R.id.btn_confirm, R.id.btn_cancel});
            dsl.setChildClick((fragment, view) -> {
                if (view.getId() == R.id.btn_cancel) {
                    fragment.dismiss();
                } else if (view.getId() == R.id.btn_confirm) {
                    fragment.dismiss();
                    LogUtils.d("WebViewActivity finish()3", mViewBinding.tvHeadTitle.getText().toString());
                    HtmlCollector.popHtmlList();
                    finish();
                }
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }).show(this);
    }

    @Override
    public void showSelectImageDialog() {
        String[] items = {
                "拍照",
                "从相册中选择"
        };
        ActionSheetDialog dialog = new ActionSheetDialog(mContext, items, null);
        dialog.isTitleShow(false).show();
        // Item 0 requests camera and storage permission before openCamera, any other item requests
        // storage permission before gotoPhoto; the sheet closes after either choice.
        dialog.setOnOperItemClickL((parent, view, position, id) -> {
            if (position == 0) {
                requireActivity().runOnUiThread(() -> PermissionUtil.getCameraWithStoragePermission(requireActivity(), this::openCamera));

            } else {
                requireActivity().runOnUiThread(() -> PermissionUtil.requestStoragePermission(requireActivity(), this::gotoPhoto));
            }
            dialog.dismiss();
        });
    }

    private void openCamera() {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri cameraUri = null;
        // On Q and above a MediaStore URI is created directly. Below Q an image file is created
        // and exposed through FileProvider from N on, or as a file URI before N.
        if (CommonUtil.isAndroidQ()) {
            cameraUri = FileUtils.createImageUri(requireActivity());
        } else {
            File photoFile = null;
            try {
                photoFile = FileUtils.createImageFile(requireActivity());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (null != photoFile) {
                mCameraImagePath = photoFile.getAbsolutePath();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    cameraUri = FileProvider.getUriForFile(requireActivity(), requireActivity().getPackageName() + ".fileProvider", photoFile);
                } else {
                    cameraUri = Uri.fromFile(photoFile);
                }
            }
        }
        mCameraUri = cameraUri;
        // When no URI could be made, the camera is not launched and mCameraUri stays null.
        if (cameraUri != null) {
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            // Lets the camera app write into the URI it was handed.
            captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            photoLauncher.launch(captureIntent);
        }

    }

    private void gotoPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Wrapped in a chooser so the user picks which gallery app handles the request.
        Intent wrapperIntent = Intent.createChooser(intent, "请选择图片");

        photoImgLauncher.launch(wrapperIntent);
    }

    @Override
    public String getWebViewBgColor() {
        return webViewBgColor;
    }

    /**
     * 检查并申请存储写权限
     *
     * @param activity
     */
    @Override
    public void verifyStoragePermissions(Activity activity) {
        int permission = ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {// 没有写的权限，去申请写的权限，会弹出对话框
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, 1);
        }
    }

    /**
     * Accepts a Uri or a Bitmap; any other type starts no upload. The coroutine object serves as
     * the upload callback: normal completion with a non-empty file URL sends a type 2 result to
     * the page, and both completion and cancellation dismiss the loading dialog.
     */
    public void uploadImage(Object image) {
        Dialog loadingDialog = ActivityExKt.showLoadingDialog(requireActivity(), "图片上传中...");
        AbstractCoroutine<UploadImageResponse> listener = new AbstractCoroutine<UploadImageResponse>(
                LifecycleOwnerKt.getLifecycleScope(this).getCoroutineContext(),
                true,
                true
        ) {
            @Override
            protected void onCancelled(@NonNull Throwable value, boolean handled) {
                super.onCancelled(value, handled);
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            protected void onCompleted(@Nullable UploadImageResponse value) {
                super.onCompleted(value);
                if (value != null && !TextUtils.isEmpty(value.getFileUrl())) {
                    InvoiceInfo invoiceInfo = new InvoiceInfo();
                    invoiceInfo.data = value.getFileUrl();
                    invoiceInfo.type = 2;
                    CallJs.getGraResult(mViewBinding.h5View.getWebView(), invoiceInfo);
                }
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        };
        if (image instanceof Uri) {
            UploadHelper.uploadFileFromUri((Uri) image, "order", listener);
        }
        if (image instanceof Bitmap) {
            UploadHelper.uploadFileFromBitmap(() -> (Bitmap) image, "order", listener);
        }
    }

    @Override
    public void onComplete() {
        LogUtils.d(TAG, "Sina share onComplete:");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.d(TAG, "requestCode:" + requestCode
                + "//" + "resultCode:" + resultCode);
        // Request code 10001 is handed to the Weibo API, which reports back through onComplete,
        // onError and onCancel on this fragment; other codes go to the default handling.
        switch (requestCode) {
            case 10001:
                if (BaseApplication.mWBAPI != null) {
                    BaseApplication.mWBAPI.doResultIntent(data, this);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onError(UiError error) {
        LogUtils.d(TAG, "Sina share onError errorCode:" + error.errorCode
                + "//" + "errorMessage:" + error.errorMessage);
    }

    @Override
    public void onCancel() {
        LogUtils.d(TAG, "Sina share onCancel:");
    }

    /**
     * Finishes the host activity unless it is MainActivity, so every finish path in this class
     * leaves the page open when embedded there.
     */
    public void finish() {
        if (requireActivity() instanceof MainActivity) {

        } else {
            requireActivity().finish();
        }
    }

    @Override
    public void setUpdatePwd(boolean updatePwd) {
        this.updatePwd = updatePwd;
    }

    @Override
    public void setUpdatePhone(boolean updatePhone) {
        this.updatePhone = updatePhone;
    }

    @Override
    public void setClickWeiChatPay(boolean clickWeiChatPay) {
        isClickWeiChatPay = clickWeiChatPay;
    }

    /**
     * Builds its instance from the application context, unlike mTencent, which initView builds
     * from the activity's application context.
     */
    @Override
    public Tencent getTencent() {
        return  Tencent.createInstance("YOUR_QQ_APP_ID", BaseApplication.getApp());
    }

    @Override
    public View getRlHeader() {
        return mViewBinding.rlHead;
    }

    @Override
    public TextView getTvHeadTitle() {
        return mViewBinding.tvHeadTitle;
    }

    @Override
    public View getVEmpty() {
        return mViewBinding.vEmpty;
    }

    @Override
    public String getUrlPath() {
        return urlPath;
    }

    @Override
    public H5IntentBean getH5IntentBean() {
        return h5IntentBean;
    }
}
