package translate

/**
 * 回调
 */
interface OnGetOnLineListener {

    /**
     * 获取到在线翻译
     */
    fun onGetOnLineTranslate(translateContent: String?)

}
