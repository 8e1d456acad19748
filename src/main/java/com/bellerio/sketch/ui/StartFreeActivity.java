/*
 * Shows a subscription offer screen where the user picks a weekly or monthly plan, starts a
 * purchase or plan change through the billing connector, and leaves for the sketch list. onCreate
 * does all the wiring. It inflates the layout and clears the stored subscription state. It asks
 * the connector to query purchases whenever billing reports a connection, and it registers a
 * listener whose purchase and restore callbacks set the selection, owned-plan and isSub flags. The
 * click handlers then read those flags to choose between a new subscribe, an upgrade that carries
 * the saved purchase, or a "this plan" toast. onResume and resize each post a 2-second delayed UI
 * step, and onDestroy releases the connector.
 */
package com.bellerio.sketch.ui;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.aemerse.iap.DataWrappers;
import com.aemerse.iap.IapConnector;
import com.aemerse.iap.SubscriptionServiceListener;
import com.bellerio.sketch.AdsUtils.AdsVariable;
import com.bellerio.sketch.HelperResizer;
import com.bellerio.sketch.R;
import com.bellerio.sketch.databinding.ActivityStartFreeBinding;
import com.bellerio.sketch.databinding.HeadsIpDialogBinding;
import com.bellerio.sketch.inAppBilling.InAppBillingSpHelp;
import com.bellerio.sketch.inAppBilling.InAppBillingUtils;
import com.bellerio.sketch.inAppBilling.InAppUtilsjava;

import es.dmoral.toasty.Toasty;

import java.util.Map;

public class StartFreeActivity extends BaseActivity {

    /**
     * Billing connector built in onCreate; its listener drives all subscription state on this
     * screen, and it is destroyed in onDestroy.
     */
    IapConnector iapConnector;
    InAppUtilsjava inAppUtilsjava;
    /**
     * View binding for the whole screen; it is assigned before resize, the listeners or any
     * delayed task touches a view.
     */
    ActivityStartFreeBinding binding;
    /**
     * Preferences file "MySharedPref3", reopened on every resume.
     */
    SharedPreferences sh;
    SharedPreferences.Editor myEdit;
    /**
     * Set true only by the purchase or restore callback. While it stays false, every plan choice
     * starts a fresh subscribe instead of an upgrade.
     */
    Boolean isSub = false;
    /**
     * Holds the "name" entry of the preferences, with an empty-string default, read in onCreate
     * and again on each onResume.
     */
    String s1;
    public InAppBillingSpHelp inAppBillingSpHelp;
    InAppBillingUtils inAppBillingUtils;
    /**
     * Owned-plan flags, set from the SKU a purchase or restore reports. The dialog button checks
     * them so it does not buy the plan already held.
     */
    boolean weekPlan;
    boolean monthPlan;
    boolean yearPlan;
    /**
     * Also set from the reported SKU. The plan cards and the manage link read currentMonth and
     * currentWeek, and nothing here reads currentYear.
     */
    boolean currentMonth;
    boolean currentWeek;
    boolean currentYear;
    /**
     * Read from the "splash" intent extra, default false, and only logged here.
     */
    boolean splash;
    HeadsIpDialogBinding headsIpDialogBinding;
    /**
     * Confirmation dialog, built anew on each premium click.
     */
    Dialog headsUp;
    /**
     * Selected-plan flags. Each card click leaves exactly one of them true, and onCreate starts
     * with month selected. The purchase and restore callbacks set the flag for the reported SKU
     * without clearing the others, so month can stay true alongside week.
     */
    boolean weekcheck;
    boolean monthcheck;
    boolean yearcheck;
    /**
     * Last purchase reported, passed to subscribeUpgrade as the plan being replaced. It is null
     * until a callback arrives, and those same callbacks are the only place isSub becomes true,
     * which the upgrade branches require.
     */
    DataWrappers.PurchaseInfo purchaseInfos;
    /**
     * SKU for the manage link. It keeps its previous value, initially null, when no branch there
     * matches, for example when only the year plan is owned.
     */
    String sku;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding = ActivityStartFreeBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // Billing helpers: InAppBillingUtils stores the purchase data and the subscribed state and
        // turns ads off after a purchase.
        inAppBillingSpHelp = InAppBillingSpHelp.getInstance(this);
        inAppBillingUtils = new InAppBillingUtils(this);
        sh = getSharedPreferences("MySharedPref3",
                MODE_PRIVATE);
        myEdit = sh.edit();
        s1 = sh.getString("name", "");
        splash = getIntent().getBooleanExtra("splash",false);
        Log.d("splash", "onCreate: "+splash);
        weekPlan = false;
        monthPlan = false;
        yearPlan = false;

        // Runs after the binding is assigned, because resize sizes views taken from it.
        resize();
        // Month is the default selection. The premium button subscribes to month unless the user
        // taps the week card, and onResume's delayed step draws month as selected.
        weekcheck = false;
        monthcheck = true;
        yearcheck = false;
        inAppUtilsjava = new InAppUtilsjava();
        // Built with the application context; the returned connector serves every billing call in
        // this activity.
        iapConnector = inAppUtilsjava.getIapConnector(getApplicationContext());
        // Observed with this activity as lifecycle owner, so each time the connected value turns
        // true while the activity is active, existing purchases are queried again. The listener
        // registered below receives what billing reports.
        inAppUtilsjava.isBillingClientConnected.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean){
                    iapConnector.callQueryPurchases();
                }
            }
        });

        // Both cards start unpressed; month is highlighted later by the delayed step in onResume
        // if no subscription has arrived.
        binding.img1Month.setBackgroundResource(R.drawable.with_text_unpress);
        binding.img1week.setBackgroundResource(R.drawable.with_text_unpress);

        // The stored state is reset to unsubscribed on every creation. Only the purchase or
        // restore callback sets it back to true.
        inAppBillingUtils.saveSubscriptionState(false);

        binding.txtPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //privacy
                Intent intent = new Intent(StartFreeActivity.this, Privacy_Policy.class);

                startActivity(intent);
            }
        });

        // Opens the store's subscription management page.
        binding.txtGPS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When MySubscriptionCode is "0", the link names a SKU. A subscriber gets the
                // owned plan, with month checked before week. Otherwise the selected card is used:
                // if the user tapped week, weekcheck is true and monthcheck false, so the week SKU
                // is sent. Any other code opens the page without a SKU.
                if (AdsVariable.MySubscriptionCode.equalsIgnoreCase("0")){

                    if (isSub){
                        if (currentMonth){
                             sku = "draw_sketch_art_one_month_auto_renew";
                        }else if (currentWeek){
                            sku = "draw_sketch_art_one_week_auto_renew";
                        }
                    } else {
                        if (monthcheck){
                            sku = "draw_sketch_art_one_month_auto_renew";
                        } else if (weekcheck) {
                            sku = "draw_sketch_art_one_week_auto_renew";
                        }
                    }
                try {
                    String url = "https://play.google.com/store/account/subscriptions?sku="+sku+"&package=" + getPackageName();
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                } catch (ActivityNotFoundException anfe) {
                    Toast.makeText(StartFreeActivity.this, getResources().getString(R.string.sorry_some_issue), Toast.LENGTH_SHORT).show();
                    anfe.printStackTrace();
                }
            }else {
                    try {
                        String url = "https://play.google.com/store/account/subscriptions?sku&package=" + getPackageName();
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        startActivity(i);
                    } catch (ActivityNotFoundException anfe) {
                        Toast.makeText(StartFreeActivity.this, getResources().getString(R.string.sorry_some_issue), Toast.LENGTH_SHORT).show();
                        anfe.printStackTrace();
                    }

                }

            }
        });

        // A remote value of "0" hides the continue option, which leaves only close or purchase as
        // ways out.
        if (AdsVariable.ContinueWithoutPremium.equalsIgnoreCase("0")) {
            binding.tctContinue.setVisibility(View.GONE);

        }else {
            binding.tctContinue.setVisibility(View.VISIBLE);

        }

        binding.tctContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Continuing goes through the overridden onBackPressed, which opens the sketch
                // list.
                onBackPressed();
            }
        });


        iapConnector.addSubscriptionListener(new SubscriptionServiceListener() {
            @Override
            public void onSubscriptionPurchased(DataWrappers.PurchaseInfo purchaseInfo) {


                // Cancels the notification posted under the id below. Any exception is swallowed
                // so the state saving after it still runs.
                Toasty.success(StartFreeActivity.this, getResources().getString(R.string.sub_success), Toasty.LENGTH_SHORT, true).show();
                try {
                    NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
                    notificationManager.cancel(12345);
                } catch (Exception e) {
                }
                // Persists the purchase, marks the user as subscribed and turns ads off before the
                // UI is updated.
                inAppBillingUtils.saveSubscriptionData(purchaseInfo);
                inAppBillingUtils.saveSubscriptionState(true);
                inAppBillingUtils.disableAdsId();
                purchaseInfos = purchaseInfo;
                Log.d("TAG", "onSubscriptionPurchased: "+purchaseInfo.getSku());

                // Highlights the card for the bought SKU and switches the main button text to
                // "upgrade plan". The year case changes only flags and touches no views. An
                // unknown SKU matches no case and leaves the flags unchanged.
                switch (purchaseInfo.getSku()){

                    case "draw_sketch_art_one_week_auto_renew":
                        binding.img1week.setBackgroundResource(R.drawable.with_text_press);
                        binding.txt1week.setTextColor(getResources().getColor(R.color.white));
                        binding.txt1weekPrice.setTextColor(getResources().getColor(R.color.white));
                        currentWeek = true;
                        weekcheck = true;
                        binding.txtGetPremium.setText(getResources().getString(R.string.upgrade_plan));
                        binding.txtCurrentWeek.setVisibility(View.VISIBLE);
                        isSub = true;
                        weekPlan = true;
                        break;

                    case "draw_sketch_art_one_month_auto_renew":
                        binding.img1Month.setBackgroundResource(R.drawable.with_text_press);
                        binding.txt1Month.setTextColor(getResources().getColor(R.color.white));
                        binding.txt1Price.setTextColor(getResources().getColor(R.color.white));
                        currentMonth = true;
                        monthcheck = true;
                        binding.txtGetPremium.setText(getResources().getString(R.string.upgrade_plan));
                        binding.txtCurrentMonth.setVisibility(View.VISIBLE);
                        isSub = true;
                        monthPlan = true;
                        break;

                    case "draw_sketch_art_one_year_auto_renew":
                        currentYear = true;
                        yearcheck = true;
                        isSub = true;
                        yearPlan = true;
                        break;
                }

                // When this screen was opened from a notification, the splash activity is started
                // and this one finishes. The onBackPressed call below runs in either case.
                if (getIntent().getBooleanExtra("isFromNotification",false))
                {
                    try {
                        startActivity(new Intent(StartFreeActivity.this, SplashActivity.class));
                        finish();
                    }catch (Exception e){}
                }

                onBackPressed();

            }


            @Override
            public void onSubscriptionRestored(DataWrappers.PurchaseInfo purchaseInfo) {
               // Mirrors the purchase callback without the toast, the notification cancel or any
               // navigation, so the screen stays open and shows the owned plan.
               purchaseInfos = purchaseInfo;
                purchaseInfo.getPurchaseToken();
                inAppBillingUtils.saveSubscriptionData(purchaseInfo);
                inAppBillingUtils.saveSubscriptionState(true);
                inAppBillingUtils.disableAdsId();
                Log.d("TAG", "onSubscriptionPurchased:1 "+purchaseInfo.getSku());

                switch (purchaseInfo.getSku()){

                    case "draw_sketch_art_one_week_auto_renew":
                        binding.img1week.setBackgroundResource(R.drawable.with_text_press);
                        binding.txt1week.setTextColor(getResources().getColor(R.color.white));
                        binding.txt1weekPrice.setTextColor(getResources().getColor(R.color.white));
                        currentWeek = true;
                        weekcheck = true;
                        binding.txtGetPremium.setText(getResources().getString(R.string.upgrade_plan));
                        binding.txtCurrentWeek.setVisibility(View.VISIBLE);
                        isSub = true;
                        weekPlan = true;
                        break;

                    case "draw_sketch_art_one_month_auto_renew":
                        binding.img1Month.setBackgroundResource(R.drawable.with_text_press);
                        binding.txt1Month.setTextColor(getResources().getColor(R.color.white));
                        binding.txt1Price.setTextColor(getResources().getColor(R.color.white));
                        currentMonth = true;
                        monthcheck = true;
                        binding.txtGetPremium.setText(getResources().getString(R.string.upgrade_plan));
                        binding.txtCurrentMonth.setVisibility(View.VISIBLE);
                        isSub = true;
                        monthPlan = true;
                        break;

                    case "draw_sketch_art_one_year_auto_renew":
                        currentYear = true;
                        yearcheck = true;
                        isSub = true;
                        yearPlan = true;
                        break;
                }

            }

            @Override
            public void onPricesUpdated(Map<String, DataWrappers.ProductDetails> map)
            {
                // The buy button is enabled only when every price lookup succeeds. If a SKU is
                // missing, map.get returns null and the resulting NullPointerException disables
                // the button and shows a toast.
                try {
                    binding.conGetPremium.setEnabled(true);
                    binding.txt1weekPrice.setText(map.get("draw_sketch_art_one_week_auto_renew").getPrice());
                    binding.txt1Price.setText(map.get("draw_sketch_art_one_month_auto_renew").getPrice());
                    // Monthly equivalent of the yearly price: 59.99 / 12 = 4.99916…, which "%.2f"
                    // formats as 5.00 in the default locale, placed below the currency code.
                    double d = map.get("draw_sketch_art_one_year_auto_renew").getPriceAmount().doubleValue() / 12.0;

                    String value = String.format((map.get("draw_sketch_art_one_year_auto_renew").getPriceCurrencyCode()) + "\n%.2f", d);
                } catch (NullPointerException e) {
                    binding.conGetPremium.setEnabled(false);
                    Toast.makeText(StartFreeActivity.this, getResources().getString(R.string.something_went), Toast.LENGTH_SHORT).show();
                }
            }
        });

        //getprime


        binding.conGetPremium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks the network first so the dialog and the billing flow never start offline.
                if (!isNetworkAvailable()){

                    Toast.makeText(StartFreeActivity.this, getResources().getString(R.string.check_network_connection), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Not cancelable, so the dialog closes only through its button.
                headsUp = new Dialog(StartFreeActivity.this, R.style.TransparentBackground);
                headsUp.requestWindowFeature(Window.FEATURE_NO_TITLE);
                headsIpDialogBinding = HeadsIpDialogBinding.inflate(getLayoutInflater());
                headsUp.setContentView(headsIpDialogBinding.getRoot());
                headsUp.setCancelable(false);
                headsUp.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

                HelperResizer.setSize(headsIpDialogBinding.popupBg,1000,700);
                HelperResizer.setSize(headsIpDialogBinding.btnUnlimited,770,170);

                headsUp.show();

                headsIpDialogBinding.btnUnlimited.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismisses the dialog, vibrates for 200 ms, then acts on the first true
                        // flag in the order week, month, year. Example: a week subscriber taps the
                        // month card, so weekcheck becomes false and monthcheck true. monthPlan is
                        // false, so subscribeUpgrade runs with the saved purchase and the month
                        // SKU.
                        headsUp.dismiss();
                        Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        v1.vibrate(200);

                        if (weekcheck) {
                            if (isSub) {
                                if (weekPlan) {
                                    Toast.makeText(StartFreeActivity.this, getResources().getString(R.string.this_plan), Toast.LENGTH_SHORT).show();
                                }else {
                                    iapConnector.subscribeUpgrade(StartFreeActivity.this, purchaseInfos, "draw_sketch_art_one_week_auto_renew");
                                }
                            } else {
                                iapConnector.subscribe(StartFreeActivity.this, "draw_sketch_art_one_week_auto_renew");
                            }
                        } else if (monthcheck) {
                            if (isSub) {
                                if (monthPlan) {
                                    Toast.makeText(StartFreeActivity.this, getResources().getString(R.string.this_plan), Toast.LENGTH_SHORT).show();
                                }else {
                                    iapConnector.subscribeUpgrade(StartFreeActivity.this, purchaseInfos, "draw_sketch_art_one_month_auto_renew");
                                }
                            } else {
                                iapConnector.subscribe(StartFreeActivity.this, "draw_sketch_art_one_month_auto_renew");
                            }
                        } else if (yearcheck) {
                            if (isSub) {
                                if (yearPlan) {
                                    Toast.makeText(StartFreeActivity.this, getResources().getString(R.string.this_plan), Toast.LENGTH_SHORT).show();

                                }else {
                                    iapConnector.subscribeUpgrade(StartFreeActivity.this, purchaseInfos, "draw_sketch_art_one_year_auto_renew");
                                }
                            } else {
                                iapConnector.subscribe(StartFreeActivity.this, "draw_sketch_art_one_year_auto_renew");
                            }
                        }

                    }
                });


            }
        });

//        monthplan
        binding.img1Month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A subscriber tapping the current plan gets a toast. Every other case selects
                // month alone and swaps the pressed background and white text from the week card
                // to it.
                if (isSub){

                    if (currentMonth) {
                        Toast.makeText(StartFreeActivity.this, getResources().getString(R.string.this_plan), Toast.LENGTH_SHORT).show();
                    }else {
                       weekcheck = false;
                       monthcheck = true;
                       yearcheck = false;

                       binding.txt1week.setTextColor(getResources().getColor(R.color.black));
                       binding.txt1weekPrice.setTextColor(getResources().getColor(R.color.black));
                       binding.txt1Month.setTextColor(getResources().getColor(R.color.white));
                       binding.txt1Price.setTextColor(getResources().getColor(R.color.white));

                       binding.img1Month.setBackgroundResource(R.drawable.with_text_press);
                       binding.img1week.setBackgroundResource(R.drawable.with_text_unpress);
                   }

                }else {
                    weekcheck = false;
                    monthcheck = true;
                    yearcheck = false;

                    binding.txt1week.setTextColor(getResources().getColor(R.color.black));
                    binding.txt1weekPrice.setTextColor(getResources().getColor(R.color.black));
                    binding.txt1Month.setTextColor(getResources().getColor(R.color.white));
                    binding.txt1Price.setTextColor(getResources().getColor(R.color.white));

                    binding.img1Month.setBackgroundResource(R.drawable.with_text_press);
                    binding.img1week.setBackgroundResource(R.drawable.with_text_unpress);
                }
            }
        });


//        weekplan
        binding.img1week.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Mirror of the month card: a subscriber tapping the current plan gets a toast,
                // and every other case selects week alone and moves the highlight to it.
                if (isSub){

                    if (currentWeek) {
                        Toast.makeText(StartFreeActivity.this, getResources().getString(R.string.this_plan), Toast.LENGTH_SHORT).show();
                    }else {
                       weekcheck = true;
                        monthcheck = false;
                        yearcheck = false;

                        binding.txt1week.setTextColor(getResources().getColor(R.color.white));
                        binding.txt1weekPrice.setTextColor(getResources().getColor(R.color.white));
                        binding.txt1Month.setTextColor(getResources().getColor(R.color.black));
                        binding.txt1Price.setTextColor(getResources().getColor(R.color.black));

                        binding.img1week.setBackgroundResource(R.drawable.with_text_press);
                        binding.img1Month.setBackgroundResource(R.drawable.with_text_unpress);
                   }

                }else {

                    weekcheck = true;
                    monthcheck = false;
                    yearcheck = false;

                    binding.txt1week.setTextColor(getResources().getColor(R.color.white));
                    binding.txt1weekPrice.setTextColor(getResources().getColor(R.color.white));
                    binding.txt1Month.setTextColor(getResources().getColor(R.color.black));
                    binding.txt1Price.setTextColor(getResources().getColor(R.color.black));

                    binding.img1Month.setBackgroundResource(R.drawable.with_text_unpress);
                    binding.img1week.setBackgroundResource(R.drawable.with_text_press);
                }
            }
        });


        // Hidden by resize and shown after 2 seconds; tapping it leaves the same way back does.
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    /**
     * The connectivity service returns null when there is no active network. The method is true
     * only for a non-null network that reports itself connected.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the preferences on every resume so s1 reflects any change made while paused.
        sh = getSharedPreferences("MySharedPref3",
                MODE_PRIVATE);
        s1 = sh.getString("name", "");

        // After 2000 ms the spinner is hidden. If no subscription has been reported by then and
        // month is the chosen plan, the month plan is drawn as selected. A purchase or restore
        // reported later applies its own highlight. This runs on every resume.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.progressBar.setVisibility(View.GONE);

                if (!isSub && monthcheck){
                    binding.img1Month.setBackgroundResource(R.drawable.with_text_press);
                    binding.img1week.setBackgroundResource(R.drawable.with_text_unpress);
                    HelperResizer.setSize(binding.img1Month, 360, 400,true);
                    binding.txt1week.setTextColor(getResources().getColor(R.color.black));
                    binding.txt1weekPrice.setTextColor(getResources().getColor(R.color.black));
                    binding.txt1Month.setTextColor(getResources().getColor(R.color.white));
                    binding.txt1Price.setTextColor(getResources().getColor(R.color.white));
                }

            }
        },2000);


    }


    /**
     * Reads the screen dimensions first, then sizes the close button, the six select icons, the
     * buy button, both plan cards and both "current" labels.
     */
    private void resize() {
        HelperResizer.getheightandwidth(this);

        HelperResizer.setSize(binding.btnClose, 70, 70,true);

        // The close button is hidden and then shown by a task posted 2 seconds later on this
        // thread's Handler.
        binding.btnClose.setVisibility(View.GONE);

        HelperResizer.setSize(binding.iconSelect1,43,43,true);
        HelperResizer.setSize(binding.iconSelect2,43,43,true);
        HelperResizer.setSize(binding.iconSelect3,43,43,true);
        HelperResizer.setSize(binding.iconSelect4,43,43,true);
        HelperResizer.setSize(binding.iconSelect5,43,43,true);
        HelperResizer.setSize(binding.iconSelect6,43,43,true);
        HelperResizer.setSize(binding.conGetPremium, 995, 170, true);
        HelperResizer.setSize(binding.txtCurrentWeek,180,40,true);

        HelperResizer.setSize(binding.img1week, 480, 220, true);
        HelperResizer.setSize(binding.img1Month, 480, 220, true);
        HelperResizer.setSize(binding.txtCurrentMonth,180,40,true);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.btnClose.setVisibility(View.VISIBLE);
            }
        },2000);
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the billing connector built in onCreate.
        iapConnector.destroy();
    }

    /**
     * Every exit path (back, close, continue and purchase) opens the sketch list and finishes this
     * activity, so the offer screen does not stay on the back stack. The super method is not
     * called.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(StartFreeActivity.this, SketchListActivity.class));
        finish();
    }


}
