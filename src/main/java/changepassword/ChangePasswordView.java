/*
 * Callbacks the presenter uses to drive the screen; the fragment implements them.
 */
package changepassword;

public interface ChangePasswordView {
    
    void showConfirmDialog();
    
    void showError(Throwable throwable);
    
    void showMessage(String message);
    
    void showSuccess();
}
