/*
 * Presenter for the contact screen, built on BaseViewModel with a ContactView as its view. It
 * reads the phone number and email address from string resources. Each action first calls a view
 * callback and then goes through CommonUtils to start the dial or email action.
 */
package app.contact;

import android.content.Context;

import scheduler.SchedulerProvider;

import app.base.BaseViewModel;
import app.store.StoreDao;
import app.util.CommonUtils;

import th.or.galrilix.bhr.R;

public class ContactPresenter extends BaseViewModel<ContactView> {

    public ContactPresenter(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        super(storeDao, schedulerProvider);
    }

    /**
     * Contact telephone number with formatting.
     */
    public String getContactPhone(Context ctx) {
        return CommonUtils.formatPhoneNumbers(ctx.getString(R.string.contact_phone));
    }

    /**
     * The view is told first, and then CommonUtils.sendEmail receives the resource address and two
     * empty strings.
     */
    public void sendEmail(Context ctx) {
        getView().showEmailComposer();
        CommonUtils.sendEmail(ctx, ctx.getString(R.string.contact_email), "", "");
    }

    /**
     * Closing is left entirely to the view.
     */
    public void onCloseClicked() {
        getView().close();
    }

    /**
     * The number passed to the dialer is the raw resource string, not the formatted one shown by
     * getContactPhone.
     */
    public void callPhone(Context ctx) {
        getView().showDialer();
        CommonUtils.dialPhone(ctx, ctx.getString(R.string.contact_phone));
    }
}
