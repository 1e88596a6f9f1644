/*
 * A plain data holder for one entry of an apps list: an image URL, a title, a link, a description
 * and two AdMob-named strings. Each field has a getter and a setter that read or write it
 * directly, with no checks, so any field stays null until it is set.
 */
package com.dorrovik.top_ringtones;

public class MoreAppsModel {
    private String img_Url;
    private String admobBanner;
    private String admobFullScreen;
    private String app_link;
    private String description;
    private String title;

    public String getImg_Url() {
        return this.img_Url;
    }

    public void setImg_Url(String img_Url) {
        this.img_Url = img_Url;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getApp_link() {
        return this.app_link;
    }

    public void setApp_link(String app_link) {
        this.app_link = app_link;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAdmobBanner() {
        return this.admobBanner;
    }

    public void setAdmobBanner(String admobBanner) {
        this.admobBanner = admobBanner;
    }

    public String getAdmobFullScreen() {
        return this.admobFullScreen;
    }

    public void setAdmobFullScreen(String admobFullScreen) {
        this.admobFullScreen = admobFullScreen;
    }
}
