/*
 * Callbacks the presenter uses to hand task-list data and claim success back to the screen.
 */
package com.km.colorful_cat.ui.bunny

import com.km.colorful_cat.base.IBaseView
import com.km.colorful_cat.data.model.api.AnchorSignTaskListResp

interface IBunnyGirlsView : IBaseView {
    fun onTaskListResp(resp: AnchorSignTaskListResp)
    fun onGetTaskBonus()
}
