/*
 * Declares an empty view and presenter pair; the view interface is package-private and adds no
 * methods to BaseView.
 */
package com.obtara.deji.ui.publish.contract;

import com.obtara.common_ui.base.BasePresenter;
import com.obtara.common_ui.base.BaseView;

public class PublishChooseContract {

    interface View extends BaseView {

    }

    public static abstract class Presenter extends BasePresenter<View> {
    }
}
