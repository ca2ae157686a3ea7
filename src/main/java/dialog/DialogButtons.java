package dialog;

import android.os.Bundle;

/**
 * Implemented by screens that show a BaseDialogFragment. The dialog offers its result to the
 * fragments that asked for it, then to the activity; the first that returns true has handled it.
 */
public interface DialogButtons {

    /**
     * @param tag the tag the dialog was shown with
     * @param button the getValue() of the DialogButton that closed it
     * @param args the dialog's params bundle, never null
     */
    boolean onDialogResult(String tag, int button, Bundle args);

    /**
     * The positive and negative values are those of DialogInterface; CANCELED is sent when the
     * dialog is dismissed other than by its positive button.
     */
    enum DialogButton {
        BUTTON_POSITIVE(-1),
        BUTTON_NEGATIVE(-2),
        CANCELED(0);

        private final int value;

        DialogButton(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
