/*
 * Declares the data-binding variable id constant for the application module.
 */
package com.km.colorful_cat;

public class BindingVariableIds {
    public static final int all = 0;
}
