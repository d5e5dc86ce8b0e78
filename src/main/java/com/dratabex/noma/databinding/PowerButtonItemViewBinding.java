/*
 * Inflates the power_button_item_view layout into a given parent and exposes its powerButton
 * ImageView. inflate always attaches the content to the parent and then binds the parent itself,
 * so getRoot returns that parent rather than a separate layout root.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratabex.noma.R;

import java.util.Objects;

public final class PowerButtonItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView powerButton;

  private PowerButtonItemViewBinding(@NonNull View rootView, @NonNull ImageView powerButton) {
    this.rootView = rootView;
    this.powerButton = powerButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerButtonItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory, because the content is added straight into it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.power_button_item_view, parent);
    // Inflating with a parent attaches the content, so the views are searched for under the
    // parent, which also becomes this binding's root.
    return bind(parent);
  }

  @NonNull
  public static PowerButtonItemViewBinding bind(@NonNull View rootView) {
    ImageView powerButton = ViewBindings.findChildViewById(rootView, R.id.powerButton);
    // If no powerButton child exists, its resource name is looked up and thrown inside a
    // NullPointerException.
    if (powerButton == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.powerButton);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new PowerButtonItemViewBinding(rootView, powerButton);
  }
}
