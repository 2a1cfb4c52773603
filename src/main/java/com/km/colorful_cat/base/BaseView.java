/*
 * Contract for the views presenters attach to, covering control of the loading indicator.
 */
package com.km.colorful_cat.base;

public interface BaseView {

    //显示Loading
    void showLoading();

    void hideLoading();

    /**
     * 判断loading是否在显示
     * @return true 正在显示  false 未显示
     */
    boolean isLoading();

}
