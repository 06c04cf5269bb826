/*
 * Shows the member's shopping bag in a list and lets them change quantities, select items, delete
 * items and go on to an order-confirmation web page. Each user action builds a JSON request and
 * hands it to the presenter. The presenter answers through the View callbacks: getCartListSuccess
 * rebuilds the list, the totals and the select-all state, and the error callbacks undo the local
 * change and show a toast. The isEdit flag switches the bottom button between exchange mode and
 * delete mode, and the adapter reads that flag while binding rows.
 */
package com.obtara.deji.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obtara.basemodule.BuildTypeKt;
import com.obtara.common_ui.ainm.zoomenter.ZoomInEnter;
import com.obtara.common_ui.base.BaseActivity;
import com.obtara.common_ui.dialog.NormalDialog;
import com.obtara.common_ui.util.LogUtils;
import com.obtara.common_ui.util.StatusBarUtils;
import com.obtara.common_ui.util.ViewUtilsKtKt;
import com.obtara.common_ui.util.ex.NumExKt;
import com.obtara.deji.R;
import com.obtara.deji.adapter.order.CartAdapter;
import com.obtara.deji.arouter.services.JsonService;
import com.obtara.deji.base.utils.ClickUtil;
import com.obtara.deji.base.utils.JsonUtil;
import com.obtara.deji.base.utils.ToastUtil;
import com.obtara.deji.base.utils.ViewExtensionsKt;
import com.obtara.deji.databinding.ActivityCartBinding;
import com.obtara.deji.globledata.AppContext;
import com.obtara.deji.globledata.GlobalViewModel;
import com.obtara.deji.model.h5.H5IntentBean;
import com.obtara.deji.model.order.CartItem;
import com.obtara.deji.model.order.CartResult;
import com.obtara.deji.model.order.gift.CardGiftInfo;
import com.obtara.deji.ui.webview.WebViewActivity;
import com.obtara.deji.widget.refresh.CustomRefreshHeader;
import com.obtara.deji.widget.swiperecycle.LRecyclerViewAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/mall/shopcart")
public class CartListActivity extends BaseActivity<CartListPresenter, ActivityCartBinding> implements CartListContract.View, View.OnClickListener {

    /**
     * True when every listed item is checked, as set by computerAccount; clickSelectAll reads it
     * to choose between sending a check-all or an uncheck-all request.
     */
    public boolean secectAll = false;
    /**
     * Edit mode makes the bottom button delete the checked items instead of exchanging them; it is
     * flipped only by the title-bar button.
     */
    public boolean isEdit = false;
    public CartAdapter mDataAdapter;
    /**
     * Checked item count taken from the latest cart result, kept so the exchange label can be
     * rebuilt when edit mode is turned off.
     */
    private int checkedTotalCount = 0;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Sets up the title bar, click targets, list and pull-to-refresh, then starts the first
        // cart load.
        StatusBarUtils.with(this).init();
        StatusBarUtils.changeStatusBarTextColor(this, true);
        mViewBinding.includeTitleBar.tvTitle.setText("购物袋");
        initToolBar(mViewBinding.includeTitleBar.toolbar);
        TextView tvRight = mViewBinding.includeTitleBar.tvRight;
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("编辑");
        tvRight.setOnClickListener(this);
        tvRight.setGravity(Gravity.CENTER);
        tvRight.setPadding(NumExKt.getDp(12), NumExKt.getDp(5), NumExKt.getDp(12), NumExKt.getDp(5));
        mViewBinding.tvGotoConfirm.setOnClickListener(this);
        mViewBinding.cbSelectAll.setOnClickListener(this);

        ViewUtilsKtKt.setOutlineShadow(mViewBinding.clBottom, 40, 1, 0);
        // The adapter gets a supplier, not a value, so after notifyDataSetChanged each row reads
        // the current isEdit.
        mDataAdapter = new CartAdapter(this, () -> isEdit);
        mDataAdapter.setOnViewListener(new CartAdapter.onClickListener() {
            @Override
            public void onDelClick(int pos) {
                // Positions come from adapter callbacks and may point past a list that has just
                // been replaced, so each handler checks the size and skips null entries.
                if (mDataAdapter.getDataList().size() > pos) {
                    if (mDataAdapter.getDataList().get(pos) != null) {
                        JsonArray ida = new JsonArray();
                        ida.add(mDataAdapter.getDataList().get(pos).id);
                        showDelDialog("您确定删除此商品吗？", ida);
                    }
                }
            }

            @Override
            public void onNumChange(int pos, int num) {
                if (mDataAdapter.getDataList().size() > pos) {
                    if (mDataAdapter.getDataList().get(pos) != null) {
                        JsonObject param = new JsonObject();
                        param.addProperty("count", num);
                        // The same fixed mall id string is sent by every cart request built in
                        // this class.
                        param.addProperty("mallId", "11");
                        param.addProperty("memberId", AppContext.getMemberId());
                        mPresenter.updateItemNum(CartListActivity.this, param,
                                mDataAdapter.getDataList().get(pos).id, num, pos);
                    }
                }
            }

            @Override
            public void onSelClick(int pos) {
                clickSelect(pos);
            }

            @Override
            public void onDetailClick(int pos) {
                if (mDataAdapter.getDataList().size() > pos) {
                    if (mDataAdapter.getDataList().get(pos) != null) {
                        // goGiftUrl returning false means the gift opened nothing itself, so the
                        // generic gift-detail web page is opened with the gift id, n set to "1"
                        // and an explicit null subId.
                        if (!mDataAdapter.getDataList().get(pos).gift.goGiftUrl(mContext)) {
                            H5IntentBean h5IntentBean = new H5IntentBean();
                            H5IntentBean.DataBean dataBean = new H5IntentBean.DataBean();
                            dataBean.title = "礼品详情";
                            h5IntentBean.url = BuildTypeKt.getCURRENT_ENV().getGIFT_DETAIL();
                            h5IntentBean.data = dataBean;
                            HashMap<String, Object> param = new HashMap<>();
                            param.put("id", "" + mDataAdapter.getDataList().get(pos).gift.id);
                            param.put("n", "1");
                            param.put("subId", null);
                            h5IntentBean.param = param;
                            startActivity(new Intent(CartListActivity.this, WebViewActivity.class).putExtra("H5_INTENT_BEAN", h5IntentBean));
                        }
                    }
                }
            }
        });
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mViewBinding.lRVRecyclerView.setAdapter(lRecyclerViewAdapter);
        mViewBinding.lRVRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Paging and the list's own pull-refresh are turned off; refreshing is handled only by the
        // surrounding SmartRefreshLayout.
        mViewBinding.lRVRecyclerView.setLoadMoreEnabled(false);
        mViewBinding.lRVRecyclerView.setPullRefreshEnabled(false);

        mViewBinding.smartRefreshLayout.setRefreshHeader(new CustomRefreshHeader(this));
        mViewBinding.smartRefreshLayout.setEnableLoadMore(false);
        mViewBinding.smartRefreshLayout.setEnableRefresh(true);
        mViewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getCartList(CartListActivity.this, false);
            }
        });
        // The first load passes true and every later reload passes false, including
        // pull-to-refresh and the member-info signal below.
        mPresenter.getCartList(this, true);
        // Reloads the cart each time the global member-info request signal emits.
        GlobalViewModel.getToRequestMemberInfo().observeForever(this, aBoolean -> {
            mPresenter.getCartList(this, false);
        });
    }

    /**
     * Builds a selection request for one row. If the row is checked it becomes an uncheck request,
     * otherwise a check request, and the outcome is judged by the server state the presenter
     * returns.
     */
    private void clickSelect(int pos) {
        if (mDataAdapter.getDataList().size() > pos) {
            if (mDataAdapter.getDataList().get(pos) != null) {
                CardGiftInfo cardGiftInfo = new CardGiftInfo();
                if (mDataAdapter.getDataList().get(pos).checked) {
                    // uncheckAll is true only when the loop finds no checked item in the whole
                    // list; the loop stops at the first checked one.
                    boolean notAllCheck = true;
                    for (CartItem cartItem : mDataAdapter.getDataList()) {
                        if (cartItem.checked) {
                            notAllCheck = false;
                            break;
                        }
                    }
                    cardGiftInfo.checkAll = false;
                    cardGiftInfo.checkItemIds = new ArrayList<>();
                    cardGiftInfo.uncheckAll = notAllCheck;
                    List<Integer> cid1 = new ArrayList<>();
                    // Integer.parseInt throws NumberFormatException when an item id is not
                    // numeric.
                    cid1.add(Integer.parseInt(mDataAdapter.getDataList().get(pos).id));
                    cardGiftInfo.uncheckItemIds = cid1;
                    cardGiftInfo.mallId = "11";
                    cardGiftInfo.memberId = AppContext.getMemberId();
                } else {
                    // The fields are reassigned on every pass, so after the loop checkAll is true
                    // only if no item was unchecked. For example, items [checked, unchecked] give
                    // false.
                    boolean allItemCheck = true;
                    for (CartItem cartItem : mDataAdapter.getDataList()) {
                        if (!cartItem.checked) {
                            allItemCheck = false;
                        }
                        cardGiftInfo.checkAll = allItemCheck;
                        List<Integer> cid = new ArrayList<>();
                        cid.add(Integer.parseInt(mDataAdapter.getDataList().get(pos).id));
                        cardGiftInfo.checkItemIds = cid;
                        cardGiftInfo.uncheckAll = false;
                        cardGiftInfo.uncheckItemIds = new ArrayList<>();
                        cardGiftInfo.mallId = "11";
                        cardGiftInfo.memberId = AppContext.getMemberId();
                    }
                }
                // The request object is serialized with Gson and then parsed back into a
                // JsonObject, because the presenter takes a JsonObject.
                JsonObject jsonObject = JsonUtil.string2Object(JsonService.getGson().toJson(cardGiftInfo));
                updateCheckSelectStatus(jsonObject, mDataAdapter.getDataList().get(pos).id);
            }
        }
    }

    /**
     * Sends a single toggle request for the whole list, with empty id lists: uncheck-all when
     * secectAll is true, check-all otherwise.
     */
    public void clickSelectAll() {
        CardGiftInfo cardGiftInfo = new CardGiftInfo();
        if (secectAll) {
            cardGiftInfo.checkAll = false;
            cardGiftInfo.checkItemIds = new ArrayList<>();
            cardGiftInfo.uncheckAll = true;
            cardGiftInfo.uncheckItemIds = new ArrayList<>();
            cardGiftInfo.mallId = "11";
            cardGiftInfo.memberId = AppContext.getMemberId();
        } else {
            cardGiftInfo.checkAll = true;
            cardGiftInfo.checkItemIds = new ArrayList<>();
            cardGiftInfo.uncheckAll = false;
            cardGiftInfo.uncheckItemIds = new ArrayList<>();
            cardGiftInfo.mallId = "11";
            cardGiftInfo.memberId = AppContext.getMemberId();
        }
        JsonObject jsonObject = JsonUtil.string2Object(JsonService.getGson().toJson(cardGiftInfo));
        // The id "0" tells updateCartSecectStatusError that a failed request was the select-all
        // one.
        this.updateCheckSelectStatus(jsonObject, "0");
    }

    private void updateCheckSelectStatus(JsonObject jsonObject, String id) {
        mPresenter.updateCartSecectStatus(this, jsonObject, id);
    }

    /**
     * Asks for confirmation before deleting. The first button only closes the dialog, the second
     * asks the presenter to delete the given ids and then closes it. An empty id array still shows
     * the dialog.
     */
    public void showDelDialog(String message, JsonArray cartItemIds) {
        NormalDialog normalDialog = new NormalDialog(mContext);
        normalDialog.showAnim(new ZoomInEnter())
                .isTitleShow(false)
                .bgColor(getResources().getColor(R.color.colorWhite))
                .cornerRadius(5)
                .content(message)
                .contentGravity(Gravity.CENTER)
                .contentTextColor(getResources().getColor(R.color.colorPrimary))
                .dividerColor(getResources().getColor(R.color.theme_black_7f))
                .btnTextSize(15.5f, 15.5f)
                .btnTextColor(getResources().getColor(R.color.black), getResources().getColor(R.color.colorPrimary))
                .btnPressColor(getResources().getColor(R.color.alpha60_white))
                .btnText("否", "是")
                .widthScale(0.85f);
        normalDialog.show();
        // Touching outside does not close the dialog, so it ends only through one of its two
        // buttons.
        normalDialog.setCanceledOnTouchOutside(false);
        normalDialog.setOnBtnClickL(() -> {
            normalDialog.dismiss();
        }, () -> {
            mPresenter.delItems(CartListActivity.this, cartItemIds);
            normalDialog.dismiss();
        });
    }

    @Override
    public void getCartListSuccess(CartResult cartResult) {
        // The refresh spinner is stopped before anything else, so it also stops when the result is
        // null. A null result keeps the current rows.
        mViewBinding.smartRefreshLayout.finishRefresh();
        if (cartResult != null) {
            mDataAdapter.clear();
            mDataAdapter.addAll(cartResult.cartItems);
        }
        LogUtils.e("getCartListSuccess size=" + mDataAdapter.getDataList().size());
        // An empty list shows the no-data text and hides the bottom bar and the edit button.
        // Totals are recomputed only when the list is non-empty and the result is not null.
        if (mDataAdapter.getDataList().size() > 0) {
            mViewBinding.tvNoData.setVisibility(View.GONE);
            mViewBinding.clBottom.setVisibility(View.VISIBLE);
            mViewBinding.includeTitleBar.tvRight.setVisibility(View.VISIBLE);
            if (cartResult != null) {
                computerAccount(cartResult);
            }
        } else {
            mViewBinding.tvNoData.setVisibility(View.VISIBLE);
            mViewBinding.clBottom.setVisibility(View.GONE);
            mViewBinding.includeTitleBar.tvRight.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateCartNumError(String msg) {
        ToastUtil.shortToast(msg);
    }

    @Override
    public void delCartItemError(String msg) {
        ToastUtil.shortToast(msg);
    }

    /**
     * Recomputes the bottom bar from a cart result: the select-all checkbox, the amount text and
     * the button's label and enabled state.
     */
    public void computerAccount(CartResult cartResult) {
        checkedTotalCount = cartResult.checkedTotalCount;
        // Despite its name, this stays true only when every item is checked; an empty list also
        // leaves it true.
        boolean notCheckAll = true;
        for (CartItem cartItem : mDataAdapter.getDataList()) {
            if (!cartItem.checked) {
                notCheckAll = false;
                break;
            }
        }
        secectAll = notCheckAll;
        mViewBinding.cbSelectAll.setChecked(notCheckAll);
        // The amount label shows the server's checked credit total as given; onClick later parses
        // this text as a number.
        mViewBinding.tvAmount.setText(cartResult.checkedTotalCredit);
        mViewBinding.tvGotoConfirm.setText(isEdit ? "删除" : ("兑换(" + checkedTotalCount + ")"));
        // With no checked items the button is disabled in both modes, so delete also needs at
        // least one checked item.
        mViewBinding.tvGotoConfirm.setEnabled(checkedTotalCount != 0);
    }

    @Override
    public void updateCartSecectStatusError(String id, String msg) {
        // id "0" marks a select-all request
        if ("0".equals(id)) {
            // Clicking the CheckBox toggles it before the listener runs, so a failed select-all
            // request inverts it to undo that toggle.
            mViewBinding.cbSelectAll.setChecked(!mViewBinding.cbSelectAll.isChecked());
        } else {
            // Inverts the checked flag of every item whose id matches and redraws the list, so a
            // failed single-item toggle is undone on screen.
            for (CartItem cartItem : mDataAdapter.getDataList()) {
                if (cartItem.id.equals(id)) {
                    cartItem.checked = !cartItem.checked;
                }
            }
            mDataAdapter.notifyDataSetChanged();
        }
        ToastUtil.shortToast(msg);
    }

    @Override
    public void showMsg(String msg) {
        // Only stops the refresh spinner.
        mViewBinding.smartRefreshLayout.finishRefresh();
    }

    @Override
    public void onClick(View v) {
        // Clicks are handled only when ClickUtil.isSingleClick() returns true.
        if (ClickUtil.isSingleClick()) {
            int i = v.getId();
            if (i == R.id.cb_select_all) {
                clickSelectAll();
            } else if (i == mViewBinding.includeTitleBar.tvRight.getId()) {
                if (mDataAdapter != null) {
                    isEdit = !isEdit;
                    mViewBinding.includeTitleBar.tvRight.setText(isEdit ? "完成" : "编辑");
                    if (isEdit) {
                        ViewExtensionsKt.hide(mViewBinding.tvTotalTxt, mViewBinding.tvAmount, mViewBinding.tvPointTip);
                    } else {
                        ViewExtensionsKt.show(mViewBinding.tvTotalTxt, mViewBinding.tvAmount, mViewBinding.tvPointTip);
                    }
                    if (isEdit) {
                        mViewBinding.tvGotoConfirm.setText("删除");
                    } else {
                        mViewBinding.tvGotoConfirm.setText("兑换(" + checkedTotalCount + ")");
                    }
                    // Rows are redrawn so that each one picks up the new edit mode through the
                    // adapter's supplier.
                    mDataAdapter.notifyDataSetChanged();
                }
            } else if (i == R.id.tv_gotoConfirm) {
                if (isEdit) {
                    // Collects the ids of all checked rows for a batch delete.
                    JsonArray ida = new JsonArray();
                    for (CartItem cartItem : mDataAdapter.getDataList()) {
                        if (cartItem.checked) {
                            ida.add(cartItem.id);
                        }
                    }
                    showDelDialog("您确定删除这些商品吗？", ida);
                } else {
                    // Nothing happens while the amount is empty, or below when the user info is
                    // null.
                    if (TextUtils.isEmpty(mViewBinding.tvAmount.getText())) {
                        return;
                    }
                    if (AppContext.getUserInfo() != null) {
                        // Both the shown amount and the user's credit are parsed as doubles, so
                        // non-numeric text throws NumberFormatException. For example, an amount of
                        // 120 against a credit of 100 shows the insufficient-points toast.
                        if (Double.parseDouble(mViewBinding.tvAmount.getText().toString()) > Double.parseDouble("" + AppContext.getUserInfo().getCredit())) {
                            ToastUtil.shortToast("您的积分不足");
                        } else {
                            H5IntentBean h5IntentBean = new H5IntentBean();
                            H5IntentBean.DataBean dataBean = new H5IntentBean.DataBean();
                            dataBean.title = "确认订单";
                            h5IntentBean.url = BuildTypeKt.getCURRENT_ENV().getPOINTS_CONFIRM_ORDER();
                            h5IntentBean.data = dataBean;
                            // The checked items go to the order-confirmation page as a JSON array
                            // under "showList", with the shown amount as "total".
                            List<CartItem> tmpCartList = new ArrayList<>();
                            for (CartItem cartItem : mDataAdapter.getDataList()) {
                                if (cartItem.checked) {
                                    tmpCartList.add(cartItem);
                                }
                            }
                            HashMap<String, Object> param = new HashMap<>();
                            param.put("showList", JsonService.getGson().toJson(tmpCartList));
                            param.put("total", mViewBinding.tvAmount.getText().toString());
                            h5IntentBean.param = param;
                            startActivity(new Intent(CartListActivity.this, WebViewActivity.class).putExtra("H5_INTENT_BEAN", h5IntentBean));
                        }
                    }
                }
            }
        }
    }

    public static void start(Context context) {
        ARouter.getInstance().build("/mall/shopcart").navigation(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cart;
    }
}
