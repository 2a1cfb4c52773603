/*
 * Holds a row's icon resource id, title and done flag in public fields, set directly or through
 * the three-argument constructor.
 */
package com.km.colorful_cat.ui.coupons.models;

@Deprecated
public class SpinChance {
    public int iconId;
    public String title;

    public boolean done;

    public SpinChance() {
    }

    public SpinChance(int iconId, String title, boolean done) {
        this.iconId = iconId;
        this.title = title;
        this.done = done;
    }
}
