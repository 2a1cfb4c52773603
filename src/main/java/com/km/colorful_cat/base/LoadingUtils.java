/*
 * Static loading-indicator hooks used by the base activity and fragment; isLoading always returns
 * false.
 */
package com.km.colorful_cat.base;

public final class LoadingUtils {

    public static void showLoading(BaseView baseView){
    }

    public static  void hideLoading(BaseView baseView){
    }

    public static  boolean isLoading(BaseView baseView){
        return false;
    }
}
