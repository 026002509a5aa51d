/*
 * Count-change callbacks, one per direction, that CartActivity implements and hands to
 * CartAdapter.
 */
package com.bellanix.zs.ui.view;

public interface ModifyCountInterface {
    void doIncrease(int groupPosition, int childPosition, boolean isChecked);

    void doDecrease(int groupPosition, int childPosition, boolean isChecked);
}
