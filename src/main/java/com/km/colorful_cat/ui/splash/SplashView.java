/*
 * Callbacks a splash screen view provides: loading indicator, moving on, upload hint, permission
 * dialog.
 */
package com.km.colorful_cat.ui.splash;

import com.km.colorful_cat.base.BaseView;

public interface SplashView extends BaseView {
    @Override
    void showLoading();

    @Override
    void hideLoading();

    void navigateNext();

    void showUploadHint();

    void showPermissionDialog();
}
