/*
 * Holds one CallInfo in a lifecycle ViewModel so it outlives configuration changes.
 */
package app.purchase;

import androidx.lifecycle.ViewModel;

import app.call2.CallInfo;

public class ExtraDataViewModel extends ViewModel {
    private CallInfo extraComplexData;

    public CallInfo getExtraComplexData() {
        return extraComplexData;
    }

    public void setExtraComplexData(CallInfo extraComplexData) {
        this.extraComplexData = extraComplexData;
    }
}
