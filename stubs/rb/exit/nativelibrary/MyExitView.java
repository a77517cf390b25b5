package rb.exit.nativelibrary;

import android.app.Activity;

/**
 * Plain stand-in for an exit-ad library, which is not served: it shows no ad, and the exit screen
 * only finishes the activity given to init.
 */
public class MyExitView {
    private static Activity activity;

    public static void init(Activity exitActivity) {
        activity = exitActivity;
    }

    public static void OpenExitScreen(boolean show_ad, boolean is_eea_user, boolean ads_consent_set, boolean non_personalize, String ad_id) {
        activity.finish();
    }
}
