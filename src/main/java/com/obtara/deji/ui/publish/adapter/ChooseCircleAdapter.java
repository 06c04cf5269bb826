/*
 * Binds the list of circles offered when choosing a circle for a post, with the search keyword
 * highlighted in each row. setDataList stores the keyword together with the new list, and each row
 * reads that keyword at bind time. When the keyword is non-empty and occurs in the name or
 * description, the text is split into three colored spans; otherwise the plain text is shown.
 * Tapping a row hands its Circle to PublishChooseHelper.closeChooseWithCallback with the activity
 * given to the constructor. Every position uses the same view type and layout, and positions map
 * one to one onto the data list.
 */
package com.obtara.deji.ui.publish.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.aracoix.register.SuperViewHolder;
import com.bumptech.glide.Glide;
import com.obtara.common_ui.adpter.MultipleViewBaseAdapter;
import com.obtara.deji.R;
import com.obtara.deji.ui.circle.bean.Circle;
import com.obtara.deji.ui.publish.presenter.PublishChooseHelper;

import java.util.Collection;

public class ChooseCircleAdapter extends MultipleViewBaseAdapter<Circle> {

    private static final int TYPE_NORMAL = 2;
    private static final int TYPE_NONE = 1;

    private long selectId;
    private String keyword;

    /**
     * Activity passed to closeChooseWithCallback on row clicks.
     */
    private Activity mActivity;

    public ChooseCircleAdapter(Activity context, long selectId){
        super(context);
        this.mActivity = context;
        this.selectId = selectId;
    }
    
    /**
     * Always creates a NormalHolder, which the cast in onBindItemHolder depends on; any other
     * holder type there would throw ClassCastException.
     */
    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(getLayoutId(viewType), parent, false);
        return new NormalHolder(view);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        ((ChooseCircleViewHolder)holder).bindItemHolder(this, position);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_publish_choose_circle;
    }

    public int getItemCount() {
        return super.getItemCount();
    }

    /**
     * The keyword is stored before the base class takes the list, so it is already in place for
     * any bind that follows.
     */
    public void setDataList(String keyword, Collection<Circle> list){
        this.keyword = keyword;
        super.setDataList(list);
    }

    /**
     * Only replaces the keyword. Nothing here notifies the list, so visible rows keep their old
     * highlight until they are bound again.
     */
    public void reDrawKeyword(String keyword){
        this.keyword = keyword;
    }


    @Override
    public int getItemViewType(int position) {
        return TYPE_NORMAL;
    }

    abstract class ChooseCircleViewHolder extends SuperViewHolder{

        public ChooseCircleViewHolder(View itemView) {
            super(itemView);
        }

        abstract void bindItemHolder(ChooseCircleAdapter adapter, int position);
    }

    class NormalHolder extends ChooseCircleViewHolder{

        public NormalHolder(View itemView) {
            super(itemView);
        }

        @Override
        void bindItemHolder(ChooseCircleAdapter adapter, int position) {
            // position indexes mDataList directly, because this adapter adds no extra rows.
            Circle model = mDataList.get(position);
            getView(R.id.publishItemChooseCircle).setOnClickListener(v -> {
                PublishChooseHelper.closeChooseWithCallback(mActivity, model);
            });

            Glide.with(mContext)
                    .asBitmap()
                    .load(model.getCircleIcon())
                    .thumbnail()
                    .into((ImageView) getView(R.id.publishItemChooseCircleCover));

            String name = model.getCircleName();

            // Matching is case-sensitive and only the first occurrence is colored. For name
            // "Coffee Lovers" and keyword "Lov", startIndex is 7 and length is 3, so 0–7 and 10–13
            // get the key-text color and 7–10 gets colorAccent.
            if(!TextUtils.isEmpty(keyword) && name.contains(keyword)){
                SpannableStringBuilder ssb = new SpannableStringBuilder(name);
                int startIndex = name.indexOf(keyword);
                int length = keyword.length();

                ForegroundColorSpan preSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.publish_selector_key_text));
                ssb.setSpan(preSpan, 0, startIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorAccent));
                ssb.setSpan(colorSpan, startIndex, length + startIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                ForegroundColorSpan endSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.publish_selector_key_text));
                ssb.setSpan(endSpan, startIndex + length, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                ((TextView)getView(R.id.publishItemChooseCircleName)).setText(ssb);
            }else {
                ((TextView) getView(R.id.publishItemChooseCircleName)).setText(name);
            }

            String desc = model.getCircleDesc();

            // Same three-span split as the name, but the matched part uses publish_text_keyword
            // instead of colorAccent.
            if(!TextUtils.isEmpty(keyword) && desc.contains(keyword)){
                SpannableStringBuilder ssb = new SpannableStringBuilder(desc);
                int startIndex = desc.indexOf(keyword);
                int length = keyword.length();

                ForegroundColorSpan preSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.publish_selector_key_text));
                ssb.setSpan(preSpan, 0, startIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.publish_text_keyword));
                ssb.setSpan(colorSpan, startIndex, length + startIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                ForegroundColorSpan endSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.publish_selector_key_text));
                ssb.setSpan(endSpan, startIndex + length, desc.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                ((TextView)getView(R.id.publishItemChooseCircleDesc)).setText(ssb);

            }else{
                ((TextView)getView(R.id.publishItemChooseCircleDesc)).setText(desc);
            }
        }
    }
}
