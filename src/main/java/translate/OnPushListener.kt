package translate

import app.translate.TransInfo

/**
 * 回调
 */
interface OnPushListener {

    /**
     * 推送结束
     */
    fun onPushFinish(error: Boolean, kmTransInfo: TransInfo)
}
