/*
 * Steps of the PIN flow, each paired with an int code from -1 to 3.
 */
package pin;

public enum PinAction {

    CHANGE_PIN(-1),
    CREATE_PIN(0),
    CONFIRM_PIN(1),
    AUTHEN_PIN(2),
    AUTHEN_SUCCESS(3);

    private final int value;

    PinAction(int value) {
        this.value = value;
    }
}
