/*
 * Loads follower and following pages and sends follow/unfollow requests for the list view,
 * reporting each result back to it. getFollowsUser picks one of four endpoints. The user's own
 * fans or follows are used when the logged-in member id equals customerId and isn't "0". Otherwise
 * another customer's fans or follows are requested, with the member id sent as well. Each request
 * pages 20 rows after relateTime, runs through RxHelper.observableIO2Main and delivers to
 * geFollowSuccess or geFollowFail; subscribeUser posts a JSON body and answers with
 * subscribeUserSuccess or subscribeUserFail.
 */
package com.obtara.deji.profile.presenter;

import android.content.Context;

import com.obtara.deji.base.utils.ActivityUtil;
import com.obtara.deji.globledata.AppContext;
import com.obtara.deji.helper.RxHelper;
import com.obtara.deji.profile.bean.Follow;
import com.obtara.deji.profile.contract.FollowContract;
import com.obtara.deji.retrofit.MyObserver;
import com.obtara.deji.retrofit.NetworkHelper;
import com.google.gson.JsonObject;

import java.util.List;

public class FollowPresenter extends FollowContract.Presenter {
    @Override
    public void getFollowsUser(Context context, boolean isFans, String relateTime, String customerId, String userId, boolean isShowLoading) {
        if (isFans) {
            //查看用户自己的粉丝列表
            if (AppContext.getMemberId().equals(customerId) && !"0".equals(AppContext.getMemberId())) {
                // 20 is the page size, the same count the fragment passes to the list's refresh
                // calls.
                NetworkHelper.getDefault().getMyFans(customerId, relateTime, 20)
                        .compose(RxHelper.observableIO2Main(context))
                        .subscribe(new MyObserver<List<Follow>>(context, isShowLoading, "正在加载") {
                            @Override
                            public void onSuccess(List<Follow> data) {
                                // The view may already be detached when the response arrives, so
                                // every callback checks getMView first.
                                if (getMView() != null) {
                                    getMView().geFollowSuccess(data);
                                }
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                if (getMView() != null) {
                                    getMView().geFollowFail(msg);
                                }
                            }
                        });

            } else {
                // Viewing someone else's fans also sends the current member id alongside the
                // target customerId.
                NetworkHelper.getDefault().getCustomerFans(AppContext.getMemberId(), customerId, relateTime, 20)
                        .compose(RxHelper.observableIO2Main(context))
                        .subscribe(new MyObserver<List<Follow>>(context, isShowLoading, "正在加载") {
                            @Override
                            public void onSuccess(List<Follow> data) {
                                if (getMView() != null) {
                                    getMView().geFollowSuccess(data);
                                }
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                if (getMView() != null) {
                                    getMView().geFollowFail(msg);
                                }
                            }
                        });

            }
        } else {
            //查看用户自己的关注列表
            if (AppContext.getMemberId().equals(customerId) && !"0".equals(AppContext.getMemberId())) {
                // Own following list, same rule as the fans branch above.
                NetworkHelper.getDefault().getMyFollows(customerId, relateTime, 20)
                        .compose(RxHelper.observableIO2Main(context))
                        .subscribe(new MyObserver<List<Follow>>(context, isShowLoading, "正在加载") {
                            @Override
                            public void onSuccess(List<Follow> data) {
                                if (getMView() != null) {
                                    getMView().geFollowSuccess(data);
                                }
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                if (getMView() != null) {
                                    getMView().geFollowFail(msg);
                                }
                            }
                        });

            } else {
                // Someone else's following list, again sending the current member id too.
                NetworkHelper.getDefault().getCustomerFollows(AppContext.getMemberId(), customerId, relateTime, 20)
                        .compose(RxHelper.observableIO2Main(context))
                        .subscribe(new MyObserver<List<Follow>>(context, isShowLoading, "正在加载") {
                            @Override
                            public void onSuccess(List<Follow> data) {
                                if (getMView() != null) {
                                    getMView().geFollowSuccess(data);
                                }
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                if (getMView() != null) {
                                    getMView().geFollowFail(msg);
                                }
                            }
                        });

            }
        }
    }

    @Override
    public void subscribeUser(Context context, int position, String userId, boolean isFollowed) {
        // If the login/forbidden check fails, the method stops here with no callback to the view,
        // so the row keeps its state.
        if (!ActivityUtil.checkUserLoginAndForbidden(context)) {
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", AppContext.getMemberId());
        jsonObject.addProperty("relateType", "1");
        jsonObject.addProperty("relateId", userId);
        // operateType is the opposite of the current state: "0" when already followed, "1" when
        // not.
        jsonObject.addProperty("operateType", isFollowed ? "0" : "1");
        // Timestamp in whole seconds.
        jsonObject.addProperty("tm", System.currentTimeMillis() / 1000);

        NetworkHelper.getDefault().subscribeTarget(jsonObject)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new MyObserver<Object>(context, false) {
                    @Override
                    public void onSuccess(Object data) {
                        if (getMView() != null) {
                            // Passes back the state before the request and the row position; the
                            // view flips the row itself.
                            getMView().subscribeUserSuccess(isFollowed, position);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMView() != null) {
                            getMView().subscribeUserFail(msg);
                        }
                    }
                });
    }
}
