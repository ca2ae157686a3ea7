/*
 * Two list item kinds, section and body, each exposing a fixed int value of 0 or 1.
 */
package content.item;

public enum ItemType {
    TYPE_SECTION(0),
    TYPE_BODY(1);

    private int value;

    ItemType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
