/*
 * Contract the web screen's presenter drives: loading animation, profile result, bus events and
 * the share popup.
 */
package com.km.colorful_cat.ui.webview;

import com.km.colorful_cat.base.BaseView;
import com.km.colorful_cat.data.model.api.AnchorProfile;

interface WebPageView extends BaseView {
    @Override
    void showLoading();

    @Override
    void hideLoading();

    void updateProfile(AnchorProfile profile);

    void handleEvent(int event, Object data);

    public void share();
}
