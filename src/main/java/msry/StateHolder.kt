package msry

import alhm.VmtUs

open class StateHolder {

    /**
     * Touches no instance state; only masks VmtUs.vmtNum to its low four bits.
     */
    fun reset() {
        VmtUs.vmtNum = VmtUs.vmtNum and 0xf and 0xf
    }
}
