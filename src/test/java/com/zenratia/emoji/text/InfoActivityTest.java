/*
 * Robolectric tests of the info screen, always opened from a fresh Home's info entry with the
 * intent Home starts. openInfo(boolean) stores EEA_USER in FastSave before the screen is created,
 * and that value decides whether the consent row shows. The tests check each row's action: share
 * and rate through the store link, privacy policy, license notices, the ad-free purchase prompt
 * and the consent dialog.
 */
package com.zenratia.emoji.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.appizona.yehiahd.fastsave.FastSave;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {
    /**
     * The link PPNClass builds for this package; the shared text must contain it and the rate
     * intent must equal it.
     */
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.zenratia.emoji.text";
    private HomeActivity home;

    private InfoActivity openInfo() {
        // Needs home set first, which openInfo(boolean) does.
        home.findViewById(R.id.ll_info).performClick();
        return Robolectric.buildActivity(InfoActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private InfoActivity openInfo(boolean eeaUser) {
        home = Robolectric.setupActivity(HomeActivity.class);
        // Written after Home starts and before Info is created, so Info is built with this value.
        FastSave.getInstance().saveBoolean("EEA_USER", eeaUser);
        return openInfo();
    }

    @Test
    public void showsTheVersionAndHidesTheAdFreeAndConsentRows() {
        InfoActivity info = openInfo(false);
        assertEquals("1.0", ((TextView) info.findViewById(R.id.setting_txt_version)).getText().toString());
        // Both rows are hidden for a non-EEA user; the consent row shows only with EEA_USER true,
        // as the last test checks.
        assertEquals(View.GONE, info.findViewById(R.id.setting_rel_ad_free).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.setting_rel_user_consent).getVisibility());
    }

    @Test
    public void shareAndRateUseTheStoreLink() {
        InfoActivity info = openInfo(false);
        info.findViewById(R.id.setting_rel_share_app).performClick();
        Intent share = shadowOf(info).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        // Only contains is checked, since the shared text puts the app name before the link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(STORE_LINK));

        info.findViewById(R.id.setting_rel_rate_us).performClick();
        Intent rate = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE_LINK, rate.getDataString());
    }

    @Test
    public void privacyPolicyOpensAndShowsThePolicyWithoutLoadingAds() {
        InfoActivity info = openInfo(false);
        info.findViewById(R.id.setting_rel_privacy).performClick();
        // Opening the policy leaves the interstitial field null.
        assertNull(info.ad_mob_interstitial);
        Intent intent = shadowOf(info).getNextStartedActivity();
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get();
        assertEquals(info.getString(R.string.privacy_policy), ((TextView) policy.findViewById(R.id.tv_privacy_policy)).getText().toString());
    }

    @Test
    public void licensesDialogListsTheNotices() {
        InfoActivity info = openInfo(false);
        info.findViewById(R.id.setting_rel_license).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The dialog's content is a WebView, and the notices are the HTML it last loaded with a
        // base URL.
        WebView notices = (WebView) shadowOf(dialog).getView();
        String html = shadowOf(notices).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("Glide"));
        assertTrue(html.contains("LicensesDialog"));
    }

    @Test
    public void buyingAdFreeStaysUnpaid() {
        InfoActivity info = openInfo(false);
        // performClick works on a hidden view, so the purchase prompt is reachable here.
        info.findViewById(R.id.setting_rel_ad_free).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Confirm Your In-App Purchase", ((TextView) dialog.findViewById(R.id.dialog_conform_txt_header)).getText().toString());
        dialog.findViewById(R.id.dialog_conform_btn_yes).performClick();
        assertFalse(dialog.isShowing());
        // Confirming only closes the prompt: REMOVE_ADS stays false and no toast appears.
        assertFalse(FastSave.getInstance().getBoolean("REMOVE_ADS", false));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void consentRowStoresTheChoiceOnlineAndAsksForInternetOffline() {
        InfoActivity info = openInfo(true);
        View consent = info.findViewById(R.id.setting_rel_user_consent);
        assertEquals(View.VISIBLE, consent.getVisibility());
        consent.performClick();
        // The negative button is Non-personalised, so both stored keys become true; its click goes
        // through the main looper, drained next.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(FastSave.getInstance().getBoolean("ADS_CONSENT_SET", false));
        assertTrue(FastSave.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false));

        // With no active network PPNClass.isOnline returns false, so the row shows a toast instead
        // of the dialog.
        shadowOf((ConnectivityManager) info.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        consent.performClick();
        assertEquals("Please enable your internet connection!", ShadowToast.getTextOfLatestToast());
    }
}
