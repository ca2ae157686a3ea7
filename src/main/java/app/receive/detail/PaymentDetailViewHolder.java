/*
 * Row for a completed payment, showing the pay date, hn, patient full name, payment method and
 * total. Every setter shows its string unchanged except setTotal, which formats the value as an
 * amount.
 */
package app.receive.detail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.DisplayTextUtils;
import th.or.galrilix.bhr.R;

public class PaymentDetailViewHolder extends RecyclerView.ViewHolder {
  private View rootView;
  private TextView payDateText;
  private TextView hnText;
  private TextView fullNameText;
  private TextView paymentMethodText;
  private TextView totalText;

  public PaymentDetailViewHolder(View itemView) {
    super(itemView);
    this.rootView = itemView;
    this.payDateText = (TextView) itemView.findViewById(R.id.paydate);
    this.hnText = (TextView) itemView.findViewById(R.id.hn_patient);
    this.fullNameText = (TextView) itemView.findViewById(R.id.fullname_patient);
    this.paymentMethodText = (TextView) itemView.findViewById(R.id.mathod_paid);
    this.totalText = (TextView) itemView.findViewById(R.id.pay_sumtotal);
  }

  public void setFullName(String valueString) {
    fullNameText.setText(valueString);
  }

  public void setHnPatient(String valueString) {
    hnText.setText(valueString);
  }

  public void setPaymentMethod(String valueString) {
    paymentMethodText.setText(valueString);
  }

  public void setPayDate(String valueString) {
    payDateText.setText(valueString);
  }

  /**
   * The total must be numeric text. "250" is shown through DisplayTextUtils.formatAmount, while
   * "abc" makes Double.parseDouble throw NumberFormatException and null throws
   * NullPointerException.
   */
  public void setTotal(String valueString) {
    totalText.setText(DisplayTextUtils.formatAmount(Double.parseDouble(valueString)));
  }

}
