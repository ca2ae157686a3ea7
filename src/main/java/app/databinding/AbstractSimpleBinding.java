/*
 * Base binding with no view fields of its own: the constructor only forwards to ViewDataBinding,
 * and its one variable, a SecuritySettingsPresenter, sits in a protected field that subclasses
 * assign through setHeaderModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import settings.SecuritySettingsPresenter;

public abstract class AbstractSimpleBinding extends ViewDataBinding {
   protected SecuritySettingsPresenter headerModel;

  protected AbstractSimpleBinding(final Object bindingComponent, final View root, final int localFieldCount
      ) {
      super(bindingComponent, root, localFieldCount);
  }

   public abstract void setHeaderModel(SecuritySettingsPresenter HeaderModel) ;

}
