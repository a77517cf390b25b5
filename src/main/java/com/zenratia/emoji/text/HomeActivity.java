/*
 * Home screen that routes to EditorActivity, MyWorkActivity and InfoActivity and hosts the ad and
 * exit flows. onCreate initialises FastSave and MyExitView, styles the titles, wires the three
 * tiles and may schedule two daily alarms. onResume requests storage permission again when
 * PPNHelper.is_ad_closed is set, then runs AdMobConsent. AdMobConsent chooses between loading a
 * native ad through LoadUnifiedNativeAd and PopulateUnifiedNativeAdView, starting the consent
 * process, or hiding the ad containers. onBackPressed chooses between MyExitView's exit screen and
 * PPNClass.ExitDialog, and because isRemoveAds is forced to true in each place, only the hiding
 * and exit-dialog paths run.
 */
package com.zenratia.emoji.text;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.zenratia.emoji.text.firebase.EveningReceiver;
import com.zenratia.emoji.text.firebase.MorningReceiver;

import java.util.ArrayList;
import java.util.Calendar;

import rb.exit.nativelibrary.MyExitView;

public class HomeActivity extends AppCompatActivity {
    Typeface roboto_font_type, font_normal, font_bold;
    TextView tv_apptitle, tv_start, tv_mywork, tv_info;
    LinearLayout ll_start, ll_mywork, ll_info;
    RelativeLayout rel_native_ad, rel_static_ads;
    /**
     * Static reference to the most recently created instance, set in onCreate and passed to
     * PPNClass for the consent and exit dialogs.
     */
    public static Activity home_activity;
    public static final int Request_PermissionCode = 1;
    AdRequest native_ad_request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // A fresh VmPolicy.Builder has no detections enabled, so this replaces any VM policy with
        // one that checks nothing, for the whole process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        home_activity = this;

        //Init
        FastSave.init(getApplicationContext());
        // Runs after FastSave.init above, which must precede every FastSave.getInstance call here,
        // in onResume and in onBackPressed; MyExitView is set up with this activity for the later
        // OpenExitScreen call.
        MyExitView.init(this);

        //Typeface
        roboto_font_type = Typeface.createFromAsset(getAssets(), PPNHelper.font_path);
        // Only font_bold is applied below; roboto_font_type is loaded from PPNHelper.font_path and
        // font_normal from assets, but neither is used in this class.
        font_normal = Typeface.createFromAsset(getAssets(), "Lato-Regular.ttf");
        font_bold = Typeface.createFromAsset(getAssets(), "Lato-Bold.ttf");

        //Views
        ll_start = findViewById(R.id.ll_start);
        ll_mywork = findViewById(R.id.ll_mywork);
        ll_info = findViewById(R.id.ll_info);

        tv_apptitle = findViewById(R.id.tv_apptitle);
        tv_start = findViewById(R.id.tv_start);
        tv_mywork = findViewById(R.id.tv_mywork);
        tv_info = findViewById(R.id.tv_info);

        tv_apptitle.setTypeface(font_bold);
        tv_start.setTypeface(font_bold);
        tv_mywork.setTypeface(font_bold);
        tv_info.setTypeface(font_bold);

        ll_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent editor_intent = new Intent(HomeActivity.this, EditorActivity.class);
                startActivity(editor_intent);
            }
        });

        ll_mywork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The My Work tile opens MyWorkActivity only after both storage permissions are
                // granted; on either outcome PPNHelper.is_ad_closed is cleared so onResume will
                // not ask again.
                TedPermission.with(HomeActivity.this).setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).setPermissionListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        Log.e("Permission:", "Permission Granted!");
                        PPNHelper.is_ad_closed = false;
                        //After granted permission
                        Intent mywork_intent = new Intent(HomeActivity.this, MyWorkActivity.class);
                        startActivity(mywork_intent);
                    }

                    @Override
                    public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                        Log.e("Permission:", "Permission Denied!");
                        PPNHelper.is_ad_closed = false;
                    }
                }).check();
            }
        });

        ll_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent info_intent = new Intent(HomeActivity.this, InfoActivity.class);
                startActivity(info_intent);
            }
        });

        //Schedule Notifications
        boolean isRemoveAds = FastSave.getInstance().getBoolean("REMOVE_ADS", false);
        //Ads and notifications are always disabled
        isRemoveAds = true;
        // isRemoveAds was just set to true, so this block is skipped and neither MorningTask nor
        // EveningTask schedules its alarm.
        if (!isRemoveAds) {
            //Morning Receiver
            MorningTask();
            //Evening Receiver
            EveningTask();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is set outside this class; when it is true, storage permission is requested
        // again, but only on API 23 (M) and later, where runtime permissions exist.
        if (PPNHelper.is_ad_closed) {
            Log.e("onResume:", "Ask for permissions!");
            // Marshmallow+ Permission APIs
            int currentapiVersion = Build.VERSION.SDK_INT;
            if (currentapiVersion >= Build.VERSION_CODES.M) {
                CheckPermission();
            }
        } else {
            Log.e("onResume:", "Don't ask for permissions!");
        }
        // Runs on every resume, so the ad containers are checked again each time the screen
        // returns.
        AdMobConsent();
    }

    /**
     * When ads are enabled the order is: offline hides both ad containers; online non-EEA users
     * load a native ad; EEA users load one only if consent was already recorded, otherwise
     * PPNClass.DoConsentProcess runs. With isRemoveAds forced to true, the final else is the
     * branch taken.
     */
    private void AdMobConsent() {
        boolean isRemoveAds = FastSave.getInstance().getBoolean("REMOVE_ADS", false);
        //Ads are always disabled
        isRemoveAds = true;
        if (!isRemoveAds) {
            if (PPNClass.isOnline(HomeActivity.this)) {
                //AdMob Consent
                boolean is_eea_user = FastSave.getInstance().getBoolean("EEA_USER", false);
                if (is_eea_user) {
                    boolean ads_consent_was_set = FastSave.getInstance().getBoolean("ADS_CONSENT_SET", false);
                    if (ads_consent_was_set) {
                        LoadUnifiedNativeAd();
                    } else {
                        PPNClass.DoConsentProcess(this, home_activity);
                    }
                } else {
                    LoadUnifiedNativeAd();
                }
            } else {
                rel_native_ad = findViewById(R.id.ad_layout);
                rel_native_ad.setVisibility(View.GONE);
                rel_static_ads = findViewById(R.id.static_layout);
                rel_static_ads.setVisibility(View.GONE);
            }
        } else {
            // Both the native and the static ad layouts are set to GONE so they take no space in
            // the layout.
            rel_native_ad = findViewById(R.id.ad_layout);
            rel_native_ad.setVisibility(View.GONE);
            rel_static_ads = findViewById(R.id.static_layout);
            rel_static_ads.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a loader for PPNHelper.ad_mob_native_ad_id whose success callback inflates
     * native_ad_unified, fills it and swaps it into native_ad_layout; failures are only logged,
     * which leaves the frame as it was.
     */
    private void LoadUnifiedNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, PPNHelper.ad_mob_native_ad_id);
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                FrameLayout frameLayout = findViewById(R.id.native_ad_layout);
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.native_ad_unified, null);
                PopulateUnifiedNativeAdView(unifiedNativeAd, adView);
                // Clearing the frame first means a later load replaces the previous ad instead of
                // stacking a second view.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        // Video ads start with sound on.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                Log.e("Unified Native:", "Failed to load native ad!");
            }
        }).build();

        // The npa=1 extra is the AdMob flag for non-personalised ads; it is attached only when
        // SHOW_NON_PERSONALIZE_ADS is true, and otherwise a plain request is sent.
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        if (FastSave.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
            //Non Personalized Ads
            native_ad_request = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
        } else {
            //Personalized Ads
            native_ad_request = new AdRequest.Builder().build();
        }
        adLoader.loadAd(native_ad_request);
    }

    /**
     * Registers each asset view with the ad view, fills the text assets, then handles optional
     * assets: a missing icon is set to GONE, while a missing price, store, rating or advertiser
     * becomes INVISIBLE and keeps its space.
     */
    private void PopulateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        VideoController vc = nativeAd.getVideoController();

        // Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
        // VideoController will call methods on this object when events occur in the video
        // lifecycle.
        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });
        // Set other ad assets.
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        // Media is shown through the MediaView, so the separate ad_image view is hidden.
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.findViewById(R.id.ad_image).setVisibility(View.GONE);
        // The headline is guaranteed to be in every UnifiedNativeAd.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        // After these checks come fixed overrides that show body, stars and advertiser and hide
        // store and price. As a result, store and price end up GONE and the other three end up
        // VISIBLE whatever the ad contains.
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        (adView.findViewById(R.id.ad_body)).setVisibility(View.VISIBLE);
        (adView.findViewById(R.id.ad_stars)).setVisibility(View.VISIBLE);
        (adView.findViewById(R.id.ad_advertiser)).setVisibility(View.VISIBLE);
        (adView.findViewById(R.id.ad_store)).setVisibility(View.GONE);
        (adView.findViewById(R.id.ad_price)).setVisibility(View.GONE);
        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Schedules a daily RTC_WAKEUP broadcast to MorningReceiver at 10:00 local time. Past that
     * hour, the first run moves to tomorrow: at 11:30 the first alarm is tomorrow at 10:00, and at
     * 09:00 it is today at 10:00. Calling this again yields the same PendingIntent with
     * FLAG_UPDATE_CURRENT, so AlarmManager replaces the alarm rather than adding one.
     */
    public void MorningTask() {
        //Set to 10:00 AM
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        Calendar now = Calendar.getInstance();
        // after is strict, so at exactly 10:00:00.000 the alarm stays set for today.
        if (now.after(calendar)) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        Intent intent = new Intent(this, MorningReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 10000, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager manager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        manager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    /**
     * Same scheme at 18:00 for EveningReceiver, e.g. at 20:00 the first alarm is tomorrow at
     * 18:00. It shares request code 10000 with MorningTask, but the intents target different
     * receiver classes, so the two PendingIntents and their alarms stay separate.
     */
    public void EveningTask() {
        //Set to 18:00
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 18);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        Calendar now = Calendar.getInstance();
        if (now.after(calendar)) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        Intent intent = new Intent(this, EveningReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 10000, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager manager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        manager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    /**
     * Online with ads enabled, MyExitView shows its exit screen with the stored consent flags and
     * ad id; otherwise PPNClass.ExitDialog is shown. With isRemoveAds forced to true, the exit
     * dialog is the path taken, and this method does not call finish itself.
     */
    @Override
    public void onBackPressed() {
        boolean isRemoveAds = FastSave.getInstance().getBoolean("REMOVE_ADS", false);
        //Ads are always disabled
        isRemoveAds = true;
        if (!isRemoveAds) {
            if (PPNClass.isOnline(HomeActivity.this)) {
                boolean is_eea_user = FastSave.getInstance().getBoolean("EEA_USER", false);
                boolean ads_consent_was_set = FastSave.getInstance().getBoolean("ADS_CONSENT_SET", false);
                boolean is_non_personalize = FastSave.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false);
                MyExitView.OpenExitScreen(true, is_eea_user, ads_consent_was_set, is_non_personalize, PPNHelper.ad_mob_native_ad_id);
            } else {
                PPNClass.ExitDialog(this, home_activity);
            }
        } else {
            PPNClass.ExitDialog(this, home_activity);
        }
    }

    //Setup all permissions
    private void CheckPermission() {
        // Unlike the My Work tile, this only requests the permissions and does not navigate; both
        // outcomes clear PPNHelper.is_ad_closed, so the request is not repeated on the next resume
        // unless the flag is set again.
        TedPermission.with(this).setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).setPermissionListener(new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                Log.e("Permission:", "Permission Granted!");
                PPNHelper.is_ad_closed = false;
            }

            @Override
            public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                Log.e("Permission:", "Permission Denied!");
                PPNHelper.is_ad_closed = false;
            }
        }).check();
    }
}
