/*
 * Exposes the views of the popup_hotmail_signup_error layout as typed fields. inflate loads the
 * layout and then hands its root to bind, which looks up five required children by ID in a fixed
 * order. A binding is built only when all five are found. The first lookup that fails stops the
 * search and raises a NullPointerException that names that view's resource. Callers then use the
 * public final fields for the children and getRoot for the ConstraintLayout.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratabex.noma.R;

public final class PopupHotmailSignupErrorBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; it is the same view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvContinue;

  private PopupHotmailSignupErrorBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView messageTextView, @NonNull TextView titleTextView,
      @NonNull TextView tvChange, @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.divider = divider;
    this.messageTextView = messageTextView;
    this.titleTextView = titleTextView;
    this.tvChange = tvChange;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHotmailSignupErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere, so the caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHotmailSignupErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when attachToParent is true, makes inflate return the layout's own
    // root rather than the parent, so bind searches the right subtree; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.popup_hotmail_signup_error, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHotmailSignupErrorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the failing ID; for example, if messageTextView is absent, id equals
    // R.id.messageTextView when the block exits.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new PopupHotmailSignupErrorBinding((ConstraintLayout) rootView, divider,
          messageTextView, titleTextView, tvChange, tvContinue);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception text
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
