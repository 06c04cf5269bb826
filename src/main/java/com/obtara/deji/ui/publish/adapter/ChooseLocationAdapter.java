/*
 * Binds the list of locations offered when choosing a location for a post, where row positions
 * depend on two flags. Without a search keyword, position 0 is a "none" row that closes the
 * chooser with a null location, and the data rows are shifted down by one. With a keyword, the
 * list holds only the given locations. When showNoMore is set, one footer row is appended after
 * everything else. getItemCount, getItemViewType and NormalHolder's index math all read the same
 * keyword and showNoMore, so they must stay in step; changing either field moves positions.
 */
package com.obtara.deji.ui.publish.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.aracoix.register.SuperViewHolder;
import com.obtara.common_ui.adpter.MultipleViewBaseAdapter;
import com.obtara.common_ui.viewholder.NoMoreDataViewHolder;
import com.obtara.deji.R;
import com.obtara.deji.ui.publish.presenter.PublishChooseHelper;
import com.obtara.map.core.bean.Location;

import java.util.Collection;

public class ChooseLocationAdapter extends MultipleViewBaseAdapter<Location> {
    /**
     * View type ids. getLayoutId and onCreateViewHolder both switch on them and throw for any
     * other value.
     */
    private static final int TYPE_NONE = 49;
    private static final int TYPE_NORMAL = 50;
    private static final int TYPE_NO_MORE = 36;
    private long selectId;
    private String keyword;
    private Activity mActivity;
    /**
     * Adds a trailing footer row when true; read by getItemCount, getItemViewType and
     * onBindItemHolder.
     */
    protected boolean showNoMore = false;


    public void setShowNoMore(boolean show) {
        this.showNoMore = show;
    }

    public ChooseLocationAdapter(Activity context, long selectId) {
        super(context);
        this.mActivity = context;
        this.selectId = selectId;
    }

    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case TYPE_NONE:
                return R.layout.item_publish_choose_location_none;
            case TYPE_NORMAL:
                return R.layout.item_publish_choose_location;
            case TYPE_NO_MORE:
                return R.layout.item_nomore_data;
            default:
                throw new IllegalArgumentException("未知的话题条目参数");
        }
    }

    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(getLayoutId(viewType), parent, false);
        switch (viewType) {
            case TYPE_NONE:
                return new NoneHolder(view);
            case TYPE_NORMAL:
                return new NormalHolder(view);
            case TYPE_NO_MORE:
                return new NoMoreDataViewHolder(view, 50);
            default:
                throw new IllegalArgumentException("未知的圈子条目状态");
        }
    }

    /**
     * The footer position is skipped before the holder check. Other positions are bound only if
     * the holder is a LocationHolder, which NoneHolder and NormalHolder are.
     */
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        if (showNoMore) {
            int lastPos = this.getItemCount() - 1;
            if (position == lastPos) {
                return;
            }
        }
        if (holder instanceof LocationHolder) {
            ((LocationHolder) holder).bindItemHolder(this, position);
        }
    }

    /**
     * The footer takes priority over everything else. With three locations, no keyword and
     * showNoMore on, the count is 5: position 0 is TYPE_NONE, 1 to 3 are TYPE_NORMAL and 4 is
     * TYPE_NO_MORE. With keyword "park" instead, the count is 4, positions 0 to 2 are TYPE_NORMAL
     * and 3 is the footer.
     */
    public int getItemViewType(int position) {
        int lastPos = this.getItemCount() - 1;
        if (showNoMore && position == lastPos) {
            return TYPE_NO_MORE;
        }

        if (!TextUtils.isEmpty(keyword)) {
            return TYPE_NORMAL;
        }

        if (position == 0) {
            return TYPE_NONE;
        }

        return TYPE_NORMAL;
    }

    /**
     * A null keyword and an empty one both count as no keyword through TextUtils.isEmpty, which
     * adds the none row; showNoMore adds one more.
     */
    public int getItemCount() {
        int itemCount;
        if (!TextUtils.isEmpty(keyword)) {
            itemCount = super.getItemCount();
        } else {
            itemCount = super.getItemCount() + 1;
        }

        if (showNoMore) {
            return itemCount + 1;
        }

        return itemCount;
    }

    /**
     * The keyword is set before the list so that the count and types computed afterwards match the
     * new data.
     */
    public void setDataList(String keyword, Collection<Location> list) {
        this.keyword = keyword;
        super.setDataList(list);
    }

    /**
     * Only swaps the keyword. Nothing here notifies the list, yet the count and row types depend
     * on it.
     */
    public void reDrawKeyword(String keyword) {
        this.keyword = keyword;
    }


    static abstract class LocationHolder extends SuperViewHolder {
        public LocationHolder(View itemView) {
            super(itemView);
        }

        abstract void bindItemHolder(ChooseLocationAdapter adapter, int position);
    }

    class NoneHolder extends LocationHolder {
        public NoneHolder(View itemView) {
            super(itemView);
        }

        /**
         * Tapping this row passes null rather than a Location to closeChooseWithCallback.
         */
        @Override
        void bindItemHolder(ChooseLocationAdapter adapter, int position) {
            getView(R.id.publishItemChooseLocationNone).setOnClickListener(v -> {
                PublishChooseHelper.closeChooseWithCallback(mActivity, null);
            });
        }
    }

    class NormalHolder extends LocationHolder {
        public NormalHolder(View itemView) {
            super(itemView);
        }

        @Override
        void bindItemHolder(ChooseLocationAdapter adapter, int position) {
            // Without a keyword, position 0 is the none row, so position 1 maps to data index 0.
            int index = position;
            if (TextUtils.isEmpty(keyword)) {
                index = index - 1;
            }

            Location model = mDataList.get(index);

            getView(R.id.publishItemChooseLocation).setOnClickListener(v -> {
                PublishChooseHelper.closeChooseWithCallback(mActivity, model);
            });

            String name = model.getBuildingName();
            // Only the first case-sensitive match is colored. For "North Park Gate" with keyword
            // "Park", startIndex is 6 and length is 4: colorAccent covers 6–10, and the key-text
            // color covers 0–6 and 10–15.
            if (!TextUtils.isEmpty(keyword) && name.contains(keyword)) {
                SpannableStringBuilder ssb = new SpannableStringBuilder(name);
                int startIndex = name.indexOf(keyword);
                int length = keyword.length();

                ForegroundColorSpan preSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.publish_selector_key_text));
                ssb.setSpan(preSpan, 0, startIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorAccent));
                ssb.setSpan(colorSpan, startIndex, length + startIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                ForegroundColorSpan endSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.publish_selector_key_text));
                ssb.setSpan(endSpan, startIndex + length, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                ((TextView) getView(R.id.publishItemChooseLocationName)).setText(ssb);
            } else {
                ((TextView) getView(R.id.publishItemChooseLocationName)).setText(name);
            }

            String adr = model.getAddress();

            // The address gets the same split but highlights with publish_text_keyword.
            if (!TextUtils.isEmpty(keyword) && adr.contains(keyword)) {
                SpannableStringBuilder ssb = new SpannableStringBuilder(adr);
                int startIndex = adr.indexOf(keyword);
                int length = keyword.length();

                ForegroundColorSpan preSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.publish_selector_key_text));
                ssb.setSpan(preSpan, 0, startIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.publish_text_keyword));
                ssb.setSpan(colorSpan, startIndex, length + startIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                ForegroundColorSpan endSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.publish_selector_key_text));
                ssb.setSpan(endSpan, startIndex + length, adr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                ((TextView) getView(R.id.publishItemChooseLocationAddress)).setText(ssb);

            } else {
                ((TextView) getView(R.id.publishItemChooseLocationAddress)).setText(adr);
            }
        }
    }
}
