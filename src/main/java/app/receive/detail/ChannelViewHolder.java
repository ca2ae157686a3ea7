/*
 * Row for one payment channel, made of an icon, a name and a clickable card. A click records the
 * chosen method on the shared transaction data and asks MainActivity to show the confirm page with
 * it.
 */
package app.receive.detail;

import java.util.List;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.dto.IncomeDetail;
import app.dto.PatientTransactionResponse;
import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.main.MainActivity;

public class ChannelViewHolder extends RecyclerView.ViewHolder {

  private MaterialCardView channelCard;
  private AppCompatImageView channelIcon;
  private TextView channelName;
  private View rootView;

  public ChannelViewHolder(View itemView) {
    super(itemView);
    this.rootView = itemView;
    this.channelIcon = (AppCompatImageView) itemView.findViewById(R.id.icon_channel);
    this.channelName = (TextView) itemView.findViewById(R.id.text_channel);
    this.channelCard = (MaterialCardView) itemView.findViewById(R.id.root_channel);
  }
  public void setIcon(Drawable icon) {
    channelIcon.setImageDrawable(icon);

  }
  /**
   * The type is captured at bind time. Types 0 and 1 each write a fixed method label into data
   * before navigating, while any other value keeps the existing label. The data object itself is
   * changed, so the confirm page and anything else holding it see the new label. The activity must
   * be a MainActivity, or the cast throws ClassCastException.
   */
  public void bindClickListener(Context activity, int type, PatientTransactionResponse<List<IncomeDetail>> data) {
    channelCard.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (type==0){
          data.setMethodPay("คิวอาร์โค้ด");
        }else if (type==1){
          data.setMethodPay("บัตรเครดิต");
        }
        ((MainActivity)activity).showConfirmPage(data);

      }
    });
  }

  public void setChannelName(String valueString) {
    channelName.setText(valueString);
  }
}
