/*
 * Shows a bottom sheet offering to call or email a contact, plus a cancel button. newInstance
 * stores the email and phone number in the arguments; onCreateView reads them back, sets the
 * button labels and binds each button to a handler that passes the value to CommonUtils.
 */
package app.verifymobile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.CommonUtils;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import th.or.galrilix.bhr.R;

public class ContactBottomSheet extends BottomSheetDialogFragment {

    /**
     * The sheet should be created here, because onCreateView reads the arguments without a null
     * check.
     */
    public static ContactBottomSheet newInstance(String email, String mobilePhone) {

        Bundle args = new Bundle();
        args.putString("email", email);
        args.putString("phone", mobilePhone);

        ContactBottomSheet fragment = new ContactBottomSheet();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.contact_bottomsheet, container, false);
        TextView callBtn = (TextView) view.findViewById(R.id.call);
        TextView sendBtn = (TextView) view.findViewById(R.id.send_email);

        Bundle args = getArguments();
        String mobilePhone = args.getString("phone");
        String email = args.getString("email");

        callBtn.setText(R.string.contact_staff_via_mobile);
        sendBtn.setText(R.string.contact_staff_via_email);

        // Each listener captures the value read from the arguments when the view is created.
        view.findViewById(R.id.cancel).setOnClickListener(this::onCancelClicked);
        callBtn.setOnClickListener(l -> onCallClicked(mobilePhone, l));
        sendBtn.setOnClickListener(l -> onEmailClicked(email, l));

        return view;
    }

    private void onCancelClicked(View v) {
        this.dismiss();
    }

    /**
     * The sheet is dismissed before dialing.
     */
    private void onCallClicked(String mobilePhone, View v) {
        this.dismiss();
        CommonUtils.dialPhone(getActivity(),mobilePhone);
    }

    /**
     * Static because it needs only the clicked view's context; subject and body are passed as
     * empty strings and the sheet is not dismissed.
     */
    private static void onEmailClicked(String email, View v) {
        CommonUtils.sendEmail(v.getContext(), email, "", "");
    }
}
