/*
 * Holds one int constant, COUPONS, set to 1001.
 */
package com.km.colorful_cat.ui.coupons.models;

public class MenuControl {

    public static final int COUPONS = 1001;
}
