/*
 * Static entry points to the picker. One starts a multi-select builder around a presenter. The
 * other two read the media store through MediaStoreLoader and pass the results on. Both readers
 * return at once for a null or destroyed activity. They check again inside every callback, so a
 * result that arrives after the activity is gone is dropped rather than delivered.
 */
package com.obtara.imageprocess.picker;

import androidx.fragment.app.FragmentActivity;

import com.obtara.imageprocess.picker.bean.ImageSet;
import com.obtara.imageprocess.picker.bean.MimeType;
import com.obtara.imageprocess.picker.builder.MultiPickerBuilder;
import com.obtara.imageprocess.picker.data.MediaStoreLoader;
import com.obtara.imageprocess.picker.presenter.IPickerPresenter;

import java.util.Set;

/**
 * 图片/视频选择的入口
 */
public class ImagePicker {

    /**
     * 多选，presenter 负责图片加载与界面样式
     */
    public static MultiPickerBuilder withMulti(IPickerPresenter presenter) {
        return new MultiPickerBuilder(presenter);
    }

    /**
     * 读取媒体库的文件夹列表（第一个为全部），在主线程回调；Activity 已销毁时不回调
     */
    public static void provideMediaSets(FragmentActivity activity, Set<MimeType> mimeTypes,
                                        MediaStoreLoader.MediaSetProvider provider) {
        // In this case the provider is never called, so a caller waiting for folders gets no
        // callback at all.
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        MediaStoreLoader.loadMediaSets(activity, mimeTypes, sets -> {
            if (!activity.isDestroyed()) {
                provider.providerMediaSets(sets);
            }
        });
    }

    /**
     * 读取一个文件夹的内容：先读到的 preloadSize 条交给 preloadProvider，全部读完交给 provider；Activity 已销毁时不回调
     */
    public static void provideMediaItemsFromSetWithPreload(FragmentActivity activity, ImageSet set, Set<MimeType> mimeTypes,
                                                           int preloadSize,
                                                           MediaStoreLoader.MediaItemPreloadProvider preloadProvider,
                                                           MediaStoreLoader.MediaItemProvider provider) {
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        // The first callback receives the early batch sized by preloadSize. The second receives
        // the complete list together with the set it belongs to. Each is guarded on its own,
        // because the activity can be destroyed between the two deliveries.
        MediaStoreLoader.loadMediaItems(activity, set, mimeTypes, preloadSize, items -> {
            if (!activity.isDestroyed()) {
                preloadProvider.providerMediaItems(items);
            }
        }, (items, imageSet) -> {
            if (!activity.isDestroyed()) {
                provider.providerMediaItems(items, imageSet);
            }
        });
    }
}
