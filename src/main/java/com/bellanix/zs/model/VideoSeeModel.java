/*
 * Holds a count, a status and one VideoSeeBean in public fields.
 */
package com.bellanix.zs.model;

import com.bellanix.zs.model.bean.VideoSeeBean;

public class VideoSeeModel {
    public int count;
    public String status;
    public VideoSeeBean data;
}
