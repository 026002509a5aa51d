/*
 * Pairs an int position with a list of SeactionModel.DataBean records, set through the constructor
 * or the setters.
 */
package com.bellanix.zs.model;

import java.util.List;

public class VideoModel {
    private int position;
    private List<SeactionModel.DataBean> model;

    /**
     * The list reference is stored as given, so later changes to that list show through getModel.
     */
    public VideoModel(int position, List<SeactionModel.DataBean> model) {
        this.position = position;
        this.model = model;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<SeactionModel.DataBean> getModel() {
        return model;
    }

    public void setModel(List<SeactionModel.DataBean> model) {
        this.model = model;
    }
}
