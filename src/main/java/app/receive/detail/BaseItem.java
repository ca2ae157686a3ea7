/*
 * Row model for the detail list: an int type code plus optional bill data (income details) and
 * payment data (received-complete details). The subclasses shown fix the code and fill at most one
 * of the two sides.
 */
package app.receive.detail;

import java.util.List;

import app.dto.IncomeDetail;
import app.dto.PatientTransactionResponse;
import app.dto.ReceivedCompleteDetail;

public class BaseItem {

    private int type;
    private PatientTransactionResponse<List<IncomeDetail>> billData;
    private PatientTransactionResponse<List<ReceivedCompleteDetail>> paymentData;

    public PatientTransactionResponse<List<IncomeDetail>> getBillData() {
        return billData;
    }
    public PatientTransactionResponse<List<ReceivedCompleteDetail>> getPaymentData() {
        return paymentData;
    }

    public int getType() {
        return type;
    }
    /**
     * An item built with only a type carries no data, so both getters return null.
     */
    public BaseItem(int type) {
        this.type = type;
    }

    public BaseItem(int type, PatientTransactionResponse<List<IncomeDetail>> data, PatientTransactionResponse<List<ReceivedCompleteDetail>> paymentData) {
        this.type = type;
        this.billData = data;
        this.paymentData = paymentData;
    }
}
