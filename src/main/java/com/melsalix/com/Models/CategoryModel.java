/*
 * Mutable holder of five category fields with only the default constructor, so values are set
 * after creation. Two bulk setters are provided, as well as per-field setters. selected is a boxed
 * Boolean, so it starts out null rather than false.
 */
package com.melsalix.com.Models;

public class CategoryModel {
    public String id;
    public String category_name;
    public String category_icon;
    public String category_url;
    public Boolean selected;

    /**
     * Sets four fields and leaves category_url untouched, so a value set earlier survives, and on
     * a new object it stays null.
     */
    public void setCategoryModel(String id, String category_name, String category_icon, Boolean selected) {
        this.id = id;
        this.category_name = category_name;
        this.category_icon = category_icon;
        this.selected = selected;
    }

    /**
     * Same as setCategoryModel, but also writes category_url.
     */
    public void setCategoryModels(String id, String category_name, String category_icon, String category_url, Boolean selected) {
        this.id = id;
        this.category_name = category_name;
        this.category_icon = category_icon;
        this.category_url = category_url;
        this.selected = selected;
    }

    /**
     * Returns the boxed value; unboxing it while it is still null throws a NullPointerException.
     */
    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getCategory_icon() {
        return category_icon;
    }

    public void setCategory_icon(String category_icon) {
        this.category_icon = category_icon;
    }

    public String getCategory_url() {
        return category_url;
    }

    public void setCategory_url(String category_url) {
        this.category_url = category_url;
    }
}
