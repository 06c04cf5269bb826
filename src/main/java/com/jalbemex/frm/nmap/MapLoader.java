/*
 * Downloads or refreshes one floor's scene package and hands it to the map engine. load records
 * the target building and floor on the MapView, reads the cached file's version and runs
 * fetchScene through RMAsyncTask. fetchScene asks the server for a newer scene and writes it with
 * writeFile. It returns null when a usable file is on disk, or an error text otherwise. The finish
 * callback drops results for a floor that is no longer current, sends errors through the handler
 * given to init, and otherwise calls loadScene. init must run before load, since load reads
 * mapView straight away.
 */
package com.jalbemex.frm.nmap;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.jalbemex.common.http.RMHttpUrl;
import com.jalbemex.common.http.RMHttpUtil;
import com.jalbemex.common.utils.RMAsyncTask;
import com.jalbemex.common.utils.RMCallBack;
import com.jalbemex.core.XunluMap;
import com.jalbemex.core.utils.Handlerlist;
import com.jalbemex.core.utils.Utils;
import com.solrotro.core.RTMapView;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 地图数据加载：场景数据包缓存在 files/rtmap/mdata/建筑/楼层.scene，每次加载先向服务端核对版本，
 * 有新版本时下载替换，网络不通时使用已缓存的数据包，最后交给地图引擎加载。
 * 进度通过 {@link Handlerlist} 通知：1 开始加载，902 网络问题，904/905 下载成功/失败，
 * 906/907 更新成功/失败，2 数据已交给引擎
 */
class MapLoader {

    private static final int CODE_BEGIN = 1;
    private static final int CODE_LOADED = 2;
    private static final int CODE_NET_ERROR = 902;
    private static final int CODE_DOWNLOAD_OK = 904;
    private static final int CODE_DOWNLOAD_FAIL = 905;
    private static final int CODE_UPDATE_OK = 906;
    private static final int CODE_UPDATE_FAIL = 907;

    /**
     * Set by init; load, the finish callback and loadScene all read and write its buildId and
     * floor.
     */
    private MapView mapView;
    /**
     * May stay null; sendError then reports nothing.
     */
    private Handler handler;

    void init(MapView mapView, Handler handler) {
        this.mapView = mapView;
        this.handler = handler;
    }

    /**
     * 加载建筑的某一楼层；地图当前建筑、楼层立即切换为要加载的值
     */
    void load(Context context, final String buildId, final String floor) {
        // Written before the request starts so the finish callback can compare against them; a
        // later load call overwrites them and makes this call's result stale.
        mapView.buildId = buildId;
        mapView.floor = floor;
        Handlerlist.getInstance().notifyState(CODE_BEGIN, buildId);
        final File sceneFile = new File(context.getFilesDir(), "rtmap/mdata/" + buildId + "/" + floor + ".scene");
        // A missing file counts as version 0, which fetchScene treats as having no cache.
        final int localVersion = sceneFile.exists() ? mapView.getSceneVersion(sceneFile.getAbsolutePath()) : 0;
        final String apiKey = XunluMap.getInstance().getApiKey();
        new RMAsyncTask(new RMCallBack() {
            @Override
            public Object onCallBackStart(Object... params) {
                return fetchScene(apiKey, buildId, floor, localVersion, sceneFile);
            }

            @Override
            public void onCallBackFinish(Object result) {
                // 加载期间又切换了建筑或楼层，丢弃这次结果
                if (!buildId.equals(mapView.buildId) || !floor.equals(mapView.floor)) {
                    return;
                }
                // null means the scene file on disk is usable.
                String error = (String) result;
                if (error != null) {
                    sendError(error);
                    return;
                }
                loadScene(sceneFile.getAbsolutePath());
            }
        }).run();
    }

    /**
     * 后台线程：核对并下载数据包。返回 null 表示数据包可用，否则为错误信息
     */
    private String fetchScene(String apiKey, String buildId, String floor, int localVersion, File sceneFile) {
        String response = RMHttpUtil.connInfo(0, RMHttpUrl.getWEB_URL() + "rtmap_lbs_api/v1/rtmap/get_map_scene",
                new String[]{"key", "buildid", "floor", "version"},
                new String[]{apiKey, buildId, floor, "" + localVersion});
        // Having a cache is judged by the version, not the file: a file whose version reads as 0
        // is handled like no file at all.
        boolean hasLocal = localVersion > 0;
        // RMHttpUtil reports failures as null or the text net_error; both count as offline.
        if (response == null || "net_error".equals(response)) {
            notifyState(CODE_NET_ERROR);
            // 没有网络时使用已缓存的数据
            return hasLocal ? null : "network error";
        }
        try {
            JSONObject object = new JSONObject(response);
            JSONObject result = object.getJSONObject("result");
            // A non-zero error_code keeps the cached scene when there is one: with localVersion 3
            // the state is 907 and null is returned, while with 0 it is 905 and error_msg is
            // returned.
            if (Integer.parseInt(result.getString("error_code")) != 0) {
                notifyState(hasLocal ? CODE_UPDATE_FAIL : CODE_DOWNLOAD_FAIL);
                return hasLocal ? null : result.getString("error_msg");
            }
            if (!object.has("scene")) {
                // 本地已是最新版本
                return hasLocal ? null : "scene missing";
            }
            // Written before the state is sent, so 904 and 906 are only reported once the file is
            // in place.
            writeFile(sceneFile, object.getString("scene"));
            notifyState(hasLocal ? CODE_UPDATE_OK : CODE_DOWNLOAD_OK);
            return null;
        } catch (JSONException | NumberFormatException | IOException e) {
            Utils.Log.e("scene download failed " + e);
            notifyState(hasLocal ? CODE_UPDATE_FAIL : CODE_DOWNLOAD_FAIL);
            return hasLocal ? null : "scene download failed";
        }
    }

    private void writeFile(File file, String content) throws IOException {
        File dir = file.getParentFile();
        // Creates the building folder on the first download for that building, and fails the write
        // when it cannot be made.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // Writing to a side file and then renaming means the .scene path never holds a
        // half-written package; if writing throws, the previous scene file stays as it was.
        File temp = new File(file.getPath() + ".tmp");
        FileOutputStream out = new FileOutputStream(temp);
        try {
            // The scene arrives as a JSON string and is stored as its UTF-8 bytes.
            out.write(content.getBytes("UTF-8"));
        } finally {
            out.close();
        }
        if (!temp.renameTo(file)) {
            throw new IOException("cannot write " + file);
        }
    }

    private void loadScene(String path) {
        RTMapView engineView = null;
        // The engine view is the first RTMapView among MapView's direct children; nested views are
        // not searched.
        for (int i = 0; i < mapView.getChildCount(); i++) {
            if (mapView.getChildAt(i) instanceof RTMapView) {
                engineView = (RTMapView) mapView.getChildAt(i);
                break;
            }
        }
        // A missing engine view and a refused file are reported the same way.
        if (engineView == null || !engineView.loadScene(path)) {
            sendError("scene load failed");
            return;
        }
        // Sent only after the engine accepted the file, tagged with the building just loaded.
        Handlerlist.getInstance().notifyState(CODE_LOADED, mapView.buildId);
    }

    private void notifyState(int code) {
        // State codes from fetchScene carry no building id.
        Handlerlist.getInstance().notifyState(code, null);
    }

    private void sendError(String error) {
        if (handler == null) {
            return;
        }
        // The error text travels in the message Bundle under emsg, with what set to -5; the
        // handler given to init reads it from there.
        Message msg = handler.obtainMessage(-5);
        Bundle data = new Bundle();
        data.putString("emsg", error);
        msg.setData(data);
        msg.sendToTarget();
    }
}
