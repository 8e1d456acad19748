/*
 * Holds one language choice as its code, display name and drawable resource id, in public fields
 * set by the constructor.
 */
package com.bellerio.sketch.helper;

public class LanguageModel_new {
    public String lan_code;
    public String lan_name;
    public int drawRes;

    public LanguageModel_new(String lan_code, String lan_name, int drawRes) {
        this.lan_code = lan_code;
        this.lan_name = lan_name;
        this.drawRes = drawRes;
    }
}
