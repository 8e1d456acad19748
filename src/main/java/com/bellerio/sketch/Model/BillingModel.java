/*
 * Holds an int image value, a title and a description, set once in the constructor and only read
 * afterwards through getters.
 */
package com.bellerio.sketch.Model;

public class BillingModel {
    int img;
    String title;
    String desc;

    public BillingModel(int img, String title, String desc) {
        this.img = img;
        this.title = title;
        this.desc = desc;
    }

    public int getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
