/*
 * Gives typed access to the high-rating popup layout, which holds two buttons, two guidelines, a
 * back image, a header image and two text views. Callers inflate the layout through either inflate
 * overload, which hands the new root to bind, or call bind on a root they already have. bind
 * checks the eight children in a fixed order and leaves a labeled block at the first one missing,
 * then throws with that view's resource name. When all eight are found, the binding is built
 * around the root cast to ConstraintLayout.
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
 * Because bind is the only path to the constructor, a caller holding a binding can use every field
 * without a null check.
 */
public final class DialogHighRatingPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLeaveReview;

  @NonNull
  public final MaterialButton btnRemindMe;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ImageView ivNomaHeader;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInfo;

  private DialogHighRatingPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLeaveReview, @NonNull MaterialButton btnRemindMe,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull ImageView ivBackButton, @NonNull ImageView ivNomaHeader, @NonNull TextView tvDesc,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnLeaveReview = btnLeaveReview;
    this.btnRemindMe = btnRemindMe;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivBackButton = ivBackButton;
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
  public static DialogHighRatingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the two-argument overload never touches
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHighRatingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params here; attaching is done by hand below and
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_high_rating_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHighRatingPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each lookup, so on a break it still holds the id that failed; with
    // btn_remind_me missing, the thrown message names btn_remind_me even if later views are also
    // absent.
    missingId: {
      id = R.id.btn_leave_review;
      MaterialButton btnLeaveReview = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaveReview == null) {
        break missingId;
      }

      id = R.id.btn_remind_me;
      MaterialButton btnRemindMe = ViewBindings.findChildViewById(rootView, id);
      if (btnRemindMe == null) {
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

      id = R.id.iv_back_button;
      // iv_back_button is a required view like the rest, so a layout without it makes bind throw
      // instead of leaving this field null.
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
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

      // The root is cast only after all lookups, so a wrong root type shows up as
      // ClassCastException and not as a missing-id error.
      return new DialogHighRatingPopupBinding((ConstraintLayout) rootView, btnLeaveReview,
          btnRemindMe, guideline1, guideline2, ivBackButton, ivNomaHeader, tvDesc, tvInfo);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
