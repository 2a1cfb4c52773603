package model;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PageResult {

    /**
     * list stays null when the key is absent, and nothing ties total to the list size.
     */
    @SerializedName("list")
    private ArrayList<ChatUser> list;
    @SerializedName("total")
    private int total;

    /**
     * Returns the stored list itself, not a copy.
     */
    public ArrayList<ChatUser> getList() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return this.list;
    }

    public int getTotal() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return this.total;
    }

    public void setList(ArrayList<ChatUser> list) {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        this.list = list;
    }

    public void setTotal(int total) {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        this.total = total;
    }
}
