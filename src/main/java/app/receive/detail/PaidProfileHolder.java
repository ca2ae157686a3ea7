/*
 * Holds the text views of a paid-receipt header row and fills them from strings handed over by the
 * adapter's bindPaidProfile. The constructor looks each view up once by id, so later binds on a
 * recycled row only change text and visibility. The layout must contain every id used here with
 * the matching widget class, or the cast fails.
 */
package app.receive.detail;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import th.or.galrilix.bhr.R;

public class PaidProfileHolder extends RecyclerView.ViewHolder {

    /**
     * Private field that hides the inherited public itemView; both hold the row view after
     * construction.
     */
    private View itemView;

    private TextView receiveNumberView;

    private TextView dateVisitView;

    private TextView hnView;

    private TextView fullNameView;

    private TextView datePaidView;

    private RelativeLayout voidPayLayout;

    private TextView methodPayView;

    public PaidProfileHolder(View view){

        super(view);

        this.itemView=view;

        receiveNumberView = (TextView) view.findViewById(R.id.receive_number);

        dateVisitView= (TextView) view.findViewById(R.id.date_visit_patient_detail);

        hnView= (TextView) view.findViewById(R.id.hn_patient_detail);

        fullNameView= (TextView) view.findViewById(R.id.fullname_patient_detail);

        datePaidView= (TextView) view.findViewById(R.id.date_paid);

        voidPayLayout= (RelativeLayout) view.findViewById(R.id.voidpay);

        methodPayView= (TextView) view.findViewById(R.id.methodpay_patient_detail);
    }



    public void setDatePaid(String data){

        datePaidView.setText(data);

    }

    public void setDateVisit(String data){

        dateVisitView.setText(data);

    }

    public void setFullName(String data){

        fullNameView.setText(data);

    }

    public void setHn(String data){

        hnView.setText(data);

    }

    public void setMethodPay(String data){

        methodPayView.setText(data);

    }

    public void setReceiveNumber(String data){

        receiveNumberView.setText(data);

    }

    public void setVoidVisible(int data){

        // Only a status of exactly 1 shows the void marker; 0 or any other value sets it to GONE,
        // so it takes no space in the row.
        if(data==1)
            voidPayLayout.setVisibility(View.VISIBLE);
        else
            voidPayLayout.setVisibility(View.GONE);
    }

}
