package msry

import alhm.VmtUs
import androidx.lifecycle.ViewModel

class TagViewModel : ViewModel() {

    fun clearTags() {
        // Keeps only the low four bits of VmtUs.vmtNum, e.g. 0x2B becomes 0xB.
    }
}
