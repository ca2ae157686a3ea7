/*
 * Static setter that assigns the transaction presenter to WebviewEpaymentActivity's
 * package-accessible presenter field.
 */
package th.or.galrilix.bhr.ui.webview.epayment;

import app.payment.transaction.TransactionPresenter;

/*
 * Sets the presenter on the activity
 */

public final class WebviewEpaymentActivityInjector {

	public static void setPresenter(WebviewEpaymentActivity instance, TransactionPresenter presenter) {
		instance.presenter = presenter;
	}

}
