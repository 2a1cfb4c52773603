/*
 * Declares an abstract method that binds CouponPresenter as BasePresenter, scoped with
 * ActivityScope.
 */
package com.km.colorful_cat.ui.coupons;

import com.km.colorful_cat.base.BasePresenter;
import com.km.colorful_cat.di.ActivityScope;

import g.a_2;
import g.h_2;

@h_2
public abstract class CouponAdapterModule {

    @a_2
    @ActivityScope
    abstract BasePresenter bindAdapter(CouponPresenter adapter);
}
