// Stand-in for mojito (image viewer, not served): the full-screen pager of images that Mojito.start() opens.
package net.mikaelzero.mojito;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;

import net.mikaelzero.mojito.interfaces.IMojitoActivity;
import net.mikaelzero.mojito.interfaces.IMojitoFragment;

/**
 * One page per url; a tap closes the viewer, a long press reports the page to the listener, and
 * every page change goes to the listener, the indicator and the cover loader.
 */
public class MojitoActivity extends FragmentActivity implements IMojitoActivity {

    private Mojito request;
    private ViewPager2 pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        request = Mojito.current;
        if (request == null) {
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        pager = new ViewPager2(this);
        root.addView(pager, new FrameLayout.LayoutParams(-1, -1));
        TextView indicatorView = request.indicator == null ? null : request.indicator.attach(this);
        if (indicatorView != null) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            lp.topMargin = (int) (40 * getResources().getDisplayMetrics().density);
            root.addView(indicatorView, lp);
        }
        // The cover's move and fingerRelease are never called here because this viewer has no
        // dragging, whereas mojito calls them while a page is dragged and let go.
        if (request.coverLoader != null) {
            request.coverLoader.attach(this);
            View cover = request.coverLoader.providerView();
            if (cover != null) root.addView(cover, new FrameLayout.LayoutParams(-1, -1));
        }
        setContentView(root);
        pager.setAdapter(new PageAdapter());
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (request.indicator != null) request.indicator.onShow(position, request.urls.size());
                if (request.listener != null) request.listener.pageChange(position);
                if (request.coverLoader != null) request.coverLoader.pageChange(new Page(position), request.urls.size(), position);
            }
        });
        pager.setCurrentItem(request.position, false);
        if (request.position == 0 && request.indicator != null) request.indicator.onShow(0, request.urls.size());
    }

    /** The page shown now, or -1 before the viewer is set up. */
    public int getCurrentPosition() {
        return pager == null ? -1 : pager.getCurrentItem();
    }

    @Override
    public Context getContext() {
        return this;
    }

    private static final class Page implements IMojitoFragment {
        private final int position;

        Page(int position) {
            this.position = position;
        }

        @Override
        public int getPosition() {
            return position;
        }
    }

    private final class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout page = new FrameLayout(parent.getContext());
            page.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            page.addView(image, new FrameLayout.LayoutParams(-1, -1));
            return new RecyclerView.ViewHolder(page) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FrameLayout page = (FrameLayout) holder.itemView;
            ImageView image = (ImageView) page.getChildAt(0);
            final float[] down = new float[2];
            image.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    down[0] = event.getX();
                    down[1] = event.getY();
                }
                return false;
            });
            // A tap finishes the viewer at once, with no drag-to-close gesture or return animation
            // of the kind mojito's own viewer provides.
            image.setOnClickListener(v -> finish());
            image.setOnLongClickListener(v -> {
                if (request.listener != null) {
                    request.listener.onLongClick(MojitoActivity.this, v, down[0], down[1], holder.getBindingAdapterPosition());
                }
                return true;
            });
            // Each page loads its url straight through Glide into a plain ImageView, so it shows
            // no progress view and cannot be pinch-zoomed as mojito's pages can.
            Glide.with(image).load(request.urls.get(position)).into(image);
        }

        @Override
        public int getItemCount() {
            return request.urls.size();
        }
    }
}
