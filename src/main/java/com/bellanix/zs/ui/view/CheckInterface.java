/*
 * Checkbox callbacks, per shop or per product, that CartActivity implements and hands to
 * CartAdapter.
 */
package com.bellanix.zs.ui.view;

public interface CheckInterface {
    void checkGroup(int groupPosition, boolean isChecked);

    void checkChild(int groupPosition, int childPosition, boolean isChecked);
}
