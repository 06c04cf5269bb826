/*
 * Shows an app update prompt built from an AppVersionInfo and drives the download and install of
 * the new APK. onCreateView fills in the version name, prompt and close icon, and setUiBeforShow
 * wires the clicks. The main button runs isDownApp, which either installs a finished download or
 * starts an AppUpdater whose callbacks switch the dialog between button, progress and retry
 * states. downFile and the button text together carry the state from the download callbacks to
 * later clicks. An optional UpdateStatusWatcher is told when the user closes the dialog.
 */
package com.obtara.deji.widget.appupdate;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.obtara.common_ui.ainm.zoomenter.ZoomInEnter;
import com.obtara.common_ui.dialog.BaseAlertDialog;
import com.obtara.common_ui.util.LogUtils;
import com.obtara.deji.R;
import com.obtara.deji.base.multiclick.OnMultiClickListener;
import com.obtara.deji.eventbus.DownLoadEvent;
import com.obtara.deji.helper.PreferHelper;
import com.obtara.deji.model.home.AppVersionInfo;
import com.obtara.deji.widget.appupdate.callback.UpdateCallback;
import com.obtara.deji.widget.appupdate.http.OkHttpManager;
import com.obtara.deji.widget.appupdate.util.AppUtils;

import java.io.File;

/**
 * description：版本更新弹窗
 */
public class VersionUpdateDialog extends BaseAlertDialog<VersionUpdateDialog> {

    private final String TAG = "VersionUpdateDialogTAG";
    private AppVersionInfo appVersionInfo;
    private ImageView iv_finish;
    private TextView tv_RightBtn;
    private TextView tv_code;
    private TextView tv_content;
    private ProgressBar pb_pro;
    private TextView tv_pro;
    /**
     * This is set only by a finished download. While it is null, every click of the main button
     * starts a new download.
     */
    private File downFile;
    /**
     * This is optional; when it is null, closing the dialog notifies nobody.
     */
    private UpdateStatusWatcher watcher;

    public VersionUpdateDialog(Context context, AppVersionInfo info) {
        this(context, info, null);
    }

    public VersionUpdateDialog(Context context, AppVersionInfo info, UpdateStatusWatcher watcher) {
        super(context);
        this.appVersionInfo = info;
        this.watcher = watcher;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Assigns the view fields used by setUiBeforShow and the download callbacks, so it has to run
     * before them.
     */
    @Override
    public View onCreateView() {

        //显示动画
        showAnim(new ZoomInEnter());
        dismissAnim(null);
        View inflate = View.inflate(mContext, R.layout.dialog_version_update, null);

        iv_finish = inflate.findViewById(R.id.iv_finish);
        tv_RightBtn = inflate.findViewById(R.id.tv_RightBtn);
        tv_code = inflate.findViewById(R.id.tv_code);
        tv_code.setText("V" + appVersionInfo.getVersionName());

        tv_content = inflate.findViewById(R.id.tv_content);
        tv_content.setText(appVersionInfo.getPrompt());

        pb_pro = inflate.findViewById(R.id.pb_pro);
        tv_pro = inflate.findViewById(R.id.tv_pro);

        // A forced update hides the close icon, so the dialog offers no close control of its own.
        iv_finish.setVisibility(appVersionInfo.isForceUpdate() ? View.GONE : View.VISIBLE);

        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        iv_finish.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (appVersionInfo != null) {
                    // Stores the version code of the turned-down prompt under IGNORE_VERSION
                    // before the dialog closes.
                    PreferHelper.setInt("IGNORE_VERSION",appVersionInfo.getVersionCode());
                }
                dismiss();
                if (watcher != null) {
                    watcher.onDismiss();
                }
            }
        });

        tv_RightBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                LogUtils.d("AppUpdater","CacheFile:");
                isDownApp();
            }
        });
    }


    //更新程序
    private void isDownApp() {
        //没有下载的包
        if (downFile == null || !downFile.exists()) {
            //进入更新下载程序
            downLoadApp();

        } else {

            // This stays false if the check throws, so any failure in apkExists falls through to a
            // fresh download.
            boolean exists = false;

            //有下载包 判断是否已经下载成功
            try {
                exists = AppUtils.apkExists(getContext(), appVersionInfo.getVersionCode(), downFile);
            } catch (Exception e) {
                e.printStackTrace();
            }

            //已经下载 并且是立即安装模式 直接安装不弹窗
            if (tv_RightBtn.getText().toString().equals("立即安装") && exists) {
                // Installs only when the button shows the install label set by onFinish or
                // onCartChangeEvent, and the file passes apkExists for this version code. The
                // retry label or a failed check downloads again instead.
                String authority = getContext().getPackageName() + ".fileProvider";
                AppUtils.installApk(getContext(), downFile, authority);

            } else {
                //还没下载 或者下载错误 或者已经下载但是不是点击立即安装模式 进入更新下载程序
                downLoadApp();
            }

        }


    }


    /**
     * The checksum path and the configured filename share the same prefix plus version name, so
     * each version gets its own file. For example, version name 2.1.0 gives
     * com.obtara.deji2.1.0.apk, and apkFile places it in the folder from getExternalFilesDir.
     */
    private void downLoadApp() {

        File apkFile = new File(getExternalFilesDir(mContext), "com.obtara.deji" + appVersionInfo.getVersionName() + ".apk");

        UpdateConfig config = new UpdateConfig();

        //设置更新参数
        config.setFilename("com.obtara.deji" + appVersionInfo.getVersionName() + ".apk");
        config.setVersionCode(appVersionInfo.getVersionCode());
        config.setUrl(appVersionInfo.getDownloadUrl());
        // The MD5 is read from the file at the target path before the download starts and is
        // passed along in the config.
        config.setApkMD5(AppUtils.getFileMD5(apkFile));

        LogUtils.d(TAG, "downLoadApp" + appVersionInfo.getDownloadUrl());


        AppUpdater appUpdater = new AppUpdater(mContext, config);
        appUpdater.setHttpManager(OkHttpManager.getInstance())
                .setUpdateCallback(new UpdateCallback() {
                    @Override
                    public void onDownloading(boolean isDownloading) {
                        if (isDownloading) {
                            // Shows a toast when the updater reports a download that is already in
                            // progress.
                            Toast.makeText(mContext, "已经在下载中,请勿重复下载。", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onStart(String url) {
                        LogUtils.d(TAG, "onStart===============" + url);
                        tv_RightBtn.setVisibility(View.GONE);
                        pb_pro.setVisibility(View.VISIBLE);
                        tv_pro.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onProgress(long progress, long total, boolean isChange) {
                        LogUtils.d(TAG, "onProgress===============" + progress+total+isChange);
                        // Only changed progress is drawn. The ratio is scaled to a whole percent;
                        // for example, 512 of 2048 bytes gives round(0.25 * 100) = 25.
                        if (isChange) {
                            int n = Math.round(progress * 1.0f / total * 100);
                            pb_pro.setProgress(n);
                            tv_pro.setText(n + "%");
                        }
                    }

                    @Override
                    public void onFinish(File file) {
                        LogUtils.d(TAG, "onProgressFile===============" + file);
                        // Keeping the file lets the next button click reach the install branch of
                        // isDownApp.
                        downFile = file;


                        pb_pro.setVisibility(View.GONE);
                        tv_pro.setVisibility(View.GONE);
                        tv_RightBtn.setVisibility(View.VISIBLE);
                        // isDownApp compares against this exact text, so the two must stay
                        // identical.
                        tv_RightBtn.setText("立即安装");
                    }

                    @Override
                    public void onError(Exception e) {
                        LogUtils.d("okhttp", "===========下载失败，点击重试====");
                        tv_pro.setText("");
                        pb_pro.setVisibility(View.GONE);
                        tv_pro.setVisibility(View.GONE);
                        tv_RightBtn.setVisibility(View.VISIBLE);
                        // The retry text fails the install check in isDownApp, so the next click
                        // downloads again.
                        tv_RightBtn.setText("下载失败，点击重试");
                    }

                    @Override
                    public void onCancel() {

                        LogUtils.d("okhttp", "===============");
                    }
                })
                .start();

    }


    /**
     * Updates the same progress views from a DownLoadEvent. Any value other than 100 is shown as a
     * percent and the method returns, while 100 brings back the button with the install text. It
     * does not set downFile, so unless onFinish has also run, a later click still downloads.
     */
    public void onCartChangeEvent(DownLoadEvent downLoadEvent) {

        if (downLoadEvent == null) {
            LogUtils.d("VersionUpdate", "downLoadEvent is null ");
            return;
        }

        LogUtils.d("VersionUpdate", "update progress is " + downLoadEvent.getProgress());
        if (downLoadEvent != null) {

            if (downLoadEvent.getProgress() != 100) {
                pb_pro.setProgress(downLoadEvent.getProgress());
                tv_pro.setText(downLoadEvent.getProgress() + "%");
                return;
            }

            pb_pro.setVisibility(View.GONE);
            tv_pro.setVisibility(View.GONE);
            tv_RightBtn.setVisibility(View.VISIBLE);
            tv_RightBtn.setText("立即安装");
        }
    }


    /**
     * 获取更新 APK 存放路径
     */
    private String getExternalFilesDir(Context context) {
        // Prefers the first apk-type directory from ContextCompat.getExternalFilesDirs and falls
        // back to the Context call. It returns an empty string when neither gives a directory.
        String apkPath = "";
        File[] files = ContextCompat.getExternalFilesDirs(context, "apk");
        if (files != null && files.length > 0) {
            apkPath = files[0].getAbsolutePath();
        } else {
            File externalFilesDir = context.getExternalFilesDir("apk");
            if (externalFilesDir != null) {
                apkPath = externalFilesDir.getAbsolutePath();
            }
        }
        return apkPath;
    }


    /**
     * description： 版本更新 取消监听
     */
    public interface UpdateStatusWatcher {
        /**
         * This is called only from the close icon handler, after dismiss.
         */
        void onDismiss();
    }
}
