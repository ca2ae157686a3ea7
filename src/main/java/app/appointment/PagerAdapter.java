/*
 * Supplies two tabs for a pager: position 0 is the present appointment list and position 1 is the
 * past list. Each tab is titled from string resources through the stored context.
 * FragmentPagerAdapter asks getCount, getItem and getPageTitle by position, so the three must stay
 * in step.
 */
package app.appointment;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import appointment.AppointmentListFragment;
import news.NewsFragment;
import th.or.galrilix.bhr.R;

public class PagerAdapter extends FragmentPagerAdapter {

    private Context context;

    PagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles must stay in the same position order as the fragments returned by getItem().
        switch (position) {
            case 0:
                return context.getResources().getString(R.string.present);
            case 1:
                return context.getResources().getString(R.string.past);
            default:
                // Not reached while getCount() returns 2. It covers any position outside 0 and 1.
                return context.getResources().getString(R.string.app_name);
        }
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                // The false flag pairs with the present title at position 0, and true with the
                // past title at position 1.
                return AppointmentListFragment.newInstance(false);
            case 1:
                return AppointmentListFragment.newInstance(true);
            default:
                // Fallback page for any position past the count, which getCount() keeps from being
                // requested.
                return NewsFragment.newInstance("");
        }
    }

    @Override
    public int getCount() {
        // Adding a tab means raising this and adding matching cases to both getItem and
        // getPageTitle.
        return 2;
    }
}
