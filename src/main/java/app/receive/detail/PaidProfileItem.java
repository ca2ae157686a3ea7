/*
 * Paid-receipt profile row: view type 9, payment data only, drawn by PaidProfileHolder.
 */
package app.receive.detail;

import java.util.List;

import app.dto.PatientTransactionResponse;
import app.dto.ReceivedCompleteDetail;

public class PaidProfileItem extends BaseItem{

    public PaidProfileItem(PatientTransactionResponse<List<ReceivedCompleteDetail>> patient){
        super(9,null,patient);
    }

}
