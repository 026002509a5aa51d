/*
 * Serializable holder for a list of chapters taken from the download manager's course model.
 */
package com.bellanix.agentliveapp.project.model.normal;

import com.bellanix.agentliveapp.project.video.activity.DownLoadManagerActivity;

import java.io.Serializable;
import java.util.ArrayList;

public class DownOverDatasEntity implements Serializable {
    public ArrayList<DownLoadManagerActivity.Course.Chapter> chapters;

    public DownOverDatasEntity(ArrayList<DownLoadManagerActivity.Course.Chapter> chapters) {
        // Keeps the caller's list itself, so both sides see the same changes.
        this.chapters = chapters;
    }
}
