/*
 * Row with a pay button that opens WebviewEpaymentActivity for one transaction. Margins are set
 * once in the constructor, the click target is bound per transaction id, and an int flag hides the
 * button.
 */
package app.receive.detail;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.webview.epayment.WebviewEpaymentActivity;

public class PaymentButtonViewHolder extends RecyclerView.ViewHolder {

  private TextView payButton;
  private Context context;
  private View rootView;

  public PaymentButtonViewHolder(Context context, View itemView) {
    super(itemView);
    this.rootView = itemView;
    this.context = context;
    this.payButton = (TextView) itemView.findViewById(R.id.button_confirm_detail);
    // The 16dp vertical and 8dp horizontal margins are converted to pixels and truncated. At
    // density 3.0 that gives 48px top and bottom and 24px left and right.
    int marginBottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
    int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
    setMargins2(payButton,margin,marginBottom,margin,marginBottom);
  }

  private void setMargins2 (View view, int left, int top, int right, int bottom) {
    if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
      ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
      p.setMargins(left, top, right, bottom);
      view.requestLayout();
    }
  }

  public void setButtonText(String valueString) {
    payButton.setText(valueString);
  }

  public void bindPayClick(String transactionId) {
    payButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Log.d("CHECK", transactionId);
        // Passes a true "download" extra and the transaction id to WebviewEpaymentActivity,
        // started from the context captured in the constructor.
        Intent i = new Intent(context, WebviewEpaymentActivity.class);
        i.putExtra("download", true);
        i.putExtra("transactionId", transactionId);
        context.startActivity(i);
      }
    });
  }
  /**
   * Only the value 1 hides the button, using GONE so it takes no space; 0 or any other value shows
   * it.
   */
  public void setButtonVisible(int isHidden){
    if(isHidden==1 ){
      payButton.setVisibility(View.GONE);
    }else{
      payButton.setVisibility(View.VISIBLE);
    }
  }
}
