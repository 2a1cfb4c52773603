/*
 * Holds one promotion record for display: a type from ItemType, a time string, a value, a content
 * line, and a status in the field named statues. test builds a random sample of each type.
 */
package com.km.colorful_cat.ui.coupons.models;

@Deprecated
public class PromRecord {
    private int type;
    private String time;
    private String value;
    private String content;
    private int statues;

    public PromRecord() {
    }

    /**
     * type and status are each drawn from 0 to 2. Case 0 then overrides the status to STATUS_USED
     * and leaves content null.
     */
    public static PromRecord test() {
        PromRecord record = new PromRecord();
        int type = (int) (Math.random() * 3);
        record.type = type;
        int status = (int) (Math.random() * 3);
        record.statues = status;
        switch (type) {
            case 2:
                // Gives 0 to 99, because Math.random() stays below 1 and the cast truncates.
                record.value = "" + ((int) (Math.random() * 100));
                record.content = "$0.99 for 300 Coins";
                record.time = "09/01 12:54~09/08 12:54";
                break;
            case 1:
                // Gives 10 to 609, because Math.random() stays below 1 and the cast truncates.
                record.value = "" + ((int) (Math.random() * 600 + 10));
                record.content = "Free Video Call Coupons";
                record.time = "09/01 12:54~09/08 12:54";
                break;
            case 0:
                // Gives 1 to 1000.
                record.value = "" + ((int) (Math.random() * 1000 + 1));
                record.time = "09/11 12:54";
                record.statues = ItemType.STATUS_USED;
                break;
        }
        return record;
    }

    public String getContent() {
        return content;
    }

    public int getStatues() {
        return statues;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setStatues(int statues) {
        this.statues = statues;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
