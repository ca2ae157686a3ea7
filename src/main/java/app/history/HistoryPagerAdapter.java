/*
 * Supplies the two history tab pages and their titles to a view pager. Position 0 is the by-visit
 * list and position 1 is the overview. getCount fixes the size at 2, so the default branches
 * handle positions beyond 1.
 */
package app.history;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.history2.HistoryOverviewFragment;
import app.history3.HistoryListFragment;

import news.NewsFragment;

import th.or.galrilix.bhr.R;

/**
 * Adapter containing the (2) fragments for display.
 * <ol>
 * <li>History list by visit</li>
 * <li>History overview</li>
 * </ol>
 */
public class HistoryPagerAdapter extends FragmentPagerAdapter {

    /**
     * Used only to look up the title strings.
     */
    private Context context;

    HistoryPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // For example, position 1 maps to the overview string, and any position other than 0 or 1
        // falls back to the app name.
        switch (position) {
            case 0:
                return context.getResources().getString(R.string.by_visit);
            case 1:
                return context.getResources().getString(R.string.overview);
            default:
                return context.getResources().getString(R.string.app_name);
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Each call creates a new fragment instance through the page's newInstance.
        switch (position) {
            case 0:
                return HistoryListFragment.newInstance();
            case 1:
                return HistoryOverviewFragment.newInstance();
        }

        // Positions other than 0 and 1 get a NewsFragment created with an empty string.
        return NewsFragment.newInstance("");
    }

    @Override
    public int getCount() {
        // HistoryFragment derives its offscreen page limit from this value minus one.
        return 2;
    }


}
