package translate

import app.translate.TransInfo

/**
 * 回调
 */
interface OnGetLocalListener {

    /**
     * 获取到本地翻译
     */
    fun onGetLocalTranslate(kmTransInfo: TransInfo?)
}
