/*
 * Wraps item_custom_spinner, a layout whose root is a single TextView; customSpinnerText and
 * getRoot both return that same view.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratabex.noma.R;

public final class ItemCustomSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView customSpinnerText;

  private ItemCustomSpinnerBinding(@NonNull TextView rootView, @NonNull TextView customSpinnerText) {
    this.rootView = rootView;
    this.customSpinnerText = customSpinnerText;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root only when attachToParent is true; passing true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_custom_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomSpinnerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view itself, so no child lookup is needed; a root of any other type
    // fails this cast.
    TextView customSpinnerText = (TextView) rootView;

    // Both constructor arguments are the same object.
    return new ItemCustomSpinnerBinding((TextView) rootView, customSpinnerText);
  }
}
