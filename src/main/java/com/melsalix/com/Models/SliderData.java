/*
 * Holder of three private strings, set through the bulk setter or one at a time and read only
 * through getters.
 */
package com.melsalix.com.Models;

public class SliderData {
    /**
     * Private, unlike the fields of the other models here, so every read goes through a getter.
     */
    private String id,imgUrl,url_redirect_link;

    /**
     * Sets all three fields; new SliderData() leaves them null until this is called.
     */
    public void setSliderData(String id, String imgUrl, String url_redirect_link) {
        this.id = id;
        this.imgUrl = imgUrl;
        this.url_redirect_link = url_redirect_link;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getUrl_redirect_link() {
        return url_redirect_link;
    }

    public void setUrl_redirect_link(String url_redirect_link) {
        this.url_redirect_link = url_redirect_link;
    }
}
