/*
 * Holds one image entry as its URL and size text, both stored as given; only the URL has a getter.
 */
package com.bellerio.sketch.helper;

public class DrawSketchModel {
    public String fileUrl;
    public String fileSize;

    public DrawSketchModel(String fileUrl, String fileSize) {
        this.fileUrl = fileUrl;
        this.fileSize = fileSize;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
