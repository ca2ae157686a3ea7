/*
 * List row showing four money figures: income, refund, unrefunded and total paid. Each setter
 * parses its string as a double and displays DisplayTextUtils.formatAmount of the result, so every
 * input must be numeric text.
 */
package app.receive.detail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.DisplayTextUtils;
import th.or.galrilix.bhr.R;

public class AmountViewHolder extends RecyclerView.ViewHolder {
  private TextView incomeAmountText;
  private TextView refundAmountText;
  private TextView unrefundAmountText;
  private TextView totalPaidText;
  private View rootView;

  public AmountViewHolder(View itemView) {
    super(itemView);
    this.rootView = itemView;
    this.incomeAmountText = (TextView) itemView.findViewById(R.id.sum_incamt);
    this.refundAmountText = (TextView) itemView.findViewById(R.id.sum_rfndamt);
    this.unrefundAmountText = (TextView) itemView.findViewById(R.id.sum_unrfndamt);
    this.totalPaidText = (TextView) itemView.findViewById(R.id.total_paid);

  }

  /**
   * Input like "1000.50" or "1e3" parses. Text such as "1,000" makes Double.parseDouble throw
   * NumberFormatException, and null throws NullPointerException. The same holds for the other
   * three setters.
   */
  public void setIncomeAmount(String valueString) {
    incomeAmountText.setText(DisplayTextUtils.formatAmount(Double.parseDouble(valueString)));
  }

  public void setRefundAmount(String valueString) {
    refundAmountText.setText(DisplayTextUtils.formatAmount(Double.parseDouble(valueString)));
  }

  public void setUnrefundAmount(String valueString) {
    unrefundAmountText.setText(DisplayTextUtils.formatAmount(Double.parseDouble(valueString)));
  }

  public void setTotalPaid(String valueString) {
    totalPaidText.setText(DisplayTextUtils.formatAmount(Double.parseDouble(valueString)));
  }

}
