/*
 * Lets the user take a photo or pick one from the gallery, crops it in AIRemoveCropActivity, and
 * then opens AiRemoveBGActivity with the cropped result. The Continue button opens a chooser
 * dialog. Each choice checks the runtime permissions for the device's API level. It either
 * launches the picker at once, or it stores the choice in firstPer and asks for permissions, and
 * onRequestPermissionsResult launches the picker later. onActivityResult decodes the returned
 * picture into the static bmOriginal, which the crop screen reads, and starts the crop under
 * request code 102. When the crop screen finishes with its static saveImage flag set, the saved
 * crop file is loaded back into bmOriginal and savepath before the next screen opens.
 */
package com.bellerio.sketch.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bellerio.sketch.AdsUtils.AdsVariable;
import com.bellerio.sketch.HelperResizer;
import com.bellerio.sketch.R;
import com.bellerio.sketch.databinding.ActivityAibgremoveInfoBinding;
import com.bellerio.sketch.databinding.DialogSelectImagesBinding;
import com.bellerio.sketch.helper.AppConstant;
import com.github.dhaval2404.imagepicker.ImagePicker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AIBGRemoveInfoActivity extends BaseActivity {

    ActivityAibgremoveInfoBinding binding;
    Dialog dialogSelectImg;
    DialogSelectImagesBinding dialogSelectImagesBinding;
    /**
     * Static so that AIRemoveCropActivity can read the decoded picture without passing it in the
     * Intent. It is overwritten on each camera, gallery or crop result, and the camera and gallery
     * branches set it to null when decoding throws IOException.
     */
    public static Bitmap bmOriginal = null;
    /**
     * Absolute path of AiRemoveCrop.png in the app's internal files directory. It is set only when
     * a crop result is loaded under request code 102.
     */
    public static String savepath  = null;
    String SelectedImagePath;
    /**
     * Time of the last accepted camera or gallery tap, shared by both buttons. A tap on either
     * button within 1500 ms of the previous accepted tap is ignored. The starting value of 0 lets
     * the first tap through, because elapsedRealtime counts from boot.
     */
    private long mLastClickTime = 0;
    boolean cameraActivity = true;

    SharedPreferences sharedPreferences1;
    SharedPreferences.Editor myEdit;
    //permission
    String firstPer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HelperResizer.setFullScreen(AIBGRemoveInfoActivity.this);
        binding = ActivityAibgremoveInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        resize();
        sharedPreferences1 = getSharedPreferences("MySharedPref3", MODE_PRIVATE);
        myEdit = sharedPreferences1.edit();

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // A new dialog and binding are built on every Continue tap. The dialog is not cancelable,
        // so only the close icon or one of the two choices dismisses it.
        binding.conContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogSelectImg = new Dialog(AIBGRemoveInfoActivity.this, R.style.TransparentBackground);
                dialogSelectImg.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogSelectImg.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                dialogSelectImg.setCancelable(false);
                dialogSelectImagesBinding = DialogSelectImagesBinding.inflate(getLayoutInflater());
                dialogSelectImg.setContentView(dialogSelectImagesBinding.getRoot());
                dialogSelectImg.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialogSelectImg.show();

                // Each dialog view is sized through HelperResizer after getheightandwidth, in the
                // same order that resize() uses for the screen's own views.
                HelperResizer.getheightandwidth(AIBGRemoveInfoActivity.this);
                HelperResizer.setSize(dialogSelectImagesBinding.popupBg, 850, 520);
                HelperResizer.setSize(dialogSelectImagesBinding.imgClose, 60, 60);
                HelperResizer.setSize(dialogSelectImagesBinding.imgCamera, 160, 160);
                HelperResizer.setSize(dialogSelectImagesBinding.imgGallery, 160, 160);

                dialogSelectImagesBinding.imgClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogSelectImg.dismiss();
                    }
                });

                dialogSelectImagesBinding.imgCamera.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog is dismissed before the debounce check, so even an ignored
                        // tap closes it.
                        dialogSelectImg.dismiss();
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                            return;
                        }
                        mLastClickTime = SystemClock.elapsedRealtime();

                        // Records the source in SketchListActivity's static flag and sets
                        // AdsVariable.needToShow before leaving the screen. onActivityResult
                        // clears needToShow again whenever a result is not RESULT_OK.
                        SketchListActivity.fromCamera = true;

                        AdsVariable.needToShow = true;

                        // From API 33 the granular media permissions take the place of
                        // WRITE_EXTERNAL_STORAGE. This list, the one in requestPermission1 and the
                        // recheck in onRequestPermissionsResult must be changed together, or a
                        // grant will never open the picker.
                        if (Build.VERSION.SDK_INT >= 33) {
                            // here api 33 ....
                            if (ContextCompat.checkSelfPermission(AIBGRemoveInfoActivity.this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                                    && ContextCompat.checkSelfPermission(AIBGRemoveInfoActivity.this, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED
                                    && ContextCompat.checkSelfPermission(AIBGRemoveInfoActivity.this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED
                                    && ContextCompat.checkSelfPermission(AIBGRemoveInfoActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                                    && ContextCompat.checkSelfPermission(AIBGRemoveInfoActivity.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                                // ImagePicker opens the camera only, stores the shot under the
                                // app-specific DCIM directory and reports back to onActivityResult
                                // with request code 103.
                                ImagePicker.with(AIBGRemoveInfoActivity.this).cameraOnly().saveDir(getExternalFilesDir(Environment.DIRECTORY_DCIM)).start(103);
                            } else {
                                // If any permission is missing, the choice is remembered, and the
                                // camera starts only after onRequestPermissionsResult finds every
                                // permission granted.
                                firstPer = "Camera";
                                requestPermission1();
                            }
                        } else {
                            if (ContextCompat.checkSelfPermission(AIBGRemoveInfoActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                                    && ContextCompat.checkSelfPermission(AIBGRemoveInfoActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                                    && ContextCompat.checkSelfPermission(AIBGRemoveInfoActivity.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                                ImagePicker.with(AIBGRemoveInfoActivity.this).cameraOnly().saveDir(getExternalFilesDir(Environment.DIRECTORY_DCIM)).start(103);
                            } else {
                                firstPer = "Camera";
                                requestPermission1();
                            }
                        }

                    }
                });

                dialogSelectImagesBinding.imgGallery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogSelectImg.dismiss();
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                            return;
                        }
                        mLastClickTime = SystemClock.elapsedRealtime();

                        SketchListActivity.fromCamera = false;

                        AdsVariable.needToShow = true;

                        if (Build.VERSION.SDK_INT >= 33) {
                            // here api 33 ....
                            if (ContextCompat.checkSelfPermission(AIBGRemoveInfoActivity.this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                                    && ContextCompat.checkSelfPermission(AIBGRemoveInfoActivity.this, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED
                                    && ContextCompat.checkSelfPermission(AIBGRemoveInfoActivity.this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED
                                    && ContextCompat.checkSelfPermission(AIBGRemoveInfoActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                                    && ContextCompat.checkSelfPermission(AIBGRemoveInfoActivity.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                                // ACTION_PICK on the external images collection returns a content
                                // URI, which onActivityResult handles under request code 200.
                                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                startActivityForResult(intent, 200);
                            } else {
                                firstPer = "Gallery";
                                requestPermission1();
                            }
                        } else {
                            if (ContextCompat.checkSelfPermission(AIBGRemoveInfoActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                                    && ContextCompat.checkSelfPermission(AIBGRemoveInfoActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                                    && ContextCompat.checkSelfPermission(AIBGRemoveInfoActivity.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                                Log.d("GalleryContinue", "onClick: "+AdsVariable.GalleryContinue);


                                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                startActivityForResult(intent, 200);

                            } else {
                                firstPer = "Gallery";
                                requestPermission1();
                            }
                        }

                    }
                });

            }
        });
    }

    /**
     * Asks for every permission the pickers need in one request, under code 1231. Below API 33 the
     * list also includes READ_EXTERNAL_STORAGE. Both button handlers set firstPer before calling
     * this.
     */
    public void requestPermission1() {
        if (Build.VERSION.SDK_INT >= 33) {
            // here api 33 ....
            ActivityCompat.requestPermissions(AIBGRemoveInfoActivity.this, new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, 1231);
        } else {
            ActivityCompat.requestPermissions(AIBGRemoveInfoActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, 1231);
        }
    }
    /**
     * Handles three request codes: 102 is the crop screen returning, 103 is a camera shot and 200
     * is a gallery pick. The 102 check runs apart from resultCode, because the crop screen reports
     * success only through its static saveImage flag.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 102) {
            // saveImage is true only after the crop screen has written its file. After back it is
            // false, and nothing opens.
            if (AIRemoveCropActivity.saveImage) {
                // This directory and file name must match the ones AIRemoveCropActivity.saveImage
                // writes to, or the file read here would not be the crop.
                File SAVEIMGDIRECTORY = new File(this.getFilesDir().getAbsolutePath());
                String path = "AiRemoveCrop.png";
                File iconfile = new File(SAVEIMGDIRECTORY, path);
                savepath = iconfile.toString();
                bmOriginal = AppConstant.getBitmap(savepath);
                if (bmOriginal != null) {
                    startActivity(new Intent(this, AiRemoveBGActivity.class));
                } else {
                    Toast.makeText(this, getResources().getString(R.string.some_issue), Toast.LENGTH_SHORT).show();

                }
            }
        }

        // A return from crop (code 102) arrives as RESULT_CANCELED and falls into the else branch.
        if (resultCode == RESULT_OK) {
            if (requestCode == 103) {
                try {
                    // If this throws IOException, bmOriginal is set to null and a second decode is
                    // tried below through BitmapFactory on a fresh stream.
                    bmOriginal = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());

                } catch (IOException e) {
                    bmOriginal = null;
                    e.printStackTrace();
                }

                cameraActivity = true;
                SelectedImagePath = "abc";

                // Fallback decode. Try-with-resources closes the stream even when decoding fails.
                // BitmapFactory.decodeStream returns null for data it cannot decode, and that
                // leads to the some_issue toast.
                if (bmOriginal == null) {
                    try (InputStream is = getContentResolver().openInputStream(data.getData())) {
                        bmOriginal = BitmapFactory.decodeStream(is);
                        cameraActivity = true;
                        SelectedImagePath = "abc";
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (bmOriginal != null) {

                    File SAVEIMGDIRECTORY = new File(getApplicationContext().getFilesDir().getAbsolutePath());
                    // The decoded shot is copied to camera_image.png in internal storage,
                    // compressed as JPEG at quality 100, replacing any earlier file. That path
                    // goes to the crop screen in the path extra, with button set to camera.
                    File file = new File(SAVEIMGDIRECTORY, "camera_image.png");
                    if (file.exists())
                        file.delete();
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        bmOriginal.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                        Log.d("TAG", "onActivityResult:3 " + out + "::" + file);
                        out.close();
                    } catch (Exception e) {
                        Log.d("TAG", "onActivityResult: " + e.getMessage());
                        e.printStackTrace();
                    }

                    Intent intent = new Intent(AIBGRemoveInfoActivity.this, AIRemoveCropActivity.class);
                    intent.putExtra("button", "camera");
                    intent.putExtra("path", file.toString());
                    // Started for result with code 102, so returning from the crop lands in the
                    // first branch of this method.
                    startActivityForResult(intent, 102);

                } else {
                    Toast.makeText(this, getResources().getString(R.string.some_issue), Toast.LENGTH_SHORT).show();

                }


            } else if (requestCode == 200) {
                try {
                    // Unlike the camera branch, there is no BitmapFactory fallback here, so a
                    // failed or null decode ends with the some_issue toast.
                    bmOriginal = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                } catch (IOException e) {
                    bmOriginal = null;
                    e.printStackTrace();
                }
                if (bmOriginal != null) {

                    // The crop screen takes its image from bmOriginal. The path extra carries
                    // whatever SelectedImagePath holds at this point.
                    Intent intent = new Intent(AIBGRemoveInfoActivity.this, AIRemoveCropActivity.class);
                    intent.putExtra("path", SelectedImagePath);
                    startActivityForResult(intent, 102);

                } else {
                    Toast.makeText(this, getResources().getString(R.string.some_issue), Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            // Cancelled camera or gallery picks clear the needToShow flag that was set when the
            // picker was launched.
            AdsVariable.needToShow = false;
        }
    }

    /**
     * Sizes the screen's views through HelperResizer, calling getheightandwidth first as the
     * dialog sizing does.
     */
    private void resize() {
        HelperResizer.getheightandwidth(AIBGRemoveInfoActivity.this);
        HelperResizer.setSize(binding.conTopBar, 1080, 150);
        HelperResizer.setSize(binding.btnBack, 80, 80);
        HelperResizer.setSize(binding.imgLogo, 1080, 1234, true);
        HelperResizer.setSize(binding.conContinue, 800, 160);
    }

    /**
     * Only grantResults[0] is inspected. Every permission is then rechecked and, if any is still
     * missing, a permission denied message is shown.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request made by requestPermission1 is handled. Because of the full recheck, a
        // partial grant shows the denied toast instead of opening a picker.
        if (requestCode == 1231) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= 33) {
                    // here api 33 ....
                    if (ContextCompat.checkSelfPermission(AIBGRemoveInfoActivity.this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(AIBGRemoveInfoActivity.this, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(AIBGRemoveInfoActivity.this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(AIBGRemoveInfoActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(AIBGRemoveInfoActivity.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                        // firstPer decides which picker opens. It is set before every
                        // requestPermission1 call in this class, so it is non-null when the
                        // request came from a button. The codes 200 and 103 send the result into
                        // onActivityResult exactly as a direct launch would.
                        if (firstPer.equals("Gallery")) {
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(intent, 200);
                        } else if (firstPer.equals("Camera")) {
                            ImagePicker.with(AIBGRemoveInfoActivity.this).cameraOnly().saveDir(getExternalFilesDir(Environment.DIRECTORY_DCIM)).start(103);
                        }
                    } else {
                        Toast.makeText(AIBGRemoveInfoActivity.this, getResources().getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(AIBGRemoveInfoActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(AIBGRemoveInfoActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(AIBGRemoveInfoActivity.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                        if (firstPer.equals("Gallery")) {

                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(intent, 200);
                        } else if (firstPer.equals("Camera")) {
                            ImagePicker.with(AIBGRemoveInfoActivity.this).cameraOnly().saveDir(getExternalFilesDir(Environment.DIRECTORY_DCIM)).start(103);
                        }
                    } else {
                        Toast.makeText(AIBGRemoveInfoActivity.this, getResources().getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                Toast.makeText(AIBGRemoveInfoActivity.this, getResources().getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
            }
        }
    }

}
