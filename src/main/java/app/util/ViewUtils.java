/*
 * Static helpers for sort arrows, focus listeners, spinner two-way binding, input errors and Glide
 * image loading. None of them keeps state, and each works only on the view it is given.
 */
package app.util;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.InverseBindingListener;

import com.google.android.material.textfield.TextInputLayout;

import th.or.galrilix.bhr.R;

public final class ViewUtils {

  /**
   * Sort type "h" shows the up arrow and "i" the down arrow. Any other non-empty value sets
   * resource 0, while null or empty leaves the image as it was.
   */
  public static void setArrowIcon(ImageView view, String sortType) {
    if (!TextUtils.isEmpty(sortType)) {
      view.setImageResource(sortType.equals("h") ?
          R.mipmap.arrow_up :
          sortType.equals("i") ?
              R.mipmap.arrow_down :
              0);
    }
  }

  public static void setFocusListenerIfAbsent(EditText view, View.OnFocusChangeListener listener) {
    if (view.getOnFocusChangeListener() == null)
      view.setOnFocusChangeListener(listener);
  }

  public static String getSelectedText(AppCompatSpinner view) {
    return (String) view.getSelectedItem();
  }

  /**
   * The listener is attached before setSelection, so the programmatic selection below also reports
   * onChange. An item that is not in the adapter gets position -1 from getPosition.
   */
  public static void setSpinnerSelection(AppCompatSpinner view, String item, InverseBindingListener listener) {
    view.setOnItemSelectedListener(
        new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            listener.onChange();
          }

          @Override
          public void onNothingSelected(AdapterView<?> adapterView) {

          }
        }
    );
    if (item != null) {
      ArrayAdapter arrayAdapter = (ArrayAdapter) view.getAdapter();
      view.setSelection(arrayAdapter.getPosition(item), true);
    }
  }

  /**
   * An Integer is taken as a string resource id and a String is shown as is. Anything else, null
   * included, turns the error display off.
   */
  public static void showInputError(TextInputLayout view, Object error) {
    if(error instanceof Integer) {
      view.setEnabled(true);
      view.setError(view.getContext().getString((int) error));
    } else if (error instanceof String) {
      view.setEnabled(true);
      view.setError((String) error);
    } else {
      view.setErrorEnabled(false);
    }
  }

  /**
   * ic_blank is shown while the image loads and also when loading fails.
   */
  public static void loadImage(ImageView imageView, String imgSrc) {
    com.bumptech.glide.Glide.with(imageView.getContext())
        .applyDefaultRequestOptions(new com.bumptech.glide.request.RequestOptions()
            .placeholder(R.mipmap.ic_blank)
            .error(R.mipmap.ic_blank))
        .load(imgSrc)
        .into(imageView);
  }

}
