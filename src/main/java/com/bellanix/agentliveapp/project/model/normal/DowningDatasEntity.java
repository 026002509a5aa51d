/*
 * Serializable holder for a list of VideoDown items.
 */
package com.bellanix.agentliveapp.project.model.normal;

import java.io.Serializable;
import java.util.ArrayList;

import cn.zalnoza.entity.VideoDown;

public class DowningDatasEntity implements Serializable {
    public ArrayList<VideoDown> mDownningDatas;

    public DowningDatasEntity(ArrayList<VideoDown> mDownningDatas) {
        // Stores the given list by reference; null stays null.
        this.mDownningDatas = mDownningDatas;
    }
}
