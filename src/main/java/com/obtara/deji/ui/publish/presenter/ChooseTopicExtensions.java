/*
 * Drives the topic picker's search. TopicSearchController turns the text field's current value and
 * its later edits into debounced topic queries. TopicTextWatcher sends each query through the
 * fragment's presenter and writes the results into the list. TopicSmartRefreshListener turns
 * pull-to-refresh and load-more gestures into new searches. All three hold the fragment only
 * through a WeakReference and do nothing once it is gone. They share paging state on the fragment:
 * pageNum picks the page to request and advances after each non-empty page, and the last search
 * word decides whether paging restarts at 1.
 */
package com.obtara.deji.ui.publish.presenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.obtara.common_ui.base.BaseFragment;
import com.obtara.common_ui.util.ViewUtilsKtKt;
import com.obtara.deji.ui.publish.adapter.ChooseTopicAdapter;
import com.obtara.deji.ui.publish.fragment.PublishChooseActivity;
import com.obtara.deji.ui.publish.fragment.PublishChooseFragment;
import com.obtara.deji.ui.topic.bean.Topic;
import com.obtara.network.observer.BaseResponse;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 *
 * 描述：发表话题选择实现
 */
public class ChooseTopicExtensions {

    public static class TopicSearchController implements PublishChooseFragment.SearchController {
        private WeakReference<PublishChooseFragment> reference;
        private PublishChooseActivity.ChooseTextWatcher<Topic> watcher;
        /**
         * Subscription of the running search pipeline; each doSearch call disposes it before
         * building a new one, so only one pipeline feeds the list.
         */
        private Disposable disposable;

        public TopicSearchController(PublishChooseFragment fragment){
            this.reference = new WeakReference<>(fragment);
            // The watcher wraps the same fragment, so building a query and rendering its result
            // read and advance the same pageNum.
            this.watcher = new TopicTextWatcher(fragment);
        }

        @Override
        public void preInput() {
        }

        @Override
        public void doSearch(EditText editText, boolean loadMore) {
            PublishChooseFragment fragment = reference.get();
            if (fragment == null){
                return;
            }
            // Stored on the fragment so the refresh listener can re-run doSearch on the same
            // field.
            fragment.editText = editText;
            // Without this, an older pipeline would keep debouncing edits and writing its own
            // pages into the list alongside the new one.
            if (null != disposable && !disposable.isDisposed()){
                disposable.dispose();
            }

            // The current text is emitted first so a search starts at once, then each later edit
            // follows. Debounce waits for 500 ms of quiet, so quickly typed "cat" yields one
            // query. switchMap drops an in-flight request when a newer word arrives.
            disposable = Observable.just(editText.getText().toString())
                    .concatWith(ViewUtilsKtKt.textChanges(editText))
                    .debounce(500, TimeUnit.MILLISECONDS)
                    .switchMap(charSequence -> {
                        // Paging restarts at 1 when the word changed or this is not a load-more.
                        // Only a load-more with the same word keeps pageNum; after two full pages
                        // for "cat", it is 3 and page 3 is requested.
                        if(!TextUtils.equals(fragment.getLastSearchWord(), charSequence) || !loadMore) {
                            fragment.pageNum = 1;
                        }
                        // Saved before the query so the next emission is compared against this
                        // word.
                        fragment.setLastSearchWord(charSequence.toString());
                        return Observable.wrap(watcher.flatMap(charSequence))
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnError(e -> {
                                    fragment.mViewBinding.publishChooseRefresh.finishRefresh(500);
                                    fragment.mViewBinding.publishChooseRefresh.finishLoadMore(500);
                                })
                                .onErrorResumeNext(Observable.<BaseResponse<ArrayList<Topic>>>empty());
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(res -> watcher.onNext(res), (e) -> {
                    }, () -> {
                        // Runs only if the text-change stream completes; it then ends any pending
                        // refresh animation.
                        fragment.mViewBinding.publishChooseRefresh.finishRefresh();
                    });
        }
    }

    public static class TopicTextWatcher implements PublishChooseActivity.ChooseTextWatcher<Topic> {
        private WeakReference<PublishChooseFragment> reference;
        /**
         * Word of the latest query, kept so onNext can hand it to the adapter together with the
         * first page.
         */
        private String keyword;

        public TopicTextWatcher(PublishChooseFragment fragment){
            reference = new WeakReference<>(fragment);
        }

        @Override
        public ObservableSource<BaseResponse<ArrayList<Topic>>> flatMap(CharSequence charSequence) {
            PublishChooseFragment fragment = reference.get();
            if (null == fragment){
                return null;
            }
            // Recorded when the query is built, so first-page rendering is tagged with the word
            // that produced it.
            keyword = charSequence.toString();
            // Requests whatever page pageNum holds; doSearch has already reset it to 1 when the
            // word changed or on refresh.
            return fragment.mPresenter.queryTopic(fragment.requireContext(), charSequence.toString(), fragment.pageNum);
        }

        @Override
        public void onNext(BaseResponse<ArrayList<Topic>> response) {
            PublishChooseFragment fragment = reference.get();
            if (null != fragment){
                ChooseTopicAdapter adapter = (ChooseTopicAdapter) fragment.mViewBinding.publishChooseRecycler.getAdapter();
                // Cleared first so the no-more footer shows only when this response proves the
                // end.
                adapter.setShowNoMore(false);
                ArrayList<Topic> topicList = response.getData();
                // On page 1, a non-empty list replaces the adapter data and shows the list, while
                // a null or empty list hides it and shows the two no-data views.
                if(fragment.pageNum == 1){ //第一页
                    if (topicList != null && topicList.size() > 0){
                        fragment.mViewBinding.publishChooseNoData.setVisibility(View.GONE);
                        fragment.mViewBinding.publishChooseNoDataDesc.setVisibility(View.GONE);
                        fragment.mViewBinding.publishChooseRefresh.setVisibility(View.VISIBLE);
                        // A short page marks the end: with PAGE_SIZE 20, 13 results turn the
                        // no-more footer on, while exactly 20 leaves it off so another load can
                        // follow.
                        if(topicList.size() < ParamsChoosePresenter.PAGE_SIZE){ //设置没有更多数据
                            adapter.setShowNoMore(true);
                        }
                        adapter.setDataList(keyword, topicList);
                        // Advanced only after a non-empty first page, so the next load-more asks
                        // for page 2.
                        fragment.pageNum++;
                    }else{
                        fragment.mViewBinding.publishChooseNoData.setVisibility(View.VISIBLE);
                        fragment.mViewBinding.publishChooseNoDataDesc.setVisibility(View.VISIBLE);
                        fragment.mViewBinding.publishChooseRefresh.setVisibility(View.GONE);
                    }
                }else{ //加载更多
                    // Later pages are appended. A null list changes nothing. An empty list sets
                    // the footer without advancing pageNum, so a repeated load-more asks for the
                    // same page again.
                    if(topicList != null){
                        if(topicList.size() < ParamsChoosePresenter.PAGE_SIZE){ //设置没有更多数据
                            adapter.setShowNoMore(true);
                        }
                        if(topicList.size() > 0){
                            adapter.addAll(topicList);
                            fragment.pageNum++;
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
                // Both spinners are stopped after every response, whichever gesture started the
                // request.
                fragment.mViewBinding.publishChooseRefresh.finishRefresh(500);
                fragment.mViewBinding.publishChooseRefresh.finishLoadMore(500);
            }
        }
    }

    public static class TopicSmartRefreshListener implements PublishChooseFragment.ChooseSmartRefreshListener{
        /**
         * Held as BaseFragment but cast to PublishChooseFragment on each callback, so it must be
         * given that subclass.
         */
        private WeakReference<BaseFragment> reference;

        public TopicSmartRefreshListener(BaseFragment fragment){
            reference = new WeakReference<>(fragment);
        }

        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            BaseFragment baseFragment = reference.get();
            if (baseFragment == null) return;
            PublishChooseFragment fragment = (PublishChooseFragment) baseFragment;
            // Keeps pageNum and passes loadMore true, so the same word continues with the next
            // page.
            fragment.searchController.doSearch(fragment.editText, true);
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            BaseFragment baseFragment = reference.get();
            if (baseFragment == null) return;
            PublishChooseFragment fragment = (PublishChooseFragment) baseFragment;
            // Reset here, and again inside doSearch because loadMore is false, so a refresh always
            // reloads from page 1.
            fragment.pageNum = 1;
            fragment.searchController.doSearch(fragment.editText, false);
        }
    }
}
