/*
 * Callbacks for a user-state request; the failure carries an info string.
 */
package com.bellanix.zs.ui.view;

import com.bellanix.zs.model.UserInfoModel;

public interface IUserStateView {
    void onStateSuccess(UserInfoModel model);

    void onStateFailed(String info);
}
