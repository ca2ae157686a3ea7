/*
 * Row item with type code 6 and no data.
 */
package app.receive.detail;

public class Type6Item extends BaseItem {
  public Type6Item() {
    super(6);
  }
}
