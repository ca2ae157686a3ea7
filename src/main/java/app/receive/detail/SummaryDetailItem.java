/*
 * Unpaid bill totals row: view type 4, bill data only, drawn by AmountViewHolder.
 */
package app.receive.detail;

import java.util.List;

import app.dto.IncomeDetail;
import app.dto.PatientTransactionResponse;

public class SummaryDetailItem extends BaseItem{

    public SummaryDetailItem(PatientTransactionResponse<List<IncomeDetail>> patient){
        super(4,patient,null);
    }
}
