/*
 * One page of chat users as Gson reads it. The list comes from "list" and the count from "total",
 * which is set independently of the list's size.
 */
package model;


import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PageResult {

    @SerializedName("list")
    private ArrayList<ChatUser> list;
    @SerializedName("total")
    private int total;

    public ArrayList<ChatUser> getList() {
        return this.list;
    }

    public int getTotal() {
        return this.total;
    }

    public void setList(ArrayList<ChatUser> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
