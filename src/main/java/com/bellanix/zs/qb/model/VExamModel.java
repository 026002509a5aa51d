/*
 * Shape of a question-list response: status and message strings plus a list of DataBean questions.
 * Each DataBean holds the question content (title, image, video url, correct answer, analysis,
 * AnswerBean options and optional UnitListBean sub-questions). Next to that it holds client-side
 * answer state such as selectId and correctState, which screens write while the user answers.
 * UnitListBean repeats that layout for a sub-question and adds mSelectIds for a multiple-choice
 * pick. DataBean, UnitListBean and AnswerBean are all Serializable, so a whole question can go
 * into a fragment's argument Bundle, as BCardFragment.newInstance does.
 */
package com.bellanix.zs.qb.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VExamModel {
    private String status;
    private String message;
    /**
     * Typed as an ArrayList to match the ArrayList parameter of IVAnswerCardView.onExamSuccess, so
     * the list can be handed over as is; it stays null unless set.
     */
    private ArrayList<DataBean> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable because BCardFragment.newInstance stores it with putSerializable. Every field
     * type, including the nested lists, must stay serializable, or writing that Bundle out fails
     * at runtime.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String categoryId;
        private String subId;
        private String types;
        private String title;
        private String titleimg;
        private String titleVideoUrl;
        /**
         * Expected answer text. BCardFragment marks a pick correct only when the joined selection
         * equals this exactly, and it joins options in the order of answer. A multiple-choice key
         * must therefore use that order: with options A to D and A, B and D picked, the string is
         * "ABD".
         */
        private String correct;
        private String analysis;
        /**
         * Options in display order; BCardFragment looks up the tapped option here by its list
         * position.
         */
        private List<AnswerBean> answer;
        /**
         * Sub-questions, if any; each one keeps its own selectId and correctState apart from the
         * parent's.
         */
        private ArrayList<UnitListBean> unitList;
        private int islike;
        private String myAnswer;
        //错题记录 id，删除错题用
        private String uid;
        //用户本次选择的答案
        private String selectId = "";
        //0 未做 1 错误 2 正确
        private int correctState;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getSubId() {
            return subId;
        }

        public void setSubId(String subId) {
            this.subId = subId;
        }

        public String getTypes() {
            return types;
        }

        public void setTypes(String types) {
            this.types = types;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitleimg() {
            return titleimg;
        }

        public void setTitleimg(String titleimg) {
            this.titleimg = titleimg;
        }

        public String getTitleVideoUrl() {
            return titleVideoUrl;
        }

        public void setTitleVideoUrl(String titleVideoUrl) {
            this.titleVideoUrl = titleVideoUrl;
        }

        public String getCorrect() {
            return correct;
        }

        public void setCorrect(String correct) {
            this.correct = correct;
        }

        public String getAnalysis() {
            return analysis;
        }

        public void setAnalysis(String analysis) {
            this.analysis = analysis;
        }

        public List<AnswerBean> getAnswer() {
            return answer;
        }

        public void setAnswer(List<AnswerBean> answer) {
            this.answer = answer;
        }

        public ArrayList<UnitListBean> getUnitList() {
            return unitList;
        }

        public void setUnitList(ArrayList<UnitListBean> unitList) {
            this.unitList = unitList;
        }

        public int getIslike() {
            return islike;
        }

        public void setIslike(int islike) {
            this.islike = islike;
        }

        public String getMyAnswer() {
            return myAnswer;
        }

        public void setMyAnswer(String myAnswer) {
            this.myAnswer = myAnswer;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getSelectId() {
            return selectId;
        }

        /**
         * selectId starts as "" rather than null, so equals and contains can be called on it
         * before any pick; BCardFragment rewrites it on every tap.
         */
        public void setSelectId(String selectId) {
            this.selectId = selectId;
        }

        /**
         * Getter for correctState; it returns the 0, 1 or 2 int code, not a boolean.
         */
        public int isCorrectState() {
            return correctState;
        }

        public void setCorrectState(int correctState) {
            this.correctState = correctState;
        }

        public static class UnitListBean implements Serializable {
            private String id;
            private String bankId;
            private String types;
            private String title;
            private String titleimg;
            private String correct;
            private String analysis;
            private List<AnswerBean> unitAnswer;
            private String myAnswer;
            //用户本次选择的答案（多选为排序后的选项拼接）
            private String selectId = "";
            //0 未做 1 错误 2 正确
            private int correctState;
            //多选题已选的选项
            private List<String> mSelectIds;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getBankId() {
                return bankId;
            }

            public void setBankId(String bankId) {
                this.bankId = bankId;
            }

            public String getTypes() {
                return types;
            }

            public void setTypes(String types) {
                this.types = types;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTitleimg() {
                return titleimg;
            }

            public void setTitleimg(String titleimg) {
                this.titleimg = titleimg;
            }

            public String getCorrect() {
                return correct;
            }

            public void setCorrect(String correct) {
                this.correct = correct;
            }

            public String getAnalysis() {
                return analysis;
            }

            public void setAnalysis(String analysis) {
                this.analysis = analysis;
            }

            public List<AnswerBean> getUnitAnswer() {
                return unitAnswer;
            }

            public void setUnitAnswer(List<AnswerBean> unitAnswer) {
                this.unitAnswer = unitAnswer;
            }

            public String getMyAnswer() {
                return myAnswer;
            }

            public void setMyAnswer(String myAnswer) {
                this.myAnswer = myAnswer;
            }

            public String getSelectId() {
                return selectId;
            }

            public void setSelectId(String selectId) {
                this.selectId = selectId;
            }

            public int getCorrectState() {
                return correctState;
            }

            public void setCorrectState(int correctState) {
                this.correctState = correctState;
            }

            public List<String> getmSelectIds() {
                return mSelectIds;
            }

            /**
             * mSelectIds holds the pick as a list while selectId holds it as one joined string;
             * nothing in this class keeps the two in step, so code that changes one must update
             * the other.
             */
            public void setmSelectIds(List<String> mSelectIds) {
                this.mSelectIds = mSelectIds;
            }
        }
    }
}
