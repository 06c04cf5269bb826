/*
 * Reads images and videos from the external MediaStore Files table on one shared background thread
 * and posts the results to the main thread. loadMediaSets runs a full query that also records each
 * row's bucket id and name. It then groups the rows into an all-media folder followed by one
 * folder per bucket. loadMediaItems queries one bucket, or all of them, and can hand over an early
 * batch through a preload callback. Both go through query, which builds the selection from the
 * requested MIME types, and read, which turns a row into an ImageItem or drops it.
 */
package com.obtara.imageprocess.picker.data;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.obtara.imageprocess.picker.bean.ImageItem;
import com.obtara.imageprocess.picker.bean.ImageSet;
import com.obtara.imageprocess.picker.bean.MimeType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 从系统媒体库（MediaStore.Files）读取图片和视频，按修改时间倒序。查询在后台线程，结果回到主线程。
 * 只保留类型在 mimeTypes 中的条目（null 表示全部类型）。
 */
public class MediaStoreLoader {

    /**
     * Receives the folder list on the main thread; the list is empty when nothing matches, the
     * cursor is null or read permission is missing.
     */
    public interface MediaSetProvider {
        void providerMediaSets(ArrayList<ImageSet> imageSets);
    }

    /**
     * Receives, on the main thread, a snapshot of the first preloadSize kept items, posted before
     * the full list.
     */
    public interface MediaItemPreloadProvider {
        void providerMediaItems(ArrayList<ImageItem> imageItems);
    }

    /**
     * Receives the full list together with the very ImageSet given to loadMediaItems, which may be
     * null.
     */
    public interface MediaItemProvider {
        void providerMediaItems(ArrayList<ImageItem> imageItems, ImageSet set);
    }

    private static final String COLUMN_MEDIA_TYPE = MediaStore.Files.FileColumns.MEDIA_TYPE;
    /**
     * Columns named by literal strings; each must exist on the queried table, or
     * getColumnIndexOrThrow in read and query throws IllegalArgumentException.
     */
    private static final String COLUMN_DURATION = "duration";
    private static final String COLUMN_BUCKET_ID = "bucket_id";
    private static final String COLUMN_BUCKET_NAME = "bucket_display_name";
    /**
     * Every column is looked up by name, so order here doesn't matter, but each name read in read
     * or query must be listed.
     */
    private static final String[] PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.DATE_MODIFIED,
            COLUMN_DURATION,
            COLUMN_BUCKET_ID,
            COLUMN_BUCKET_NAME,
            COLUMN_MEDIA_TYPE
    };

    /**
     * One worker thread shared by every load, so queries never overlap and run in the order they
     * were submitted; it is never shut down.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * Main-looper handler; every provider callback is posted through it.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * 文件夹列表：第一个是全部媒体，其后按最近修改的顺序排列各文件夹。imageItems 留空，由 loadMediaItems 加载。
     */
    public static void loadMediaSets(Context context, Set<MimeType> mimeTypes, MediaSetProvider provider) {
        // Only the application context is captured by the queued task, so it does not keep the
        // calling Activity.
        final Context appContext = context.getApplicationContext();
        EXECUTOR.execute(() -> {
            ArrayList<String[]> buckets = new ArrayList<>();
            // Null bucket id means no bucket filter and 0 turns preloading off; buckets is filled
            // in step with all, so index i refers to the same row in both.
            ArrayList<ImageItem> all = query(appContext, mimeTypes, null, 0, null, buckets);
            ArrayList<ImageSet> sets = new ArrayList<>();
            // With no rows the list stays empty, so no all-media folder is produced.
            if (!all.isEmpty()) {
                ImageSet allSet = new ImageSet();
                allSet.id = ImageSet.ID_ALL_MEDIA;
                allSet.name = allSetName(mimeTypes);
                allSet.count = all.size();
                // Rows come newest-modified first, so item 0 is the newest and becomes the cover.
                allSet.cover = all.get(0);
                allSet.coverPath = all.get(0).path;
                sets.add(allSet);
                // LinkedHashMap keeps first-seen order, and rows arrive newest first, so folders
                // are ordered by their newest item, which is also their cover. Example: rows from
                // buckets A, B, A give folder A with count 2, then B with count 1.
                Map<String, ImageSet> bucketSets = new LinkedHashMap<>();
                for (int i = 0; i < all.size(); i++) {
                    ImageItem item = all.get(i);
                    // Rows with a null bucket id all share the empty-string key, and that folder
                    // takes its name from the first such row.
                    String bucketId = buckets.get(i)[0] == null ? "" : buckets.get(i)[0];
                    ImageSet set = bucketSets.get(bucketId);
                    if (set == null) {
                        set = new ImageSet();
                        set.id = bucketId;
                        set.name = buckets.get(i)[1];
                        set.cover = item;
                        set.coverPath = item.path;
                        bucketSets.put(bucketId, set);
                    }
                    // Incremented for every row, the first one included.
                    set.count++;
                }
                // When anything was found, the all-media folder stays at index 0 and the bucket
                // folders follow it.
                sets.addAll(bucketSets.values());
            }
            // sets is not changed after this point, so the main thread can read it without racing
            // the worker.
            MAIN.post(() -> provider.providerMediaSets(sets));
        });
    }

    /**
     * 加载一个文件夹的内容。preloadSize 大于 0 时，先读到的 preloadSize 条先交给 preloadProvider（不足时不调用）。
     */
    public static void loadMediaItems(Context context, ImageSet set, Set<MimeType> mimeTypes, int preloadSize,
                                      MediaItemPreloadProvider preloadProvider, MediaItemProvider provider) {
        final Context appContext = context.getApplicationContext();
        // A null set or the all-media set means no bucket filter; the set object itself is passed
        // back to provider unchanged.
        final String bucketId = set == null || set.isAllMedia() ? null : set.id;
        EXECUTOR.execute(() -> {
            // bucketsOut is null here because only loadMediaSets needs folder names.
            ArrayList<ImageItem> items = query(appContext, mimeTypes, bucketId, preloadSize, preloadProvider, null);
            MAIN.post(() -> provider.providerMediaItems(items, set));
        });
    }

    /**
     * Titles the all-media folder. Both kinds give the image-and-video title and only video types
     * give the all-videos title. Anything else, an empty set included, gives the all-images title.
     */
    private static String allSetName(Set<MimeType> mimeTypes) {
        boolean image = false;
        boolean video = false;
        for (MimeType type : mimeTypes == null ? MimeType.ofAll() : mimeTypes) {
            if (type.isVideoType()) {
                video = true;
            } else {
                image = true;
            }
        }
        if (image && video) {
            return "图片和视频";
        }
        return video ? "全部视频" : "全部图片";
    }

    /**
     * @param bucketsOut 不为 null 时，按条目顺序填入每条的 {bucket_id, bucket_display_name}
     */
    private static ArrayList<ImageItem> query(Context context, Set<MimeType> mimeTypes, String bucketId,
                                              int preloadSize, MediaItemPreloadProvider preloadProvider,
                                              ArrayList<String[]> bucketsOut) {
        // A null type set means every MimeType from MimeType.ofAll().
        Set<MimeType> types = mimeTypes == null ? MimeType.ofAll() : mimeTypes;
        // image and video record whether any still or video type was requested; they choose the
        // media_type clause below.
        boolean image = false;
        boolean video = false;
        for (MimeType type : types) {
            if (type.isVideoType()) {
                video = true;
            } else {
                image = true;
            }
        }
        ArrayList<ImageItem> items = new ArrayList<>();
        // Reached only for an empty type set, which returns an empty list without querying.
        if (!image && !video) {
            return items;
        }
        StringBuilder selection = new StringBuilder();
        ArrayList<String> args = new ArrayList<>();
        // Both kinds match either media_type code; a single kind gives media_type=? with one
        // argument.
        if (image && video) {
            selection.append("(").append(COLUMN_MEDIA_TYPE).append("=? OR ").append(COLUMN_MEDIA_TYPE).append("=?)");
            args.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE));
            args.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO));
        } else {
            selection.append(COLUMN_MEDIA_TYPE).append("=?");
            args.add(String.valueOf(image ? MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                    : MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO));
        }
        // Zero-size rows are excluded in SQL, before any MIME filtering.
        selection.append(" AND ").append(MediaStore.MediaColumns.SIZE).append(">0");
        if (bucketId != null) {
            // Appended last so its argument lines up with the last ? in selection; args order must
            // always follow the ? order.
            selection.append(" AND ").append(COLUMN_BUCKET_ID).append("=?");
            args.add(bucketId);
        }
        // The Files table on the external volume holds images and videos together.
        Uri uri = MediaStore.Files.getContentUri("external");
        // try-with-resources closes the cursor on every exit path; rows are sorted newest
        // DATE_MODIFIED first.
        try (Cursor cursor = context.getContentResolver().query(uri, PROJECTION, selection.toString(),
                args.toArray(new String[0]), MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            // ContentResolver.query can return null, which is treated as no media.
            if (cursor == null) {
                return items;
            }
            boolean preloaded = false;
            while (cursor.moveToNext()) {
                // Rows that read rejects are skipped and count toward neither preloadSize nor
                // bucketsOut.
                ImageItem item = read(cursor, types);
                if (item == null) {
                    continue;
                }
                items.add(item);
                // Added only for kept rows, which keeps bucketsOut index-aligned with items.
                if (bucketsOut != null) {
                    bucketsOut.add(new String[]{cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_BUCKET_ID)),
                            cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_BUCKET_NAME))});
                }
                // Fires once, exactly when the kept count reaches preloadSize. Example:
                // preloadSize 40 with only 25 matches never fires it, so only the final callback
                // arrives.
                if (!preloaded && preloadProvider != null && preloadSize > 0 && items.size() == preloadSize) {
                    preloaded = true;
                    // A copy, because items keeps growing on the worker while the main thread
                    // reads this batch.
                    ArrayList<ImageItem> first = new ArrayList<>(items);
                    MAIN.post(() -> preloadProvider.providerMediaItems(first));
                }
            }
        } catch (SecurityException e) {
            // 没有读取权限时按没有媒体处理
        }
        // Items gathered before a SecurityException are still returned.
        return items;
    }

    /**
     * Returns null when MimeType.of can't classify the row or the type isn't in types.
     */
    private static ImageItem read(Cursor cursor, Set<MimeType> types) {
        String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
        String mime = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE));
        MimeType type = MimeType.of(mime, path);
        if (type == null || !types.contains(type)) {
            return null;
        }
        ImageItem item = new ImageItem();
        item.id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID));
        item.path = path;
        // Stores the MimeType's string form, not the raw MIME_TYPE column.
        item.mimeType = type.toString();
        item.width = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.WIDTH));
        item.height = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.HEIGHT));
        item.size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE));
        // DATE_MODIFIED is in seconds; multiplying by 1000 gives milliseconds, so 5 becomes 5000.
        item.time = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_MODIFIED)) * 1000L;
        // Read for every row, images included.
        item.duration = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_DURATION));
        // The content URI is built on the Video or Images collection according to type, with the
        // Files _ID appended.
        Uri base = type.isVideoType() ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        item.setUriPath(ContentUris.withAppendedId(base, item.id).toString());
        return item;
    }
}
