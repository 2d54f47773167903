/*
 * Holds an int image value and two strings; the only constructor requires all three, and the
 * setters can change them afterwards.
 */
package com.melsalix.com.Models;

public class DefaultBrowserModel {
    public int image;
    public String browsername;
    public String linkurl;

    /**
     * Stores the arguments as given, with no checks on the strings.
     */
    public DefaultBrowserModel(int image, String browsername, String linkurl) {
        this.image = image;
        this.browsername = browsername;
        this.linkurl = linkurl;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getBrowsername() {
        return browsername;
    }

    public void setBrowsername(String browsername) {
        this.browsername = browsername;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public void setLinkurl(String linkurl) {
        this.linkurl = linkurl;
    }
}
