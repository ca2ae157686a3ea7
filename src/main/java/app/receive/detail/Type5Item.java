/*
 * Row item with type code 5, holding bill-side data and no payment data.
 */
package app.receive.detail;

import java.util.List;

import app.dto.IncomeDetail;
import app.dto.PatientTransactionResponse;

public class Type5Item extends BaseItem {
  public Type5Item(PatientTransactionResponse<List<IncomeDetail>> data) {
    super(5,data , null);
  }
}
