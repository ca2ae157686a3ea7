/*
 * Paid service-line row: view type 10, payment data only, drawn by PaidSubServiceHolder.
 */
package app.receive.detail;

import java.util.List;

import app.dto.PatientTransactionResponse;
import app.dto.ReceivedCompleteDetail;

public class PaidServiceItem extends BaseItem{

    public PaidServiceItem(PatientTransactionResponse<List<ReceivedCompleteDetail>> patient){
        super(10,null,patient);
    }

}
