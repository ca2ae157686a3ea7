/*
 * Base binding for a layout with an included toolbar binding, a FrameLayout container and a
 * WebView, carrying a LoginPresenter variable. Nothing here assigns viewModel; WebBindingImpl's
 * setViewModel stores it.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.login.LoginPresenter;

public abstract class WebBinding extends ViewDataBinding {

  public final ToolbarBinding toolbarBinding;

  public final FrameLayout container;

  public final WebView webView;

  protected LoginPresenter viewModel;

  protected WebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbarBinding, FrameLayout container, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.container = container;
    this.webView = webView;
  }

  public abstract void setViewModel(LoginPresenter viewModel);
}
