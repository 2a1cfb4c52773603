/*
 * Bottom popup that only supplies a fixed layout to the XPopup base class and adds no behaviour of
 * its own.
 */
package jrce;


import android.content.Context;

import androidx.annotation.NonNull;

import com.km.vidmeet.R;
import com.lxj.xpopup.core.BottomPopupView;

public class BottomTipPopup extends BottomPopupView {
    public BottomTipPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.mm;
    }
}
