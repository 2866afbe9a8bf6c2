/*
 * Pager adapter for the three main tabs: downloads, videos and private, in that order.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pridatix.videodownloader.R;
import com.pridatix.videodownloader.download.fragment.VideosFragment;
import com.pridatix.videodownloader.protect.fragment.PrivateFragment;

public final class MainPagerAdapter extends FragmentPagerAdapter {
    private String[] titles;

    public MainPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        // The title order must match the cases in getItem, since getPageTitle indexes this array
        // by position.
        titles = new String[]{
                context.getString(R.string.nav_download),
                context.getString(R.string.nav_videos),
                context.getString(R.string.nav_private)};
    }

    @Override
    public final Fragment getItem(int position) {
        // Each call builds a new fragment; any position outside 0–2 gets null.
        switch (position) {
            case 0:
                return DownloadListFragment.newInstance();

            case 1:
                return VideosFragment.newInstance();

            case 2:
                return PrivateFragment.newInstance();
        }
        return null;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public final int getCount() {
        // Keep in step with the titles array and the cases in getItem.
        return 3;
    }
}
