/*
 * Places the safety_shutoff_view layout into a supplied parent and gives typed access to its
 * CardView, LinearLayout and TextView. inflate adds the content to the parent and then binds the
 * parent itself, so getRoot returns the caller's container. bind looks up the three IDs in order
 * and throws a NullPointerException naming the first one that is missing.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratabex.noma.R;

import java.util.Objects;

public final class SafetyShutoffViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView cvSafetyShutoff;

  @NonNull
  public final LinearLayout lnlSafetyShutoff;

  @NonNull
  public final TextView tvSafetyShutoff;

  private SafetyShutoffViewBinding(@NonNull View rootView, @NonNull CardView cvSafetyShutoff,
      @NonNull LinearLayout lnlSafetyShutoff, @NonNull TextView tvSafetyShutoff) {
    this.rootView = rootView;
    this.cvSafetyShutoff = cvSafetyShutoff;
    this.lnlSafetyShutoff = lnlSafetyShutoff;
    this.tvSafetyShutoff = tvSafetyShutoff;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetyShutoffViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent cannot be null, because the layout is always attached to it.
    Objects.requireNonNull(parent, "parent");
    // Using the two-argument inflate attaches the content to the parent, which is why bind is then
    // given the parent.
    inflater.inflate(R.layout.safety_shutoff_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SafetyShutoffViewBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment precedes its lookup, so the error path reports exactly the view that
    // failed; e.g. a missing LinearLayout yields R.id.lnl_safety_shutoff.
    missingId: {
      id = R.id.cv_safety_shutoff;
      CardView cvSafetyShutoff = ViewBindings.findChildViewById(rootView, id);
      if (cvSafetyShutoff == null) {
        break missingId;
      }

      id = R.id.lnl_safety_shutoff;
      LinearLayout lnlSafetyShutoff = ViewBindings.findChildViewById(rootView, id);
      if (lnlSafetyShutoff == null) {
        break missingId;
      }

      id = R.id.tv_safety_shutoff;
      TextView tvSafetyShutoff = ViewBindings.findChildViewById(rootView, id);
      if (tvSafetyShutoff == null) {
        break missingId;
      }

      // The root is kept as a plain View, since it is the caller's parent and its type is not
      // fixed.
      return new SafetyShutoffViewBinding(rootView, cvSafetyShutoff, lnlSafetyShutoff,
          tvSafetyShutoff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
