/*
 * Carries no state; the public no-argument constructor lets the default ViewModel factory create
 * it.
 */
package com.km.colorful_cat.ui.main;

import androidx.lifecycle.ViewModel;

public class MainViewModel extends ViewModel {

    public MainViewModel() {}
}
