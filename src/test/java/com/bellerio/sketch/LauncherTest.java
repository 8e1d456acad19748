package com.bellerio.sketch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherActivityStarts() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull(launch);
        assertEquals("com.bellerio.sketch.ui.SplashActivity", launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(com.bellerio.sketch.ui.SplashActivity.class, launch).setup().get();
        assertNotNull(activity.findViewById(android.R.id.content));
    }
}
