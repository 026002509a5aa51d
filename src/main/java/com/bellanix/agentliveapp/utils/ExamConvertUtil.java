/*
 * Flattens a server exam list into ExamBean items for display. Types 1 and 2 each map to one bean.
 * For types 3 and 4, the parent is expanded into one bean per sub-question. Other types are
 * dropped.
 */
package com.bellanix.agentliveapp.utils;

import com.bellanix.agentliveapp.project.model.normal.ExamBean;
import com.bellanix.agentliveapp.project.model.response.ResponseExamBean;

import java.util.ArrayList;
import java.util.List;

public class ExamConvertUtil {

    /**
     * Returns a new list that is never null. For example, the input [type 1, type 3 with 3 subs,
     * type 5] gives 4 beans with currentNum 0, 1, 2, 3. The three sub beans get currentSubNum 1,
     * 2, 3 and totalSubNum 3, and the type-5 entry is skipped.
     */
    public static final ArrayList<ExamBean> convert(List<ResponseExamBean.SectionBean.ExamListBean> examList) {
        ArrayList<ExamBean> datas = new ArrayList<>();
        if (examList == null || examList.size() == 0) {
            // A null or empty input gives an empty list rather than null.
            return datas;
        }
        for (int i = 0; i < examList.size(); i++) {
            ResponseExamBean.SectionBean.ExamListBean originalBean = examList.get(i);
            //单选或多选
            if (originalBean.examType == 1 || originalBean.examType == 2) {
                ExamBean convertBean = new ExamBean();
                convertBean.examId = (originalBean.examId);
                convertBean.examTitle = (originalBean.examTitle);
                convertBean.examNote = (originalBean.examNote);
                convertBean.examType = (originalBean.examType);
                convertBean.examIsColl = (originalBean.examIsColl);
                convertBean.examIsCorr = (originalBean.examIsCorr);
                convertBean.optionList = (originalBean.optionList);
                convertBean.examWrongRate = (originalBean.examWrongRate);
                convertBean.examResolution = (originalBean.examResolution);
                datas.add(convertBean);
                // Set after add, so currentNum equals the bean's index in the output list.
                convertBean.currentNum = (datas.size() - 1);
            }
            //案例或材料
            else if (originalBean.examType == 3 || originalBean.examType == 4) {
                L.Li(originalBean.examTitle + "==============" + originalBean.examId);
                // A type 3 or 4 entry with a null subList adds nothing to the output.
                if (originalBean.subList != null) {
                    for (int j = 0; j < originalBean.subList.size(); j++) {
                        ResponseExamBean.SectionBean.ExamListBean.SubListBean subOriginalBean = originalBean.subList.get(j);
                        ExamBean convertBean = new ExamBean();
                        // parentId links every sub bean back to its case or material question. The
                        // shared fields below are copied from the parent.
                        convertBean.parentId = (originalBean.examId);
                        convertBean.examId = (subOriginalBean.examId);
                        convertBean.optionList = (subOriginalBean.optionList);
                        // The title shows the parent text, then a newline, then the sub-question
                        // text.
                        convertBean.examTitle = (originalBean.examTitle) + "\n" + subOriginalBean.examTitle;
                        convertBean.totalSubNum = (originalBean.subList.size());
                        // One-based, while j is zero-based. The first sub is shown as 1 of
                        // totalSubNum.
                        convertBean.currentSubNum = j + 1;
                        convertBean.examResolution = (subOriginalBean.examResolution);
                        convertBean.examNote = (originalBean.examNote);
                        convertBean.examType = (originalBean.examType);
                        convertBean.examIsColl = (originalBean.examIsColl);
                        convertBean.examIsCorr = (originalBean.examIsCorr);
                        convertBean.examWrongRate = (originalBean.examWrongRate);
                        datas.add(convertBean);
                        convertBean.currentNum = (datas.size() - 1);
                    }
                }
            }
        }
        return datas;
    }

}
