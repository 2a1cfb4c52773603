/*
 * Builds the display data for one task card from a type index. Types 0 to 3 fill the title,
 * subtitle and button text from string resources through rs, which calls
 * ValuesUtils.getInstance().getString. Field initializers run before the constructor body, so
 * variant 0, rank -1 and enabled true apply unless a case overrides them. The constructor never
 * sets items or rank, so those depend on later setters.
 */
package com.km.colorful_cat.data.local;

import com.km.colorful_cat.R;
import com.km.colorful_cat.utils.ValuesUtils;

import java.util.List;

public class FemaleTask {

    /**
     * A type outside 0 to 3 matches no case. Title and buttonText stay null while subtitle,
     * variant, rank and enabled keep their initial values.
     */
    public FemaleTask(int type) {
        switch (type) {
            case 0:
                setTitle(rs(R.string.title_female_task_match));
                setSubtitle(rs(R.string.subtitle_female_task_match));
                setButtonText(rs(R.string.Go));
                break;
            case 1:
                setTitle(rs(R.string.title_female_task_quickly_video));
                setSubtitle(rs(R.string.subtitle_female_task_quickly_video));
                setButtonText(rs(R.string.Go));
                // Only type 1 changes variant, to 1. Every other type reports 0 from getVariant.
                setVariant(1);
                break;
            case 2:
                setTitle(rs(R.string.title_female_task_have_a_call));
                setSubtitle(rs(R.string.subtitle_female_task_have_a_call));
                setButtonText(rs(R.string.Get_one_dollar));
                break;
            case 3:
                setTitle(rs(R.string.title_female_task_invite));
                setSubtitle(rs(R.string.subtitle_female_task_invite));
                // The button reuses the title resource, so for type 3 the button and the title
                // show the same text.
                setButtonText(rs(R.string.title_female_task_invite));
                setEnabled(true);
                break;
        }

    }

    /**
     * Resolves the id through the ValuesUtils singleton on every call, three times per constructed
     * task.
     */
    private String rs(int resId) {
        return ValuesUtils.getInstance().getString(resId);
    }

    private int variant = 0;
    private String title;
    private String subtitle = "";
    private String buttonText;
    /**
     * Stays -1 until setRank is called, since no constructor case touches it.
     */
    private int rank = -1;
    /**
     * Null until setItems is called, so readers of getItems must handle null.
     */
    private List<String> items;
    private boolean enabled = true;

    public List<String> getItems() {
        return items;
    }

    public String getButtonText() {
        return buttonText;
    }

    public int getRank() {
        return rank;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getVariant() {
        return variant;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setVariant(int variant) {
        this.variant = variant;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
