/*
 * Single callback RegisterPresenter makes once every name field validates.
 */
package register.name;

public interface RegisterView {
    void navigateToNextStep();
}
