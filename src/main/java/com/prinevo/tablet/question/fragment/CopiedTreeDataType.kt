/*
 * Supplies Gson the full generic type for a list of tree items carrying RankByTypeBean.
 */
package com.prinevo.tablet.question.fragment

import com.google.gson.reflect.TypeToken
import com.prinevo.tablet.question.bean.RankByTypeBean
import com.prinevo.tablet.question.bean.TreeItemBean

class CopiedTreeDataType : TypeToken<List<TreeItemBean<RankByTypeBean>>>()
