/*
 * Maps a response with a string statusCode and a list of videos, each giving a cover URL, an ID
 * and a PlayAuth string.
 */
package com.bellanix.agentliveapp.project.model.response;

import java.util.List;

public class PlayAuthTokensBean {

    public String statusCode;
    public List<VideosBean> videos;

    public static class VideosBean {

        public String CoverURL;
        public String ID;
        public String PlayAuth;
    }
}
