/*
 * List row carrying payment-side data under type code 12, with no bill data.
 */
package app.receive.detail;

import java.util.List;

import app.dto.PatientTransactionResponse;
import app.dto.ReceivedCompleteDetail;

public class PaymentListItem extends BaseItem {
  public PaymentListItem(PatientTransactionResponse<List<ReceivedCompleteDetail>> data) {
    super(12,null , data);
  }
}
