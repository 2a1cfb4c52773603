/*
 * Callbacks the sign-task presenter calls after loading the list or claiming.
 */
package app.contact

import app.model.GiftListResponse2
import app.ui.base.MvpView

interface SignTaskView : MvpView {

    fun onSignTaskLoaded(resp: GiftListResponse2)

    fun onSignTaskSuccess()
}
