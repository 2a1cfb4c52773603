/*
 * A bottom popup whose only code supplies the popup_report layout to its BottomPopupView parent,
 * adding no handlers, fields or state of its own.
 */
package com.km.colorful_cat.weight.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.km.colorful_cat.R;
import com.lxj.xpopup.core.BottomPopupView;

public class ReportBottomPopup extends BottomPopupView {

    public ReportBottomPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_report;
    }
}
