/*
 * Summary row showing income, refund, unrefunded and total-paid amounts, plus a void marker
 * layout. The amount setters parse their string as a double before formatting, so each needs
 * numeric input. setVoidVisible toggles the marker.
 */
package app.receive.detail;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.DisplayTextUtils;
import th.or.galrilix.bhr.R;

public class SummaryViewHolder extends RecyclerView.ViewHolder {
  private TextView incomeAmountText;
  private TextView refundAmountText;
  private TextView unrefundAmountText;
  private TextView totalPaidText;
  private RelativeLayout voidLayout;
  private View rootView;

  public SummaryViewHolder(View itemView) {
    super(itemView);
    this.rootView = itemView;
    this.incomeAmountText = (TextView) itemView.findViewById(R.id.sum_incamt);
    this.refundAmountText = (TextView) itemView.findViewById(R.id.sum_rfndamt);
    this.unrefundAmountText = (TextView) itemView.findViewById(R.id.sum_unrfndamt);
    this.totalPaidText = (TextView) itemView.findViewById(R.id.total_paid);
    this.voidLayout = (RelativeLayout) itemView.findViewById(R.id.voidpay);
  }

  /**
   * Non-numeric text makes Double.parseDouble throw NumberFormatException and null throws
   * NullPointerException, here and in the other three amount setters.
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

  /**
   * Only the value 1 shows the void layout; 0 or any other value hides it with GONE so it takes no
   * space.
   */
  public void setVoidVisible(int isVoid) {

    if (isVoid == 1)
      voidLayout.setVisibility(View.VISIBLE);
    else
      voidLayout.setVisibility(View.GONE);

  }

}
