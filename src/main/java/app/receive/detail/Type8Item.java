/*
 * Row item with type code 8, holding bill-side data and no payment data.
 */
package app.receive.detail;

import java.util.List;

import app.dto.IncomeDetail;
import app.dto.PatientTransactionResponse;

public class Type8Item extends BaseItem {
  public Type8Item(PatientTransactionResponse<List<IncomeDetail>> data) {
    super(8,data , null);
  }
}
