/*
 * Holds answer data in two separate lists under data. The first, aList, is a flat list of
 * AListBean items, each with a selectId, an int state and its answer options. The second, dList,
 * is a list of DListBean groups that nest units, then per-unit question lists of AListBeanX with
 * title, image, int selectId and their own options. The option types AnswerBean and UnitAnswerBean
 * have the same four fields but are distinct classes. Every getter and setter stores or returns
 * the reference unchanged, with no validation.
 */
package com.bellanix.zs.model;

import java.util.ArrayList;
import java.util.List;

// 答题内容
public class ExamModel {
    private String status;
    private String message;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * aList and dList are independent: filling one does not touch the other, and either stays
         * null if never set.
         */
        private List<AListBean> aList;
        private List<DListBean> dList;

        public List<AListBean> getAList() {
            return aList;
        }

        public void setAList(List<AListBean> aList) {
            this.aList = aList;
        }

        public List<DListBean> getDList() {
            return dList;
        }

        public void setDList(List<DListBean> dList) {
            this.dList = dList;
        }

        public static class AListBean {
            /**
             * selectId is a String here but an int in AListBeanX, so matching an item across the
             * two lists needs a conversion: for example, Integer.parseInt("3") yields 3.
             */
            private String selectId;
            /**
             * state is an int that reads 0 when never set.
             */
            private int state;
            private List<AnswerBean> answer;

            public String getSelectId() {
                return selectId;
            }

            public void setSelectId(String selectId) {
                this.selectId = selectId;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public List<AnswerBean> getAnswer() {
                return answer;
            }

            public void setAnswer(List<AnswerBean> answer) {
                this.answer = answer;
            }

            /**
             * Has the same options, answers, titleimg and correct fields as UnitAnswerBean, but
             * the two types are unrelated. A list of one cannot be assigned to a field typed with
             * the other without copying each element.
             */
            public static class AnswerBean {
                private String options;
                private String answers;
                private String titleimg;
                /**
                 * Reads false when never set, so an option with no value is treated the same as
                 * one set to false.
                 */
                private boolean correct;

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

                public boolean isCorrect() {
                    return correct;
                }

                public void setCorrect(boolean correct) {
                    this.correct = correct;
                }
            }
        }

        public static class DListBean {
            /**
             * The nesting runs DListBean, then unit, then UnitBeanX.aList, then
             * AListBeanX.unitAnswer. Reaching one option takes four get calls and four index
             * lookups, and any of them can hit null.
             */
            private List<UnitBeanX> unit;

            public List<UnitBeanX> getUnit() {
                return unit;
            }

            public void setUnit(List<UnitBeanX> unit) {
                this.unit = unit;
            }

            public static class UnitBeanX {
                /**
                 * Uses the same getAList and setAList names as DataBean but holds AListBeanX items
                 * in a concrete ArrayList, so the two methods with the same name return different
                 * element types.
                 */
                private ArrayList<AListBeanX> aList;

                public ArrayList<AListBeanX> getAList() {
                    return aList;
                }

                public void setAList(ArrayList<AListBeanX> aList) {
                    this.aList = aList;
                }

                public static class AListBeanX {
                    private String title;
                    private String titleimg;
                    /**
                     * An int, so it reads 0 when never set, which cannot be told apart from a real
                     * 0.
                     */
                    private int selectId;
                    /**
                     * Declared as ArrayList, so setUnitAnswer rejects a plain List at compile
                     * time.
                     */
                    private ArrayList<UnitAnswerBean> unitAnswer;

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

                    public int getSelectId() {
                        return selectId;
                    }

                    public void setSelectId(int selectId) {
                        this.selectId = selectId;
                    }

                    public ArrayList<UnitAnswerBean> getUnitAnswer() {
                        return unitAnswer;
                    }

                    public void setUnitAnswer(ArrayList<UnitAnswerBean> unitAnswer) {
                        this.unitAnswer = unitAnswer;
                    }

                    public static class UnitAnswerBean {
                        private String options;
                        private String answers;
                        private String titleimg;
                        private boolean correct;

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

                        public boolean isCorrect() {
                            return correct;
                        }

                        public void setCorrect(boolean correct) {
                            this.correct = correct;
                        }
                    }
                }
            }
        }
    }
}
