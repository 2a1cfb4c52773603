/*
 * Carries the e_2 annotation; the class has no members.
 */
package com.km.colorful_cat;

import androidx.databinding.e_2;

@e_2
public class DataBindingMarker {}
