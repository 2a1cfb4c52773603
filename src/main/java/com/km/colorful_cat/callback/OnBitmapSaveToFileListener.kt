/*
 * Called after a bitmap save with the saved file path, which may be null.
 */
package com.km.colorful_cat.callback

interface OnBitmapSaveToFileListener {
    /**
     * 保存成功，返回目标文件
     */
    fun onSaved(filePath: String?)
}
