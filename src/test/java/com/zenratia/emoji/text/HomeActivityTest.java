package com.zenratia.emoji.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Test
    public void homeOpensWithItsEntriesAndNoAds() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        assertEquals("Start", ((TextView) home.findViewById(R.id.tv_start)).getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.ad_layout).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.static_layout).getVisibility());
    }
}
