// Stand-in for the ImagePicker library (com.github.dhaval2404.imagepicker): opens the system
// gallery or camera and hands the picture's Uri to the activity's onActivityResult as data.getData().
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.app.Fragment;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;

/**
 * Without cameraOnly, this launches the system ACTION_PICK gallery and hands back that app's own
 * result. The library instead runs its own activity, which asks for camera or gallery when neither
 * was chosen. With cameraOnly, CaptureFragment photographs into a MediaStore entry, copies the
 * picture to saveDir (the cache dir if none was set) and reports a file Uri to the activity's
 * onActivityResult through reflection.
 */
public class ImagePicker {

    public static final int REQUEST_CODE = 2404;

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private boolean camera;
        private File saveDir;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder cameraOnly() {
            camera = true;
            return this;
        }

        public Builder galleryOnly() {
            camera = false;
            return this;
        }

        public Builder saveDir(File file) {
            saveDir = file;
            return this;
        }

        public void start() {
            start(REQUEST_CODE);
        }

        public void start(int requestCode) {
            if (!camera) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                activity.startActivityForResult(intent, requestCode);
                return;
            }
            CaptureFragment fragment = new CaptureFragment();
            fragment.requestCode = requestCode;
            fragment.saveDir = saveDir != null ? saveDir : activity.getCacheDir();
            activity.getFragmentManager().beginTransaction().add(fragment, "ImagePickerCapture").commitNow();
            fragment.capture();
        }
    }

    /**
     * The camera writes to a MediaStore entry (no FileProvider is declared) and usually returns no
     * data. This headless fragment receives the camera result, copies the picture into the save
     * dir and passes the file's Uri on to the activity.
     */
    public static class CaptureFragment extends Fragment {
        int requestCode;
        File saveDir;
        private Uri captureUri;
        private String fileName;

        public CaptureFragment() {
            setRetainInstance(true);
        }

        void capture() {
            fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            captureUri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, requestCode);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            Activity activity = getActivity();
            ContentResolver resolver = activity.getContentResolver();
            Intent result = null;
            if (resultCode == Activity.RESULT_OK) {
                File file = new File(saveDir, fileName);
                try (InputStream in = resolver.openInputStream(captureUri);
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                    result = new Intent();
                    result.setData(Uri.fromFile(file));
                } catch (IOException e) {
                    Log.e("ImagePicker", "copying the camera picture failed", e);
                    resultCode = Activity.RESULT_CANCELED;
                }
            }
            resolver.delete(captureUri, null, null);
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            try {
                Method method = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                method.setAccessible(true);
                method.invoke(activity, requestCode, resultCode, result);
            } catch (ReflectiveOperationException e) {
                Log.e("ImagePicker", "delivering the camera result failed", e);
            }
        }
    }
}
