/*
 * Hosts a full-size GL child view and forwards map operations to a native engine through RTMapJni.
 * Construction picks either an RTMSurface or an RTMTexture child, takes the RTMapJni from that
 * child's renderer, and wires an adapter callback and a gesture recognizer to this view. Public
 * operations pass the engine handle from getMapInstance() plus their arguments to a native method,
 * and those that change the camera then ask the active child to redraw. Overlay objects
 * (enclosures, labels, lines) keep a native handle that is set when added and reset to zero when
 * removed, and update methods check that handle first. onAfterRender, onPickup and onMapLoading
 * relay to an optional OnBrigdeCallBack.
 */
package com.solrotro.core;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solrotro.core.bridge.OnBrigdeCallBack;
import com.solrotro.core.callback.RTMapAdpterCallBack;
import com.solrotro.core.define.RTMapColor;
import com.solrotro.core.define.RTMapEnclosure;
import com.solrotro.core.define.RTMapLabel;
import com.solrotro.core.define.RTMapModel;
import com.solrotro.core.define.RTMapPointF;
import com.solrotro.core.define.RTMapPolyLine;
import com.solrotro.core.define.RTMapRectF;
import com.solrotro.core.define.RTMapState;
import com.solrotro.core.guesture.RTMapGuestureRecognizer;
import com.solrotro.core.surface.RTMSurface;
import com.solrotro.core.texture.RTMTexture;
import com.solrotro.core.utils.RTFontCreator;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Every native call goes through mMapJni, which is only assigned in initView, so all public
 * methods depend on a constructor having finished.
 */
public class RTMapView extends FrameLayout{

    /**GL View*/
    private RTMSurface mSurfaceView;
    /**
     * Exactly one of mSurfaceView and mTextureView is created, chosen by mUseSurfaceView; the
     * other stays null.
     */
    private RTMTexture mTextureView;
    /**Jni*/
    private RTMapJni mMapJni = null;
    /**手势识别器*/
    private RTMapGuestureRecognizer mGestureRecognizer = null;

    /**
     * Receives status, pickup and loading events; while it is null those events are dropped.
     */
    private OnBrigdeCallBack mMapStatusChangeCallBack;

    /**
     * Position of the latest ACTION_DOWN in view coordinates, updated in onTouchEvent.
     */
    private float mLastTouchX = 0;
    private float mLastTouchY = 0;

    /**
     * Set once in initView; decides which child requestMapRender, setAlpha, setOpaque and the
     * z-order setters act on.
     */
    private boolean mUseSurfaceView = false;

    public  RTFontCreator   mFontCreator = new RTFontCreator();

    static {
        // Runs once when the class is initialized, before any constructor, so the native library
        // is loaded before the first view is built.
        System.loadLibrary("rtmap-lib");
    }

    /**
     * Layout-inflation constructor: it always takes the TextureView path and then loads the
     * default scene, which must come after initView because loadScene needs mMapJni.
     */
    public RTMapView(Context context , AttributeSet attrs) {
        super(context, attrs);
        initView(context,false);
        loadDefaultScene();
    }
    /**
     * Programmatic constructor: the caller picks the child type, and no scene is loaded here.
     */
    public RTMapView(Context context ,boolean isSurfaceView){
        super(context);
        initView(context,isSurfaceView);
    }

    private void loadDefaultScene(){
        // The path is built under the external storage root; loadScene's boolean result is not
        // checked here.
        String sceneName = Environment.getExternalStorageDirectory().getPath()+"/rtmap/mdata/3657917b88a0afa72c4cdeb02ad5a98a";
        loadScene(sceneName);
    }

    /**
     * Fill and border colors are sent as separate RGBA components, so both must be non-null. The
     * returned native handle is stored on the enclosure so later color changes, hit tests and
     * removal can address it. A null enclosure is ignored.
     */
    public void addOverlayEnclosure( RTMapEnclosure enclosure) {
        if(enclosure != null){
            float borderWidth = enclosure.getBorderWidth();

            RTMapColor color = enclosure.getColor();
            RTMapColor borderColor = enclosure.getBorderColor();
            long ptr = mMapJni.nativeAddOverlayEnclosure(mMapJni.getMapInstance(),enclosure.getType(),enclosure.getCenter(),enclosure.getRadius(),enclosure.getCoords(),  color.r,color.g,color.b,color.a, borderColor.r,borderColor.g,borderColor.b,borderColor.a, borderWidth);

            enclosure.setInnerPtr(ptr);
        }

    }

    /**
     * A label without image pixels is skipped, so it gets no handle and later setOverlayLabel*
     * calls return early for it.
     */
    public void addOverlayLabel( RTMapLabel label) {
        if ((label == null) || (label.mImagePixels == null))
            return;

        // The normal and selected images are passed together, each with its own size and anchor
        // point.
        long ptr = mMapJni.nativeAddOverlayLabel(mMapJni.getMapInstance(),label.mImageKey,label.mImagePixels,label.mWidth,label.mHeight,label.mSelectImagePixels,label.mSelect_Width,label.mSelect_Height, label.mPosition,label.mAnchorPoint,label.mSelectAnchorPoint );

        label.setInnerPtr(ptr);

    }

    /**
     * A line without coordinates is not added and its handle is left unchanged.
     */
    public void addOverlayLine(RTMapPolyLine line) {
        if((line == null) || (line.lineCoords() == null))
            return ;

        int type = line.getType();
        float width = line.getLineWidth();
        // Read as r, g, b, a at indices 0 to 3, so the array needs at least four entries.
        float[] color = line.getLineColor();

        // The returned key becomes the line's handle; removal and color updates also send the
        // line's type next to it.
        long key = mMapJni.nativeAddOverlayLine(mMapJni.getMapInstance(), line.lineCoords(), type, width, color[0], color[1], color[2], color[3]);

        line.setInnerPtr(key);

    }

    public float buildingTowardsAngle() {
        return mMapJni.nativeBuildingTowardsAngle(mMapJni.getMapInstance());
    }

    /**
     * The point must be non-null because its x, y and z are read directly.
     */
    public RTMapPointF convertMapToScreen( RTMapPointF mapgeoPoint) {
        return mMapJni.nativeConvertMapToScreen(mMapJni.getMapInstance(), mapgeoPoint.x, mapgeoPoint.y, mapgeoPoint.z);
    }

    public RTMapPointF convertScreenToMap(float x, float y) {
        return mMapJni.nativeConvertScreenToMap(mMapJni.getMapInstance(), x, y);
    }

    /**
     * Also called from onDetachedFromWindow.
     */
    public void destoryMapEngine() {
        mMapJni.nativeDestoryMapEngine(mMapJni.getMapInstance());
    }

    public RTMapRectF floorBound() {
        return mMapJni.nativeFloorBound(mMapJni.getMapInstance());
    }

    public boolean getGestureEnable(int type){
        return mMapJni.nativeGetGestureEnable(mMapJni.getMapInstance(),type);
    }

    public long getMapInstance() {
        return mMapJni.getMapInstance();
    }

    public RTMapModel[] getModels() {
        return mMapJni.nativeGetModels(mMapJni.getMapInstance());
    }

    public int getSceneDataVersion(String scene) {
        return mMapJni.nativeGetSceneDataVersion(mMapJni.getMapInstance(),scene);
    }

    /**
     * Returns false without a native call when the enclosure was never added or was already
     * removed (handle 0). The point must be non-null.
     */
    public boolean isPointInEnclosure( RTMapPointF mapGeoPoint,  RTMapEnclosure polygon) {
        if ((polygon == null) || (polygon.getInnerPtr() == 0))
            return false;

        return mMapJni.nativeIsPointInEnclosure(mMapJni.getMapInstance(),mapGeoPoint.x,mapGeoPoint.y,polygon.getInnerPtr());
    }

    /**
     * Unlike isPointInEnclosure, the polygon is a raw vertex array, so no overlay has to exist.
     */
    public boolean isPointInPolygon( RTMapPointF point,  RTMapPointF[] polygon) {
        if(polygon == null)
            return false;

        return mMapJni.nativeIsPointInPolygon(mMapJni.getMapInstance(),point.x,point.y,polygon);
    }

    /**
     * Reads a resource from the APK assets or from a file path. Type 0 decodes it as an image and
     * returns an 8-byte header (width, then height, as native-order ints) followed by the raw
     * pixels. Any other type returns the bytes as they are. Returns null for a null name, an empty
     * stream, an image that cannot be decoded, an IOException or an OutOfMemoryError.
     */
    public byte[] loadResByName(String pngName, int type, boolean isAsset) {
        if(pngName == null)
            return null;

        AssetManager assetManager = getContext().getAssets();
        try {
            if (type == 0) {
                // For images, a name without a dot gets ".png" appended: "icon" becomes
                // "icon.png", while "icon.jpg" or "dir.v1/icon" stays as it is.
                if(pngName.indexOf(".") == -1){
                    pngName += ".png";
                }
            }
            InputStream img = (isAsset) ? assetManager.open(pngName) : new FileInputStream(pngName);
            // available() is taken as the full length, and a value of 0 returns null before any
            // decoding.
            int len = img.available();

            if (len == 0) return null;

            int offset = 0;
            if (type == 0) {
                Bitmap bitmap = BitmapFactory.decodeStream(img);
                if (bitmap == null) {
                    img.close();
                    return null;
                }
                int iw = bitmap.getWidth();
                int ih = bitmap.getHeight();
                // Bytes per pixel come from the row stride: a 100-pixel-wide ARGB_8888 bitmap has
                // 400 row bytes, so pw is 4. Integer division rounds any row padding down.
                int pw = bitmap.getRowBytes()/iw;
                byte[] bBuf = new byte[iw * ih * pw];
                // The output is 8 bytes longer than the pixel data to hold the header: for example
                // 100x50 at 4 bytes per pixel gives 20000 pixel bytes and a 20008-byte result.
                byte[] buf = new byte[iw * ih * pw + 8];
                ByteBuffer byteBuffer = ByteBuffer.wrap(bBuf);
                ByteBuffer buff = ByteBuffer.wrap(buf);
                byteBuffer.order(ByteOrder.nativeOrder());
                buff.order(ByteOrder.nativeOrder());
                bitmap.copyPixelsToBuffer(byteBuffer);
                // The pixels are copied in after the 8 header bytes.
                System.arraycopy(bBuf, 0, buf, 8, bBuf.length);
                // The position is reset to 0 so the two putInt calls write the width at bytes 0-3
                // and the height at bytes 4-7, in the same native byte order as the pixels.
                buff.position(0);
                buff.putInt(iw);
                buff.putInt(ih);

                img.close();
                return buf;
            } else {
                byte[] buf = new byte[len];
                // Loops because a single read may return fewer bytes than requested.
                while (offset < len) {
                    offset += img.read(buf, offset, len - offset);
                }
                img.close();
                return buf;
            }
        } catch (IOException | OutOfMemoryError e) {
            return null;
        }
    }

    /**
     * Returns the native success flag for loading the scene named by sceneName.
     */
    public boolean loadScene(String sceneName) {
        return mMapJni.nativeLoadScene(mMapJni.getMapInstance(),sceneName);
    }

    /**
     * Same as loadScene, but the scene is described by a JSON file.
     */
    public boolean loadSceneFromJsonFile(String jsonFile){
        return mMapJni.nativeLoadSceneFromJson(mMapJni.getMapInstance(),jsonFile);
    }

    public void mapLockPitch() {
        mMapJni.nativeMapLockPitch(mMapJni.getMapInstance());
    }

    public void mapLockRotate() {
        mMapJni.nativeMapLockRotate(mMapJni.getMapInstance());
    }

    public RTMapState mapState() {
        return mMapJni.nativeMapState(mMapJni.getMapInstance());
    }

    public void mapUnlockPitch() {
        mMapJni.nativeMapUnlockPitch(mMapJni.getMapInstance());
    }

    public void mapUnlockRotate() {
        mMapJni.nativeMapUnlockRotate(mMapJni.getMapInstance());
    }

    /**
     * animationLevel is passed on as the level, with type 0.
     */
    public void move(float x, float y, float animationLevel) {
        move(x, y, animationLevel, 0);
    }

    /**
     * Relative pan; like the other camera changes, it requests a render so the active child draws
     * the new view.
     */
    public void move(float x, float y, float level,int type) {
        mMapJni.nativeMove(mMapJni.getMapInstance(),x,y,level,type);
        requestMapRender();
    }

    public void moveTo(float x, float y) {
        moveTo(x, y, 0);
    }

    /**
     * Overload resolution matters here: moveTo(1f, 2f, 3) picks this int-type version, while
     * moveTo(1f, 2f, 3f) picks the z version.
     */
    public void moveTo( float x,  float y,  int type) {
        mMapJni.nativeMoveToXY(mMapJni.getMapInstance(),x,y,type);
        requestMapRender();
    }

    /**
     * Moves to x, y, z with type 0.
     */
    public void moveTo(float x, float y, float z) {
        mMapJni.nativeMoveToXYZ(mMapJni.getMapInstance(),x,y,z,0);
        requestMapRender();
    }

    public void moveTo(float x, float y, float z, int type) {
        mMapJni.nativeMoveToXYZ(mMapJni.getMapInstance(),x,y,z,type);
        requestMapRender();
    }

    /**
     * Passes the state object to the listener when one is set.
     */
    public void onAfterRender( RTMapState status) {
        float rotateAngle = status.mRotatAngle;
        float zoomLevel   = status.mZoomScale;
        float pitchAngle  = status.mPitchAngle;
        int renderTime    = status.mRenderTime;

        if(mMapStatusChangeCallBack != null){
            mMapStatusChangeCallBack.onMapStatusChanged(status);
        }
    }

    public void onBeforeRender( RTMapState status) {
        float rotateAngle = status.mRotatAngle;
        float zoomLevel   = status.mZoomScale;
        float pitchAngle  = status.mPitchAngle;
        int renderTime    = status.mRenderTime;
    }

    /**
     * Calls super first, then releases the native engine whenever the view leaves its window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        destoryMapEngine();
    }

    /**
     * Forwards the picked model to the listener if one is set; the model is passed on without a
     * null check.
     */
    public void onPickup( RTMapModel model) {

        if(mMapStatusChangeCallBack != null){
            mMapStatusChangeCallBack.onPickUp(model);
        }
    }

    /**
     * Records the ACTION_DOWN position, then lets the gesture recognizer decide; its result is
     * returned as is.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float tx = event.getX();
        float ty = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mLastTouchX = tx;
            mLastTouchY = ty;
        }

        return mGestureRecognizer.onTouchEvent(event);
    }

    public void overallView() {
        mMapJni.nativeOverallView(mMapJni.getMapInstance());
        requestMapRender();
    }

    /**
     * Needs at least two points and a rectangle. The rectangle's corners are turned into origin
     * and size: leftTop (10,20) and rightBottom (310,420) give x 10, y 20, w 300, h 400.
     */
    public void overallViewMapPointsInScreenRect( RTMapPointF[] ptsWorld, RTMapRectF rect, int fitType) {

        if ((ptsWorld == null) || (ptsWorld.length < 2) || (rect == null))
            return;

        RTMapPointF p1 = rect.leftTop;
        RTMapPointF p2 = rect.rightBottom;

        float x = p1.x;
        float y = p1.y;
        float w = p2.x - x;
        float h = p2.y - y;
        mMapJni.nativeOverallViewMapPointsInScreenRect(mMapJni.getMapInstance(), ptsWorld, x, y, w, h, fitType);

        requestMapRender();
    }

    public RTMapModel pickup(float x, float y) {
        return mMapJni.nativePickup(mMapJni.getMapInstance(), x, y);
    }

    public void pitch(float delta) {
        pitch(delta, 0);
    }

    public void pitch(float delta,int type) {
        mMapJni.nativePitch(mMapJni.getMapInstance(),delta,type);
        requestMapRender();
    }

    public void pitchTo(float pitch) {
        pitchTo(pitch, 0);
    }

    public void pitchTo( float pitch,  int type) {
        mMapJni.nativePitchTo(mMapJni.getMapInstance(), pitch, type);
        requestMapRender();
    }

    /**
     * An added enclosure is removed and its handle zeroed, so a repeat call does nothing. An
     * enclosure that was never added does nothing. A null argument sends handle 0 to the native
     * side instead of returning.
     */
    public void removeOverlayEnclosure( RTMapEnclosure polygon) {
        if (polygon != null) {

            if (polygon.getInnerPtr() != 0) {
                mMapJni.nativeRemoveOverlayEnclosure(mMapJni.getMapInstance(), polygon.getInnerPtr());
                polygon.setInnerPtr(0);
            }
        } else {
            mMapJni.nativeRemoveOverlayEnclosure(mMapJni.getMapInstance(), 0);
        }
    }

    /**
     * Same three cases as removeOverlayEnclosure: an added label is removed and zeroed, a label
     * never added is skipped, and null sends handle 0.
     */
    public void removeOverlayLabel( RTMapLabel label) {
        if (label != null) {
            if (label.getInnerPtr() != 0) {
                mMapJni.nativeRemoveOverlayLabel(mMapJni.getMapInstance(),label.getInnerPtr());
                label.setInnerPtr(0);
            }
        } else {
            mMapJni.nativeRemoveOverlayLabel(mMapJni.getMapInstance(), 0);
        }
    }

    /**
     * Same three cases as the other removals; the line's type goes along with its handle, and null
     * sends 0 for both.
     */
    public void removeOverlayLine(RTMapPolyLine line) {
        if(line != null){
            if(line.getInnerPtr() != 0){
                mMapJni.nativeRemoveOverlayLine(mMapJni.getMapInstance(),line.getInnerPtr(),line.getType());
                line.setInnerPtr(0);
            }
        }else{
            mMapJni.nativeRemoveOverlayLine(mMapJni.getMapInstance(),0,0);
        }
    }

    /**
     * Sends the redraw request to whichever child exists; it does nothing if that child is null.
     */
    public void requestMapRender(){
        if(mUseSurfaceView){
            if(mSurfaceView != null)
                mSurfaceView.requestRender();
        }else{
            if(mTextureView != null)
                mTextureView.requestRender();
        }
    }

    public void rotate(float delta) {
        rotate(delta,0);
    }

    public void rotate( float angle,  int type) {
        mMapJni.nativeRotate(mMapJni.getMapInstance(),0,0,angle,type);
        requestMapRender();
    }

    public void rotateTo(float rotation) {
        rotateTo(rotation, 0);
    }

    public void rotateTo( float rotation,  int type) {
        mMapJni.nativeRotateTo(mMapJni.getMapInstance(), 0, 0,  rotation, type);
        requestMapRender();
    }

    public void screenShot() {
        mMapJni.shot();
        requestMapRender();
    }

    /**
     * Overrides View.setAlpha without calling super, so only the TextureView child's alpha
     * changes, and on the SurfaceView path the call has no effect.
     */
    public void setAlpha(float alpha){
        if(!mUseSurfaceView){
            if(mTextureView != null)
                mTextureView.setAlpha(alpha);
        }
    }

    public void setGestureEnable(int type, boolean enabled){
        mMapJni.nativeSetGestureEnable(mMapJni.getMapInstance(),type,enabled);
    }

    public void setMoveEnable(boolean bEnable) {
        mMapJni.nativeSetMoveEnable(mMapJni.getMapInstance(),bEnable);
    }

    public void setOnMapStatusChange(OnBrigdeCallBack callBack){
        mMapStatusChangeCallBack = callBack;
    };

    /**
     * Applies only on the TextureView path.
     */
    public void setOpaque(boolean opaque){
        if(!mUseSurfaceView){
            if(mTextureView != null)
                mTextureView.setOpaque(opaque);
        }
    }

    /**
     * The Java-side colors are updated first, so an enclosure that has not been added yet carries
     * them into addOverlayEnclosure. The native side is updated only once a handle exists, and
     * then both colors must be non-null.
     */
    public void setOverlayEnclosureColor( RTMapEnclosure polygon,  RTMapColor fillColor,
                                          RTMapColor color) {
        if (polygon != null) {
            polygon.setColor(fillColor);
            polygon.setBorderColor(color);
            if (0 != polygon.getInnerPtr()) {
                mMapJni.nativeSetOverlayEnclosureColor(mMapJni.getMapInstance(),polygon.getInnerPtr(), fillColor.r,
                        fillColor.g, fillColor.b, fillColor.a, color.r, color.g, color.b, color.a);
            }
        }
    }

    /**
     * Returns unchanged unless the label has been added and the image is ARGB_8888. anchorPoint
     * must be non-null. Unlike loadResByName, the pixels are sent without a size header.
     */
    public void setOverlayLabelImage( RTMapLabel label,  Bitmap image,  String imageKey, RTMapPointF anchorPoint, int type) {
        if ((label == null) || (label.getInnerPtr() == 0))
            return;

        if ((image == null) || (image.getConfig() != Bitmap.Config.ARGB_8888)) {
            return;
        }

        float anchorX = anchorPoint.x;
        float anchorY = anchorPoint.y;
        int width  = image.getWidth();
        int height = image.getHeight();
        // With ARGB_8888 and unpadded rows this is 4, so a 32x32 image gives a 4096-byte buffer.
        int pw = image.getRowBytes()/width;
        byte[] buf = new byte[width * height * pw];
        ByteBuffer byteBuffer = ByteBuffer.wrap(buf);
        byteBuffer.order(ByteOrder.nativeOrder());
        image.copyPixelsToBuffer(byteBuffer);
        mMapJni.nativeSetOverlayLabelImage(mMapJni.getMapInstance(), label.getInnerPtr(),
                imageKey, buf, width, height, anchorX, anchorY, type);
    }

    public void setOverlayLabelPosition( RTMapLabel label,  RTMapPointF newPosition, int type) {
        if ((label == null) || (label.getInnerPtr() == 0))
            return;

        // The new position is stored on the label before the native update, so the Java object
        // matches the engine.
        label.mPosition = newPosition;
        mMapJni.nativeSetOverlayLabelPosition(mMapJni.getMapInstance(),label.getInnerPtr(),newPosition.x,newPosition.y,newPosition.z,type);
    }

    public void setOverlayLabelRotate( RTMapLabel label,  float rotate, int type) {
        if ((label == null) || (label.getInnerPtr() == 0))
            return;

        mMapJni.nativeSetOverlayLabelRotate(mMapJni.getMapInstance(),label.getInnerPtr(),rotate,type);
    }

    public void setOverlayLabelScale( RTMapLabel label,  float scale, int type) {
        if ((label == null) || (label.getInnerPtr() == 0))
            return;

        mMapJni.nativeSetOverlayLabelScale(mMapJni.getMapInstance(),label.getInnerPtr(),scale,type);
    }

    /**
     * The color is always kept on the line object, and the engine is updated only when the line
     * has been added.
     */
    public void setOverlayLineColor(RTMapPolyLine line, float r, float g, float b, float a){
        if(line != null){
            line.setLineColor(r,g,b,a);

            if(0 != line.getInnerPtr()){
                mMapJni.nativeSetOverlayLineColor(mMapJni.getMapInstance(),line.getInnerPtr(),line.getType(),r,g,b,a);
            }
        }
    }

    /**
     * Adds the line first if it has no handle. If that add is skipped because the line has no
     * coordinates, the handle stays 0 and 0 is what the native call receives.
     */
    public void setOverlayLineSegmentStyle(RTMapPolyLine line, int start_pos, int end_pos, int style){
        if(line != null){
            if(line.getInnerPtr() == 0){
                addOverlayLine(line);
            }

            mMapJni.nativeSetOverlayLineSegmentStyle(mMapJni.getMapInstance(),line.getInnerPtr(),line.getType(),start_pos,end_pos,style);
        }
    }

    public void setPickupEnable(boolean building, boolean label) {
        mMapJni.nativeSetPickupEnable(mMapJni.getMapInstance(), building, label);
    }

    public void setPitchEnable(boolean bEnable) {
        mMapJni.nativeSetPitchEnable(mMapJni.getMapInstance(),bEnable);
    }

    public void setRotateEnable(boolean bEnable) {
        mMapJni.nativeSetRotateEnable(mMapJni.getMapInstance(),bEnable);
    }

    public boolean setStyleConfigFile( String styleFile) {
        return mMapJni.nativeLoadStyle(mMapJni.getMapInstance(),styleFile);
    }

    /**
     * Z-order applies only on the SurfaceView path; it does nothing with the TextureView child.
     */
    public void setZOrderMediaOverlay(boolean isMediaOverlay){
        if(mUseSurfaceView){
            if(mSurfaceView != null)
                mSurfaceView.setZOrderMediaOverlay(isMediaOverlay);
        }
    }

    public void setZOrderOnTop(boolean onTop){
        if(mUseSurfaceView){
            if(mSurfaceView != null)
                mSurfaceView.setZOrderOnTop(onTop);
        }
    }

    public void setZoomEnable(boolean bEnable) {
        mMapJni.nativeSetZoomEnable(mMapJni.getMapInstance(),bEnable);
    }

    public void setZoomLevel(float zoomLevel) {
        setZoomLevel(zoomLevel, 0);
    }

    /**
     * Sets an absolute zoom level, unlike zoom, which passes a delta.
     */
    public void setZoomLevel( float level,  int type) {
        mMapJni.nativeSetZoomLevel(mMapJni.getMapInstance(), level, type);
        requestMapRender();
    }

    public void showLabelsAllow(boolean showAll) {
        mMapJni.nativeShowLabelsAllow(mMapJni.getMapInstance(),showAll);
    }

    public void showLabelsIconFirst(boolean iconFirst) {
        mMapJni.nativeShowLabelsIconFirst(mMapJni.getMapInstance(),iconFirst);
    }

    public void stopTranslationFly() {
        mMapJni.nativeStopTranslationFly(mMapJni.getMapInstance());
    }

    /**
     * coords must hold at least three entries, read as x, y, z.
     */
    public void translationFly( float[] coords,  float factor) {
        mMapJni.nativeTranslationFly(mMapJni.getMapInstance(),coords[0],coords[1],coords[2],factor);
    }

    public void zoom(float delta) {
        zoom(delta, 0);
    }

    public void zoom(float delta,int type) {
        mMapJni.nativeZoom(mMapJni.getMapInstance(), delta, type);
        requestMapRender();
    }

    public float zoomLevel() {
        return mMapJni.nativeZoomLevel(mMapJni.getMapInstance());
    }

    /**
     * The loading ratio is passed on as onMapLoaded.
     */
    public void onMapLoading(float ratio) {
        if(mMapStatusChangeCallBack != null){
            mMapStatusChangeCallBack.onMapLoaded(ratio);
        }
    }

    /**
     * Creates the gesture recognizer and the adapter callback, both bound to this view, and adds a
     * child that fills the parent. mMapJni comes from that child's renderer, so the engine belongs
     * to whichever child was chosen.
     */
    private void initView(Context context,boolean isSurface){
        mGestureRecognizer = new RTMapGuestureRecognizer(this);
        RTMapAdpterCallBack callBack = new RTMapAdpterCallBack(this);
        mUseSurfaceView = isSurface;

        if(isSurface) {
            mSurfaceView = new RTMSurface(context,callBack);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            mSurfaceView.setLayoutParams(params);
            mMapJni = mSurfaceView.getRenderer();
            addView(mSurfaceView);
        }else {
            mTextureView = new RTMTexture(context, callBack);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mTextureView.setLayoutParams(params);
            mMapJni = mTextureView.getRenderer();
            addView(mTextureView);
        }
    }
}
