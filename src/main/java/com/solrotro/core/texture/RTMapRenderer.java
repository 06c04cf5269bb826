/*
 * Drives a native map engine from GLTextureView callbacks and adds screenshot capture. shot() only
 * raises a flag. On the next onDrawFrame on the GL thread, the engine draws into a temporary
 * framebuffer-backed texture of the current size. The pixels are then read back and flipped, and a
 * background thread turns them into a Bitmap for RTMapScreenShotCallBack. saveBitmap is a separate
 * static helper that writes a Bitmap as a JPEG to external storage.
 */
package com.solrotro.core.texture;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.os.Environment;

import com.solrotro.core.RTMapJni;
import com.solrotro.core.callback.RTMapAdpterCallBack;
import com.solrotro.core.callback.RTMapScreenShotCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.IntBuffer;
import java.util.UUID;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * @brief 地图渲染类
 */
public class RTMapRenderer extends RTMapJni implements GLTextureView.Renderer{
	
	private long mapEngine = 0;
	
	private int width = 0;
	
	private int height = 0;

	@Override
	public void initMap(RTMapAdpterCallBack adpter) {
		mapEngine =nativeCreateMapEngine();
		String mapPath = Environment.getExternalStorageDirectory().getPath();
        // width and height hold 0 until onSurfaceChanged runs, so when called from the view
        // constructor the engine starts at size 0 and gets its real size through
        // nativeResizeMapFrame.
        this.nativeInit(mapEngine, mapPath, width, height, 1, adpter.getInstance());
	}

	@Override
	public long getMapInstance() {
		return mapEngine;
	}

	private int[] framebuffers = new int[1];
    private int[] textures = new int[1];
	
	@Override
	public void onDrawFrame(GL10 gl) {
		if(screenshotPending){
			// Binding the offscreen framebuffer first makes the engine draw this frame into the
			// texture instead of the view's framebuffer.
			createFramebuffer();
		}
		this.nativeDrawMapFrame(mapEngine);
		
		if(screenshotPending){
			final IntBuffer ib = IntBuffer.allocate(width * height);
			
			// Reads from the framebuffer still bound, which is the offscreen one.
			GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, ib);
			
			screenshotPending = false;
			
			final int flipped[] = new int[width * height];
			
			// flip rows vertically, GL reads bottom-up
			int colors[] = ib.array();
			// With width 2 and height 3, source row 0 (indices 0-1) lands in row 2 (indices 4-5),
			// and source row 2 lands in row 0.
			for(int i = 0; i < height; i++){
				for(int j = 0; j < width; j++){
					flipped[(height - i - 1) * width + j] =  colors[i * width + j];
				}
			}
			
			// Bitmap creation and the callback run off the GL thread; flipped is not touched again
			// here.
			new Thread(new Runnable() {
				
				@Override
				public void run() {
					
					Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
					bitmap.copyPixelsFromBuffer(IntBuffer.wrap(flipped));
					RTMapScreenShotCallBack.sendScreenShotMsg(bitmap);
				}
			}).start();
			
			// Rebinds the default framebuffer so later frames reach the view, then frees this
			// frame's texture and framebuffer.
			releaseFramebuffer();
		}
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		
		this.width = width;
		this.height = height;
		
		this.nativeResizeMapFrame(getMapInstance(), 0, 0, width, height);
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
	}

	private boolean screenshotPending = false;
	@Override
	public void shot() {
		screenshotPending = true;
	}

	@Override
	public void onSurfaceDestroyed() {
	}
	
	/**
	 * Sized from the last onSurfaceChanged; throws with the status in decimal and hex if the
	 * attachment is incomplete.
	 */
	private void createFramebuffer(){
		GLES20.glGenFramebuffers(1, framebuffers, 0);
		
		GLES20.glGenTextures(1, textures, 0);
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);

		GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
				GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
		
		//设置缩小过滤方式

		GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
		//设置放大过滤方式
		GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
		//设置环绕纹理的方式 
		GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
		GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
		 
		GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffers[0]);
		
		GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
				GLES20.GL_TEXTURE_2D, textures[0], 0);
		
		int status = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER);
		
		if(status != GLES20.GL_FRAMEBUFFER_COMPLETE){
			String err = "status:" + status + ", hex:" + Integer.toHexString(status);
			throw new RuntimeException(err);
		}
	}
	
	private void releaseFramebuffer(){
		GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
		GLES20.glDeleteTextures(1, textures, 0);
		GLES20.glDeleteFramebuffers(1, framebuffers, 0);
	}

	/**
	 * Writes a quality-100 JPEG named by a random UUID under Screenshots on external storage,
	 * creating the folder if needed, and returns its absolute path, or null on IOException.
	 */
	public static String saveBitmap(Bitmap bitmap){
		File sdcardPath = Environment.getExternalStorageDirectory();
		File file = null;
		try {
			file = new File(sdcardPath + "/Screenshots/" + generateUuid() + ".jpg");
			if(!file.exists()){
				file.getParentFile().mkdirs();
				file.createNewFile();
			}
			
			FileOutputStream fos = new FileOutputStream(file);
			
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			
			fos.flush();
			
			fos.close();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		return file.getAbsolutePath();
	}
	
	private static String generateUuid(){
		return UUID.randomUUID().toString();
	}

}
