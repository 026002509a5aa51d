/*
 * Success and failure callbacks for address data, each carrying an isLoad flag.
 */
package com.bellanix.zs.ui.view;

import com.bellanix.zs.model.AddressModel;

public interface IAddressView {
    void onAddressSuccess(AddressModel model, boolean isLoad);

    void onAddressFailed(boolean isLoad);
}
