/*
 * Receives a background-check result; error true comes with isBackground false and null names.
 */
package com.km.colorful_cat.callback

interface OnBackgroundRunningWithAppNamesListener {
    /**
     * 回调返回后台运行状态
     */
    fun onStateChange(error: Boolean, isBackground: Boolean, appNames: String?)
}
