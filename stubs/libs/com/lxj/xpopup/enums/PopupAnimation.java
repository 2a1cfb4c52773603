// Stand-in for XPopup (com.lxj.xpopup): not the real library; written from the app's callers.
package com.lxj.xpopup.enums;

public enum PopupAnimation { ScaleAlphaFromCenter, ScrollAlphaFromTop, NoAnimation }
