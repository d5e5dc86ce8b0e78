/*
 * Holds the views of the dialog_error_codes_popup layout: a ConstraintLayout root with an OK
 * button, two guidelines and header and detail text views. inflate creates the layout unattached,
 * adds it to the parent only when attachToParent is true, and calls bind. bind resolves the five
 * children by id and returns a binding or throws NullPointerException naming the first missing
 * one.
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

public final class DialogErrorCodesPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView tvDetailInfo;

  @NonNull
  public final TextView tvHeaderTitle;

  private DialogErrorCodesPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOk, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull TextView tvDetailInfo, @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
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
  public static DialogErrorCodesPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorCodesPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only, and the view is attached separately below; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_error_codes_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorCodesPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup exits this labeled block early, with id set to the view that was not found.
    missingId: {
      id = R.id.btn_ok;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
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

      // Reached only after all five lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new DialogErrorCodesPopupBinding((ConstraintLayout) rootView, btnOk, guideline1,
          guideline2, tvDetailInfo, tvHeaderTitle);
    }
    // The failed id becomes a resource name in the message; lookups run from btn_ok to
    // tv_header_title, so the earliest missing view is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
