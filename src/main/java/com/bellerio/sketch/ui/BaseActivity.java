package com.bellerio.sketch.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bellerio.sketch.R;
import com.bellerio.sketch.helper.BOOKER_SpManager;
import com.facebook.shimmer.ShimmerFrameLayout;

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

    /**
     * Shares the bitmap through a new MediaStore image titled "tempimage", so each share leaves
     * another gallery entry. When the media store refuses the insert, as without storage
     * permission below API 29, a toast says so instead.
     */
    protected void shareImage(Bitmap bitmap) {
        String sharePath = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "tempimage", null);
        if (sharePath == null) {
            Toast.makeText(this, getResources().getString(R.string.storage_permission_denied), Toast.LENGTH_SHORT).show();
            return;
        }
        startActivity(new Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.parse(sharePath)));
    }

    /** A list that failed to load stops its loading shimmer and says so. */
    protected void showLoadError(ShimmerFrameLayout shimmer) {
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
        Toast.makeText(this, getResources().getString(R.string.some_issue), Toast.LENGTH_SHORT).show();
    }
}
