/*
 * Static constructors for the detail list's row items, so callers name a row kind instead of
 * passing a type code. Each call returns a new item that either wraps the given response or, for
 * rows with no data, takes no argument.
 */
package app.receive.detail;

import java.util.List;

import app.dto.IncomeDetail;
import app.dto.PatientTransactionResponse;
import app.dto.ReceivedCompleteDetail;

public class ItemFactory  {


    /**
     * The returned item has type code 0 and no data.
     */
    public static SummaryItem createSummaryItem() {
        return new SummaryItem();
    }


    /**
     * Type5Item, Type7Item and Type8Item all take bill-side data and carry codes 5, 7 and 8, while
     * Type6Item carries code 6 and no data.
     */
    public static Type5Item createType5Item(PatientTransactionResponse<List<IncomeDetail>> data) {
        return new Type5Item(data);
    }

    /**
     * Returns a PaymentListItem with type code 12, holding the payment-side data and no bill data.
     */
    public static PaymentListItem createType12Item(PatientTransactionResponse<List<ReceivedCompleteDetail>> data) {
        return new PaymentListItem(data);
    }

    public static Type7Item createType7Item(PatientTransactionResponse<List<IncomeDetail>> data) {
        return new Type7Item(data);
    }

    public static Type8Item createType8Item(PatientTransactionResponse<List<IncomeDetail>> data) {
        return new Type8Item(data);
    }

    public static Type6Item createType6Item() {
        return new Type6Item();
    }

    /**
     * createBillItem takes income details and createPaymentItem takes received-complete details,
     * matching the two data sides of BaseItem.
     */
    public static ProfileDetailItem createBillItem(PatientTransactionResponse<List<IncomeDetail>> data) {
        return new ProfileDetailItem(data);
    }

    public static PaidProfileItem createPaymentItem(PatientTransactionResponse<List<ReceivedCompleteDetail>> data) {
        return new PaidProfileItem(data);
    }

    public static ButtonItem createType10Item() {
        return new ButtonItem();
    }

    public static ServiceDetailItem createType11Item( PatientTransactionResponse<List<IncomeDetail>> data) {
        return new ServiceDetailItem(data);
    }

    public static PaidServiceItem createType13Item(PatientTransactionResponse<List<ReceivedCompleteDetail>> data) {
        return new PaidServiceItem(data);
    }

    public static SummaryDetailItem createType14Item( PatientTransactionResponse<List<IncomeDetail>> data) {
        return new SummaryDetailItem(data);
    }

    public static PaidSummaryItem createType15Item(PatientTransactionResponse<List<ReceivedCompleteDetail>> data) {
        return new PaidSummaryItem(data);
    }


}
