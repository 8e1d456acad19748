/*
 * Pairs a category file name with its size text; both are set in the constructor and read through
 * getters.
 */
package com.bellerio.sketch.helper;

public class HomeCategoryModel {
    String filename;
    String fileSize;

    public HomeCategoryModel(String filename, String fileSize) {
        this.filename = filename;
        this.fileSize = fileSize;
    }

    public String getFilename() {
        return filename;
    }

    public String getFileSize() {
        return fileSize;
    }
}
