package com.bellerio.sketch.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bellerio.sketch.helper.BOOKER_SpManager;

import java.util.Locale;

/**
 * Base of every screen: applies the language saved by LanguageScreen before the screen inflates
 * its layout.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        BOOKER_SpManager.initializingSharedPreference(this);
        setLocale(this, BOOKER_SpManager.getLanguageCodeSnip());
        super.onCreate(savedInstanceState);
    }

    public static void setLocale(Context context, String langCode) {
        Locale locale = new Locale(langCode);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
