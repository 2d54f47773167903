/*
 * Mutable holder of five public string fields laid out like InterAdsModel without app_des, filled
 * by a bulk setter or one field at a time after default construction.
 */
package com.melsalix.com.Models;

public class SocialMediaModel {
    public String id;
    public String app_name;
    public String app_img;
    public String img_logo_url;
    public String app_link;



    /**
     * Sets all five fields.
     */
    public void setSocialMediaModel(String id, String app_name, String app_img, String img_logo_url, String app_link) {
        // Assigns in argument order with no checks, so any argument may be null.
        this.id = id;
        this.app_name = app_name;
        this.app_img = app_img;
        this.img_logo_url = img_logo_url;
        this.app_link = app_link;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public String getApp_img() {
        return app_img;
    }

    public void setApp_img(String app_img) {
        this.app_img = app_img;
    }

    public String getImg_logo_url() {
        return img_logo_url;
    }

    public void setImg_logo_url(String img_logo_url) {
        this.img_logo_url = img_logo_url;
    }

    public String getApp_link() {
        return app_link;
    }

    public void setApp_link(String app_link) {
        this.app_link = app_link;
    }
}
