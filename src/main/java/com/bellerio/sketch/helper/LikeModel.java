package com.bellerio.sketch.helper;

// Stored as Gson JSON, so the field names are the saved keys.
public class LikeModel {
    String url;
    String size;
    String topName;

    public LikeModel(String url, String size, String topName) {
        this.url = url;
        this.size = size;
        this.topName = topName;
    }

    public String getUrl() {
        return url;
    }
}
