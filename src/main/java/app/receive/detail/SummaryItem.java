/*
 * Row item with type code 0 and no bill or payment data.
 */
package app.receive.detail;

public class SummaryItem extends BaseItem {
    public SummaryItem() {
        super(0);
    }
}
