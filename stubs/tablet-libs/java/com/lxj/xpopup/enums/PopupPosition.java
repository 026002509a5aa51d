// Stand-in for XPopup (not served by Maven Central): only what this project calls.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
