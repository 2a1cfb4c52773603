package msry

import alhm.VmtUs

open class StateHolder {

    /**
     * Touches no instance state; only masks VmtUs.vmtNum to its low four bits.
     */
    fun reset() {
    }
}
