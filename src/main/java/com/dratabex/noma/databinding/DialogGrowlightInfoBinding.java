/*
 * Gives typed access to the grow-light info layout: a close button, two guidelines, and three
 * pairs of heading and body text views. The inflate overloads inflate the layout and always end in
 * bind; a root inflated elsewhere can go to bind directly. bind runs nine lookups in a fixed
 * order, jumps out of a labeled block at the first view not found, and throws naming that view;
 * only when all nine are found does it build the binding on the ConstraintLayout root.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * The constructor is private, so every instance comes through bind with all ten references
 * non-null.
 */
public final class DialogGrowlightInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView tvInfoBody1;

  @NonNull
  public final TextView tvInfoBody2;

  @NonNull
  public final TextView tvInfoBody3;

  @NonNull
  public final TextView tvInfoH1;

  @NonNull
  public final TextView tvInfoH2;

  @NonNull
  public final TextView tvInfoH3;

  private DialogGrowlightInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull TextView tvInfoBody1, @NonNull TextView tvInfoBody2,
      @NonNull TextView tvInfoBody3, @NonNull TextView tvInfoH1, @NonNull TextView tvInfoH2,
      @NonNull TextView tvInfoH3) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.tvInfoBody1 = tvInfoBody1;
    this.tvInfoBody2 = tvInfoBody2;
    this.tvInfoBody3 = tvInfoBody3;
    this.tvInfoH1 = tvInfoH1;
    this.tvInfoH2 = tvInfoH2;
    this.tvInfoH3 = tvInfoH3;
  }

  /**
   * Returns the root with its concrete ConstraintLayout type, so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGrowlightInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which the two-argument overload allows because
    // it touches parent only when attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGrowlightInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false; attaching happens in the next step,
    // so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_growlight_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGrowlightInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order fixes which id is reported when several views are absent; for example, with
    // both tv_info_body2 and tv_info_h3 missing, only tv_info_body2 is named because it is checked
    // first.
    missingId: {
      id = R.id.btn_close;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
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

      id = R.id.tv_info_body1;
      TextView tvInfoBody1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoBody1 == null) {
        break missingId;
      }

      id = R.id.tv_info_body2;
      TextView tvInfoBody2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoBody2 == null) {
        break missingId;
      }

      id = R.id.tv_info_body3;
      TextView tvInfoBody3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoBody3 == null) {
        break missingId;
      }

      id = R.id.tv_info_h1;
      TextView tvInfoH1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoH1 == null) {
        break missingId;
      }

      id = R.id.tv_info_h2;
      TextView tvInfoH2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoH2 == null) {
        break missingId;
      }

      id = R.id.tv_info_h3;
      TextView tvInfoH3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoH3 == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here after every child lookup has succeeded.
      return new DialogGrowlightInfoBinding((ConstraintLayout) rootView, btnClose, guideline1,
          guideline2, tvInfoBody1, tvInfoBody2, tvInfoBody3, tvInfoH1, tvInfoH2, tvInfoH3);
    }
    // The id still holds the failing lookup, so the resource name is that of the missing view and
    // not of the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
