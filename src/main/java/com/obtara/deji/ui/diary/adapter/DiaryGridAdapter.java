/*
 * Shows diary entries in a grid with one section per year, each opened by a header row, and a
 * single footer after the last section. mData keeps the flat list in arrival order for index
 * lookups and click positions. sectionedData holds the same objects bucketed by the key current
 * year minus entry year, and since SparseArray orders by key, the current year comes first and
 * older years follow. setData, addData, addTopData, clear and removeItem keep both structures in
 * step, and the position helpers translate between adapter rows, section coordinates and mData
 * indices.
 */
package com.obtara.deji.ui.diary.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.SparseArrayKt;

import com.obtara.common_ui.sectioned.SectionedRecyclerViewAdapter;
import com.obtara.common_ui.util.DateUtil;
import com.obtara.common_ui.util.DensityUtils;
import com.obtara.deji.R;
import com.obtara.deji.ui.diary.adapter.holder.FooterViewHolder;
import com.obtara.deji.ui.diary.adapter.holder.HeaderViewHolder;
import com.obtara.deji.ui.diary.adapter.holder.ItemViewHolder;
import com.obtara.deji.ui.diary.bean.DiaryDetail;
import com.obtara.deji.util.ex.GlideExKt;

import java.util.ArrayList;
import java.util.List;

public class DiaryGridAdapter extends SectionedRecyclerViewAdapter<HeaderViewHolder, ItemViewHolder, FooterViewHolder> {

    protected Context mContext;

    protected ArrayList<DiaryDetail> mData;
    /**
     * The key is the entry's age in years: an entry from the current year gets key 0 and one from
     * the year before gets key 1, so valueAt(0) is the newest year.
     */
    protected SparseArray<ArrayList<DiaryDetail>> sectionedData;
    private OnDiaryItemClickListener mListener;
    /**
     * Read only when the footer is bound; setNoMoreData does not refresh the list, so a change
     * appears on the next bind.
     */
    public boolean noMoreData = false;

    public interface OnDiaryItemClickListener {
        void onItemClick(int position);

        void onPublishItemClick();
    }

    public DiaryGridAdapter(Context context, OnDiaryItemClickListener listener) {
        mContext = context;
        mListener = listener;
        mData = new ArrayList<>();
        sectionedData = new SparseArray<>();
    }

    @Override
    protected int getSectionCount() {
        return sectionedData.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        return sectionedData.valueAt(section).size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // Only the last section, the oldest year, has a footer, which is why the row helpers below
        // count one header per section but no footer rows.
        return section == sectionedData.size() - 1;
    }

    @Override
    protected HeaderViewHolder onCreateSectionHeaderViewHolder(final ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.item_diary_grid_header, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    protected FooterViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.item_nomore_data, parent, false);
        return new FooterViewHolder(view);
    }

    @Override
    protected ItemViewHolder onCreateSectionItemViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.item_diary_grid_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(final HeaderViewHolder holder, int section) {
        // Passes true only for the first section. The header reads the year of the section's first
        // entry; every bucket holds at least one entry because buckets are created just before an
        // add and removeItem drops emptied ones.
        holder.hiddenHeader(mContext, section == 0);
        holder.diaryGridItemHeader.setText(String.format(mContext.getString(R.string.diary_grid_header_txt),
                sectionedData.valueAt(section).get(0).getYear()));
    }

    @Override
    protected void onBindSectionFooterViewHolder(final FooterViewHolder holder, int section) {
        // The footer receives the inverse of noMoreData.
        holder.hiddenFooter(mContext, !noMoreData);
    }

    @Override
    protected void onBindSectionItemViewHolder(final ItemViewHolder holder, int section, int position) {
        DiaryDetail data = sectionedData.valueAt(section).get(position);

        // Entries whose feedId is "placeholder" render as the publish tile, with a fixed
        // background and no date, and the click handler below ignores them.
        if ("placeholder".equals(data.getFeedId())) {
            holder.diaryGridItemPublish.setVisibility(View.VISIBLE);
            holder.diaryGridItemBg.setVisibility(View.GONE);
            holder.diaryGridItemDate.setVisibility(View.GONE);

            GlideExKt.setUrl(holder.diaryGridItemCover, R.mipmap.ic_diary_publish_bg);

        } else {
            holder.diaryGridItemPublish.setVisibility(View.GONE);
            holder.diaryGridItemBg.setVisibility(View.VISIBLE);
            holder.diaryGridItemDate.setVisibility(View.VISIBLE);

            GlideExKt.setUrl(holder.diaryGridItemCover, data.getDiaryUrl());

            String date = String.format(mContext.getString(R.string.diary_grid_date_txt),
                    data.getDay(), data.getMonth());
            // The span ranges treat the day's digits as the start of the formatted text. For day
            // 12, characters 0–2 get 16dp bold and the rest 14dp; for day 5 only the first
            // character does.
            SpannableString dateSpan = new SpannableString(date);
            dateSpan.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(mContext, 16)),
                    0, String.valueOf(data.getDay()).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            dateSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, String.valueOf(data.getDay()).length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            dateSpan.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(mContext, 14)),
                    String.valueOf(data.getDay()).length(), dateSpan.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.diaryGridItemDate.setText(dateSpan);
        }

        holder.itemView.setOnClickListener(v -> {
            if (mListener != null && !"placeholder".equals(data.getFeedId())) {
                // The listener receives the entry's index in the flat mData list, not its adapter
                // row, found by an equals lookup.
                int realPosition = mData.indexOf(data);
                mListener.onItemClick(realPosition);
            }
        });
    }

    protected LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(mContext);
    }

    public List<DiaryDetail> getData() {
        return mData;
    }

    /**
     * Replaces everything: mData is refilled from the argument and the buckets are rebuilt in list
     * order, so entries within a year keep the order they arrived in.
     */
    public void setData(List<DiaryDetail> diaryDetails) {
        mData.clear();
        mData.addAll(diaryDetails);
        sectionedData.clear();
        for (int i = 0; i < mData.size(); i++) {
            if (!SparseArrayKt.containsKey(sectionedData, DateUtil.getCurrentYear() - diaryDetails.get(i).getYear())) {
                ArrayList<DiaryDetail> children = new ArrayList<>();
                sectionedData.put(DateUtil.getCurrentYear() - mData.get(i).getYear(), children);
            }
            sectionedData.get(DateUtil.getCurrentYear() - mData.get(i).getYear()).add(mData.get(i));
        }
        notifyDataSetChanged();
    }

    /**
     * Appends to the end of mData and of each entry's year bucket, creating the bucket when the
     * year is new. A new older year becomes the last section and takes over the footer.
     */
    public void addData(List<DiaryDetail> diaryDetails) {
        mData.addAll(diaryDetails);
        for (int i = 0; i < diaryDetails.size(); i++) {
            if (!SparseArrayKt.containsKey(sectionedData, DateUtil.getCurrentYear() - diaryDetails.get(i).getYear())) {
                ArrayList<DiaryDetail> children = new ArrayList<>();
                sectionedData.put(DateUtil.getCurrentYear() - diaryDetails.get(i).getYear(), children);
            }
            sectionedData.get(DateUtil.getCurrentYear() - diaryDetails.get(i).getYear()).add(diaryDetails.get(i));
        }
        notifyDataSetChanged();
    }

    /**
     * Inserts at the front of both mData and the entry's year bucket.
     */
    public void addTopData(DiaryDetail data) {
        mData.add(0, data);
        if (!SparseArrayKt.containsKey(sectionedData, DateUtil.getCurrentYear() - data.getYear())) {
            ArrayList<DiaryDetail> children = new ArrayList<>();
            sectionedData.put(DateUtil.getCurrentYear() - data.getYear(), children);
        }
        sectionedData.get(DateUtil.getCurrentYear() - data.getYear()).add(0, data);
        notifyDataSetChanged();
    }

    public void clear() {
        mData.clear();
        sectionedData.clear();
        notifyDataSetChanged();
    }

    /**
     * 根据position获取该item在mSectionedData的位置
     *
     * @param position
     * @return 返回该item在mSectionedData的位置
     */
    public int getSectionedPosition(int position) {
        return getSectionedPosition(0, position);
    }

    private int getSectionedPosition(int index, int position) {
        if (sectionedData.size() > index) {
            if (sectionedData.valueAt(index).size() > position - 1) {
                return position - 1;
            }
            return getSectionedPosition(index + 1, position - sectionedData.valueAt(index).size() - 1);
        } else {
            return position - 1;
        }
    }

    /**
     * 根据position获取该item的section和position
     *
     * @param position
     * @return int[0]是section , int[1]是position
     */
    public int[] getSectionAndPosition(int position) {
        return getSectionAndPosition(0, position);
    }

    private int[] getSectionAndPosition(int index, int position) {
        int[] sectionAndPosition = new int[2];
        sectionAndPosition[0] = index;
        sectionAndPosition[1] = -1;
        if (sectionedData.size() > index) {
            if (sectionedData.valueAt(index).size() > position - 1) {
                sectionAndPosition[1] = position - 1;
            } else {
                return getSectionAndPosition(index + 1, position - sectionedData.valueAt(index).size() - 1);
            }
        } else {
            sectionAndPosition[1] = -2;
        }
        return sectionAndPosition;
    }

    /**
     * 根据sectioin和position获取item在mData中的位置
     *
     * @param position
     * @return item在mData中的位置
     */
    public int getRealPosition(int position) {
        int[] sectionAndPosition = getSectionAndPosition(position);
        if (sectionAndPosition[1] >= 0) {
            DiaryDetail featuredItem = sectionedData.valueAt(sectionAndPosition[0]).get(sectionAndPosition[1]);
            if (featuredItem != null) {
                return mData.indexOf(featuredItem);
            }
        }

        int sourcePstion = -1;
        for (int i = 0; i < sectionAndPosition[0]; i++) {
            sourcePstion += sectionedData.valueAt(i).size();
        }
        return sourcePstion;
    }

    /**
     * 通过DiaryDetail，得到其在adpter中的position
     *
     * @param data
     */
    private int getPositionWithSection(DiaryDetail data) {
        int position = 0;
        int[] sectionAndPosition = getSectionAndPosition(data);
        for (int i = 0; i < sectionAndPosition[0]; i++) {
            position += 1;
            position += sectionedData.valueAt(i).size();
        }
        position += 1;
        position += sectionAndPosition[1];

        return position;
    }

    private int[] getSectionAndPosition(DiaryDetail data) {
        int[] sectionAndPosition = new int[2];
        sectionAndPosition[0] = -1;
        sectionAndPosition[1] = -1;

        // Searches backwards from the last section and last item using equals, and returns {-1,
        // -1} when nothing matches.
        for (int i = sectionedData.size() - 1; i >= 0; i--) {
            for (int j = sectionedData.valueAt(i).size() - 1; j >= 0; j--) {
                if (sectionedData.valueAt(i).get(j).equals(data)) {
                    sectionAndPosition[0] = i;
                    sectionAndPosition[1] = j;
                    return sectionAndPosition;
                }
            }
        }
        return sectionAndPosition;
    }

    public void removeItem(DiaryDetail data) {
        int index = mData.indexOf(data);
        if (index == -1) {
            return;
        }
        // The section coordinates and the adapter row are taken before anything is removed, since
        // both lookups need the entry to still be in sectionedData.
        int[] sectionAndPosition = getSectionAndPosition(data);
        int position = getPositionWithSection(data);
        mData.remove(index);
        // Removes by index inside the bucket, so only the occurrence that was found goes.
        // mData.remove(index) likewise drops only the first equal entry.
        sectionedData.valueAt(sectionAndPosition[0]).remove(sectionAndPosition[1]);
        notifyItemRemoved(position);
        //section内为空时，移除该section
        if (sectionedData.valueAt(sectionAndPosition[0]).isEmpty()) {
            // An emptied section is dropped, and its header row directly above the removed item is
            // notified as removed; when it was the only section, the footer row below goes with it
            // (otherwise the last section's footer passes to the section before).
            sectionedData.removeAt(sectionAndPosition[0]);
            notifyItemRangeRemoved(position - 1, sectionedData.size() == 0 ? 2 : 1);
        }
    }

    /**
     * Each entry is removed on its own with its own notifications; entries not in mData are
     * skipped.
     */
    public void removeItem(DiaryDetail... data) {
        for (int i = 0; i < data.length; i++) {
            removeItem(data[i]);
        }
    }

    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }
}
