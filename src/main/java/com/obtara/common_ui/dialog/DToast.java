/*
 * Shows a short toast in the centre of the screen. Its custom view from comm_layout_toast holds
 * the message and an optional icon.
 */
package com.obtara.common_ui.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.obtara.common_ui.R;

/**
 * DToast统一提示
 */
public class DToast {

	public static void showToast(Activity context, int icon, String msg) {
		Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, 0);

		// Inflated with no parent; the toast takes the view through setView below.
		View toastView = context.getLayoutInflater().inflate(R.layout.comm_layout_toast, null);
		ImageView toastIcon = (ImageView) toastView.findViewById(R.id.toastIcon);
		// Passing -1 as icon skips the image, so the icon view keeps the visibility the layout
		// gives it.
		if(icon != -1){
			toastIcon.setVisibility(View.VISIBLE);
			toastIcon.setImageResource(icon);
		}
		
		TextView toastMsg = (TextView) toastView.findViewById(R.id.toastMsg);
		toastMsg.setText(msg);
		toast.setView(toastView);

		toast.show();
	}
}
