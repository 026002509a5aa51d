/*
 * Keeps one selected position, starting at 0, with no logic of its own.
 */
package com.prinevo.tablet.recruit.viewmodel

import com.prinevo.tablet.common.viewmodel.BaseVM

class MyReleaseVM : BaseVM(){
    var selectPos = 0
}
