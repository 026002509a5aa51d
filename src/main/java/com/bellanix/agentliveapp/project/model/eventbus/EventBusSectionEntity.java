/*
 * Message object carrying one section entry from the chapter-and-section response tree.
 */
package com.bellanix.agentliveapp.project.model.eventbus;

import com.bellanix.agentliveapp.project.model.response.ResponsePartChapterAndSectionBean;

public class EventBusSectionEntity {
    /**
     * Holds the same reference the caller passed, not a copy, so later edits to that section show
     * here.
     */
    public ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean.SectionListBean section;

    public EventBusSectionEntity(ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean.SectionListBean section) {
        this.section = section;
    }
}
