/*
 * Binds the views of the dialog_maximum_devices_popup layout to typed fields. inflate() builds the
 * view tree from that layout and hands it to bind(), which looks up each required child by id and
 * passes them to the private constructor. Callers then read the buttons and text views straight
 * from the public final fields and attach the result with getRoot(). bind() must find all six
 * children or it throws, so a returned binding always holds non-null views.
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

/** ViewBinding interface class for {@link R.layout.dialog_maximum_devices_popup}. */
public final class DialogMaximumDevicesPopupBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot(); bind() casts the view it was given
   * into this field, so a root of any other type fails with ClassCastException.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final MaterialButton btnClose;

  @NonNull public final MaterialButton btnPurchaseHub;

  @NonNull public final Guideline guideline1;

  @NonNull public final Guideline guideline2;

  @NonNull public final TextView tvDetailInfo;

  @NonNull public final TextView tvHeaderTitle;

  private DialogMaximumDevicesPopupBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose,
      @NonNull MaterialButton btnPurchaseHub,
      @NonNull Guideline guideline1,
      @NonNull Guideline guideline2,
      @NonNull TextView tvDetailInfo,
      @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnPurchaseHub = btnPurchaseHub;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.tvDetailInfo = tvDetailInfo;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMaximumDevicesPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaximumDevicesPopupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root with the parent's
    // layout params while the attach happens separately below; when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_maximum_devices_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaximumDevicesPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labelled block
    // leaves id naming the first view not found, checked in field order from btn_close through
    // tv_header_title.
    missingId: {
      id = R.id.btn_close;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_purchase_hub;
      MaterialButton btnPurchaseHub = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchaseHub == null) {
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

      id = R.id.tv_detail_info;
      TextView tvDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailInfo == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      return new DialogMaximumDevicesPopupBinding((ConstraintLayout) rootView, btnClose,
          btnPurchaseHub, guideline1, guideline2, tvDetailInfo, tvHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
