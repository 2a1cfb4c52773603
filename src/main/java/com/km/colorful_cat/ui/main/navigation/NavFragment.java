/*
 * Fragment whose layout is R.layout.fragment_nav and which does no view setup of its own; on every
 * resume it calls StatusBarUtils.setupStatusBarForFragment with false.
 */
package com.km.colorful_cat.ui.main.navigation;

import com.km.colorful_cat.R;
import com.km.colorful_cat.base.PlainBaseFragment;
import com.km.colorful_cat.utils.StatusBarUtils;

public class NavFragment extends PlainBaseFragment {

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtils.setupStatusBarForFragment(this, false);
    }

    @Override
    public void initView() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_nav;
    }
}
