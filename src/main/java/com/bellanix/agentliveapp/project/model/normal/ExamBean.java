/*
 * Holds one exam question's content together with the progress counters and the answer lists a
 * screen fills in. It implements Serializable, so its option list must hold serializable elements
 * too, and the option type it uses is serializable.
 */
package com.bellanix.agentliveapp.project.model.normal;

import com.bellanix.agentliveapp.project.model.response.ResponseExamBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExamBean implements Serializable {
    /**
     * Reuses the option class nested in ResponseExamBean, which implements Serializable, so the
     * whole bean can be serialized.
     */
    public List<ResponseExamBean.SectionBean.ExamListBean.OptionListBean> optionList;
    public int examId;
    public boolean examIsColl;
    public String examNote;
    public String examResolution;
    public String examTitle;
    public int examType;
    public float examWrongRate;
    public boolean isDone;
    public boolean isDoneRight;
    public boolean examIsCorr;
    public int parentId;
    public int totalNum;
    public int totalSubNum;
    public int currentNum;
    public int currentSubNum;
    /**
     * Both answer lists start empty rather than null, so callers can add to them at once.
     */
    public ArrayList<Integer> rightAnswers = new ArrayList<>();
    public ArrayList<Integer> yourAnswers = new ArrayList<>();
}
