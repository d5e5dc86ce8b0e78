/*
 * Gives typed access to the views of the friendly-reminder popup layout: two buttons, two
 * guidelines, a header image and two text views. Both inflate overloads inflate the layout and
 * pass the result to bind, which can also take a root inflated elsewhere. bind checks the children
 * one by one in a fixed order and stops at the first missing one, throwing with that view's
 * resource name. A binding is built only when all seven lookups succeed, with the root cast to
 * ConstraintLayout.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratabex.noma.R;
import com.google.android.material.button.MaterialButton;

/**
 * Instances come only from bind, so each public field holds a view that was present in the layout
 * at bind time.
 */
public final class DialogFriendlyReminderPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLeaveReview;

  @NonNull
  public final MaterialButton btnNeverAskAgain;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivNomaHeader;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInfo;

  private DialogFriendlyReminderPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLeaveReview, @NonNull MaterialButton btnNeverAskAgain,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull ImageView ivNomaHeader,
      @NonNull TextView tvDesc, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnLeaveReview = btnLeaveReview;
    this.btnNeverAskAgain = btnNeverAskAgain;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivNomaHeader = ivNomaHeader;
    this.tvDesc = tvDesc;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFriendlyReminderPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container from which to derive the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFriendlyReminderPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent shape the layout params without attaching; the
    // manual addView that follows requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_friendly_reminder_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFriendlyReminderPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup leaves its own id in id before the break, so the code after this block
    // always knows which view was missing.
    missingId: {
      id = R.id.btn_leave_review;
      // The search covers the root's children and not the root itself, so btn_leave_review must
      // sit inside the layout.
      MaterialButton btnLeaveReview = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaveReview == null) {
        break missingId;
      }

      id = R.id.btn_never_ask_again;
      MaterialButton btnNeverAskAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnNeverAskAgain == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_noma_header;
      ImageView ivNomaHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivNomaHeader == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root of another type fails here with
      // ClassCastException even when every child exists.
      return new DialogFriendlyReminderPopupBinding((ConstraintLayout) rootView, btnLeaveReview,
          btnNeverAskAgain, guideline1, guideline2, ivNomaHeader, tvDesc, tvInfo);
    }
    // The message names the entry, for example one ending in id/tv_info when only that text view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
