package com.bellerio.sketch.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellerio.sketch.AdsUtils.AdsLoadUtil;
import com.bellerio.sketch.AdsUtils.AdsNativeRewardUtils;
import com.bellerio.sketch.AdsUtils.AdsVariable;
import com.bellerio.sketch.HelperResizer;
import com.bellerio.sketch.R;
import com.bellerio.sketch.adapter.StyleAdapter;
import com.bellerio.sketch.databinding.DailyLimitDialogBinding;
import com.bellerio.sketch.databinding.FragmentText2ImageBinding;
import com.bellerio.sketch.databinding.LayoutAdLoadingDialogBinding;
import com.bellerio.sketch.helper.AppConstant;
import com.bellerio.sketch.helper.ItemsViewModel;
import com.bellerio.sketch.helper.Text2ImageClickCounter;
import com.bellerio.sketch.inAppBilling.InAppBillingSpHelp;
import com.bellerio.sketch.ui.ActivityInAppBilling;
import com.bellerio.sketch.ui.ResultAiActivity;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

/**
 * Fragment holding the whole prompt-to-result flow; every launch path builds the same
 * ResultAiActivity intent from the fields below, so a change to the extras has to be made in each
 * copy of that block.
 */
public class Text2ImageFragment extends Fragment {
    /**
     * View binding inflated in onCreateView; every main-screen view and click handler is reached
     * through it.
     */
    FragmentText2ImageBinding binding;
    /**
     * Style entries built by addlist on each onCreateView; the checked flag on each entry is what
     * the style grid shows as selected.
     */
    ArrayList<ItemsViewModel> stylelist;
    StyleAdapter styleAdapter;
    /**
     * Both sheets are created anew on every tap of their trigger views, so these fields point at
     * the most recently opened sheet.
     */
    BottomSheetDialog dialog, settingDialog;
    /**
     * Index into stylelist of the style the user last picked; -1 means no pick yet, in which case
     * entry 0 is the one treated as checked.
     */
    int pos = -1;
    /**
     * Style string sent as the "style" extra; set to "no_style" in onCreateView and replaced by
     * the tag of each picked entry.
     */
    String style;
    /**
     * Set by the one-argument constructor and again by onAttach, so it is the host context once
     * the fragment is attached.
     */
    Context context;
    /**
     * Rebuilt from the remote strings on every Create tap, so a change in AdsVariable takes effect
     * on the next tap.
     */
    String[] badWordArray;
    String[] otherbadWordArray;
    /**
     * Prompt text captured at the Create tap; the ad callbacks read this field later, so the
     * launched prompt is the one that was checked, not any text typed while the ad was showing.
     */
    String edittext;
    /**
     * Both flags are reset at the start of each Create tap and only ever set to true inside the
     * checks.
     */
    boolean badWord;
    boolean otherBadWord;
    public InAppBillingSpHelp inAppBillingSpHelp;
    AdsLoadUtil adsLoadUtil;
    /**
     * Becomes true the first time the advanced sheet opens and never goes back; the sheet views
     * below are assigned only then, so every intent builder reads them only when this is true.
     */
    boolean clickAdvance = false;
    /**
     * Views of the latest advanced sheet; they stay readable after the sheet is dismissed and are
     * what the launch code reads for the negative prompt and seed.
     */
    EditText ed_nagative_prompt, ed_seed;
    SeekBar stepsSeek,guidSeek;
    /**
     * Saved seekbar values with their defaults, 30 steps and 7 guidance; kept in fields so
     * reopening the sheet shows the last values.
     */
    int steProgress=30;
    int guidProgress=7;
    /**
     * Saved sheet texts, written when the sheet is dismissed and put back into the EditTexts when
     * it reopens.
     */
    String nagativePrompt="";
    String seedNumber="";
    Dialog dialogLimit;
    DailyLimitDialogBinding dailyLimitDialogBinding;
    Dialog dialogPrem;
    /**
     * Time of the last accepted tap on the premium dialog's subscribe image, compared against
     * SystemClock.elapsedRealtime to ignore quick repeat taps.
     */
    private long mLastClickTime = 0;
    /**
     * Set to true by the reward listener and read in the dismissal callback; it is cleared before
     * launching so one earned reward leads to one launch.
     */
    boolean rewardgett=false;
    /**
     * Loading dialog and its binding, shown only while a rewarded ad is being loaded on demand.
     */
    Dialog dialogp;
    LayoutAdLoadingDialogBinding dialogBinding;

    /**
     * Stores the given context right away; when the framework recreates the fragment it uses the
     * no-argument constructor, and onAttach supplies the context instead.
     */
    public Text2ImageFragment(Context context) {
        this.context = context;

    }

    public Text2ImageFragment() {
    }

    /**
     * Overwrites the stored context with the host's, so it is set whichever constructor made the
     * fragment.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the screen and wires every listener; all later behaviour runs from the listeners
     * registered here, and resize runs last before the root view is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentText2ImageBinding.inflate(getLayoutInflater(), container, false);
        if(getContext()==null){
            context=requireContext();
        }
        // Billing helper whose stored "subscriptionkey" flag decides, on each Create tap, whether
        // the free-user gates apply.
        inAppBillingSpHelp = InAppBillingSpHelp.getInstance(context);

        // The list is recreated and the style reset on every view creation, so the label and grid
        // start from the no_style entry each time the view is rebuilt.
        stylelist = new ArrayList<>();
        addlist();
        style = "no_style";

        // Advanced settings sheet; each tap inflates a fresh sheet, rebinds the view fields and
        // refills them from the saved values.
        binding.txtBgAdvance.setOnClickListener(v -> {
            // Marks that the advanced view fields now exist, which the Create handler and ad
            // callbacks need before they read them.
            clickAdvance = true;
            binding.imgSettingAll.setImageResource(R.drawable.drop_effect);
            @SuppressLint("InflateParams") View sheetView = getLayoutInflater().inflate(R.layout.advance_setting_dialog, null);
            settingDialog = new BottomSheetDialog(context, R.style.BottomSheet);
            settingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            settingDialog.setContentView(sheetView);
            ImageView dismiss = settingDialog.findViewById(R.id.popDismiss);
            ImageView ed_cnc=settingDialog.findViewById(R.id.btnTextCancel);
            ImageView seed_cnc=settingDialog.findViewById(R.id.btnSeedCancel);
            ed_nagative_prompt=settingDialog.findViewById(R.id.ed_prompt);
            ed_seed=settingDialog.findViewById(R.id.ed_seed);
            stepsSeek=settingDialog.findViewById(R.id.stepsSeek);
            guidSeek=settingDialog.findViewById(R.id.guidanceSeek);



            HelperResizer.getheightandwidth(context);
            HelperResizer.setHeight(context,settingDialog.findViewById(R.id.popBg1),1400);
            HelperResizer.setSize(settingDialog.findViewById(R.id.txtDialogBg),970,250);
            HelperResizer.setSize(settingDialog.findViewById(R.id.txtSeedBg),970,250);
            HelperResizer.setSize(settingDialog.findViewById(R.id.popline),100,10);
            HelperResizer.setSize(settingDialog.findViewById(R.id.btnTextCancel),80,80);
            HelperResizer.setSize(settingDialog.findViewById(R.id.btnSeedCancel),80,80);
            HelperResizer.setWidth(context,settingDialog.findViewById(R.id.guidanceSeek),990);
          HelperResizer.setWidth(context,settingDialog.findViewById(R.id.stepsSeek),990);



            // Restores the last saved values so reopening the sheet shows what the user left; the
            // texts come from the fields written on the previous dismissal.
            guidSeek.setProgress(guidProgress);
            stepsSeek.setProgress(steProgress);
            Log.d("Setting", "onClick: "+nagativePrompt);
            ed_nagative_prompt.setText(nagativePrompt);
            ed_seed.setText(seedNumber);



            // Copies the progress into steProgress while the thumb moves, so the value is kept
            // even if the sheet is closed by swipe or back instead of the dismiss button.
            stepsSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                    int progress;
                    progress=i;
                    steProgress=i;
                    // Setting the same progress that was just reported leaves the bar where it is.
                    stepsSeek.setProgress(progress);

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            // Same pattern as the steps bar, keeping guidProgress in step with the guidance bar.
            guidSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    int progress;
                    progress=i;
                    guidProgress =i;
                    guidSeek.setProgress(progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });



            // Only closes the sheet; saving happens in the dismiss listener, which runs for this
            // button, back and swipe alike.
            dismiss.setOnClickListener(v19 -> {

                settingDialog.dismiss();
            });

            // Runs on every way the sheet closes and saves the trimmed negative prompt and seed
            // into the fields that the next opening restores.
            settingDialog.setOnDismissListener(dialog -> {
                guidSeek.setProgress(guidProgress);
                stepsSeek.setProgress(steProgress);
                binding.imgSettingAll.setImageResource(R.drawable.drop_effect);


                // Logs the trimmed negative prompt that the next line saves.
                Log.d("Setting", "onClick: "+ed_nagative_prompt.getText().toString().trim());
                nagativePrompt= ed_nagative_prompt.getText().toString().trim();
                seedNumber=ed_seed.getText().toString().trim();

            });

            // Clear buttons empty the EditTexts; the empty values are saved by the dismiss
            // listener and sent as empty negative prompt or seed 0 at launch.
            ed_cnc.setOnClickListener(v1 -> {
                ed_nagative_prompt.setText(null);
            });
            seed_cnc.setOnClickListener(v1 -> {
                ed_seed.setText(null);
            });


            settingDialog.show();
        });

        // Style picker sheet; a new adapter is built each time but shares stylelist, so checked
        // flags from earlier picks carry over.
        binding.txtBg1.setOnClickListener(v -> {
            @SuppressLint("InflateParams") View sheetView = getLayoutInflater().inflate(R.layout.aiavtar_fancy_style_list_dialog, null);
            dialog = new BottomSheetDialog(context, R.style.BottomSheet);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(sheetView);
            RecyclerView recyclerView = dialog.findViewById(R.id.recycle1);
            ImageView dismiss = dialog.findViewById(R.id.popDismiss);

               HelperResizer.getheightandwidth(context);
            HelperResizer.setHeight(context,dialog.findViewById(R.id.popBg1),1400);
            HelperResizer.setSize(dialog.findViewById(R.id.popline),100,10);

            // Three-column grid, so entry n sits in row n / 3, column n % 3; entry 0, no_style, is
            // top left.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            recyclerView.setHasFixedSize(false);

            // The lambda's pos parameter is the tapped index and hides the field of the same name,
            // which is why the field is written through Text2ImageFragment.this.pos.
            styleAdapter = new StyleAdapter(stylelist, context, pos -> {

                style = stylelist.get(pos).getStyle();

                // The no_style entry clears the label and shows the add icon; any other style
                // shows its tag string and the edit icon.
                if (style.equalsIgnoreCase("no_style")) {
                    binding.txtSeeAll.setText(null);
                    binding.imgSeeAll.setImageResource(R.drawable.add_style_effect);
                } else {
                    binding.txtSeeAll.setText(style);
                    binding.imgSeeAll.setImageResource(R.drawable.edit_effect);
                }

                // Moves the checked flag from the previous pick to the new one. Example: first
                // pick index 5 with pos at -1 unchecks entry 0, the one addlist created checked,
                // checks 5 and stores 5; a later pick of 2 unchecks 5 and checks 2.
                if (Text2ImageFragment.this.pos != -1) {
                        stylelist.get(Text2ImageFragment.this.pos).setChk(false);
                        stylelist.get(pos).setChk(true);
                        Text2ImageFragment.this.pos = pos;

                    } else {
                        stylelist.get(0).setChk(false);
                        stylelist.get(pos).setChk(true);
                        Text2ImageFragment.this.pos = pos;
                    }


                // Pushes the updated flags to the adapter and closes the sheet, so each pick is a
                // single tap.
                styleAdapter.notifyData(stylelist);
                dialog.dismiss();

            });
            recyclerView.setAdapter(styleAdapter);
            dismiss.setOnClickListener(v14 -> dialog.dismiss());
            dialog.show();
        });

        // Hides the adult-content warning as soon as the prompt changes, so the warning only
        // reflects the text that was last checked by Create.
        binding.edPrompt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d("TAG", "onTextChanged: " + s + "::" + start + "::" + before + "::" + count);

                binding.txtAdult.setVisibility(View.GONE);
                binding.waringImg.setVisibility(View.GONE);


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Empties the prompt, which through the text watcher also hides any warning.
        binding.btnTextCancel.setOnClickListener(v -> {
            binding.edPrompt.setText(null);
        });

        // Create handler: empty check, then the two word checks, then one of the launch paths
        // chosen by subscription and remote settings.
        binding.btnCreate.setOnClickListener(v -> {

            // Cleared each tap so a blocked result from an earlier tap does not block a corrected
            // prompt.
            badWord = false;
            otherBadWord = false;
            edittext = binding.edPrompt.getText().toString();


            // Only a zero-length prompt is rejected here; a prompt of spaces is not trimmed and
            // goes on to the checks.
            if (edittext.isEmpty()) {

                Toast.makeText(context, "" + getResources().getString(R.string.please_enter_text), Toast.LENGTH_SHORT).show();

            } else {
                // Both lists arrive as single strings separated by '&'; if either split throws,
                // for instance because the string is null, built-in fallback lists are used
                // instead.
                try {
                    badWordArray = AdsVariable.checkWord.split("&");
                    otherbadWordArray = AdsVariable.otherCheckWord.split("&");
                } catch (Exception e) {
                    badWordArray = "naked&pussy&porn&fuck&nude&boob&anal".split("&");
                    otherbadWordArray = "sex".split("&");
                }

                // Substring match against the first blocked word list
                Log.d("checkWord", "onClick: " + badWordArray);
                // String.contains is case-sensitive and matches inside longer words, so a list
                // entry "cat" would block "category" but not "Cat"; the loop does not stop at the
                // first hit, it only raises the flag.
                for (int i = 0; i < badWordArray.length; i++) {
                    Log.d("checkWord", "onClick:1 " + badWordArray[i] + "::" + edittext);
                    if (edittext.contains(badWordArray[i])) {
                        Log.d("checkWord", "if: " + badWordArray[i]);
                        badWord = true;
                    } else {
                        Log.d("check Word", "else: " + badWordArray[i]);

                    }
                }


                // A hit shows the warning and ends the tap with no launch.
                if (badWord) {
                    binding.txtAdult.setVisibility(View.VISIBLE);
                    binding.waringImg.setVisibility(View.VISIBLE);
                } else {

                    // Whole-word match against the second blocked word list
                    for (int i = 0; i < otherbadWordArray.length; i++) {
                        Log.d("checkWordother", "onClick:1 " + otherbadWordArray[i] + "::" + edittext);
                        // Splits on single whitespace characters, so punctuation stays on a token
                        // and matching is exact and case-sensitive: "a b," yields "a" and "b,",
                        // and "b," does not equal "b". Two spaces in a row give an empty token,
                        // which matches nothing.
                        String[] textCheck = edittext.split("\\s");
                        for (int j = 0; j < textCheck.length; j++) {
                            if (textCheck[j].equals(otherbadWordArray[i])) {

                                Log.d("checkWordother", "if: " + otherbadWordArray[i]);
                                otherBadWord = true;
                            } else {
                                Log.d("checkWordother", "else: " + otherbadWordArray[i]);
                            }
                        }

                    }

                    // Only when neither list matched does the flow reach the launch decision
                    // below.
                    if (otherBadWord) {
                        binding.txtAdult.setVisibility(View.VISIBLE);
                        binding.waringImg.setVisibility(View.VISIBLE);
                    } else {
                        binding.txtAdult.setVisibility(View.GONE);
                        binding.waringImg.setVisibility(View.GONE);


                        // Subscribers skip the counter, ads and premium dialog; a missing key
                        // counts as not subscribed.
                        if (inAppBillingSpHelp.getBooleanFromSp("subscriptionkey", false)) {
                            // Every launch sends the prompt, the style tag and getImage as false;
                            // the advanced extras below are added only when the advanced sheet has
                            // been opened.
                            Intent resultGenerate = new Intent(context, ResultAiActivity.class);
                            resultGenerate.putExtra("prompt", edittext);
                            resultGenerate.putExtra("style", style);
                            resultGenerate.putExtra("getImage", false);

                            // Without the advanced sheet the seed, negative prompt, steps and
                            // guide extras are left out of the intent entirely.
                            if (clickAdvance) {
                                // This local hides the saved field and reads the EditText
                                // directly, giving the current trimmed text.
                                String nagativePrompt = ed_nagative_prompt.getText().toString().trim();


                                // An empty seed is sent as 0; otherwise the text is parsed as a
                                // long.
                                if (ed_seed.getText().toString().trim().isEmpty()) {
                                    resultGenerate.putExtra("seed", 0);

                                } else {
                                    // Long.parseLong accepts only an optional sign and digits
                                    // within the long range; any other text throws
                                    // NumberFormatException at this point.
                                    long seedNum = Long.parseLong(ed_seed.getText().toString().trim());
                                    resultGenerate.putExtra("seed", seedNum);
                                    Log.d("Setting", "onClick:Result " + seedNum);
                                }


                                if (nagativePrompt.isEmpty()) {
                                    resultGenerate.putExtra("nagative", "");

                                } else {
                                    resultGenerate.putExtra("nagative", nagativePrompt);
                                    Log.d("Setting", "onClick:Result " + nagativePrompt);
                                }

                                // Steps and guidance are read from the seekbars themselves, which
                                // the listeners and the dismiss listener keep equal to the saved
                                // fields.
                                resultGenerate.putExtra("steps", stepsSeek.getProgress());
                                resultGenerate.putExtra("guide", guidSeek.getProgress());
                                Log.d("TAG", "onClick: " + nagativePrompt + "::" + stepsSeek.getProgress() + "::" + guidSeek.getProgress());

                                startActivity(resultGenerate);
                            } else {
                                Log.d("TAG", "onClick: " + clickAdvance);
                                startActivity(resultGenerate);
                            }
                        } else {
                            // For non-subscribers a remote value of "0" selects the daily-limit
                            // path, where launches are counted instead of gated by an ad.
                            if (AdsVariable.Text2Image_showreward.equalsIgnoreCase("0")) {
                                // Compares the stored count with the remote limit. Example: with a
                                // limit of "3", taps at counts 0, 1 and 2 launch and raise the
                                // count to 3, and the fourth tap sees 3 and gets the limit dialog
                                // instead. Integer.parseInt throws if the limit string is not a
                                // number.
                                int count = Text2ImageClickCounter.getClickCount(requireActivity());
                                if (count < Integer.parseInt(AdsVariable.Text2Image_daily_limit)) {
                                    // The count goes up before the launch, so each accepted tap
                                    // uses one slot even if the result screen then fails.
                                    Text2ImageClickCounter.incrementClickCount(requireActivity());
                            Intent resultGenerate = new Intent(context, ResultAiActivity.class);
                            resultGenerate.putExtra("prompt", edittext);
                            resultGenerate.putExtra("style", style);
                            resultGenerate.putExtra("getImage", false);

                            if (clickAdvance) {
                                String nagativePrompt = ed_nagative_prompt.getText().toString().trim();

                                if (ed_seed.getText().toString().trim().isEmpty()) {
                                    resultGenerate.putExtra("seed", 0);

                                } else {
                                    long seedNum = Long.parseLong(ed_seed.getText().toString().trim());
                                    resultGenerate.putExtra("seed", seedNum);
                                    Log.d("Setting", "onClick:Result " + seedNum);
                                }

                                if (nagativePrompt.isEmpty()) {
                                    resultGenerate.putExtra("nagative", "");

                                } else {
                                    resultGenerate.putExtra("nagative", nagativePrompt);
                                    Log.d("Setting", "onClick:Result " + nagativePrompt);
                                }

                                resultGenerate.putExtra("steps", stepsSeek.getProgress());
                                resultGenerate.putExtra("guide", guidSeek.getProgress());
                                Log.d("TAG", "onClick: " + nagativePrompt + "::" + stepsSeek.getProgress() + "::" + guidSeek.getProgress());

                                startActivity(resultGenerate);
                            } else {
                                Log.d("TAG", "onClick: " + clickAdvance);
                                startActivity(resultGenerate);
                            }
                        } else {
                            // Daily-limit dialog: not cancelable, so it closes only through the
                            // close image or the unlimited button.
                            dialogLimit = new Dialog(requireContext(), R.style.TransparentBackground);
                            dialogLimit.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dailyLimitDialogBinding = DailyLimitDialogBinding.inflate(getLayoutInflater());
                            dialogLimit.setContentView(dailyLimitDialogBinding.getRoot());
                            dialogLimit.setCancelable(false);
                            Window window = dialogLimit.getWindow();
                            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

                            HelperResizer.setSize(dailyLimitDialogBinding.popupBg, 1000, 700);
                            HelperResizer.setSize(dailyLimitDialogBinding.imgClose, 80, 80);
                            HelperResizer.setSize(dailyLimitDialogBinding.btnUnlimited, 770, 170);

                            dialogLimit.show();

                            // Every '1' character in the dialog text is replaced by the limit
                            // string; with a text reading "1 image per day" and a limit of "5" it
                            // shows "5 image per day".
                            String text1 = dailyLimitDialogBinding.txt2.getText().toString().trim();
                            text1 = text1.replace("1", AdsVariable.Text2Image_daily_limit);
                            dailyLimitDialogBinding.txt2.setText(text1);

                            dailyLimitDialogBinding.imgClose.setOnClickListener(v12 -> dialogLimit.dismiss());
                            // The unlimited button closes the dialog and opens the billing screen
                            // with NEXTBACK set to "AIArt".
                            dailyLimitDialogBinding.btnUnlimited.setOnClickListener(v13 -> {
                                dialogLimit.dismiss();
                                startActivity(new Intent(requireActivity(), ActivityInAppBilling.class).putExtra(AppConstant.NEXTBACK, "AIArt"));

                            });
                        }
                            } else if (AdsVariable.native_reward_aitexttoimage.equalsIgnoreCase("11")) {
                                int count = Text2ImageClickCounter.getClickCount(requireActivity());
                                // Same check as the first counter path: launch while the count is
                                // below the parsed limit, otherwise show the limit dialog.
                                if (count < Integer.parseInt(AdsVariable.Text2Image_daily_limit)) {
                                    Text2ImageClickCounter.incrementClickCount(requireActivity());
                                    Intent resultGenerate = new Intent(context, ResultAiActivity.class);
                                    resultGenerate.putExtra("prompt", edittext);
                                    resultGenerate.putExtra("style", style);
                                    resultGenerate.putExtra("getImage", false);

                                    if (clickAdvance) {
                                        String nagativePrompt = ed_nagative_prompt.getText().toString().trim();

                                        if (ed_seed.getText().toString().trim().isEmpty()) {
                                            resultGenerate.putExtra("seed", 0);

                                        } else {
                                            long seedNum = Long.parseLong(ed_seed.getText().toString().trim());
                                            resultGenerate.putExtra("seed", seedNum);
                                            Log.d("Setting", "onClick:Result " + seedNum);
                                        }

                                        if (nagativePrompt.isEmpty()) {
                                            resultGenerate.putExtra("nagative", "");

                                        } else {
                                            resultGenerate.putExtra("nagative", nagativePrompt);
                                            Log.d("Setting", "onClick:Result " + nagativePrompt);
                                        }

                                        resultGenerate.putExtra("steps", stepsSeek.getProgress());
                                        resultGenerate.putExtra("guide", guidSeek.getProgress());
                                        Log.d("TAG",
                                                "onClick: " + nagativePrompt + "::" + stepsSeek.getProgress() + "::" + guidSeek.getProgress());

                                        startActivity(resultGenerate);
                                    } else {
                                        Log.d("TAG", "onClick: " + clickAdvance);
                                        startActivity(resultGenerate);
                                    }
                                } else {
                                    // Same limit dialog as the first counter path, built here with
                                    // the same sizes, text replacement and buttons.
                                    dialogLimit = new Dialog(requireContext(), R.style.TransparentBackground);
                                    dialogLimit.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    dailyLimitDialogBinding = DailyLimitDialogBinding.inflate(getLayoutInflater());
                                    dialogLimit.setContentView(dailyLimitDialogBinding.getRoot());
                                    dialogLimit.setCancelable(false);
                                    Window window = dialogLimit.getWindow();
                                    window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

                                    HelperResizer.setSize(dailyLimitDialogBinding.popupBg, 1000, 700);
                                    HelperResizer.setSize(dailyLimitDialogBinding.imgClose, 80, 80);
                                    HelperResizer.setSize(dailyLimitDialogBinding.btnUnlimited, 770, 170);

                                    dialogLimit.show();

                                    String text1 = dailyLimitDialogBinding.txt2.getText().toString().trim();
                                    text1 = text1.replace("1", AdsVariable.Text2Image_daily_limit);
                                    dailyLimitDialogBinding.txt2.setText(text1);

                                    dailyLimitDialogBinding.imgClose.setOnClickListener(v12 -> dialogLimit.dismiss());
                                    dailyLimitDialogBinding.btnUnlimited.setOnClickListener(v13 -> {
                                        dialogLimit.dismiss();
                                        startActivity(new Intent(requireActivity(), ActivityInAppBilling.class).putExtra(AppConstant.NEXTBACK, "AIArt"));

                                    });
                                }
                            } else {
                        // Any other remote combination shows the premium dialog, which offers the
                        // subscription screen, a rewarded ad, or a plain close with no launch.
                        dialogPrem = new Dialog(requireActivity());
                        dialogPrem.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialogPrem.setCancelable(false);
                        dialogPrem.setContentView(R.layout.dialog_premium);
                        dialogPrem.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                        ImageView notNowImg = dialogPrem.findViewById(R.id.notNowImg);

                        TextView textView = dialogPrem.findViewById(R.id.prem_con_sub);
                        // Replaces the dialog's subtitle with the generate-specific text before
                        // sizing and showing.
                        textView.setText(getResources().getString(R.string.premium_generate_content_sub));
                        ConstraintLayout popupBG = dialogPrem.findViewById(R.id.popup_bg);
                        ConstraintLayout linearLayout = dialogPrem.findViewById(R.id.linearLayout2);
                        ImageView turnNowImg = dialogPrem.findViewById(R.id.turnNowImg);
                        RelativeLayout rl_close = dialogPrem.findViewById(R.id.rlClose);
                        ImageView iv_close = dialogPrem.findViewById(R.id.imgClose);


                        HelperResizer.getheightandwidth(context);
                        HelperResizer.setWidth(requireActivity(), linearLayout, 800);
                        HelperResizer.setSize(notNowImg, 370, 170, true);
                        HelperResizer.setSize(turnNowImg, 370, 170, true);
                        HelperResizer.setSize(popupBG, 1000, 700, true);
                        HelperResizer.setSize(iv_close, 60, 60, true);
                        HelperResizer.setSize(rl_close, 60, 60, true);

                        // The close area dismisses without a launch or an ad.
                        rl_close.setOnClickListener(v12 -> dialogPrem.dismiss());
                        turnNowImg.setOnClickListener(v13 -> {

                            // Ignores taps within 1500 ms of the last accepted one. Example: an
                            // accepted tap at 10000 ms sets the mark; a tap at 11000 ms gives
                            // 1000, under 1500, and returns early; a tap at 11600 ms passes.
                            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                                return;
                            }
                            dialogPrem.dismiss();
                            mLastClickTime = SystemClock.elapsedRealtime();
                            // Opens billing for a result with request code 200 after closing the
                            // dialog.
                            startActivityForResult(new Intent(requireActivity(), ActivityInAppBilling.class).putExtra(AppConstant.NEXTBACK, "AIArt"), 200);

                        });

                        // "Not now" closes the dialog and goes to the rewarded ad, which leads to
                        // the launch once a reward is earned.
                        notNowImg.setOnClickListener(v12 -> {
                            dialogPrem.dismiss();
                            showRewardedVideo();

                        });

                        dialogPrem.show();

                            }
                                }

                    }
                }
            }
        });
        // Sizes the main-screen views after all listeners are attached and before the root is
        // handed to the framework.
        resize();
        return binding.getRoot();
    }

    /**
     * Sizes the fixed main-screen views by passing HelperResizer the number pairs given for each
     * view.
     */
    private void resize() {
        HelperResizer.getheightandwidth(context);

        HelperResizer.setSize(binding.txtPromptBg, 1020, 410);
        HelperResizer.setSize(binding.btnTextCancel, 80, 80, true);

        HelperResizer.setSize(binding.imgSeeAll, 115, 130, true);
        HelperResizer.setSize(binding.imgSettingAll, 130, 130, true);
        HelperResizer.setSize(binding.txtBg1, 1020, 160, true);
        HelperResizer.setSize(binding.txtBgAdvance, 1020, 160, true);
        HelperResizer.setSize(binding.btnCreate, 800, 160);

    }




    /**
     * Fills the style grid in display order; entry 0 must stay the no_style entry created checked,
     * because the first pick in the style sheet unchecks index 0. The string of each entry is what
     * gets sent as the "style" extra.
     */
    private void addlist() {
        stylelist.add(new ItemsViewModel(R.drawable.no_style_unpress_1, "no_style", true));
        stylelist.add(new ItemsViewModel(R.drawable.absolute_reality_1, "absolute_reality_1", false));
        stylelist.add(new ItemsViewModel(R.drawable.abyss_orange_mix_2, "abyss_orange_mix_2", false));
        stylelist.add(new ItemsViewModel(R.drawable.analog_diffusion, "analog_diffusion", false));
        stylelist.add(new ItemsViewModel(R.drawable.anything_3_0, "anything_3_0", false));
        stylelist.add(new ItemsViewModel(R.drawable.anything_4_0, "anything_4_0", false));
        stylelist.add(new ItemsViewModel(R.drawable.anything_5_0, "anything_5_0", false));
        stylelist.add(new ItemsViewModel(R.drawable.basil_mix, "basil_mix", false));
        stylelist.add(new ItemsViewModel(R.drawable.blood_orange_mix, "blood_orange_mix", false));
        stylelist.add(new ItemsViewModel(R.drawable.cyberrealistic_1_3, "cyberrealistic_1_3", false));
        stylelist.add(new ItemsViewModel(R.drawable.cyberrealistic_3_1, "cyberrealistic_3_1", false));
        stylelist.add(new ItemsViewModel(R.drawable.deliberate, "deliberate", false));
        stylelist.add(new ItemsViewModel(R.drawable.deliberate_2, "deliberate_2", false));
        stylelist.add(new ItemsViewModel(R.drawable.dh_classicanime, "dh_classicanime", false));
        stylelist.add(new ItemsViewModel(R.drawable.disco_diffusion_style, "disco_diffusion_style", false));
        stylelist.add(new ItemsViewModel(R.drawable.double_exposure_diffusion, "double_exposure_diffusion", false));
        stylelist.add(new ItemsViewModel(R.drawable.dreamshaper, "dreamshaper", false));
        stylelist.add(new ItemsViewModel(R.drawable.dreamshaper_5, "dreamshaper_5", false));
        stylelist.add(new ItemsViewModel(R.drawable.dreamshaper_6, "dreamshaper_6", false));
        stylelist.add(new ItemsViewModel(R.drawable.duchaiten_anime, "duchaiten_anime", false));
        stylelist.add(new ItemsViewModel(R.drawable.duchaiten_darkside,"duchaiten_darkside", false));
        stylelist.add(new ItemsViewModel(R.drawable.duchaiten_dreamworld, "duchaiten_dreamworld", false));
        stylelist.add(new ItemsViewModel(R.drawable.eimis_anime_diffusion_1, "eimis_anime_diffusion_1", false));
        stylelist.add(new ItemsViewModel(R.drawable.ely_orange_mix, "ely_orange_mix", false));
        stylelist.add(new ItemsViewModel(R.drawable.emoji_diffusion, "emoji_diffusion", false));
        stylelist.add(new ItemsViewModel(R.drawable.epic_diffusion_1, "epic_diffusion_1", false));
        stylelist.add(new ItemsViewModel(R.drawable.foto_assisted_diffusion, "foto_assisted_diffusion", false));
        stylelist.add(new ItemsViewModel(R.drawable.future_diffusion, "future_diffusion", false));
        stylelist.add(new ItemsViewModel(R.drawable.hasdx, "hasdx", false));
        stylelist.add(new ItemsViewModel(R.drawable.icbinp, "icbinp", false));
        stylelist.add(new ItemsViewModel(R.drawable.iconsmi_appiconsmodelforsd, "iconsmi_appiconsmodelforsd", false));
        stylelist.add(new ItemsViewModel(R.drawable.inkpunk_diffusion, "inkpunk_diffusion", false));
        stylelist.add(new ItemsViewModel(R.drawable.lowpoly_world, "lowpoly_world", false));
        stylelist.add(new ItemsViewModel(R.drawable.openjourney, "openjourney", false));
        stylelist.add(new ItemsViewModel(R.drawable.openjourney_2, "openjourney_2", false));
        stylelist.add(new ItemsViewModel(R.drawable.openniji, "openniji", false));
        stylelist.add(new ItemsViewModel(R.drawable.paint_journey_2_768px, "paint_journey_2_768px", false));
        stylelist.add(new ItemsViewModel(R.drawable.papercut, "papercut", false));
        stylelist.add(new ItemsViewModel(R.drawable.pastel_mix, "pastel_mix", false));
        stylelist.add(new ItemsViewModel(R.drawable.portrait_plus, "portrait_plus", false));
        stylelist.add(new ItemsViewModel(R.drawable.realistic_vision_1_3, "realistic_vision_1_3", false));
        stylelist.add(new ItemsViewModel(R.drawable.redshift_diffusion, "redshift_diffusion", false));
        stylelist.add(new ItemsViewModel(R.drawable.redshift_diffusion_768px, "redshift_diffusion_768px", false));
        stylelist.add(new ItemsViewModel(R.drawable.something_2, "something_2", false));
        stylelist.add(new ItemsViewModel(R.drawable.stable_diffusion_fluidart, "stable_diffusion_fluidart", false));
        stylelist.add(new ItemsViewModel(R.drawable.stable_diffusion_papercut, "stable_diffusion_papercut", false));
        stylelist.add(new ItemsViewModel(R.drawable.stable_diffusion_voxelart, "stable_diffusion_voxelart", false));
        stylelist.add(new ItemsViewModel(R.drawable.stablediffusion_1_4, "stablediffusion_1_4", false));
        stylelist.add(new ItemsViewModel(R.drawable.stablediffusion_1_5, "stablediffusion_1_5", false));
        stylelist.add(new ItemsViewModel(R.drawable.stablediffusion_2_0_512px, "stablediffusion_2_0_512px", false));
        stylelist.add(new ItemsViewModel(R.drawable.stablediffusion_2_0_768px, "stablediffusion_2_0_768px", false));
        stylelist.add(new ItemsViewModel(R.drawable.stablediffusion_2_1_512px, "stablediffusion_2_1_512px", false));
        stylelist.add(new ItemsViewModel(R.drawable.stablediffusion_2_1_768px, "stablediffusion_2_1_768px", false));
        stylelist.add(new ItemsViewModel(R.drawable.steampunk_diffusion, "steampunk_diffusion", false));
        stylelist.add(new ItemsViewModel(R.drawable.synthwavepunk_v2, "synthwavepunk_v2", false));
        stylelist.add(new ItemsViewModel(R.drawable.ture_diffusion, "texture_diffusion", false));
        stylelist.add(new ItemsViewModel(R.drawable.trinart_2_0, "trinart_2_0", false));
        stylelist.add(new ItemsViewModel(R.drawable.tshirt_diffusion, "tshirt_diffusion", false));
        stylelist.add(new ItemsViewModel(R.drawable.vectorartz_diffusion, "vectorartz_diffusion", false));
        stylelist.add(new ItemsViewModel(R.drawable.vintedois_diffusion_v0_1, "vintedois_diffusion_v0_1", false));
        stylelist.add(new ItemsViewModel(R.drawable.vox_2, "vox_2", false));
        stylelist.add(new ItemsViewModel(R.drawable.waifudiffusion_1_3, "waifudiffusion_1_3", false));
        stylelist.add(new ItemsViewModel(R.drawable.waifudiffusion_1_4, "waifudiffusion_1_4", false));

    }

    /**
     * Shows a rewarded ad and launches the result only after a reward; the preloaded static ad is
     * used when present, otherwise one is loaded now behind a loading dialog.
     */
    public void showRewardedVideo() {
        // No preloaded ad: shows a non-cancelable loading dialog and loads one with the unit id in
        // AdsVariable.native_reward.
        if (AdsNativeRewardUtils.rewardedAdN == null) {
            dialogp = new Dialog(context, R.style.TransparentBackground);
            dialogp.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogp.setCancelable(false);
            dialogBinding = LayoutAdLoadingDialogBinding.inflate(getLayoutInflater());
            dialogp.setContentView(dialogBinding.getRoot());
            dialogp.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialogp.show();
            // Glide plays the loading animation inside the dialog while the load is running.
            Glide.with(this).load(R.drawable.ad_loading_gif).into(dialogBinding.loadingGif);
            HelperResizer.setSize(dialogBinding.popBg, 778, 425, true);
            HelperResizer.setSize(dialogBinding.loadingGif, 200, 200, true);

            AdRequest adRequest = new AdRequest.Builder().build();
            // The load is asynchronous; exactly one of the two callbacks below closes the loading
            // dialog and decides what comes next.
            RewardedAd.load(context, AdsVariable.native_reward, adRequest, new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // On a failed load the flow falls back to a fullscreen ad through AdsLoadUtil
                    // with the fullscreen_reward_aiTextToImg id, and both its next and fail
                    // callbacks launch the result, so the user is not left without one.
                    dialogp.dismiss();
                    adsLoadUtil = new AdsLoadUtil(getActivity());

            adsLoadUtil.callAdMobAdsForOneMin(AdsVariable.fullscreen_reward_aiTextToImg, getActivity(), new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                    // Same intent as the Create handler builds, filled from the prompt captured at
                    // the tap and the current advanced views.
                    Intent resultGenerate = new Intent(context, ResultAiActivity.class);
                    resultGenerate.putExtra("prompt", edittext);
                    resultGenerate.putExtra("style", style);
                    resultGenerate.putExtra("getImage", false);

                    if (clickAdvance) {
                        String nagativePrompt = ed_nagative_prompt.getText().toString().trim();

                        if (ed_seed.getText().toString().trim().isEmpty()) {
                            resultGenerate.putExtra("seed", 0);

                        } else {
                            long seedNum = Long.parseLong(ed_seed.getText().toString().trim());
                            resultGenerate.putExtra("seed", seedNum);
                            Log.d("Setting", "onClick:Result " + seedNum);
                        }

                        if (nagativePrompt.isEmpty()) {
                            resultGenerate.putExtra("nagative", "");

                        } else {
                            resultGenerate.putExtra("nagative", nagativePrompt);
                            Log.d("Setting", "onClick:Result " + nagativePrompt);
                        }

                        resultGenerate.putExtra("steps", stepsSeek.getProgress());
                        resultGenerate.putExtra("guide", guidSeek.getProgress());
                        Log.d("TAG", "onClick: " + nagativePrompt + "::" + stepsSeek.getProgress() + "::" + guidSeek.getProgress());

                        startActivity(resultGenerate);
                    } else {
                        Log.d("TAG", "onClick: " + clickAdvance);
                        startActivity(resultGenerate);
                    }
                }

                        @Override
                        public void loadToFail() {
                            // Fail callback of the fallback ad; launches the result exactly as the
                            // success callback does.
                            Intent resultGenerate = new Intent(context, ResultAiActivity.class);
                            resultGenerate.putExtra("prompt", edittext);
                            resultGenerate.putExtra("style", style);
                            resultGenerate.putExtra("getImage", false);

                            if (clickAdvance) {
                                String nagativePrompt = ed_nagative_prompt.getText().toString().trim();

                                if (ed_seed.getText().toString().trim().isEmpty()) {
                                    resultGenerate.putExtra("seed", 0);

                                } else {
                                    long seedNum = Long.parseLong(ed_seed.getText().toString().trim());
                                    resultGenerate.putExtra("seed", seedNum);
                                    Log.d("Setting", "onClick:Result " + seedNum);
                                }

                                if (nagativePrompt.isEmpty()) {
                                    resultGenerate.putExtra("nagative", "");

                                } else {
                                    resultGenerate.putExtra("nagative", nagativePrompt);
                                    Log.d("Setting", "onClick:Result " + nagativePrompt);
                                }

                                resultGenerate.putExtra("steps", stepsSeek.getProgress());
                                resultGenerate.putExtra("guide", guidSeek.getProgress());
                                Log.d("TAG", "onClick: " + nagativePrompt + "::" + stepsSeek.getProgress() + "::" + guidSeek.getProgress());

                                startActivity(resultGenerate);
                            } else {
                                Log.d("TAG", "onClick: " + clickAdvance);
                                startActivity(resultGenerate);
                            }

                }

                        // Sets the static ResultAi_AdFlag to 1 unless the remote flow flag is "1".
                        @Override
                        public void changeFlag() {
                            if (!AdsVariable.flag_for_fullscreen_ad_flow.equals("1")) {
                                AdsVariable.ResultAi_AdFlag = 1;

                            }
                        }
                    });

                }

                // A successful load closes the loading dialog and hands the ad to showRewardedAd;
                // this ad is not stored in the static field.
                @Override
                public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                    dialogp.dismiss();
                    showRewardedAd(rewardedAd);
                }
            });


        } else {
            // Preloaded ad: the callback is set before show so dismissal and failure are caught.
            AdsNativeRewardUtils.rewardedAdN.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // A failed show clears the static ad so the next tap loads one instead, and no
                    // result is launched for this tap.
                    AdsNativeRewardUtils.rewardedAdN = null;
                }

                @Override
                public void onAdShowedFullScreenContent() {

                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // The static ad is cleared because a shown ad is used up; the result opens
                    // only if the reward listener set the flag, so closing early without a reward
                    // returns the user to the screen.
                    AdsNativeRewardUtils.rewardedAdN = null;
                    if (rewardgett) {
                        rewardgett = false;
                        Intent resultGenerate = new Intent(context, ResultAiActivity.class);
                        resultGenerate.putExtra("prompt", edittext);
                        resultGenerate.putExtra("style", style);
                        resultGenerate.putExtra("getImage", false);

                        if (clickAdvance) {
                            String nagativePrompt = ed_nagative_prompt.getText().toString().trim();

                            if (ed_seed.getText().toString().trim().isEmpty()) {
                                resultGenerate.putExtra("seed", 0);

                            } else {
                                long seedNum = Long.parseLong(ed_seed.getText().toString().trim());
                                resultGenerate.putExtra("seed", seedNum);
                                Log.d("Setting", "onClick:Result " + seedNum);
                            }

                            if (nagativePrompt.isEmpty()) {
                                resultGenerate.putExtra("nagative", "");

                            } else {
                                resultGenerate.putExtra("nagative", nagativePrompt);
                                Log.d("Setting", "onClick:Result " + nagativePrompt);
                            }

                            resultGenerate.putExtra("steps", stepsSeek.getProgress());
                            resultGenerate.putExtra("guide", guidSeek.getProgress());
                            Log.d("TAG", "onClick: " + nagativePrompt + "::" + stepsSeek.getProgress() + "::" + guidSeek.getProgress());

                            startActivity(resultGenerate);
                        } else {
                            Log.d("TAG", "onClick: " + clickAdvance);
                            startActivity(resultGenerate);
                        }

                    }
                    // Requests a fresh rewarded ad with the same unit id after every dismissal,
                    // whether or not a reward was earned.
                    new AdsNativeRewardUtils(context).loadRewardedAd(AdsVariable.native_reward);
                }
            });
            // The reward listener only records the reward; the launch waits for the dismissal
            // callback so the result screen opens after the ad has closed.
            AdsNativeRewardUtils.rewardedAdN.show(getActivity(), new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    Log.d("TAG", "The user earned the reward.");
                    int rewardAmount = rewardItem.getAmount();
                    String rewardType = rewardItem.getType();
                    rewardgett = true;

                }
            });
        }
    }


    /**
     * Shows an ad obtained by the on-demand load with the same reward-then-dismiss rule as the
     * preloaded branch: the flag set by the reward listener decides, on dismissal, whether the
     * result opens.
     */
    public void showRewardedAd(RewardedAd rewardedAd2) {
        rewardedAd2.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                // Clears the static field on a failed show, as the preloaded branch does, and
                // launches nothing.
                AdsNativeRewardUtils.rewardedAdN = null;
            }

            @Override
            public void onAdShowedFullScreenContent() {

            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Clears the static field and launches only when a reward was recorded, resetting
                // the flag first so a later dismissal cannot reuse it.
                AdsNativeRewardUtils.rewardedAdN = null;
                if (rewardgett) {
                    rewardgett = false;
                    Intent resultGenerate = new Intent(context, ResultAiActivity.class);
                    resultGenerate.putExtra("prompt", edittext);
                    resultGenerate.putExtra("style", style);
                    resultGenerate.putExtra("getImage", false);

                    if (clickAdvance) {
                        String nagativePrompt = ed_nagative_prompt.getText().toString().trim();

                        if (ed_seed.getText().toString().trim().isEmpty()) {
                            resultGenerate.putExtra("seed", 0);

                        } else {
                            long seedNum = Long.parseLong(ed_seed.getText().toString().trim());
                            resultGenerate.putExtra("seed", seedNum);
                            Log.d("Setting", "onClick:Result " + seedNum);
                        }

                        if (nagativePrompt.isEmpty()) {
                            resultGenerate.putExtra("nagative", "");

                        } else {
                            resultGenerate.putExtra("nagative", nagativePrompt);
                            Log.d("Setting", "onClick:Result " + nagativePrompt);
                        }

                        resultGenerate.putExtra("steps", stepsSeek.getProgress());
                        resultGenerate.putExtra("guide", guidSeek.getProgress());
                        Log.d("TAG", "onClick: " + nagativePrompt + "::" + stepsSeek.getProgress() + "::" + guidSeek.getProgress());

                        startActivity(resultGenerate);
                    } else {
                        Log.d("TAG", "onClick: " + clickAdvance);
                        startActivity(resultGenerate);
                    }

                }
                // Requests the next rewarded ad with the same unit id after each dismissal.
                new AdsNativeRewardUtils(context).loadRewardedAd(AdsVariable.native_reward);
            }
        });
        // Shows the ad over the host activity; the listener sets the flag that the dismissal
        // callback above reads.
        rewardedAd2.show(getActivity(), new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                Log.d("TAG", "The user earned the reward.");
                int rewardAmount = rewardItem.getAmount();
                String rewardType = rewardItem.getType();
                rewardgett = true;

            }
        });
    }
}
