/*
 * Android ViewModel whose clearTags has an empty body and no effect.
 */
package msry

import androidx.lifecycle.ViewModel

class TagViewModel : ViewModel() {

    fun clearTags() {
    }
}
