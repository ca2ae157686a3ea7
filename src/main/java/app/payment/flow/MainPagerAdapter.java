/*
 * Maps the main screen's five tab positions to their fragments. Until consent is recorded, the
 * allergy and history tabs show a NewsFragment placeholder tagged with the page it stands in for.
 */
package app.payment.flow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.history.HistoryFragment;

import app.allergic.ui.AllergicFragment;

import deactivate.DeactivateNavigator;

import queue2.QueueFragment;

import appointment.AppointmentListFragment;

import news.NewsFragment;

import app.data.model.ConsentStatus;

public class MainPagerAdapter extends FragmentPagerAdapter {
    /**
     * Starts as null, which is not equal to CONSENT, so tabs 2 and 3 show placeholders until
     * setConsentState(CONSENT) is called.
     */
    private ConsentStatus consentState;

    MainPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    // Number of tabs.
    @Override
    public int getCount() {
        return 5;
    }

    // Page shown at the given tab position.
    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment; FragmentPagerAdapter keeps the pages it has created in
        // the FragmentManager and reuses them.
        switch (position) {
            case 0:
                return AppointmentListFragment.newInstance(false);
            case 1:
                return QueueFragment.newInstance();
            case 2:
                if (this.consentState != ConsentStatus.CONSENT) {
                    return NewsFragment.newInstance(AllergicFragment.TAG);
                }
                return AllergicFragment.newInstance();
            case 3:
                if (this.consentState != ConsentStatus.CONSENT) {
                    return NewsFragment.newInstance(HistoryFragment.TAG);
                }
                return HistoryFragment.newInstance();
            case 4:
                return DeactivateNavigator.newInstance();
            // getCount limits positions to 0–4, so only a position outside that range reaches this
            // placeholder with an empty tag.
            default:
                return NewsFragment.newInstance("");
        }
    }

    /**
     * Read only when getItem() builds a page, so it affects pages built after this call.
     */
    public void setConsentState(ConsentStatus consentState) {
        this.consentState = consentState;
    }
}
