package com.prinevo.tablet.question.fragment

/** 题库横幅的图片适配器 */
internal typealias BannerPageAdapter = NewQuestionFragmentLoadBannerImageClosure

/** 题库横幅请求成功：保存并显示横幅 */
internal typealias BannerStateCallback = NewQuestionFragmentBannersLoadedClosure

/** 章节树某一级请求成功：挂到对应节点下 */
internal typealias RankStateSuccessCallback = NewQuestionFragmentChaptersLoadedClosure

/** 章节树请求失败：关闭等待框 */
internal typealias RankStateErrorCallback = NewQuestionFragmentHideLoadingClosure

/** 章节树请求结束（含无数据）：关闭等待框 */
internal typealias RankStateEmptyCallback = NewQuestionFragmentHideLoadingClosure

/** 按已选各级重新获取的章节数据：合并进当前章节树 */
internal typealias RankUpdateCallback = NewQuestionFragmentMergeUpdatedChaptersClosure
