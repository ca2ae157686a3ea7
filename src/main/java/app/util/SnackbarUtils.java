/*
 * Shows a long red snackbar with a close action that dismisses it. Nothing is shown when the view
 * or the message is null.
 */
package app.util;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import th.or.galrilix.bhr.R;

public class SnackbarUtils {

  private static void dismissSnackbar(Snackbar snackbar, View view){
    snackbar.dismiss();
  }

  public static void showSnackbar(View view, String message) {
    if (view != null && message != null) {
      Snackbar snackbar = Snackbar.make(view,
          message,
          Snackbar.LENGTH_LONG);
      View snackbarLayout = snackbar.getView();
      // The background and action colours come from app colour resources, so every message gets
      // the same look.
      snackbarLayout.setBackgroundResource(R.color.mRed);
      snackbar.setActionTextColor(view.getResources().getColor(R.color.colorPrimaryDark));
      snackbar.setAction(R.string.close, action -> dismissSnackbar(snackbar,action))
          .show();
    }
  }

}
