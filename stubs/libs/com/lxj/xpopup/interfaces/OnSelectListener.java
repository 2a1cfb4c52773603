// Stand-in for XPopup (com.lxj.xpopup): not the real library; written from the app's callers.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener { void onSelect(int position, String text); }
