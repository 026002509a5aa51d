package com.prinevo.tablet.home.viewmodel

import com.prinevo.tablet.common.model.BaseModel

/**
 * A success handler with no effect; passing it discards the save result.
 */
internal object SavePlayBackVideoWatchRecordSuccess : (BaseModel) -> Unit {
    override fun invoke(it: BaseModel) {
        // The saved result is not used.
    }
}
