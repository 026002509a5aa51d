/*
 * Serializable bundle of an exam config, two counters and a question list; with no constructor,
 * all fields start as null or 0.
 */
package com.bellanix.agentliveapp.project.model.normal;

import java.io.Serializable;
import java.util.ArrayList;

public class NearlyExamEntity implements Serializable {
    public ExamIntentConfigBean configBean;
    public int doNum;
    public int totalNum;
    public ArrayList<ExamBean> questionDatas;
}
