/*
 * Turns raw Android touch events into map gestures: one-finger drag, two-finger pitch, zoom and
 * rotate, plus single tap, double tap and long press. onTouch keeps anchor points and timing
 * flags. Each recognised gesture is packed into a Bundle and posted as a Message whose what code,
 * 0 to 6, selects the listener callback in TouchHandler. Tap and long-press decisions run on
 * short-lived threads that sleep, then post through the same handler, so every listener call runs
 * on the thread whose Looper the handler uses.
 */
package com.jalbemex.frm.nmap.utils;

import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import java.lang.ref.WeakReference;

public class TouchControler
{
	/**
	 * Anchor of the first finger; it is reset after each emitted gesture, so thresholds measure
	 * movement since the last event sent, not since the press.
	 */
	private PointF firstPoint = new PointF();
	/**
	 * Anchor of the second finger; null after a finger lifts until the next two-finger move
	 * re-seeds it.
	 */
	private PointF secondPoint = new PointF();
	private VelocityTracker velocityTracker = null;
	/**
	 * Time of the latest ACTION_UP, compared by TapDecisionTask to spot a second release.
	 */
	private long lastUpTime = 0;
	/**
	 * While true, further presses keep lastTapTime and further releases start no new tap decision.
	 */
	private boolean awaitingDoubleTap = false;
	/**
	 * Press time of the tap that opened the current tap sequence.
	 */
	private long lastTapTime = 0;
	private boolean hasMoved = false;
	/**
	 * Cleared by dragging, a second finger, release or cancel; LongPressTask fires only while it
	 * is still true.
	 */
	private boolean touching = true;
	/**
	 * Set by LongPressTask; makes the next ACTION_UP skip tap detection.
	 */
	private boolean longPressed = false;
	/**
	 * Incremented on each first-finger press, so a LongPressTask from an older press sees a
	 * mismatch and does nothing.
	 */
	private volatile int pressId = 0;
	private Context context;
	private Handler handler;
	private OnTouchChangeListener listener;
	
	public static interface OnTouchChangeListener
	{
		public void onPitch(float dst);
		public void onZoom(PointF midPoint, float zoomScale);
		public void onRotate(PointF midPoint, float angle);
		public void onMove(PointF startPoint, PointF endPoint, float xVel, float yVel);
		
		public void onDoubleTap(float xpos, float ypos);
		public void onSingleTap(float xpos, float ypos);
		public void onLongClick(float xpos, float ypos);
	}
	
	public TouchControler(Context context, OnTouchChangeListener listener)
	{
		this.context = context;
		this.listener = listener;
		// The handler binds to the Looper of the thread running this constructor, and listener
		// callbacks run there.
		handler = new TouchHandler(this);
	}

	/**
	 * Expects every event of a touch stream in order; ACTION_DOWN must come first because the
	 * one-finger drag branch uses the velocity tracker it creates.
	 */
	public void onTouch(MotionEvent event)
	{
		int action = event.getActionMasked();
		
		switch (action)
		{
			case MotionEvent.ACTION_DOWN:
				/** 第一手指按下 */
				hasMoved = false;
				
				if (velocityTracker == null)
					velocityTracker = VelocityTracker.obtain();
				else
					velocityTracker.clear();
				
				if (firstPoint == null)
					firstPoint = new PointF();
				
				firstPoint.set(event.getX(), event.getY());
				
				// Within a pending double-tap window, the second press keeps the first press's
				// time.
				if (!awaitingDoubleTap)
					lastTapTime = System.currentTimeMillis();
				
				touching = true;
				
				// Bumping the id before starting the new thread invalidates any long-press thread
				// from an earlier press.
				pressId++;
				new Thread(new LongPressTask()).start();
				break;
			
			case MotionEvent.ACTION_POINTER_DOWN:
				/** 第二手指按下，第一、第二手指同时存在，无论手指数量是否超过2 */
				longPressed = false;
				hasMoved = false;
				// Clearing this cancels a pending tap decision, so TapDecisionTask then posts
				// nothing.
				awaitingDoubleTap = false;
				touching = false;
				
				if (firstPoint == null)
					firstPoint = new PointF();
				
				firstPoint.set(event.getX(0), event.getY(0));
				
				if (secondPoint == null)
					secondPoint = new PointF();
				
				secondPoint.set(event.getX(1), event.getY(1));
				break;
			
			case MotionEvent.ACTION_MOVE:
				if (event.getPointerCount() > 1)
				{
					/** 第一、第二手指同时存在，无论手指数量是否超过2 */
					PointF firstPos = new PointF(event.getX(0), event.getY(0));
					PointF secondPos = new PointF(event.getX(1), event.getY(1));
					
					// When an anchor is missing, this event only re-seeds it and emits nothing;
					// the gesture begins on the next move.
					if (firstPoint == null)
					{
						firstPoint = new PointF();
						firstPoint.set(firstPos);
					}
					else if (secondPoint == null)
					{
						secondPoint = new PointF();
						secondPoint.set(secondPos);
					}
					else
					{
						float yMoved1 = firstPos.y - firstPoint.y;
						float yMoved2 = secondPos.y - secondPoint.y;
						
						// Pitch is checked before zoom and rotate, and only one gesture is sent
						// per event; e.g. moves of 50 and 60 px down send dst 6.
						if ((yMoved1 > 40 && yMoved2 > 40) || (yMoved1 < -40 && yMoved2 < -40))
						{
							/** 两指同时上下移动超过40：俯仰 */
							Message msg = handler.obtainMessage(0);
							Bundle bundle = new Bundle();
							bundle.putFloat("dst", yMoved2 / 10);
							msg.setData(bundle);
							msg.sendToTarget();
							
							firstPoint.set(firstPos);
							secondPoint.set(secondPos);
						}
						else
						{
							/** 比较两指距离的变化 */
							float oldDst = distance(firstPoint, secondPoint);
							float newDst = distance(firstPos, secondPos);
							float dstMoved = newDst - oldDst;
							
							if (dstMoved > 40 || dstMoved < -40)
							{
								/** 两指距离变化超过40：以中点缩放 */
								PointF midPoint = midpoint(firstPos, secondPos);
								Message msg = handler.obtainMessage(1);
								Bundle bundle = new Bundle();
								bundle.putFloat("x", midPoint.x);
								bundle.putFloat("y", midPoint.y);
								// The scale is the distance ratio signed by direction, e.g.
								// 200→250 px gives 1.25 and 250→200 px gives -0.8.
								bundle.putFloat("dst", newDst / oldDst * Math.signum(dstMoved));
								msg.setData(bundle);
								msg.sendToTarget();

								firstPoint.set(firstPos);
								secondPoint.set(secondPos);
							}
							else
							{
								// Vectors from the first to the second finger, before and now;
								// their signed angle is the rotation.
								PointF first = new PointF (secondPoint.x - firstPoint.x, secondPoint.y - firstPoint.y);
								PointF second = new PointF (secondPos.x - firstPos.x, secondPos.y - firstPos.y);
								double angle = angleBetween(first, second);
								
								if (angle < -2 || angle > 2)
								{
									/** 绕中点旋转，-2~2度是忽略的微动值 */
									PointF midPoint = midpoint(firstPos, secondPos);
									Message msg = handler.obtainMessage(2);
									Bundle bundle = new Bundle();
									bundle.putFloat("x", midPoint.x);
									bundle.putFloat("y", midPoint.y);
									bundle.putFloat("angle", (float) angle);
									msg.setData(bundle);
									msg.sendToTarget();
									
									firstPoint.set(firstPos);
									secondPoint.set(secondPos);
								}
							}
						}
					}
				}
				else
				{
					/** 只有一个手指：拖动 */
					velocityTracker.addMovement(event);
					velocityTracker.computeCurrentVelocity(1000);
					
					PointF currPoint = new PointF(event.getX(), event.getY());
					
					float deltaX = distance(currPoint, firstPoint);
					// Moves under 30 px count as jitter; past that, cleared touching blocks a long
					// press and hasMoved blocks a tap on release.
					if (deltaX >= 30)
					{
						hasMoved = true;
						touching = false;
						Message msg = handler.obtainMessage(3);
						Bundle bundle = new Bundle();
						bundle.putFloat("start-x", firstPoint.x);
						bundle.putFloat("start-y", firstPoint.y);
						bundle.putFloat("end-x", currPoint.x);
						bundle.putFloat("end-y", currPoint.y);
						bundle.putFloat("xvel", velocityTracker.getXVelocity());
						bundle.putFloat("yvel", velocityTracker.getYVelocity());
						msg.setData(bundle);
						msg.sendToTarget();
						
						// Re-anchor so the next drag step is measured from here.
						firstPoint.set(currPoint);
					}
				}
				break;
			
			case MotionEvent.ACTION_POINTER_UP:
				/** 有一个手指抬起，若抬起的是第一手指，则以第二手指的位置作为第一手指 */
				if (event.getActionIndex() == 0)
					if (firstPoint != null && secondPoint != null)
						firstPoint.set(secondPoint.x, secondPoint.y);
				
				// A lift during a multi-finger gesture rules out a tap on the final release.
				hasMoved = true;
				longPressed = false;
				// The next two-finger move then re-seeds this anchor before any gesture is
				// detected.
				secondPoint = null;
				break;
				
			case MotionEvent.ACTION_UP:
				/** 有最后一个手指抬起，表明没有任何手指了 */
				if (velocityTracker != null)
				{
					velocityTracker.recycle();
					velocityTracker = null;
				}
				
				touching = false;
				
				// After a long press, release only records its time; no tap is reported.
				if (longPressed)
				{
					lastUpTime = System.currentTimeMillis();
					return;
				}
				
				if (!hasMoved)
				{
					PointF currPoint = new PointF(event.getX(), event.getY());
					// A release within 15 px of the anchor counts as a tap.
					if (distance(currPoint, firstPoint) < 15)
					{
						firstPoint.set(currPoint.x, currPoint.y);
						/** 距上次按下不到300毫秒可能是双击，另开线程延时200毫秒再判断 */ 
						if (!awaitingDoubleTap)
						{
							// Example: press at 0 ms and release at 120 ms gives 120 < 300, so a
							// decision thread starts and decides near 320 ms; a press held 300 ms
							// or longer is reported at once as a single tap.
							if (System.currentTimeMillis() - lastTapTime < 300)
							{
								awaitingDoubleTap = true;
								new Thread(new TapDecisionTask()).start();
							}
							else
							{
								awaitingDoubleTap = false;
								Message msg = handler.obtainMessage(6);
								Bundle bundle = new Bundle();
								bundle.putFloat("x", firstPoint.x);
								bundle.putFloat("y", firstPoint.y);
								msg.setData(bundle);
								msg.sendToTarget();
							}
						}
					}
				}
				
				// Also updated by the second tap's release, which TapDecisionTask compares
				// against.
				lastUpTime = System.currentTimeMillis();
				break;
			
			case MotionEvent.ACTION_CANCEL:
				// Stops a pending long press from firing.
				touching = false;
				break;
			
			default:
				break;
		}
	}
	
	private static double dot(PointF a, PointF b) {
		return (a.x * b.x) + (a.y * b.y);
	}
	
	private static float distance(PointF a, PointF b)
	{
		float dx = b.x - a.x;
		float dy = b.y - a.y;
		return (float) Math.sqrt(dx * dx + dy * dy);
	}
	
	private static PointF midpoint(PointF a, PointF b) {
		return new PointF((a.x + b.x) / 2, (a.y + b.y) / 2);
	}
	
	/**
	 * Signed angle from a to b via atan2(cross, dot), in degrees from -180 to 180; e.g. a=(1,0)
	 * and b=(0,1) give dot 0, cross 1, so 90.
	 */
	private double angleBetween(PointF a, PointF b) {
		double dot = dot(a, b);
        double cross = cross(a, b);
        double angle = Math.atan2(cross, dot);
        return Math.toDegrees(angle);
	}
	
	private static float cross(PointF a, PointF b) {
		return a.x * b.y - a.y * b.x;
	}
	
	private static class TouchHandler extends Handler
	{
		/**
		 * A weak reference lets the controller be collected while messages are still queued; such
		 * messages are then dropped.
		 */
		WeakReference<TouchControler> controllerRef;
		
		public TouchHandler(TouchControler controller)
		{
			controllerRef = new WeakReference<TouchControler>(controller);
		}
		
		@Override
		public void handleMessage(Message msg)
		{
			TouchControler controller = controllerRef.get();
			if (controller == null || controller.context == null)
				return;
			
			Bundle data = null;
			switch (msg.what)
			{	
				case 0:
					/* Pitch */
					data = msg.getData();
					float dst = data.getFloat("dst");
					if (controller.listener != null)
					{
						controller.listener.onPitch(dst);
					}
					break;
				
				case 1:
					/* Zoom with mid point */
					data = msg.getData();
					float midX = data.getFloat("x");
					float midY = data.getFloat("y");
					float scale = data.getFloat("dst");
					if (controller.listener != null)
					{
						controller.listener.onZoom(new PointF(midX, midY), scale);
					}
					break;
				
				case 2:
					/* Rotate */
					data = msg.getData();
					float cenX = data.getFloat("x");
					float cenY = data.getFloat("y");
					float angle = data.getFloat("angle");
					if (controller.listener != null)
					{
						controller.listener.onRotate(new PointF(cenX, cenY), angle);
					}
					break;
				
				case 3:
					/* Movement */
					data = msg.getData();
					float startX = data.getFloat("start-x");
					float startY = data.getFloat("start-y");
					float endX = data.getFloat("end-x");
					float endY = data.getFloat("end-y");
					float xv = data.getFloat("xvel");
					float yv = data.getFloat("yvel");
					if (controller.listener != null)
					{
						controller.listener.onMove(new PointF(startX, startY), new PointF(endX, endY), xv, yv);
					}
					break;
				
				case 4:
					/* Double tap */
					data = msg.getData();
					float xpos = data.getFloat("x");
					float ypos = data.getFloat("y");
					if (controller.listener != null)
					{
						controller.listener.onDoubleTap(xpos, ypos);
					}
					break;
					
				case 5:
					/* Long click */
					data = msg.getData();
					xpos = data.getFloat("x");
					ypos = data.getFloat("y");
					if (controller.listener != null)
					{
						controller.listener.onLongClick(xpos, ypos);
					}
					break;
				
				case 6:
					/* Single tap */
					data = msg.getData();
					xpos = data.getFloat("x");
					ypos = data.getFloat("y");
					if (controller.listener != null)
					{
						controller.listener.onSingleTap(xpos, ypos);
					}
					break;
				
				default:
					break;
			}
		}
	}
	
	/**
	 * Runs 200 ms after a quick first tap and decides between double tap and single tap.
	 */
	private class TapDecisionTask implements Runnable
	{
		@Override
		public void run()
		{
			try
			{
				Thread.sleep(200);
			}
			catch (InterruptedException e)
			{
				e.printStackTrace();
			}

			if (awaitingDoubleTap)
			{
				// Example: a decision at 320 ms after a second release at 260 ms gives 60 ms, so a
				// double tap; with no second release, the first at 120 ms is 200 ms old, so a
				// single tap.
				if (System.currentTimeMillis() - lastUpTime < 100)
				{
					/** 第二次抬起在100毫秒以内则视为双击 */
					Message msg = handler.obtainMessage(4);
					Bundle bundle = new Bundle();
					bundle.putFloat("x", firstPoint.x);
					bundle.putFloat("y", firstPoint.y);
					msg.setData(bundle);
					msg.sendToTarget();
				}
				else
				{
					Message msg = handler.obtainMessage(6);
					Bundle bundle = new Bundle();
					bundle.putFloat("x", firstPoint.x);
					bundle.putFloat("y", firstPoint.y);
					msg.setData(bundle);
					msg.sendToTarget();
				}
			}
			
			// Ends the wait so the next quick release can start a new decision.
			awaitingDoubleTap = false;
		}
	}
	
	/**
	 * Reports a long press if the finger stays down, without dragging, for 800 ms after the press
	 * that created this task.
	 */
	private class LongPressTask implements Runnable
	{
		private final int id;
		
		/**
		 * Runs on the touch thread: captures the current press id and clears any earlier long
		 * press.
		 */
		LongPressTask()
		{
			id = pressId;
			longPressed = false;
		}
	
		public void run()
		{
			try
			{
				Thread.sleep(800);
			}
			catch (InterruptedException e)
			{
				e.printStackTrace();
			}

			// Both checks are needed, because touching can be true again from a newer press, which
			// the id comparison excludes.
			if (touching && id == pressId)
			{
				longPressed = true;
				Message msg = handler.obtainMessage(5);
				Bundle bundle = new Bundle();
				bundle.putFloat("x", firstPoint.x);
				bundle.putFloat("y", firstPoint.y);
				msg.setData(bundle);
				msg.sendToTarget();
			}
			
		}
	}
}
