/*
 * Holds the text views of an unpaid bill's patient header row; the adapter's bindProfile fills
 * visit date, hn, full name and patient type through the setters. Views are found once in the
 * constructor, so each bind only sets text. The layout must contain all four ids as TextViews, or
 * the cast fails.
 */
package app.receive.detail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import th.or.galrilix.bhr.R;

public class PatientProfileHolder extends RecyclerView.ViewHolder {

    private View itemView;

    private TextView dateVisitView;

    private TextView hnView;

    private TextView fullNameView;

    private TextView ptTypeView;

    public PatientProfileHolder(View view){

        super(view);

        this.itemView=view;

        dateVisitView= (TextView) view.findViewById(R.id.date_visit_patient_detail);

        hnView= (TextView) view.findViewById(R.id.hn_patient_detail);

        fullNameView= (TextView) view.findViewById(R.id.fullname_patient_detail);

        ptTypeView= (TextView) view.findViewById(R.id.pttypedesc_patient_detail);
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

    public void setPtTypeDesc(String data){

        ptTypeView.setText(data);

    }

}
