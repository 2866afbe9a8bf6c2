/*
 * Builds MyStudio directly, without going through the browser, and reads its tab strip. It checks
 * that there are three tab views, reading each title from the tab's first child, and that an
 * action bar exists. It then checks that clicking the third tab moves the pager to index 2.
 */
package com.pridatix.videodownloader.download.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pridatix.videodownloader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My Studio opens with its toolbar and three titled tabs over the pager. */
@RunWith(RobolectricTestRunner.class)
public class MyStudioTest {

    @Test
    public void opensWithDownloadsVideosAndPrivateTabs() {
        MyStudio studio = Robolectric.buildActivity(MyStudio.class).setup().get();
        ViewGroup tabs = studio.findViewById(R.id.tab);
        ViewPager pager = studio.findViewById(R.id.pager);

        assertEquals(3, tabs.getChildCount());
        String[] titles = {"Downloads", "Videos", "Private"};
        for (int i = 0; i < 3; i++) {
            // Each tab is a ViewGroup whose first child is the TextView holding its title.
            assertEquals(titles[i], ((TextView) ((ViewGroup) tabs.getChildAt(i)).getChildAt(0)).getText().toString());
        }
        assertNotNull(studio.getSupportActionBar());
        tabs.getChildAt(2).performClick();
        // The pager index is read straight after the click, with no looper idle.
        assertEquals(2, pager.getCurrentItem());
    }
}
