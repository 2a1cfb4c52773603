package jrce;

import app.runtime.RuntimeState;

import android.content.Context;

import androidx.annotation.NonNull;

import com.km.vidmeet.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Bottom popup that always uses R.layout.mm and adds no other behaviour.
 */
public class BottomTipPopup extends BottomPopupView {
    public BottomTipPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return R.layout.mm;
    }
}
