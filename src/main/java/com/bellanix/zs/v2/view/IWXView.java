/*
 * Callbacks for a bind request: success carries no data, and failure carries a message.
 */
package com.bellanix.zs.v2.view;

public interface IWXView {
    void onBindSuccess();
    void onBindFailed(String message);
}
