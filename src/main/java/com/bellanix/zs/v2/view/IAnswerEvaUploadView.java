/*
 * Callback pair that receives a GetPosterCallBack result on success, or a failure with no details.
 */
package com.bellanix.zs.v2.view;

import com.bellanix.zs.model.GetPosterCallBack;

public interface IAnswerEvaUploadView {
    void succ(GetPosterCallBack dataBean);
    void fail();
}
