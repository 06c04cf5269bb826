/*
 * Runs a paged, debounced circle search for PublishChooseFragment. The refresh listener either
 * resets or keeps the fragment's pageNum and then calls the search controller's doSearch. doSearch
 * builds an RxJava chain from the EditText's current text and its later changes, debounces it, and
 * switches to the request that the text watcher's flatMap gets from the fragment's presenter. Each
 * response goes back to the watcher's onNext on the main thread, which replaces or extends the
 * adapter's list and advances pageNum. All three classes reach the fragment through weak
 * references, and the fragment's pageNum is the state they share.
 */
package com.obtara.deji.ui.publish.presenter;

import android.view.View;
import android.widget.EditText;

import com.obtara.common_ui.base.BaseFragment;
import com.obtara.common_ui.util.ViewUtilsKtKt;
import com.obtara.deji.ui.circle.bean.Circle;
import com.obtara.deji.ui.publish.adapter.ChooseCircleAdapter;
import com.obtara.deji.ui.publish.fragment.PublishChooseActivity;
import com.obtara.deji.ui.publish.fragment.PublishChooseFragment;
import com.obtara.network.observer.BaseResponse;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

@Deprecated
public class ChooseCircleExtensions {
    /**
     * Load-more keeps the fragment's pageNum so the next page is requested; refresh sets it to 1
     * first.
     */
    public static class CircleSmartRefreshListener implements PublishChooseFragment.ChooseSmartRefreshListener {

        /**
         * Weak, so the listener does not keep the fragment reachable; once get() returns null,
         * both callbacks do nothing.
         */
        private WeakReference<BaseFragment> reference;

        public CircleSmartRefreshListener(BaseFragment chooseFragment) {
            reference = new WeakReference<>(chooseFragment);
        }

        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            BaseFragment baseFragment = reference.get();
            if (baseFragment == null) {
                return;
            }
            // The cast holds only if the constructor was given a PublishChooseFragment; any other
            // BaseFragment throws ClassCastException here.
            PublishChooseFragment chooseFragment = (PublishChooseFragment) baseFragment;
            // loadMore=true makes the first query of the new chain keep pageNum, which onNext
            // already moved past the last loaded page.
            chooseFragment.searchController.doSearch(chooseFragment.editText, true);
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            BaseFragment baseFragment = reference.get();
            if (baseFragment == null) {
                return;
            }
            PublishChooseFragment chooseFragment = (PublishChooseFragment) baseFragment;
            // Reset here as well as in the switchMap (loadMore is false), so page 1 is requested
            // either way.
            chooseFragment.pageNum = 1;
            chooseFragment.searchController.doSearch(chooseFragment.editText, false);
        }
    }

    public static class CircleSearchController implements PublishChooseFragment.SearchController {

        /**
         * The watcher does two jobs: it builds each request (flatMap) and applies its result
         * (onNext).
         */
        private PublishChooseActivity.ChooseTextWatcher<Circle> watcher;
        private WeakReference<PublishChooseFragment> reference;
        /**
         * Holds the live subscription so the next doSearch can cancel it before starting another.
         */
        private Disposable disposable;

        public CircleSearchController(PublishChooseFragment chooseFragment) {
            reference = new WeakReference<>(chooseFragment);
            watcher = new CircleTextWatcher(chooseFragment);
        }

        @Override
        public void preInput() {

        }

        @Override
        public void doSearch(EditText editText, boolean loadMore) {
            PublishChooseFragment chooseFragment = reference.get();
            if (chooseFragment == null) {
                return;
            }
            chooseFragment.editText = editText;
            // Disposing first ends the previous text-change stream, so only one chain listens to
            // the EditText and writes pageNum.
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            // A one-element array lets the lambda clear the flag after the first emission; a
            // captured local boolean could not be reassigned.
            final boolean[] keepPage = {loadMore};
            // just() puts the current text first, so it is searched even if the user never edits
            // it. Later edits follow through concatWith. Edits less than 500 ms apart collapse
            // into one query for the last text. switchMap drops the reply of an older query that
            // is still in flight.
            disposable = Observable.just(editText.getText().toString())
                    .concatWith(ViewUtilsKtKt.textChanges(editText))
                    .debounce(500, TimeUnit.MILLISECONDS)
                    .switchMap(charSequence -> {
                        // The first query of a load-more keeps pageNum, so the next page is
                        // fetched. Any other search starts again from page 1.
                        if (!keepPage[0]) {
                            chooseFragment.pageNum = 1;
                        }
                        keepPage[0] = false;
                        // A failed request stops both indicators, and onErrorResumeNext swallows
                        // the error, so the outer chain keeps listening to later text changes.
                        return Observable.wrap(watcher.flatMap(charSequence))
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnError(throwable -> {
                                    chooseFragment.mViewBinding.publishChooseRefresh.finishRefresh();
                                    chooseFragment.mViewBinding.publishChooseRefresh.finishLoadMore();
                                })
                                .onErrorResumeNext(Observable.empty());
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(circleBaseResponse -> {
                                // Runs on the main thread because onNext changes views and the
                                // adapter.
                                watcher.onNext(circleBaseResponse);
                            },
                            throwable -> {

                            },
                            () -> {
                                // Reached only if the text-change stream completes, since just()
                                // completes at once and concatWith then waits on it.
                                chooseFragment.mViewBinding.publishChooseRefresh
                                        .finishRefresh();
                            });
        }
    }

    public static class CircleTextWatcher implements PublishChooseActivity.ChooseTextWatcher<Circle> {
        private WeakReference<PublishChooseFragment> reference;
        /**
         * Remembers the text of the latest request so onNext can hand it to the adapter together
         * with the results.
         */
        private String keyword;

        public CircleTextWatcher(PublishChooseFragment chooseFragment) {
            reference = new WeakReference<>(chooseFragment);
        }

        @Override
        public ObservableSource<BaseResponse<ArrayList<Circle>>> flatMap(CharSequence s) {
            PublishChooseFragment chooseFragment = reference.get();
            if (chooseFragment == null) {
                return null;
            }
            keyword = s.toString();
            // pageNum is read when the request is built; only onNext advances it, and only after a
            // non-empty page.
            return chooseFragment.mPresenter
                    .queryCircle(chooseFragment.requireContext(), s.toString(), chooseFragment.pageNum);
        }

        @Override
        public void onNext(BaseResponse<ArrayList<Circle>> circleBaseResponse) {
            PublishChooseFragment chooseFragment = reference.get();
            if (chooseFragment == null) {
                return;
            }
            ArrayList<Circle> circles = circleBaseResponse.getData();
            ChooseCircleAdapter adapter = (ChooseCircleAdapter) chooseFragment.mViewBinding.publishChooseRecycler.getAdapter();
            // On page 1 the list is replaced, or the empty-state views are shown. On later pages
            // results are appended. Example: 20 circles on page 1 replace the list and pageNum
            // becomes 2. An empty page 2 leaves pageNum at 2, so the next load-more asks for page
            // 2 again.
            if (chooseFragment.pageNum == 1) {
                if (circles != null && circles.size() > 0) {
                    chooseFragment.mViewBinding.publishChooseNoData.setVisibility(View.GONE);
                    chooseFragment.mViewBinding.publishChooseNoDataDesc.setVisibility(View.GONE);
                    chooseFragment.mViewBinding.publishChooseRefresh.setVisibility(View.VISIBLE);
                    adapter.setDataList(keyword, circles);
                    adapter.notifyDataSetChanged();
                    chooseFragment.pageNum = chooseFragment.pageNum + 1;
                } else {
                    chooseFragment.mViewBinding.publishChooseNoData.setVisibility(View.VISIBLE);
                    chooseFragment.mViewBinding.publishChooseNoDataDesc.setVisibility(View.VISIBLE);
                    chooseFragment.mViewBinding.publishChooseRefresh.setVisibility(View.GONE);
                }
            } else {
                if (circles != null && circles.size() > 0) {
                    adapter.addAll(circles);
                    adapter.notifyDataSetChanged();
                    chooseFragment.pageNum = chooseFragment.pageNum + 1;
                }
            }
            // Both indicators finish after 500 ms in every branch, including empty results.
            chooseFragment.mViewBinding.publishChooseRefresh.finishRefresh(500);
            chooseFragment.mViewBinding.publishChooseRefresh.finishLoadMore(500);
        }
    }
}
