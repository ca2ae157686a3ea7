/*
 * States of the PIN screen, each with an int code from 0 to 3.
 */
package pin;

public enum PinState {

    PIN_IDLE(0),
    PIN_LOCKED(1),
    PIN_GRANTED(2),
    PIN_CHANGE(3);

    private final int value;

    PinState(int value) {
        this.value = value;
    }
}
