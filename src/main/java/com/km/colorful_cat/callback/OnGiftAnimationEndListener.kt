/*
 * Single callback fired once a gift animation has finished playing.
 */
package com.km.colorful_cat.callback

interface OnGiftAnimationEndListener {
    /**
     * 礼物动画播放完成回调
     */
    fun onFinish()
}
