/*
 * Gives typed access to the humidifier info layout: a close button, two guidelines, three heading
 * and body text pairs, and the card at the root. Either inflate overload inflates the layout and
 * passes it to bind, which a caller may also call on a root inflated elsewhere. bind looks up each
 * required child in a fixed order and throws, naming the first missing id, as soon as one is
 * absent. The root card is also exposed as moreInfoCard, so that field and getRoot return the same
 * view.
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
 * The constructor is private and fed only by bind, so all eleven fields are non-null in any
 * instance.
 */
public final class DialogHumidifierInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  /**
   * Same view as rootView: bind fills it from the root itself, not through a child lookup.
   */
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

  private DialogHumidifierInfoBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnClose, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull CardView moreInfoCard, @NonNull TextView tvInfoBody1,
      @NonNull TextView tvInfoBody2, @NonNull TextView tvInfoBody3, @NonNull TextView tvInfoH1,
      @NonNull TextView tvInfoH2, @NonNull TextView tvInfoH3) {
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
  public static DialogHumidifierInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHumidifierInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the next step does, and that step needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_humidifier_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHumidifierInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves id at the last id tried, so the throw below always names the first missing
    // view in lookup order.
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

      // This cast runs after the guideline lookups and before the text lookups, so a non-CardView
      // root with both guidelines present throws ClassCastException here, while a missing
      // guideline is reported first.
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

      // The root is cast a second time for rootView; after the earlier cast succeeded, this one
      // cannot fail.
      return new DialogHumidifierInfoBinding((CardView) rootView, btnClose, guideline1, guideline2,
          moreInfoCard, tvInfoBody1, tvInfoBody2, tvInfoBody3, tvInfoH1, tvInfoH2, tvInfoH3);
    }
    // The reported name is that of the failed lookup, for example one ending in id/tv_info_h2 when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
