/*
 * Unpaid bill patient header: view type 1, bill data only, drawn by PatientProfileHolder.
 */
package app.receive.detail;

import java.util.List;

import app.dto.IncomeDetail;
import app.dto.PatientTransactionResponse;

public class ProfileDetailItem extends BaseItem{

    public ProfileDetailItem(PatientTransactionResponse<List<IncomeDetail>> patient){
        super(1,patient,null);
    }
}
