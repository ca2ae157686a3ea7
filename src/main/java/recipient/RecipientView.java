package recipient;

import java.util.List;

/**
 * Callbacks the view model invokes on its screen.
 */
public interface RecipientView {

    void showError(Throwable error);

    void showMessage(String message);

    /**
     * The ways the chosen account's password can be reset (CanChangeVia, e.g. "Mobile", "LaserCode").
     */
    void showChannels(List<String> canChangeVia);
}
