/*
 * Draws the bill and paid-receipt detail screens as one RecyclerView list of BaseItem rows. Each
 * item's type picks a layout and holder in onCreateViewHolder; onBindViewHolder reads the item's
 * bill data (IncomeDetail lines) or, failing that, its payment data (ReceivedCompleteDetail lines)
 * and routes by holder class to a bind method. Service-line rows index the service list by adapter
 * position minus headerCount, and channel rows act only at positions 0 and 1, so the order in
 * which the caller builds items is part of the contract.
 */
package app.receive.detail;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.dto.IncomeDetail;
import app.dto.PatientTransactionResponse;
import app.dto.ReceivedCompleteDetail;
import app.util.DisplayTextUtils;
import androidx.core.content.ContextCompat;
import th.or.galrilix.bhr.R;

public class ReceiveDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for strings, drawables and the button and channel click listeners; inflation uses the
     * parent's context instead.
     */
    Context context;

    // offset subtracted from the adapter position to index the service list
    int headerCount = 3;

    /**
     * The caller's list, kept by reference; a row's index here is its adapter position, so changes
     * to it need a matching notify call.
     */
    List < BaseItem > items;


    public ReceiveDetailAdapter(Context context, List < BaseItem > items) {

        this.items = items;

        this.context = context;

    }

    /**
     * The view type is the item's own type code, which onCreateViewHolder handles from 0 to 12.
     */
    @Override

    public int getItemViewType(int position) {

        return items.get(position).getType();

    }

    @Override

    public int getItemCount() {

        return items.size();

    }

    /**
     * Maps each type code to a layout and holder: 0 header, 1 bill profile, 2 ServiceHolder, 3
     * bill line, 4 bill totals, 5 confirm button, 6 footer, 7 payment channel, 8 payment detail, 9
     * paid profile, 10 paid line, 11 paid totals, 12 paid button. Types 3 and 10 share one line
     * layout, and 5 and 12 share one button layout with different holders. A code outside 0 to 12
     * falls through to return null.
     */
    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        if (viewType == 0) {

            // Header View

            View header = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_detail_receive_banner_viewholder, parent, false);

            // DefaultViewHolder, like the footer and ServiceHolder rows, has no branch in
            // onBindViewHolder, so it shows its layout as inflated.
            RecyclerView.ViewHolder holder = new DefaultViewHolder(header);

            return holder;

        } else if (viewType == 1) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_detail_receive_profile_viewholder, parent, false);

            RecyclerView.ViewHolder holder = new PatientProfileHolder(view);

            return holder;

        } else if (viewType == 2) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_detail_receive_service_viewholder, parent, false);

            RecyclerView.ViewHolder holder = new ServiceHolder(view);

            return holder;

        } else if (viewType == 3) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_detail_receive_sub_service_viewholder, parent, false);

            RecyclerView.ViewHolder holder = new SubServiceHolder(view);

            return holder;

        } else if (viewType == 4) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_detail_receive_summery_viewholder, parent, false);

            RecyclerView.ViewHolder holder = new AmountViewHolder(view);

            return holder;

        } else if (viewType == 5) {

            View footer = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_detail_receive_button_viewholder, parent, false);

            RecyclerView.ViewHolder holder = new ConfirmButtonViewHolder(context,footer);

            return holder;

        } else if (viewType == 6) {

            // Footer View

            View footer = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_detail_receive_footer_viewholder, parent, false);

            RecyclerView.ViewHolder holder = new PlaceholderViewHolder(footer);

            return holder;

        } else if (viewType == 7) {

            View footer = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_detail_receive_channel_viewholder, parent, false);

            RecyclerView.ViewHolder holder = new ChannelViewHolder(footer);

            return holder;

        } else if (viewType == 8) {

            View footer = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_detail_receive_confirm_viewholder, parent, false);

            RecyclerView.ViewHolder holder = new PaymentDetailViewHolder(footer);

            return holder;

        } else if (viewType == 9) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_detail_receive_profile_paid_viewholder, parent, false);

            RecyclerView.ViewHolder holder = new PaidProfileHolder(view);

            return holder;

        } else if (viewType == 10) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_detail_receive_sub_service_viewholder, parent, false);

            RecyclerView.ViewHolder holder = new PaidSubServiceHolder(view);

            return holder;

        } else if (viewType == 11) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_detail_receive_summery_paid_viewholder, parent, false);

            RecyclerView.ViewHolder holder = new SummaryViewHolder(view);

            return holder;

        }else if (viewType == 12) {

            View footer = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_detail_receive_button_viewholder, parent, false);

            RecyclerView.ViewHolder holder = new PaymentButtonViewHolder(context,footer);

            return holder;

        }

        return null;

    }


    /**
     * The data source is picked first and the bind method second, by holder class rather than by
     * view type.
     */
    @Override

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        // Bill data wins: an item carrying both kinds is bound only from its bill data, and one
        // carrying neither is not bound at all.
        if(items.get(position).getBillData()!=null){
            PatientTransactionResponse<List<IncomeDetail>> data = items.get(position).getBillData();
            if(data !=null){
                if(holder instanceof PatientProfileHolder ){

                    bindProfile((PatientProfileHolder) holder,data);

                }  else if(holder instanceof SubServiceHolder ){

                    bindSubService((SubServiceHolder) holder, data,position);

                } else if(holder instanceof AmountViewHolder ){

                    bindSummary((AmountViewHolder) holder, data);

                }   else  if(holder instanceof ConfirmButtonViewHolder ){

                    bindButton((ConfirmButtonViewHolder) holder, data);

                } else  if(holder instanceof ChannelViewHolder ){

                    // Channel rows get their adapter position, which bindChannel reads as the
                    // channel choice.
                    bindChannel((ChannelViewHolder) holder,position, data);

                } else  if(holder instanceof PaymentDetailViewHolder ){

                    bindConfirm((PaymentDetailViewHolder) holder,data);

                }
            }

        }else  if(items.get(position).getPaymentData()!=null){
            PatientTransactionResponse<List<ReceivedCompleteDetail>> data = items.get(position).getPaymentData();
            if(data !=null){
                if(holder instanceof PaidProfileHolder ){

                    bindPaidProfile((PaidProfileHolder) holder,data);

                }  else if(holder instanceof PaidSubServiceHolder ){

                    bindPaidSubService((PaidSubServiceHolder) holder, data,position);

                } else if(holder instanceof SummaryViewHolder ){

                    bindPaidSummary((SummaryViewHolder) holder, data, position);

                }  else  if(holder instanceof PaymentButtonViewHolder ){

                    bindPaidButton((PaymentButtonViewHolder) holder,data, position);

                }
            }

        }


    }

    /**
     * The full name joins prefix and first name with no space and puts one space before the last
     * name: prefix "Mr.", first "A", last "B" gives "Mr.A B". A null part appears as the text
     * "null" through string concatenation.
     */
    private void bindProfile(PatientProfileHolder holder, PatientTransactionResponse<List<IncomeDetail>> data){

        String dateVisit = data.getDateVisit();

        String hn = data.getHn();

        String fullName = data.getPName()+data.getFName()+" "+data.getLName();

        String ptTypeDesc = data.getPtTypeDesc();

        holder.setDateVisit(dateVisit);

        holder.setHn(hn);

        holder.setFullName(fullName);

        holder.setPtTypeDesc(ptTypeDesc);
    }
    /**
     * Uses a ready-made display name instead of joining name parts, and passes the void status on,
     * where only 1 shows the void marker.
     */
    private void bindPaidProfile(PaidProfileHolder holder, PatientTransactionResponse<List<ReceivedCompleteDetail>> data){

        String receiveNumber = data.getRcptNo();

        String dateVisit = data.getDateVisit();

        String hn = data.getHn();

        String fullName = data.getPtDspName();

        String datePaid = data.getRcptDateTime();

        String methodPay = data.getPaidByName();

        int voidStatus = data.getVoidStatus();

        holder.setReceiveNumber(receiveNumber);

        holder.setDateVisit(dateVisit);

        holder.setHn(hn);

        holder.setFullName(fullName);

        holder.setDatePaid(datePaid);

        holder.setMethodPay(methodPay);

        holder.setVoidVisible(voidStatus);
    }

    private void bindSubService(SubServiceHolder holder, PatientTransactionResponse<List<IncomeDetail>> data, int position){

        String name = data.getServiceList().get(position - headerCount).getIncgrpName();

        String amount = data.getServiceList().get(position - headerCount).getIncamt();

        holder.setName(name);

        holder.setAmount(amount);

    }

    /**
     * Same offset rule as bindSubService over the receipt's service list, with getRcptAmt as the
     * amount in place of getIncamt.
     */
    private void bindPaidSubService(PaidSubServiceHolder holder, PatientTransactionResponse<List<ReceivedCompleteDetail>> data, int position){

        String name = data.getServiceList().get(position-headerCount).getIncgrpName();

        String amount = data.getServiceList().get(position-headerCount).getRcptAmt();

        holder.setName(name);

        holder.setAmount(amount);

    }

    /**
     * Copies the bill's four total strings (income, refund, unrefund and total paid) into the
     * totals holder as given.
     */
    private void bindSummary(AmountViewHolder holder, PatientTransactionResponse<List<IncomeDetail>> data){

        String incomeAmount = data.getSumIncAmt();

        String refundAmount = data.getSumRfndAmt();

        String unrefundAmount =data.getSumUnrfndAmt();

        String totalPaid = data.getTotalPaid();

        holder.setIncomeAmount(incomeAmount);

        holder.setRefundAmount(refundAmount);

        holder.setUnrefundAmount(unrefundAmount);

        holder.setTotalPaid(totalPaid);

    }

    /**
     * Reuses the same four slots for receipt totals: the receipt sum fills the income slot and
     * getTotalReceived fills total paid; the void status also goes to the holder.
     */
    private void bindPaidSummary(SummaryViewHolder holder, PatientTransactionResponse<List<ReceivedCompleteDetail>> data, int position){

        String incomeAmount = data.getSumRcptAmt();

        String refundAmount = data.getSumRfnd();

        String unrefundAmount =data.getSumUnrfnd();

        String totalPaid = data.getTotalReceived();

        int voidStatus = data.getVoidStatus();

        holder.setIncomeAmount(incomeAmount);

        holder.setRefundAmount(refundAmount);

        holder.setUnrefundAmount(unrefundAmount);

        holder.setTotalPaid(totalPaid);

        holder.setVoidVisible(voidStatus);
    }

    /**
     * getPage must not be null, since equals is called on it. On "detailPage" a total of "250"
     * parses to 250.0, which is above zero, so the button shows the formatted amount and gets a
     * click listener; "0" or a negative total disables it, applies the confirm style and shows a
     * no-payment label, and non-numeric text throws NumberFormatException. On "confirmPage" it
     * takes the page style, a confirm label and a click listener; any other page value leaves the
     * button as it was.
     */
    private void bindButton(ConfirmButtonViewHolder holder, PatientTransactionResponse<List<IncomeDetail>> data){

        if(data.getPage().equals("detailPage")){

            if(Double.parseDouble(data.getTotalPaid())>0){
                holder.setButtonText("ชำระยอด "+ DisplayTextUtils.formatAmount(Double.parseDouble(data.getTotalPaid()))+" บาท");
                holder.bindClickListener(context,data);
            }else{
                holder.setButtonEnabled(false);
                holder.applyConfirmStyle();
                holder.setButtonText("ไม่มียอดชำระ");
            }

        } else if(data.getPage().equals("confirmPage")){
            holder.applyPageStyle(data.getPage());
            holder.setButtonText("ยืนยัน");
            holder.bindClickListener(context,data);

        }
    }

    /**
     * Payment detail row: the visit date is shown as the pay date, the name is joined as in
     * bindProfile, and the total is passed as a raw string.
     */
    private void bindConfirm(PaymentDetailViewHolder holder, PatientTransactionResponse<List<IncomeDetail>> data){

        holder.setPayDate(data.getDateVisit());

        holder.setHnPatient(data.getHn());

        holder.setFullName(data.getPName()+data.getFName()+" "+data.getLName());

        holder.setPaymentMethod(data.getMethodPay());

        holder.setTotal(data.getTotalPaid());

    }

    /**
     * The label is fixed; the holder gets the transaction id for its click and the void status to
     * decide whether the button is shown.
     */
    private void bindPaidButton(PaymentButtonViewHolder holder, PatientTransactionResponse<List<ReceivedCompleteDetail>> data, int position){

        holder.setButtonText("รายละเอียดค่ารักษา");

        Log.d("CHECK",data.getTransactionId());

        holder.bindPayClick(data.getTransactionId());

        holder.setButtonVisible(data.getVoidStatus());

    }

    /**
     * The channel is chosen by adapter position, not by data: position 0 is the QR code channel,
     * position 1 the credit card channel, and the same position goes to the click listener. Any
     * other position sets nothing, so channel items must be the first two rows.
     */
    private void bindChannel(ChannelViewHolder holder, int position, PatientTransactionResponse<List<IncomeDetail>> data){

        if(position==0){

            holder.setChannelName(context.getString(R.string.button_channel_qrcode_epayment));

            holder.setIcon(ContextCompat.getDrawable(context, R.mipmap.qrcode));

            holder.bindClickListener(context,position,data);

        }else if(position==1){

            holder.setChannelName(context.getString(R.string.button_channel_creditcard_epayment));
            holder.setIcon(ContextCompat.getDrawable(context, R.mipmap.creditcard));
            holder.bindClickListener(context,position,data);

        }




    }
}
