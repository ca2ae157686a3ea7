/*
 * Unpaid service-line row: view type 3, bill data only, drawn by SubServiceHolder.
 */
package app.receive.detail;

import java.util.List;

import app.dto.IncomeDetail;
import app.dto.PatientTransactionResponse;

public class ServiceDetailItem extends BaseItem{

    public ServiceDetailItem(PatientTransactionResponse<List<IncomeDetail>> patient){
        super(3,patient,null);
    }
}
