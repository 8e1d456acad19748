/*
 * Holds a text item, the asset path of its font and a selected flag; the text and the flag can
 * change after construction, but the font path cannot.
 */
package com.bellerio.sketch.Model;

public class LetterModel {
    String text;
    // Asset path of the font, e.g. "fonts/candal_regular.ttf".
    String fontFamily;
    boolean select;

    public LetterModel(String text, String fontFamily, boolean select) {
        this.text = text;
        this.fontFamily = fontFamily;
        this.select = select;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getFontFamily() {
        return fontFamily;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
