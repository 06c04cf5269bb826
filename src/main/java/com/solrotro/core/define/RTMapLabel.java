package com.solrotro.core.define;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 标注物结构
 * */
public class RTMapLabel extends RTOverlayInner {
	public byte[]		mSelectImagePixels	= null;						// 选中状态的图像 素数据
	public byte[]		mImagePixels		= null;						// 图像数据
	public String		mImageKey			= "";						// 图像标志符
	public int			mWidth				= 0;						// 图像宽度 
	public int			mHeight				= 0;						// 图像高度
	public int			mSelect_Width		= 0;						// 选中状态下图像宽度
	public int			mSelect_Height		= 0;						// 选中状态下图像高度度
	public RTMapPointF	mPosition;										// 标注的位置
	public RTMapPointF	mAnchorPoint;										//标注的锚点
	public RTMapPointF	mSelectAnchorPoint;   						// 选中状态图像 锚点
	
	/**
	 * 初始化标注物  由Bitmap 类型数据转化为字符数组
	 * @param bitmap  普通状态下Bitmap数据
	 * @param imgKey  标注的键，相同键进行标示
	 * @param position 标注的位置
	 *  @param anchorPoint 标注的锚点
	 * */
	public RTMapLabel(Bitmap bitmap,String imgKey,RTMapPointF position,RTMapPointF anchorPoint){
			if (bitmap == null || bitmap.getConfig() !=Bitmap.Config.ARGB_8888) {
				try {
					throw new Exception();
				} catch (Exception e) {
					throw new IllegalArgumentException(e);
				
				}
			}  
			int width = bitmap.getWidth();
			int height = bitmap.getHeight();		
			// The row bytes divided by width give bytes per pixel. For a 10x20 ARGB_8888 bitmap
			// whose rows are 40 bytes, that is 10*20*(40/10) = 800 bytes. A zero width makes the
			// division throw.
			int bufferSize = width*height*(bitmap.getRowBytes() / width);
			byte[] pixels = new byte[bufferSize];
			ByteBuffer buffer = ByteBuffer.wrap(pixels);
			buffer.order(ByteOrder.nativeOrder());
			// The buffer must be at least the size of the pixel data, or this call throws.
			bitmap.copyPixelsToBuffer(buffer);
			
		mImagePixels = pixels;
		mImageKey 	= imgKey;
		mWidth	= width;
		mHeight = height;
		mPosition = position;
		mAnchorPoint = anchorPoint;

	}
	
	/**
	 * 初始化标注物  由Bitmap 类型数据转化为字符数组
	 * @param bitmap  普通状态下Bitmap数据
	 * @param imgKey  标注的键，相同键进行标示
	 *  @param selectBitmap 选中状态下Bitmap数据
	 * @param position 标注的位置
	 *  @param anchorPoint 标注的锚点
	 *   @param selectAnchorPoint 选中状态下标注的锚点
	 * */
	public RTMapLabel(Bitmap bitmap,Bitmap selectBitmap,String imgKey,RTMapPointF position,RTMapPointF anchorPoint,RTMapPointF selectAnchorPoint){
		   // The same config check applies to both bitmaps, and either one failing it is rejected.
		   // A null bitmap is rejected before any getWidth call.
		   if (bitmap == null || selectBitmap == null || selectBitmap.getConfig() !=Bitmap.Config.ARGB_8888 || bitmap.getConfig() != Bitmap.Config.ARGB_8888) {
			   try{
				   throw new Exception();
			   }catch(Exception e){
				   throw new IllegalArgumentException(e);
				   
			   }
		   }
		   // Both images share one key, and the selected image keeps its own size and anchor.
		   mImageKey = imgKey;
			int width = bitmap.getWidth();
			int height = bitmap.getHeight();		
			int bufferSize = width*height*(bitmap.getRowBytes() / width);
			byte[] pixels = new byte[bufferSize];
			ByteBuffer buffer = ByteBuffer.wrap(pixels);
			buffer.order(ByteOrder.nativeOrder());
			bitmap.copyPixelsToBuffer(buffer);
		
		mImagePixels = pixels;
		mWidth	= width;
		mHeight = height;
		mPosition = position;
		mAnchorPoint = anchorPoint;
		
		
		int selectWidth = selectBitmap.getWidth();
		int selectHeight = selectBitmap.getHeight();		
		int selectBufferSize = selectWidth*selectHeight*(selectBitmap.getRowBytes() / selectWidth);
		byte[] selectPixels = new byte[selectBufferSize];
		ByteBuffer selectbuffer = ByteBuffer.wrap(selectPixels);
		selectbuffer.order(ByteOrder.nativeOrder());
		selectBitmap.copyPixelsToBuffer(selectbuffer);
		
		mSelectImagePixels = selectPixels;
		mSelect_Width = selectWidth;
		mSelect_Height = selectHeight;
		mSelectAnchorPoint = selectAnchorPoint; 
		
	}

}
