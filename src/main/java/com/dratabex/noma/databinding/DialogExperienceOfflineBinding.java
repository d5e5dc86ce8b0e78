/*
 * Gives typed access to the views of the offline-experience dialog layout, so callers do not look
 * each view up by hand. Both inflate overloads end in bind, and a caller can also pass an already
 * inflated root straight to bind. bind looks up each required child in a fixed order and builds
 * the binding only when every one is found; otherwise it throws and names the first id it could
 * not find. The card at the root also serves as cvModalContainer, so those two references share
 * one view.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratabex.noma.R;
import com.google.android.material.button.MaterialButton;

/**
 * Only bind calls the private constructor, so a binding that exists holds a non-null view in every
 * field.
 */
public final class DialogExperienceOfflineBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnClose;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root and not by a
   * child lookup.
   */
  @NonNull
  public final CardView cvModalContainer;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView tvInfoBody1;

  @NonNull
  public final TextView tvInfoBody2;

  @NonNull
  public final TextView tvInfoH1;

  private DialogExperienceOfflineBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnClose, @NonNull CardView cvModalContainer,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull TextView tvInfoBody1,
      @NonNull TextView tvInfoBody2, @NonNull TextView tvInfoH1) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cvModalContainer = cvModalContainer;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.tvInfoBody1 = tvInfoBody1;
    this.tvInfoBody2 = tvInfoBody2;
    this.tvInfoH1 = tvInfoH1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExperienceOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExperienceOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false and the view is attached by hand below, so the parent only
    // supplies layout params; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_experience_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExperienceOfflineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id keeps the last id tried, so breaking out of this block reports the first view that is
    // absent; for example, if btn_close is found but guideline1 is not, id still equals
    // R.id.guideline1 at the throw.
    missingId: {
      id = R.id.btn_close;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The cast comes before the other lookups, so a root that is not a CardView fails here with
      // ClassCastException and not with the missing-id message.
      CardView cvModalContainer = (CardView) rootView;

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

      id = R.id.tv_info_h1;
      TextView tvInfoH1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoH1 == null) {
        break missingId;
      }

      return new DialogExperienceOfflineBinding((CardView) rootView, btnClose, cvModalContainer,
          guideline1, guideline2, tvInfoBody1, tvInfoBody2, tvInfoH1);
    }
    // getResourceName returns the full package:type/entry form, so the message points at the exact
    // id entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
