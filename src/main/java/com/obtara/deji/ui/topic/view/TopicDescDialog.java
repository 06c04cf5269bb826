/*
 * Shows one topic's name and description in a dialog pinned to the bottom of the screen at full
 * width. The constructor stores the topic, sets the window animation, inflates and fills the
 * views, and then sizes the window.
 */
package com.obtara.deji.ui.topic.view;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.obtara.deji.R;
import com.obtara.deji.ui.topic.bean.Topic;

public class TopicDescDialog extends AppCompatDialog {

    private Topic topic;

    private TextView topicName;
    private TextView topicDesc;

    private ImageView ivCancel;

    public TopicDescDialog(@NonNull Context context, Topic topic) {
        super(context, R.style.dialog_center);
        // Must be assigned before initView runs, because setUiBeforShow reads it while the views
        // are being filled.
        this.topic = topic;
        getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        initView();
        setLayout();
    }

    private void initView() {
        setContentView(R.layout.dialog_topic_desc);
        topicName =  findViewById(R.id.tv_topicName);
        topicDesc =  findViewById(R.id.tv_topicDesc);
        ivCancel = findViewById(R.id.iv_cancel);
        setUiBeforShow();
    }

    private void setLayout() {
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Full screen width, with the height following the content so that a short description
        // gives a short sheet.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
    }

    public void setUiBeforShow() {
        // With a null topic, the views keep the layout's own text and the close icon gets no click
        // listener.
        if (topic != null) {
            topicName.setText(topic.getTopicName());
            // String concatenation turns a null description into the text "null" after the label.
            topicDesc.setText("话题简介："+topic.getTopicDesc());
            // Lets the description scroll inside its TextView when the text is taller than the
            // view.
            topicDesc.setMovementMethod(new ScrollingMovementMethod());
            ivCancel.setOnClickListener(v -> this.dismiss());
        }
    }
}
