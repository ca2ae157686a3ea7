/*
 * Shows one service line of an unpaid bill: its name as given, and its amount parsed to a double
 * and formatted by DisplayTextUtils.formatAmount.
 */
package app.receive.detail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.DisplayTextUtils;
import th.or.galrilix.bhr.R;

public class SubServiceHolder extends RecyclerView.ViewHolder {

    private View itemView;

    private TextView nameView;

    private TextView amountView;

    public SubServiceHolder(View view){

        super(view);

        this.itemView=view;

        nameView = (TextView) view.findViewById(R.id.title_service_detail_list_name);

        amountView = (TextView) view.findViewById(R.id.title_service_detail_list_amount);

    }

    public void setAmount(String data){

        // The amount must be a numeric string such as "1500"; null or text like "abc" throws from
        // Double.parseDouble before anything is shown.
        amountView.setText(DisplayTextUtils.formatAmount(Double.parseDouble(data)));

    }

    public void setName(String data){

        nameView.setText(data);

    }


}
