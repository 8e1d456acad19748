/*
 * Shows a list of sketch categories fetched from a remote endpoint, and also routes picked, shot
 * or cropped images to the tracing screens. onCreate starts LoadVideoTask, which fills
 * drawing_list with one entry per category and calls loadImage. loadImage then runs LoadVideoTask1
 * once per category, one at a time, each run adding a categoryModel_1 to mainList and advancing
 * newPos until every category is fetched, at which point the adapter and an optional native ad are
 * shown. Tapping an item checks runtime permissions, requesting them through requestPermission1
 * when needed, then opens the billing or category screen, with onRequestPermissionsResult resuming
 * the tap through firstPer and pos. onActivityResult chains camera (103) and gallery (200) results
 * into the crop screen (102), then opens CameraActivity or TracePaperActivity based on the stored
 * "activity" preference, using the public static bmOriginal, savepath and fromGallery fields.
 */
package com.bellerio.sketch.ui;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bellerio.sketch.AdsUtils.AdsNativeRewardUtils;
import com.bellerio.sketch.AdsUtils.AdsNativeSmallUtils;
import com.bellerio.sketch.AdsUtils.AdsVariable;
import com.bellerio.sketch.HelperResizer;
import com.bellerio.sketch.R;
import com.bellerio.sketch.adapter.DrawingListAdapter;
import com.bellerio.sketch.databinding.ActivitySketchListBinding;
import com.bellerio.sketch.helper.AppConstant;
import com.bellerio.sketch.helper.DrawSketchModel;
import com.bellerio.sketch.helper.categoryModel_1;
import com.bellerio.sketch.inAppBilling.InAppBillingSpHelp;
import com.github.dhaval2404.imagepicker.ImagePicker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SketchListActivity extends BaseActivity {
    /**
     * One entry per category from the first request: its file_name with ".png" appended, plus its
     * filesize. Its order sets the meaning of newPos and the order in which mainList is built.
     */
    ArrayList<DrawSketchModel> drawing_list = new ArrayList<DrawSketchModel>();
    /**
     * Rebuilt as a new list in each LoadVideoTask1.onPreExecute, so each categoryModel_1 keeps its
     * own list rather than sharing one.
     */
    ArrayList<DrawSketchModel> drawing_list1;
    /**
     * One categoryModel_1 per category, appended as each fetch ends. Fetches run one after
     * another, so mainList index i matches drawing_list index i.
     */
    ArrayList<categoryModel_1> mainList = new ArrayList<>();
    String str;
    /**
     * Records which action asked for permissions ("List", "Gallery" or "Camera") so
     * onRequestPermissionsResult can resume that action. In this class only "List" is ever
     * assigned.
     */
    public static String firstPer;
    /**
     * Passed to the trace screens as the "cameraActivity" extra; set false when a list item is
     * chosen and true after a camera result.
     */
    boolean cameraActivity = true;
    SharedPreferences sharedPreferences1;
    InAppBillingSpHelp inAppBillingSpHelp;
    public static boolean fromGallery = false, fromCamera = false;
    /**
     * Image last decoded from the camera, gallery or crop output; the trace screens open only when
     * it is non-null.
     */
    public static Bitmap bmOriginal;
    /**
     * Set to the tapped item's URL, or to the literal "abc" after a camera result; passed as the
     * "path" extra for gallery crops.
     */
    String SelectedImagePath;
    SharedPreferences.Editor myEdit;
    String name;
    /**
     * Index of the last tapped item, kept so the same item can be opened after the permission
     * dialog returns.
     */
    int pos;
    /**
     * Shared by the back, settings and premium buttons, so an accepted tap on any one of them also
     * blocks the others for the debounce window.
     */
    private long mLastClickTime = 0;
    /**
     * Index of the next category to fetch, and therefore also the count of categories already
     * added to mainList.
     */
    int newPos = 0;
    DrawingListAdapter drawingListAdapter;

    ActivitySketchListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView, so the layout is first drawn without
        // the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding = ActivitySketchListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs after the binding is inflated because it sizes views reached through that binding.
        resize();

        // The editor is kept in a field because several paths write "name" = "Sketch" into it
        // before opening the billing screen.
        sharedPreferences1 = getSharedPreferences("MySharedPref3", MODE_PRIVATE);
        myEdit = sharedPreferences1.edit();
        inAppBillingSpHelp = InAppBillingSpHelp.getInstance(this);

        binding.rvDrawingList.setHasFixedSize(true);
        binding.rvDrawingList.setLayoutManager(new LinearLayoutManager(this));

        // The shimmer keeps running until loadImage shows the adapter or a load error is shown.
        binding.shimmerLayout.startShimmer();

        binding.conDrawing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a new instance of this same activity on top of the current one.
                Intent intent = new Intent(SketchListActivity.this, SketchListActivity.class);
                startActivity(intent);
            }
        });

        binding.conAiDrawing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SketchListActivity.this, AiArtActivity.class);
                startActivity(intent);
            }
        });

        binding.conMoreTools.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SketchListActivity.this, MoreToolsActivity.class);
                startActivity(intent);
            }
        });

        // Starts the chain: category list first, then each category's drawings through loadImage.
        LoadVideoTask loadVideoTask = new LoadVideoTask();
        loadVideoTask.execute();

        Log.d("milinx", "onCreate: " + drawing_list);

        // Stored value of "activity" in the "nextActivity" preferences, or null if it was never
        // written; it goes to the adapter and picks the trace screen in onActivityResult.
        sharedPreferences = getSharedPreferences("nextActivity", MODE_PRIVATE);
        activitycall = sharedPreferences.getString("activity", null);

        binding.backsketchlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Taps less than 1000 ms after the last accepted tap are ignored. Example: a tap
                // at 5000 ms is accepted, one at 5600 ms is dropped (600 < 1000), and one at 6100
                // ms is accepted.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                onBackPressed();
            }
        });

        binding.btnSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                startActivity(new Intent(getApplicationContext(), SettingActivity.class));
            }
        });

        binding.premiumBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Uses a longer 1500 ms window than the other two buttons, but the same shared
                // timestamp.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // "name" = "Sketch" is written just before the billing screen is opened, as on
                // every other path into it from this class.
                myEdit.putString("name", "Sketch");
                myEdit.apply();
                startActivity(new Intent(SketchListActivity.this, ActivityInAppBilling.class));
            }
        });

        HelperResizer.sendFirebaseEvent(SketchListActivity.this, "SketchListActivity");

        try {

            // Loads a rewarded ad only when the static rewardedAdN is still null; any exception
            // here is caught and ignored, so the screen still opens.
            AdsNativeRewardUtils adsNativeRewardUtils = new AdsNativeRewardUtils(this);

            if (AdsNativeRewardUtils.rewardedAdN == null) {
                Log.d("fbjsdbfjb", "loadagain");
                adsNativeRewardUtils.loadRewardedAd(AdsVariable.native_reward);
            }
        } catch (Exception e) {
        }


    }

    // Loads each category's drawings in turn; once all are fetched, shows the list.
    private void loadImage() {

        // Runs once per finished category. With an empty drawing_list the check passes at once and
        // an empty adapter is shown. A category whose fetch or parse fails is kept empty, so the
        // chain goes on.
        if (newPos == drawing_list.size()) {
            // The adapter receives both mainList (per-category drawings) and drawing_list (the
            // categories), plus the stored activity value; the anonymous subclass adds the tap
            // handling.
            drawingListAdapter = new DrawingListAdapter(SketchListActivity.this, mainList, activitycall, drawing_list) {
                @Override
                public void onDrawingListClickItem(int position, View view) {
                    super.onDrawingListClickItem(position, view);

                    // Saved before the permission check so that, if a dialog is needed,
                    // onRequestPermissionsResult can still open this item.
                    SketchListActivity.this.pos = position;
                    // On API 33 and up, the media, camera and microphone permissions are checked;
                    // below that, WRITE_EXTERNAL_STORAGE stands in for the media ones. The result
                    // handler for code 1231 checks READ_MEDIA_AUDIO as well.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                        if (ContextCompat.checkSelfPermission(SketchListActivity.this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED &&
                                ContextCompat.checkSelfPermission(SketchListActivity.this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED &&
                                ContextCompat.checkSelfPermission(SketchListActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                                ContextCompat.checkSelfPermission(SketchListActivity.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {

                            SketchListActivity.this.nextActivity(position);
                        } else {
                            // Marks the request as coming from the list, so a grant leads back
                            // into nextActivity(pos).
                            firstPer = "List";
                            requestPermission1();
                        }
                    } else {
                        if (ContextCompat.checkSelfPermission(SketchListActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                                ContextCompat.checkSelfPermission(SketchListActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                                ContextCompat.checkSelfPermission(SketchListActivity.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {

                            SketchListActivity.this.nextActivity(position);
                        } else {
                            firstPer = "List";
                            requestPermission1();
                        }
                    }

                }
            };

            binding.rvDrawingList.setAdapter(drawingListAdapter);
            binding.shimmerLayout.stopShimmer();
            binding.shimmerLayout.setVisibility(View.GONE);

            // The native ad panel is shown unless native_sketchlist equals "11", in which case the
            // panel and its shimmer are hidden.
            if (!AdsVariable.native_sketchlist.equals("11")) {

                AdsNativeSmallUtils adsNativeSmallUtils = new AdsNativeSmallUtils(this);
                binding.mainNative.constraintAds.setBackground(adsNativeSmallUtils.getRoundRectForBg());

                binding.mainNative.getRoot().setVisibility(View.VISIBLE);
                binding.mainNative.shimmerEffect.startShimmer();
                // On a loaded ad the ad frame is shown and the shimmer hidden; on failure the
                // whole ad panel is hidden.
                adsNativeSmallUtils.callAdMobNative(AdsVariable.adsPreloadUtilsSketch, binding.mainNative.nativeView1.flNativeAds, AdsVariable.native_sketchlist, this, new AdsNativeSmallUtils.AdsInterface() {
                    @Override
                    public void nextActivity() {
                        binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                        binding.mainNative.shimmerEffect.setVisibility(View.GONE);
                    }

                    @Override
                    public void loadToFail() {
                        binding.mainNative.getRoot().setVisibility(View.GONE);
                    }
                });
            } else {
                binding.mainNative.getRoot().setVisibility(View.GONE);
                binding.mainNative.shimmerEffect.setVisibility(View.GONE);
            }
        } else {
            // Not every category is fetched yet, so fetch the one at newPos; its onPostExecute
            // calls loadImage again.
            LoadVideoTask1 loadVideoTask1 = new LoadVideoTask1();
            loadVideoTask1.execute();
        }
    }


    private void nextActivity(int position) {
        // Category key is the last path segment without ".png". Example: a fileUrl ending in
        // "/animals.png" gives "animals", so CategoryActivity gets name "DrawSketch_v2_animals"
        // and top "animals". replace drops every ".png" in the segment, not only a trailing one.
        str = drawing_list.get(position).fileUrl.substring(drawing_list.get(position).fileUrl.lastIndexOf("/") + 1);
        str = str.replace(".png", "");
        SelectedImagePath = drawing_list.get(position).fileUrl;
        // A list pick comes from neither the camera nor the gallery, so both related flags are
        // cleared.
        cameraActivity = false;
        fromGallery = false;
        // A fileSize of "1" (any case) sends the user to the billing screen instead of the
        // category, unless premiumsrc is "1" (a subscriber), as for the drawings.
        if (drawing_list.get(position).fileSize.equalsIgnoreCase("1") && !AdsVariable.premiumsrc.equalsIgnoreCase("1")) {
            startActivity(new Intent(SketchListActivity.this, ActivityInAppBilling.class));

        } else {
            startActivity(new Intent(SketchListActivity.this, CategoryActivity.class).putExtra("name", "DrawSketch_v2_" + str).putExtra("top", str));

        }
    }

    /**
     * Request code 1231 is the only one that onRequestPermissionsResult acts on. On API 33 and up,
     * five permissions are asked for, including READ_MEDIA_AUDIO.
     */
    public void requestPermission1() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(SketchListActivity.this, new String[]{
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VIDEO,
                            Manifest.permission.READ_MEDIA_AUDIO,
                            Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO
                    }
                    , 1231);
        } else {
            ActivityCompat.requestPermissions(SketchListActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO}
                    , 1231);
        }
    }

    public void requestPermission() {
        // Uses code 1234, which onRequestPermissionsResult does not act on.
        ActivityCompat.requestPermissions(SketchListActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}
                , 1234);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1231) {
            // Only the first result is inspected here; the full set is re-checked below with
            // checkSelfPermission. If the first is denied, the permission-denied toast shows.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(SketchListActivity.this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(SketchListActivity.this, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(SketchListActivity.this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(SketchListActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(SketchListActivity.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                        // Resumes the action named by firstPer. Gallery opens the system picker
                        // (result 200) when GalleryContinue is "1"; Camera opens ImagePicker in
                        // camera-only mode (result 103), saving to the app's external DCIM folder,
                        // when CameraContinue is "1". Otherwise the billing screen opens. "List"
                        // opens the saved item.
                        if (firstPer.equals("Gallery")) {
                            if (AdsVariable.GalleryContinue.equals("1")) {
                                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                startActivityForResult(intent, 200);
                            } else {
                                myEdit.putString("name", "Sketch");
                                myEdit.apply();
                                startActivity(new Intent(SketchListActivity.this, ActivityInAppBilling.class));
                            }
                        } else if (firstPer.equals("Camera")) {
                            if (AdsVariable.CameraContinue.equals("1")) {
                                ImagePicker.with(SketchListActivity.this)
                                        .cameraOnly()
                                        .saveDir(getExternalFilesDir(Environment.DIRECTORY_DCIM))
                                        .start(103);
                            } else {
                                myEdit.putString("name", "Sketch");
                                myEdit.apply();
                                startActivity(new Intent(SketchListActivity.this, ActivityInAppBilling.class));
                            }
                        } else if (firstPer.equals("List")) {
                            nextActivity(pos);
                        }
                    } else {
                        // Some required permission is still missing, so the permission-denied
                        // toast shows.
                        Toast.makeText(this, getResources().getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // The same dispatch as above, for devices below API 33, checking the storage,
                    // camera and microphone permissions.
                    if (ContextCompat.checkSelfPermission(SketchListActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(SketchListActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(SketchListActivity.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                        if (firstPer.equals("Gallery")) {
                            if (AdsVariable.GalleryContinue.equals("1")) {
                                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                startActivityForResult(intent, 200);
                            } else {
                                myEdit.putString("name", "Sketch");
                                myEdit.apply();
                                startActivity(new Intent(SketchListActivity.this, ActivityInAppBilling.class));
                            }
                        } else if (firstPer.equals("Camera")) {
                            if (AdsVariable.CameraContinue.equals("1")) {
                                ImagePicker.with(SketchListActivity.this)
                                        .cameraOnly()
                                        .saveDir(getExternalFilesDir(Environment.DIRECTORY_DCIM))
                                        .start(103);
                            } else {
                                myEdit.putString("name", "Sketch");
                                myEdit.apply();
                                startActivity(new Intent(SketchListActivity.this, ActivityInAppBilling.class));
                            }
                        } else if (firstPer.equals("List")) {
                            nextActivity(pos);
                        }
                    } else {
                        Toast.makeText(this, getResources().getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                Toast.makeText(this, getResources().getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Stored "activity" value read in onCreate; decides which trace screen a cropped image opens.
     */
    String activitycall;
    SharedPreferences sharedPreferences;
    /**
     * Path of the crop output file, set when a crop result is read and passed as the "ImagePath"
     * extra.
     */
    public static String savepath;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Crop results (102) are handled whatever the resultCode, and go ahead only when the
        // static DrawCropActivity.saveImage is set. The image is read from imageCrop.png in the
        // app's internal files folder.
        if (requestCode == 102) {

            if (DrawCropActivity.saveImage) {
                File directory = new File(getFilesDir().getAbsolutePath());

                File output = new File(directory, "imageCrop.png");
                savepath = output.toString();
                bmOriginal = AppConstant.getBitmap(savepath);
                if (bmOriginal != null) {
                    // "sketch" leads to CameraActivity and "trace" to TracePaperActivity; any
                    // other value opens nothing. In both, fromGallery ends up as the opposite of
                    // fromCamera.
                    if (activitycall.equals("sketch")) {
                        if (!fromCamera) {
                            fromGallery = true;
                            TraceDrawingScreen();
                        } else {
                            fromGallery = false;
                            TraceDrawingScreen();
                        }

                    } else if (activitycall.equals("trace")) {
                        if (!fromCamera) {
                            fromGallery = true;
                            TracePaperScreen();
                        } else {
                            fromGallery = false;
                            TracePaperScreen();
                        }
                    }
                } else {
                    Toast.makeText(SketchListActivity.this, getResources().getString(R.string.some_issue), Toast.LENGTH_SHORT).show();
                }

            }
        }

        // A 102 result also reaches this check: when it is RESULT_OK neither branch below matches,
        // and any non-OK result, including a cancelled crop, clears needToShow.
        if (resultCode == RESULT_OK) {
            Log.d("TAG", "onActivityResult: " + requestCode);
            if (requestCode == 103) {

                bmOriginal = null;
                try {
                    // MediaStore.getBitmap is tried first; if it leaves bmOriginal null, the
                    // stream is decoded directly with BitmapFactory.
                    bmOriginal = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());

                } catch (IOException e) {
                    e.printStackTrace();
                }
                cameraActivity = true;
                SelectedImagePath = "abc";

                if (bmOriginal == null) {
                    try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                        bmOriginal = BitmapFactory.decodeStream(in);
                        cameraActivity = true;
                        SelectedImagePath = "abc";

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }

                if (bmOriginal != null) {
                    File directory = new File(getApplicationContext().getFilesDir().getAbsolutePath());
                    // The shot is stored as camera_image.png in internal files, with any earlier
                    // file removed first. It is written as JPEG at quality 100.
                    File output = new File(directory, "camera_image.png");
                    if (output.exists()) {
                        output.delete();
                    }
                    try (FileOutputStream out = new FileOutputStream(output)) {
                        bmOriginal.compress(Bitmap.CompressFormat.JPEG, 100, out);

                        out.flush();
                        Log.d("TAG", "onActivityResult:3 " + out + "::" + output);
                        out.close();
                    } catch (Exception e) {
                        Log.d("TAG", "onActivityResult: " + e.getMessage());
                        e.printStackTrace();
                    }


                    // The crop screen gets the "camera" button tag and the saved file path; its
                    // result comes back as 102.
                    Intent intent = new Intent(SketchListActivity.this, DrawCropActivity.class);
                    intent.putExtra("button", "camera");
                    intent.putExtra("path", output.toString());
                    startActivityForResult(intent, 102);
                } else {
                    Toast.makeText(SketchListActivity.this, getResources().getString(R.string.some_issue), Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == 200) {
                bmOriginal = null;
                try {
                    bmOriginal = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());

                } catch (IOException e) {
                    e.printStackTrace();
                }

                if (bmOriginal != null) {
                    Intent intent = new Intent(SketchListActivity.this, DrawCropActivity.class);
                    // The crop screen receives SelectedImagePath, while the decoded picture itself
                    // is held in the static bmOriginal.
                    intent.putExtra("path", SelectedImagePath);
                    startActivityForResult(intent, 102);
                } else {
                    Toast.makeText(SketchListActivity.this, getResources().getString(R.string.some_issue), Toast.LENGTH_SHORT).show();
                }

            }
        } else {
            AdsVariable.needToShow = false;
        }
    }

    /**
     * Lists the entries of an assets folder as full asset paths. Example: path "frames" holding
     * "a.png" gives "frames/a.png" (with File.separator). On an IOException the list so far is
     * returned, which is empty.
     */
    public ArrayList<String> addAssetsImages(String path) {
        ArrayList<String> pathList = new ArrayList<>();
        try {

            String[] fileList = getAssets().list(path);
            for (String item : fileList) {
                pathList.add(path + File.separator + item);
                Log.e("pathList item", path + File.separator + item);
            }

        } catch (IOException e1) {
            e1.printStackTrace();
        }

        return pathList;
    }

    /**
     * Opens TracePaperActivity with the crop path and flags, or shows the some_issue toast when no
     * bitmap is held. needToShow is cleared before the start.
     */
    public void TracePaperScreen() {
        AdsVariable.needToShow = false;
        if (bmOriginal != null) {
            Intent in1 = new Intent(SketchListActivity.this, TracePaperActivity.class);
            in1.putExtra("cameraActivity", cameraActivity);
            in1.putExtra("ImagePath", savepath);
            in1.putExtra("nextCall", "SketchList");
            in1.putExtra("fromGallery", fromGallery);

            AdsVariable.needToShow = false;
            startActivity(in1);


        } else {
            Toast.makeText(SketchListActivity.this, R.string.some_issue, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Opens CameraActivity with the same extras as TracePaperScreen, under the same null-bitmap
     * rule.
     */
    public void TraceDrawingScreen() {
        AdsVariable.needToShow = false;
        if (bmOriginal != null) {
            Intent in1 = new Intent(SketchListActivity.this, CameraActivity.class);
            Log.d("TAG", "TraceDrawingScreen: " + SelectedImagePath);
            in1.putExtra("cameraActivity", cameraActivity);
            in1.putExtra("nextCall", "SketchList");
            in1.putExtra("ImagePath", savepath);
            in1.putExtra("fromGallery", fromGallery);
            AdsVariable.needToShow = false;
            startActivity(in1);


        } else {
            Toast.makeText(SketchListActivity.this, R.string.some_issue, Toast.LENGTH_SHORT).show();
        }

    }

    private void resize() {
        // Called ahead of every setSize call below. Each size is given as a width and height pair.
        HelperResizer.getheightandwidth(this);


        HelperResizer.setSize(binding.conTopBar, 1080, 150);
        HelperResizer.setSize(binding.backsketchlist, 80, 80);
        HelperResizer.setSize(binding.btnSetting, 80, 80);

        HelperResizer.setSize(binding.item.view1, 400, 400, true);
        HelperResizer.setSize(binding.item.view2, 400, 400, true);
        HelperResizer.setSize(binding.item.view3, 400, 400, true);

        HelperResizer.setSize(binding.item1.view1, 400, 400, true);
        HelperResizer.setSize(binding.item1.view2, 400, 400, true);
        HelperResizer.setSize(binding.item1.view3, 400, 400, true);

        HelperResizer.setSize(binding.item2.view1, 400, 400, true);
        HelperResizer.setSize(binding.item2.view2, 400, 400, true);
        HelperResizer.setSize(binding.item2.view3, 400, 400, true);

        HelperResizer.setSize(binding.premiumBtn, 130, 80, true);

        HelperResizer.setSize(binding.conBottom, 1080, 240, true);
        HelperResizer.setSize(binding.conDrawing, 200, 170, true);
        HelperResizer.setSize(binding.conAiDrawing, 200, 170, true);
        HelperResizer.setSize(binding.conMoreTools, 200, 170, true);

    }

    /**
     * Fetches the list of categories. onPostExecute runs on the main thread, so it can fill
     * drawing_list and start the per-category chain without extra locking.
     */
    private class LoadVideoTask extends AsyncTask<Object, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // drawingListAdapter has not been built yet when this first runs, so the list starts
            // empty until loadImage sets a real adapter.
            binding.rvDrawingList.setAdapter(drawingListAdapter);
        }

        @Override
        protected String doInBackground(Object... params) {
            // POSTs the form to the sketch_api_link endpoint and returns the raw body text, or
            // null on any failure.
            OkHttpClient okHttpClient = new OkHttpClient();
            RequestBody requestBody = new FormBody.Builder()
                    .add("package", "DrawSketch_v2")
                    .add("password", "YOUR_API_PASSWORD")
                    .build();

            Request request = new Request.Builder()
                    .url(getString(R.string.sketch_api_link) + "getvideostatusfortest.php")
                    .post(requestBody)
                    .build();

            // try-with-resources closes the response. A non-2xx status is turned into an
            // IOException, so it and network errors both end as a null result.
            try (Response response = okHttpClient.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("Unexpected code " + response);
                }
                return response.body().string();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // A null result or malformed JSON shows the load error on the shimmer layout, and the
            // chain never starts.
            if (result != null) {
                try {
                    JSONObject jsonObject = new JSONObject(result);

                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                    if (jsonObject1 != null) {
                        JSONArray jsonArray = jsonObject1.getJSONArray("posts");

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                            String filesize = jsonObject2.getString("filesize");
                            String file_name = jsonObject2.getString("file_name");
                            // ".png" is appended here, so nextActivity and LoadVideoTask1 can
                            // strip it back off to get the category key.
                            file_name = file_name + ".png";
                            Log.e("filename", file_name);
                            // str ends up holding the last post's key; nextActivity recomputes it
                            // for the tapped item.
                            str = file_name.substring(file_name.lastIndexOf("/") + 1);
                            str = str.replace(".png", "");
                            Log.e("str", str);
                            drawing_list.add(new DrawSketchModel(file_name, filesize));
                        }
                        // Called once, after every post is added. With zero posts, loadImage sees
                        // newPos == 0 == size and shows an empty adapter at once.
                        loadImage();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showLoadError(binding.shimmerLayout);
                }
            } else {
                showLoadError(binding.shimmerLayout);
            }
        }
    }

    /**
     * Fetches the drawings of the category at newPos. Only one instance runs at a time, because
     * the next is started only from loadImage after this one's onPostExecute.
     */
    private class LoadVideoTask1 extends AsyncTask<Object, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Builds the same key as nextActivity. Example: a fileUrl ending in "/animals.png"
            // gives name "animals" and the package "DrawSketch_v2_animals".
            name = drawing_list.get(newPos).fileUrl.substring(drawing_list.get(newPos).fileUrl.lastIndexOf("/") + 1);
            name = name.replace(".png", "");
            drawing_list1 = new ArrayList<>();
            Log.d("AgastResult", "onPreExecute: " + name + "::" + drawing_list1.size());
        }

        @Override
        protected String doInBackground(Object... params) {

            Log.d("AgastResult", "doInBackground: ");
            OkHttpClient okHttpClient = new OkHttpClient();
            RequestBody requestBody = new FormBody.Builder()
                    .add("package", "DrawSketch_v2_" + name)
                    .add("password", "YOUR_API_PASSWORD")
                    .build();

            Request request = new Request.Builder()
                    .url(getString(R.string.sketch_api_link) + "getvideostatusfortest.php")
                    .post(requestBody)
                    .build();

            try (Response response = okHttpClient.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("Unexpected code " + response);
                }
                return response.body().string();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Log.d("AgastResult", "onPostExecute: " + name + "::" + drawing_list1.size() + "::" + result);
            if (result != null) {
                try {
                    JSONObject jsonObject = new JSONObject(result);

                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                    if (jsonObject1 != null) {
                        JSONArray jsonArray = jsonObject1.getJSONArray("posts");
                        Log.d("TAG", "onPostExecute: " + jsonArray.length());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                            String filesize = jsonObject2.getString("filesize");
                            // Unlike the category list, no ".png" is appended to these file names.
                            String file_name = jsonObject2.getString("file_name");
                            Log.e("filename", file_name);
                            Log.e("str", file_name.substring(file_name.lastIndexOf("/") + 1));
                            drawing_list1.add(new DrawSketchModel(file_name, filesize));
                        }

                        // newPos must grow before loadImage, which compares it with
                        // drawing_list.size() to decide whether to show the list or fetch the next
                        // category.
                        mainList.add(new categoryModel_1(drawing_list1));
                        newPos++;
                        loadImage();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Posts parsed before the exception stay in drawing_list1, so this category
                    // may hold some of its drawings.
                    mainList.add(new categoryModel_1(drawing_list1));
                    newPos++;
                    loadImage();
                }
            } else {
                // A failed request still adds an entry and advances, so mainList stays aligned
                // with drawing_list.
                mainList.add(new categoryModel_1(drawing_list1));
                newPos++;
                loadImage();
            }
            Log.d("TAGSize", "onPostExecute: " + mainList.size());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Checked on every resume, so coming back subscribed from the billing screen hides the
            // ad panel. Any exception is ignored.
            if (inAppBillingSpHelp.getBooleanFromSp("subscriptionkey", false)) {
                binding.mainNative.getRoot().setVisibility(View.GONE);
            }

        } catch (Exception e) {

        }

    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity together with those below it in the task that share
        // its affinity, rather than returning to a previous screen.
        AdsVariable.needToShow = false;
        finishAffinity();
    }
}
