/*
 * Mutable holder for one update entry, set field by field through its setters. Fields that are
 * never set keep Java defaults: null for strings, 0 for ints and false for force.
 */
package com.module.max_configs.model;

/**
 * One entry of the remote "update" value.
 */
public class UpdateObj {
    private String title;
    private String des;
    private int status;
    private String url;
    private boolean force;
    private int versionCode;
    private String versionName;
    private int numberShow;
    private String linkBanner;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Stays false unless setForce(true) was called.
     */
    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    /**
     * Returns 0 when no version code was set.
     */
    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setNumberShow(int numberShow) {
        this.numberShow = numberShow;
    }

    /**
     * Returns null when no banner link was set.
     */
    public String getLinkBanner() {
        return linkBanner;
    }

    public void setLinkBanner(String linkBanner) {
        this.linkBanner = linkBanner;
    }
}
