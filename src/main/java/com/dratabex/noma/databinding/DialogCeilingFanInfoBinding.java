/*
 * Holds direct references to the views of the dialog_ceiling_fan_info layout: a CardView root with
 * a close button, two guidelines and three pairs of heading and body text views. inflate builds
 * the layout unattached, adds it to the parent only when asked, and hands the root to bind. bind
 * looks up each child by id and either returns a binding holding all of them or throws, naming the
 * first id it could not find.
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

public final class DialogCeilingFanInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final CardView moreInfoCard;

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

  private DialogCeilingFanInfoBinding(@NonNull CardView rootView, @NonNull MaterialButton btnClose,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull CardView moreInfoCard,
      @NonNull TextView tvInfoBody1, @NonNull TextView tvInfoBody2, @NonNull TextView tvInfoBody3,
      @NonNull TextView tvInfoH1, @NonNull TextView tvInfoH2, @NonNull TextView tvInfoH3) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.moreInfoCard = moreInfoCard;
    this.tvInfoBody1 = tvInfoBody1;
    this.tvInfoBody2 = tvInfoBody2;
    this.tvInfoBody3 = tvInfoBody3;
    this.tvInfoH1 = tvInfoH1;
    this.tvInfoH2 = tvInfoH2;
    this.tvInfoH3 = tvInfoH3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCeilingFanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCeilingFanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and added afterwards, so bind always receives the
    // layout's own root; with attachToParent true, a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.dialog_ceiling_fan_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCeilingFanInfoBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out of this labeled block with id still holding the missing
    // view's id, which the code after the block turns into a resource name.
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

      // moreInfoCard is the root itself, so it needs no lookup and cannot be missing; a root that
      // is not a CardView throws ClassCastException here, before the later lookups.
      CardView moreInfoCard = (CardView) rootView;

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

      // Reached only when all nine lookups found a view.
      return new DialogCeilingFanInfoBinding((CardView) rootView, btnClose, guideline1, guideline2,
          moreInfoCard, tvInfoBody1, tvInfoBody2, tvInfoBody3, tvInfoH1, tvInfoH2, tvInfoH3);
    }
    // Lookups run in the order above, so when several views are missing the message names the
    // earliest; for example, btn_close is reported before guideline1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
