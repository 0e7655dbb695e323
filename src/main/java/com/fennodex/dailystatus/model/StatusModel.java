/*
 * Carries one status's seven text fields between the database, the local store and the screens. It
 * is Serializable, so a whole status can travel in an Intent extra; the tests read it from the
 * details screen's Intent under "statusInfo". FavouriteStore fills it column by column through
 * these setters, so the fields must stay in step with its put and read.
 */
package com.fennodex.dailystatus.model;

import java.io.Serializable;

/**
 * One status as the database holds it. Type "0" is text, "1" a picture; festival "y" marks a
 * festival status. The database mapper fills it by property name through the setters.
 */
public class StatusModel implements Serializable {
    public String type;
    public String title;
    public String mediaURL;
    public String mediaName;
    public String createdTime;
    public String festival;
    /**
     * The local store uses this as its primary key, so two models with the same value overwrite
     * each other there.
     */
    public String nodeKey;

    public StatusModel() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMediaURL() {
        return mediaURL;
    }

    public void setMediaURL(String mediaURL) {
        this.mediaURL = mediaURL;
    }

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getFestival() {
        return festival;
    }

    public void setFestival(String festival) {
        this.festival = festival;
    }

    public String getNodeKey() {
        return nodeKey;
    }

    public void setNodeKey(String nodeKey) {
        this.nodeKey = nodeKey;
    }
}
