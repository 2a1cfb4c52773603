package translate

/**
 * 回调
 */
interface OnGetLocalListener {

    /**
     * 获取到本地翻译
     */
    fun onGetLocalTranslate(kmTransInfo: KMTransInfo?)
}
