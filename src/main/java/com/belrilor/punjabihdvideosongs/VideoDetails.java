package com.belrilor.punjabihdvideosongs;

import java.io.Serializable;

/**
 * One video of a tab's list. Serializable, because the tabs hand the whole list to the player
 * as the Intent extra "arr".
 */
public class VideoDetails implements Serializable {
    private String videoID;
    private String title;
    private String desc;
    private String thumbnail;
    private int videoCount;

    public String getVideoID() {
        return videoID;
    }

    public void setVideoID(String videoID) {
        this.videoID = videoID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }
}
