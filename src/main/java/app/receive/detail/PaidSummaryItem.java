/*
 * Paid totals row: view type 11, payment data only, drawn by SummaryViewHolder.
 */
package app.receive.detail;

import java.util.List;

import app.dto.PatientTransactionResponse;
import app.dto.ReceivedCompleteDetail;

public class PaidSummaryItem extends BaseItem{

    public PaidSummaryItem(PatientTransactionResponse <List<ReceivedCompleteDetail>> patient){
        super(11,null,patient);
    }
}
