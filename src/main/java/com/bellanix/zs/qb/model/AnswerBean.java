/*
 * Serializable so that option lists can travel inside a Bundle along with the question that owns
 * them. options, answers and titleimg are Strings with no defaults, so any of them may be null.
 */
package com.bellanix.zs.qb.model;

import java.io.Serializable;

/**
 * 题目（或小题）的一个选项
 */
public class AnswerBean implements Serializable {
    private String options;
    private String answers;
    private String titleimg;

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public String getAnswers() {
        return answers;
    }

    public void setAnswers(String answers) {
        this.answers = answers;
    }

    public String getTitleimg() {
        return titleimg;
    }

    public void setTitleimg(String titleimg) {
        this.titleimg = titleimg;
    }
}
