/*
 * Holds one selectable style item: a drawable resource id, a style name and a checked flag. The
 * flag is the only field with a setter, so a list can mark or unmark items.
 */
package com.bellerio.sketch.helper;

public class ItemsViewModel {
    int image;
    String style;
    boolean chk;

    public ItemsViewModel(int image, String style, boolean chk) {
        this.image = image;
        this.style = style;
        this.chk = chk;
    }

    public int getImage() {
        return image;
    }

    public String getStyle() {
        return style;
    }

    public boolean isChk() {
        return chk;
    }

    public void setChk(boolean chk) {
        this.chk = chk;
    }
}
