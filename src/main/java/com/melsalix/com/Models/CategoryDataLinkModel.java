/*
 * Plain holder of four public string fields, filled either by the full constructor or by the
 * setters one field at a time.
 */
package com.melsalix.com.Models;

public class CategoryDataLinkModel {
    public String id;
    public String main_category_id;
    public String category_name;
    public String category_link;

    /**
     * Leaves all four fields null until the setters fill them.
     */
    public CategoryDataLinkModel() {
    }

    /**
     * Stores the four values in argument order with no checks, so nulls and empty strings pass
     * through unchanged.
     */
    public CategoryDataLinkModel(String id, String main_category_id, String category_name, String category_link) {
        this.id = id;
        this.main_category_id = main_category_id;
        this.category_name = category_name;
        this.category_link = category_link;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMain_category_id() {
        return main_category_id;
    }

    public void setMain_category_id(String main_category_id) {
        this.main_category_id = main_category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getCategory_link() {
        return category_link;
    }

    public void setCategory_link(String category_link) {
        this.category_link = category_link;
    }
}
