/*
 * Robolectric tests of the home screen. Each test gets a fresh Home built through its full
 * start-up, and nextStarted pops the next intent Home started, giving its class name or null.
 * Clicks on the entries are checked against the screens they open; My Work first goes through the
 * storage permission request, and back goes through the exit dialog.
 */
package com.zenratia.emoji.text;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * JUnit creates a new test object per test, so every test starts from its own Home.
     */
    private final HomeActivity home = Robolectric.setupActivity(HomeActivity.class);

    private String nextStarted() {
        Intent intent = shadowOf(home).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void homeOpensWithItsEntriesInLatoAndNoAds() {
        for (int id : new int[]{R.id.tv_apptitle, R.id.tv_start, R.id.tv_mywork, R.id.tv_info}) {
            TextView entry = home.findViewById(id);
            assertEquals(View.VISIBLE, entry.getVisibility());
            // Every entry uses the typeface Home keeps in font_bold.
            assertEquals(home.font_bold, entry.getTypeface());
        }
        assertEquals("Start", ((TextView) home.findViewById(R.id.tv_start)).getText().toString());
        assertEquals("My Work", ((TextView) home.findViewById(R.id.tv_mywork)).getText().toString());
        assertEquals("Info", ((TextView) home.findViewById(R.id.tv_info)).getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.ad_layout).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.static_layout).getVisibility());
    }

    @Test
    public void startAndInfoOpenTheirScreens() {
        home.findViewById(R.id.ll_start).performClick();
        assertEquals(EditorActivity.class.getName(), nextStarted());
        home.findViewById(R.id.ll_info).performClick();
        assertEquals(InfoActivity.class.getName(), nextStarted());
    }

    @Test
    public void myWorkAsksForStorageAndOpensOnlyWhenGranted() {
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        home.findViewById(R.id.ll_mywork).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertArrayEquals(storage, request.requestedPermissions);
        // Robolectric records the permission request as a started activity; popping it here keeps
        // it from being read as My Work later.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(home).getNextStartedActivity().getAction());
        home.onRequestPermissionsResult(request.requestCode, storage, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // With both permissions denied, Home starts nothing.
        assertNull(shadowOf(home).getNextStartedActivity());

        // A fresh screen: the first one still counts its request as open, as only Android's own answer closes it.
        HomeActivity again = Robolectric.setupActivity(HomeActivity.class);
        again.findViewById(R.id.ll_mywork).performClick();
        request = shadowOf(again).getLastRequestedPermission();
        // Pops the permission request so the next pop sees what the grant starts.
        shadowOf(again).getNextStartedActivity();
        // Granted in the shadow application too, so a permission check agrees with the granted
        // result delivered next.
        shadowOf(again.getApplication()).grantPermissions(storage);
        again.onRequestPermissionsResult(request.requestCode, storage, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(MyWorkActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksBeforeLeaving() {
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No only closes the exit dialog, leaving Home running.
        dialog.findViewById(R.id.dialog_conform_btn_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        // Yes dismisses the dialog and finishes Home.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_conform_btn_yes).performClick();
        assertTrue(home.isFinishing());
    }
}
