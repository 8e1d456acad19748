package com.bellerio.sketch.helper;

import java.util.ArrayList;

public class categoryModel_1 {
    // Never assigned: a category holds its images in arrayList.
    public String fileUrl;
    public String fileSize;
    ArrayList<DrawSketchModel> arrayList;

    public categoryModel_1(ArrayList<DrawSketchModel> arrayList) {
        this.arrayList = arrayList;
    }

    public ArrayList<DrawSketchModel> getArrayList() {
        return arrayList;
    }
}
