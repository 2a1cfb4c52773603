/*
 * Display contract for the token presenter: token info arrives through showTokenInfo, and a
 * separate load-error display is declared.
 */
package app.videorecord;

import app.model.RtcTokenResponse;

import app.ui.base.MvpView;

public interface TokenView extends MvpView {

    /**
     * 显示token信息，获取失败时为null
     * @param resp
     */
    void showTokenInfo(RtcTokenResponse resp);

    /**
     * 显示加载错误
     */
    void showLoadError();
}
