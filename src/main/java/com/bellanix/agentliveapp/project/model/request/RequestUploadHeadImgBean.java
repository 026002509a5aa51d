/*
 * Request for the UploadHeadImg method carrying an image name string and the student id.
 */
package com.bellanix.agentliveapp.project.model.request;

public class RequestUploadHeadImgBean extends BaseRequestBean {

    String method = "UploadHeadImg";
    String imageName;
    int studentId;

    public RequestUploadHeadImgBean(String imageName, int studentId) {
        this.imageName = imageName;
        this.studentId = studentId;
    }
}
