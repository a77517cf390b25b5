/*
 * Robolectric tests that write PNG files under the "Emoji_Text_Maker" folder on external storage,
 * reach MyWorkActivity by clicking Home's My Work entry, and check the grid and the viewer it
 * opens. Each test must save its files before calling openMyWork, because the grid is filled while
 * the activity is set up. The @Before hook runs background tasks inline, and openMyWork idles the
 * main looper, so any loading work has finished before a test asserts.
 */
package com.zenratia.emoji.text;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MyWorkActivityTest {
    /**
     * The folder the activity is expected to read, including files in its subfolders.
     */
    private final File folder = new File(Environment.getExternalStorageDirectory(), "Emoji_Text_Maker");

    @Before
    public void runBackgroundTasksInline() {
        // Every AsyncTask body runs at once on the calling thread, so loading cannot still be
        // pending when the assertions run.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private MyWorkActivity openMyWork() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // Both storage permissions are granted before the click, so any check made from then on
        // finds them already held.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        home.findViewById(R.id.ll_mywork).performClick();
        // Builds the activity from the exact intent Home started, so every extra Home put on it is
        // kept.
        MyWorkActivity myWork = Robolectric.buildActivity(MyWorkActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Runs any work posted back to the main thread, such as results delivered to the adapter.
        shadowOf(Looper.getMainLooper()).idle();
        return myWork;
    }

    private File savePng(String name, int width) throws Exception {
        File file = new File(folder, name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The width changes from test to test, which lets a test prove which file the viewer
            // decoded: 7.png is 6 wide and is checked later. The height is always 4.
            Bitmap.createBitmap(width, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void gridListsTheSavedImagesInSubfoldersToo() throws Exception {
        File one = savePng("1.png", 4);
        File two = savePng("old/2.png", 4);
        MyWorkActivity myWork = openMyWork();
        // One file sits at the top and one sits in "old", so a count of 2 shows that subfolders
        // are searched.
        assertEquals(2, myWork.recycler_view.getAdapter().getItemCount());
        Set<String> opened = new HashSet<>();
        // The paths are gathered into a set because the order of the grid cells is not fixed.
        for (int i = 0; i < 2; i++) {
            myWork.recycler_view.getChildAt(i).performClick();
            opened.add(shadowOf(myWork).getNextStartedActivity().getStringExtra("path"));
        }
        assertEquals(new HashSet<>(Arrays.asList(one.getAbsolutePath(), two.getAbsolutePath())), opened);
        // The grid is expected to have 3 columns.
        assertEquals(3, ((GridLayoutManager) myWork.recycler_view.getLayoutManager()).getSpanCount());
        assertEquals(View.GONE, myWork.rl_nodata.getVisibility());
    }

    @Test
    public void noDataShowsWhenNothingIsSaved() {
        MyWorkActivity myWork = openMyWork();
        // With nothing saved, the adapter is empty and the no-data view is shown instead.
        assertEquals(0, myWork.recycler_view.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, myWork.rl_nodata.getVisibility());
    }

    @Test
    public void tappingAnImageOpensTheViewerOnIt() throws Exception {
        File png = savePng("7.png", 6);
        MyWorkActivity myWork = openMyWork();
        myWork.recycler_view.getChildAt(0).performClick();
        Intent viewer = shadowOf(myWork).getNextStartedActivity();
        assertEquals(ShowImageActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(png.getAbsolutePath(), viewer.getStringExtra("path"));

        // The viewer is built from the intent the tap produced, so it opens the "path" extra that
        // was just checked.
        ShowImageActivity show = Robolectric.buildActivity(ShowImageActivity.class, viewer).setup().get();
        ImageView image = show.findViewById(R.id.img_show);
        assertEquals(6, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        // Pressing back should finish the viewer.
        show.onBackPressed();
        assertEquals(true, show.isFinishing());
    }
}
