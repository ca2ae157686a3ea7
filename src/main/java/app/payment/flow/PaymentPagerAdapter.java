/*
 * Supplies the two pages of the payment screen to a ViewPager2. Pending e-payments appear at
 * position 0, and paid history at every other position.
 */
package app.payment.flow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.pendingepayment.PendingEpaymentFragment;
import paidhistory.PaidHistoryFragment;

public class PaymentPagerAdapter  extends FragmentStateAdapter {


    public PaymentPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager,lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        // FragmentStateAdapter expects a new fragment from each call, and both branches create
        // one.
        if(position == 0){
            return new PendingEpaymentFragment();
        }
        else {
            return new PaidHistoryFragment();
        }
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
