// Stand-in for mojito (image viewer, not served): builds a viewer request and opens MojitoActivity with it.
package net.mikaelzero.mojito;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.mikaelzero.mojito.impl.NumIndicator;
import net.mikaelzero.mojito.impl.SimpleMojitoViewCallback;
import net.mikaelzero.mojito.interfaces.ActivityCoverLoader;
import net.mikaelzero.mojito.interfaces.IProgress;
import net.mikaelzero.mojito.loader.InstanceLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Mojito.with(context).urls(list).position(i).start() shows the images full screen, one page
 * each, starting at i. Only one viewer request is kept at a time (the one last started).
 */
public final class Mojito {

    static Mojito current;

    final Context context;
    final List<String> urls = new ArrayList<>();
    int position;
    View viewParam;
    RecyclerView sourceList;
    int sourceImageId;
    NumIndicator indicator;
    InstanceLoader<IProgress> progressLoader;
    SimpleMojitoViewCallback listener;
    ActivityCoverLoader coverLoader;

    private Mojito(Context context) {
        this.context = context;
    }

    public static Mojito with(Context context) {
        return new Mojito(context);
    }

    public Mojito urls(List<String> urls) {
        this.urls.clear();
        if (urls != null) this.urls.addAll(urls);
        return this;
    }

    public Mojito position(int position) {
        this.position = position;
        return this;
    }

    /** headerSize/footerSize: items of the source list before/after the images. */
    public Mojito position(int position, int headerSize, int footerSize) {
        this.position = position;
        return this;
    }

    /** The view the viewer opens from. */
    public Mojito viewParam(View view) {
        this.viewParam = view;
        return this;
    }

    /** The list whose item views (imageId) show the same images. */
    public Mojito views(RecyclerView recyclerView, int imageId) {
        this.sourceList = recyclerView;
        this.sourceImageId = imageId;
        return this;
    }

    public Mojito setIndicator(NumIndicator indicator) {
        this.indicator = indicator;
        return this;
    }

    public Mojito setProgressLoader(InstanceLoader<IProgress> loader) {
        this.progressLoader = loader;
        return this;
    }

    public Mojito setOnMojitoListener(SimpleMojitoViewCallback listener) {
        this.listener = listener;
        return this;
    }

    public Mojito setActivityCoverLoader(ActivityCoverLoader coverLoader) {
        this.coverLoader = coverLoader;
        return this;
    }

    /** Opens the viewer; nothing happens without urls. */
    public void start() {
        if (urls.isEmpty() || context == null) return;
        position = Math.max(0, Math.min(position, urls.size() - 1));
        current = this;
        Intent intent = new Intent(context, MojitoActivity.class);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
