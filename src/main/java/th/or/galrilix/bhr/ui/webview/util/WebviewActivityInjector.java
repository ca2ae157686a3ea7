/*
 * Static helper that stores a LoginPresenter in WebviewActivity's package-private presenter field.
 */
package th.or.galrilix.bhr.ui.webview.util;

import app.login.LoginPresenter;

public final class WebviewActivityInjector {
  public static void injectPresenter(WebviewActivity target, LoginPresenter presenter) {
    target.presenter = presenter;
  }
}
