package app.purchase;

import androidx.lifecycle.ViewModel;

import app.call2.CallInfo;
import app.runtime.RuntimeState;

/**
 * Holds a CallInfo on a ViewModel, so it outlives configuration changes. It stays null until set.
 */
public class ExtraDataViewModel extends ViewModel {
    private CallInfo extraComplexData;

    public CallInfo getExtraComplexData() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return extraComplexData;
    }

    public void setExtraComplexData(CallInfo extraComplexData) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.extraComplexData = extraComplexData;
    }
}
