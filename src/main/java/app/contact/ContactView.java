/*
 * Callbacks that ContactPresenter invokes for closing and before it starts dialing or email.
 */
package app.contact;

public interface ContactView {

    void close();

    void showDialer();

    void showEmailComposer();
}
