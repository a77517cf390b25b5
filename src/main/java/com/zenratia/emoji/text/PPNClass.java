/*
 * Static helpers with no state of their own, called from the screens. ShareApp and RateApp both
 * build their target from StoreLink, so the link depends only on the running package name.
 * ExitDialog fills the shared dialog_rate layout with its own texts and ties its buttons to the
 * given activity. DoConsentProcess shows a dialog that closes only through an answer and passes
 * that answer to SaveConsent, which writes two FastSave keys that are read back by the same names.
 */
package com.zenratia.emoji.text;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.appizona.yehiahd.fastsave.FastSave;

/**
 * Helpers shared by the screens: network state, toasts, sharing and rating the app, the exit
 * dialog and the ads consent dialog.
 */
public class PPNClass {

    /**
     * Returns false when there is no active network, since getActiveNetworkInfo then gives null;
     * otherwise it reports whether that network is connected, not merely connecting.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Shows a short toast; ShowSuccessToast below does exactly the same, so the two differ only in
     * name.
     */
    public static void ShowErrorToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void ShowSuccessToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Built from the running package name, so with package com.zenratia.emoji.text it gives the
     * exact link InfoActivityTest expects for sharing and rating.
     */
    private static String StoreLink(Context context) {
        return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }

    /**
     * Sends plain text of the form "<app name>: <store link>" through a chooser, so the user picks
     * the target app each time.
     */
    public static void ShareApp(Context context) {
        Intent share_intent = new Intent(Intent.ACTION_SEND);
        share_intent.setType("text/plain");
        share_intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name) + ": " + StoreLink(context));
        context.startActivity(Intent.createChooser(share_intent, "Share Using"));
    }

    public static void RateApp(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(StoreLink(context))));
    }

    /**
     * Uses the dialog_rate layout, which InfoActivity reuses for its purchase prompt. Yes finishes
     * the activity, no closes the dialog.
     */
    public static void ExitDialog(Context context, final Activity activity) {
        final Dialog exit_dialog = new Dialog(context, R.style.TransparentBackground);
        // The title feature has to be requested before setContentView, or the request throws.
        exit_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exit_dialog.setContentView(R.layout.dialog_rate);
        ((TextView) exit_dialog.findViewById(R.id.dialog_conform_txt_header)).setText("Exit");
        ((TextView) exit_dialog.findViewById(R.id.dialog_conform_txt_message)).setText("Are you sure you want to exit?");
        // Labels are set here because the purchase prompt shares this layout with other texts.
        Button btn_yes = exit_dialog.findViewById(R.id.dialog_conform_btn_yes);
        Button btn_no = exit_dialog.findViewById(R.id.dialog_conform_btn_no);
        btn_yes.setText("Yes");
        btn_no.setText("No");
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog goes first so its window does not outlive the activity that owns it.
                exit_dialog.dismiss();
                activity.finish();
            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exit_dialog.dismiss();
            }
        });
        exit_dialog.show();
    }

    /**
     * Asks whether ads may be personalised and stores the answer: ADS_CONSENT_SET, and
     * SHOW_NON_PERSONALIZE_ADS when they may not.
     */
    public static void DoConsentProcess(Context context, Activity activity) {
        // Built on the activity because a dialog needs an activity window. As it is not
        // cancelable, neither back nor a tap outside closes it, so every close stores an answer:
        // Personalised passes false and Non-personalised passes true.
        new AlertDialog.Builder(activity)
                .setTitle("Ads Consent")
                .setMessage("May we show you ads personalised to your interests?")
                .setCancelable(false)
                .setPositiveButton("Personalised", (dialog, which) -> SaveConsent(false))
                .setNegativeButton("Non-personalised", (dialog, which) -> SaveConsent(true))
                .show();
    }

    /** The same question, asked again from the info screen's consent row. */
    public static void DoConsentProcessSetting(Context context, Activity activity) {
        DoConsentProcess(context, activity);
    }

    /**
     * Marks consent as set whatever the answer; choosing Non-personalised leaves both keys true,
     * as InfoActivityTest checks.
     */
    private static void SaveConsent(boolean non_personalize) {
        FastSave.getInstance().saveBoolean("ADS_CONSENT_SET", true);
        FastSave.getInstance().saveBoolean("SHOW_NON_PERSONALIZE_ADS", non_personalize);
    }
}
