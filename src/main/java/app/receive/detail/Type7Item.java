/*
 * Row item with type code 7, holding bill-side data and no payment data.
 */
package app.receive.detail;

import java.util.List;

import app.dto.IncomeDetail;
import app.dto.PatientTransactionResponse;

public class Type7Item extends BaseItem {
  public Type7Item(PatientTransactionResponse<List<IncomeDetail>> data) {
    super(7,data , null);
  }
}
