/*
 * Row holding the action button, reused on two pages. The page string in the transaction data
 * picks the click target: the channel page from the detail page, or the e-payment web view from
 * the confirm page. applyPageStyle widens the margins on the confirm page only.
 */
package app.receive.detail;

import java.util.List;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dto.IncomeDetail;
import app.dto.PatientTransactionResponse;
import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.main.MainActivity;

public class ConfirmButtonViewHolder extends RecyclerView.ViewHolder {

  private TextView confirmButton;
  private Context context;
  private View rootView;

  public ConfirmButtonViewHolder(Context context, View itemView) {
    super(itemView);
    this.rootView = itemView;
    this.context = context;
    this.confirmButton = (TextView) itemView.findViewById(R.id.button_confirm_detail);

  }

  /**
   * Margins change only when the button's layout params support them; otherwise the call does
   * nothing.
   */
  private void setMargins2 (View view, int left, int top, int right, int bottom) {
    if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
      ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
      p.setMargins(left, top, right, bottom);
      view.requestLayout();
    }
  }

  public void setButtonEnabled(boolean enabled) {
    confirmButton.setEnabled(enabled);
  }


  public void setButtonText(String valueString) {
    confirmButton.setText(valueString);
  }
  public void applyConfirmStyle() {
    confirmButton.setTextColor(context.getColor(R.color.whiteTrans));
    confirmButton.setBackgroundColor(context.getColor(R.color.mGrey));
  }

  /**
   * Any page other than detailPage or confirmPage gets no listener set here. In either case the
   * activity must be a MainActivity for the cast to succeed.
   */
  public void bindClickListener(Context activity, PatientTransactionResponse<List<IncomeDetail>> data) {
    if (data.getPage().equals("detailPage")) {
      confirmButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          ((MainActivity) activity).showChannelPage(data);
        }
      });
    } else if (data.getPage().equals("confirmPage")) {
      confirmButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          ((MainActivity) activity).openWebviewEpayment(data);
        }
      });
    }
  }

  public void applyPageStyle(String page) {
    if (page.equals("confirmPage")) {
      // The 64dp and 8dp values become pixels by screen density and are truncated to int. At
      // density 2.0 the button gets 16px left and right and 128px top and bottom.
      int marginBottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, context.getResources().getDisplayMetrics());
      int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
      setMargins2(confirmButton,margin,marginBottom,margin,marginBottom);
    }
  }
}
