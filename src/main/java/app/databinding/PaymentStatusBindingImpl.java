/*
 * Drives a payment result screen from an EpaymentStatusPresenter. It shows the transaction id and
 * the total paid in three places each, shows or hides a progress frame from the presenter's
 * loading flag, and routes four button clicks back to the presenter. Setting the presenter, a
 * change of the observed loading flag, and invalidateAll each set one bit in mDirtyFlags (2, 1 and
 * 4) and request a rebind. executeBindings then updates only the views whose inputs those bits
 * cover. The loading flag is watched through observable slot 0, so onFieldChange feeds its changes
 * back into the same dirty-bit path.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.payment.status.EpaymentStatusPresenter;
import ui.listener.ClickRelay;

public class PaymentStatusBindingImpl extends DetailSummaryBinding implements ClickRelay.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mRoot;
    private long mDirtyFlags = -1L;
    /**
     * The four click relays are built once in the constructor and attached in executeBindings;
     * each one carries the id that dispatchClick switches on.
     */
    private final View.OnClickListener mbookingAppAndroidUiPaymentCompleteOnClickListeneringAppAndroidUiPaymentPresentationOnSuccessInvokedbackground;
    private final View.OnClickListener mbookingAppAndroidUiPaymentCompleteOnClickListeneringAppAndroidUiPaymentPresentationOnCancelInvokedbackground;
    private final View.OnClickListener mbookingAppAndroidUiPaymentCompleteOnClickListeneringAppAndroidUiPaymentPresentationOnRetryPayInvokedbackground;
    private final View.OnClickListener mbookingAppAndroidUiPaymentCompleteOnClickListeneringAppAndroidUiPaymentPresentationOnFailInvokedbackground;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps layout ids to slots 12 through 37 of the binding array; slots 1 to 11 are found
        // through layout tags instead.
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.success_status_payment, 12);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.title_success, 13);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.transaction_layout_success, 14);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.transactionid_success, 15);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.paid_layout, 16);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.totalpaid_success, 17);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.totalpaid_success_number_unit, 18);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.fail_status_payment, 19);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.title_fail, 20);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.message_fail, 21);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.transaction_layout_fail, 22);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.transactionid_fail, 23);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.paid_layout_fail, 24);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.totalpaid_success_fail, 25);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.totalpaid_fail_number_unit, 26);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.cancel_status_payment, 27);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.title_cancel, 28);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.transaction_layout_cencel, 29);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.transactionid_cencel, 30);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.paid_layout_cencel, 31);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.totalpaid_success_cencel, 32);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.totalpaid_cancel_number_unit, 33);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.error_status_payment, 34);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.title_error, 35);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.transaction_layout_error, 36);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.transaction_number_error, 37);
    }

    public PaymentStatusBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 38 is the size of the view array, with the root at slot 0 and the last view at slot 37.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 38, sIncludes, sViewsWithIds));
    }

    private PaymentStatusBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 1 after the view reserves one observable slot in the base class, which
        // executeBindings fills with the loading flag through updateRegistration(0, ...).
        super(bindingComponent, view, 1, (LinearLayout) objArr[27], (AppCompatButton) objArr[9],
                (AppCompatButton) objArr[10], (AppCompatButton) objArr[6], (AppCompatButton) objArr[3],
                (LinearLayout) objArr[34], (LinearLayout) objArr[19], (TextView) objArr[21], (LinearLayout) objArr[16],
                (LinearLayout) objArr[31], (LinearLayout) objArr[24], (FrameLayout) objArr[11],
                (LinearLayout) objArr[12], (TextView) objArr[28], (TextView) objArr[35], (TextView) objArr[20],
                (TextView) objArr[13], (TextView) objArr[33], (TextView) objArr[26], (TextView) objArr[17],
                (TextView) objArr[32], (TextView) objArr[25], (TextView) objArr[2], (TextView) objArr[8],
                (TextView) objArr[5], (TextView) objArr[18], (LinearLayout) objArr[29], (LinearLayout) objArr[36],
                (LinearLayout) objArr[22], (LinearLayout) objArr[14], (TextView) objArr[7], (TextView) objArr[37],
                (TextView) objArr[4], (TextView) objArr[1], (TextView) objArr[30], (TextView) objArr[23],
                (TextView) objArr[15]);
        this.buttonOne.setTag(null);
        this.buttonTwo.setTag(null);
        this.buttonThree.setTag(null);
        this.buttonFour.setTag(null);
        this.mRoot = (FrameLayout) objArr[0];
        this.mRoot.setTag(null);
        this.frameLayout.setTag(null);
        this.textTen.setTag(null);
        this.textEleven.setTag(null);
        this.textTwelve.setTag(null);
        this.textFourteen.setTag(null);
        this.textSixteen.setTag(null);
        this.textSeventeen.setTag(null);
        setRootTag(view);
        // Relay ids as wired in executeBindings: buttonOne uses 3, buttonTwo 4, buttonThree 2 and
        // buttonFour 1.
        this.mbookingAppAndroidUiPaymentCompleteOnClickListeneringAppAndroidUiPaymentPresentationOnCancelInvokedbackground = new ClickRelay(this, 4);
        this.mbookingAppAndroidUiPaymentCompleteOnClickListeneringAppAndroidUiPaymentPresentationOnFailInvokedbackground = new ClickRelay(this, 1);
        this.mbookingAppAndroidUiPaymentCompleteOnClickListeneringAppAndroidUiPaymentPresentationOnRetryPayInvokedbackground = new ClickRelay(this, 2);
        this.mbookingAppAndroidUiPaymentCompleteOnClickListeneringAppAndroidUiPaymentPresentationOnSuccessInvokedbackground = new ClickRelay(this, 3);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-refresh bit and the only bit that attaches the click listeners, so
            // they are set on the first pass and after any later invalidateAll.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int n, Object object, int n2) {
        // Slot 0 is the loading flag registered in executeBindings; any other slot reports no
        // change and causes no rebind.
        switch (n) {
            case 0:
                return this.onChangeViewModelState((ObservableBoolean) object, n2);
        }
        return false;
    }

    private boolean onChangeViewModelState(ObservableBoolean observableBoolean, int n) {
        // ObservableBoolean reports its changes with property id 0, so only that id marks bit 1
        // and returns true to schedule a rebind.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int n, Object object) {
        // Only id 61 is the presenter; other ids return false, and a non-presenter value for id 61
        // fails the cast.
        if (61 != n) {
            return false;
        }
        this.setViewModel((EpaymentStatusPresenter) object);
        return true;
    }

    @Override
    public void setViewModel(EpaymentStatusPresenter epaymentStatusPresenter) {
        this.viewModel = epaymentStatusPresenter;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EpaymentStatusPresenter viewModel = this.viewModel;
        // n2 is nonzero whenever bit 1, 2 or 4 is set, so the loading flag is re-read and
        // re-registered on every pass. The text values are fetched only when the presenter was set
        // or everything was invalidated (mask 0x6).
        long n2 = dirtyFlags & 0x7L;
        ObservableBoolean observableBoolean = null;
        String totalPaid = null;
        int visibility = 0;
        String transactionId;
        if (n2 != 0L) {
            if ((dirtyFlags & 0x6L) != 0L && viewModel != null) {
                transactionId = viewModel.getTransactionId();
                totalPaid = viewModel.getAmountTotalPay();
            } else {
                transactionId = null;
                totalPaid = null;
            }
            if (viewModel != null) {
                observableBoolean = viewModel.getLoading();
            }
            // Registering in slot 0 links the current presenter's loading flag to onFieldChange. A
            // later presenter's flag takes over the slot, and a null presenter leaves nothing
            // observed there.
            updateRegistration(0, observableBoolean);
            boolean g;
            if (observableBoolean != null) {
                g = observableBoolean.get();
            } else {
                g = false;
            }
            if (n2 != 0L) {
                if (g) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            // A true loading flag keeps the frame VISIBLE (0) and a false one makes it GONE (8).
            // For example, a presenter whose loading flag is false gives visibility 8, as does
            // having no presenter at all.
            if (!g) {
                visibility = 8;
            }
        } else {
            transactionId = null;
        }
        // The listeners are attached only on a full refresh, because the relay objects never
        // change after construction.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.buttonOne.setOnClickListener(this.mbookingAppAndroidUiPaymentCompleteOnClickListeneringAppAndroidUiPaymentPresentationOnSuccessInvokedbackground);
            this.buttonTwo.setOnClickListener(this.mbookingAppAndroidUiPaymentCompleteOnClickListeneringAppAndroidUiPaymentPresentationOnCancelInvokedbackground);
            this.buttonThree.setOnClickListener(this.mbookingAppAndroidUiPaymentCompleteOnClickListeneringAppAndroidUiPaymentPresentationOnRetryPayInvokedbackground);
            this.buttonFour.setOnClickListener(this.mbookingAppAndroidUiPaymentCompleteOnClickListeneringAppAndroidUiPaymentPresentationOnFailInvokedbackground);
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            this.frameLayout.setVisibility(visibility);
        }
        // Each of the three text views in a group receives the same value, so the total paid and
        // the transaction id repeat across the sections; a null presenter on a 0x6 pass clears all
        // six views.
        if ((dirtyFlags & 0x6L) != 0L) {
            TextViewBindingAdapter.setText(this.textTen, totalPaid);
            TextViewBindingAdapter.setText(this.textEleven, totalPaid);
            TextViewBindingAdapter.setText(this.textTwelve, totalPaid);
            TextViewBindingAdapter.setText(this.textFourteen, transactionId);
            TextViewBindingAdapter.setText(this.textSixteen, transactionId);
            TextViewBindingAdapter.setText(this.textSeventeen, transactionId);
        }
    }

    @Override
    public final void dispatchClick(int sourceId, View view) {
        EpaymentStatusPresenter viewModel;
        // All four relay ids end in the same notifyResult call. A click with no presenter set, or
        // with an id outside 1 to 4, does nothing.
        switch (sourceId) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.notifyResult();
                }
                return;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.notifyResult();
                }
                return;
            case 3:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.notifyResult();
                }
                return;
            case 4:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.notifyResult();
                }
                return;
        }
    }
}
