/*
 * Binds the dialog_medium_low_rating_popup layout, which holds an edit text, a submit button, two
 * images, two text views and two guidelines, to typed final fields. Either inflate() overload
 * builds the tree from the layout resource and forwards it to bind(), and bind() can also be
 * called on a view inflated elsewhere. bind() resolves all eight children before constructing the
 * binding, so the private constructor only ever receives non-null views, and the caller reaches
 * the root with getRoot().
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/** ViewBinding interface class for {@link R.layout.dialog_medium_low_rating_popup}. */
public final class DialogMediumLowRatingPopupBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final MaterialButton btnSubmitFeedback;

  /**
   * The one EditText in this binding; reading its input is left to the caller.
   */
  @NonNull public final EditText etFeedback;

  @NonNull public final Guideline guideline1;

  @NonNull public final Guideline guideline2;

  @NonNull public final ImageView ivBackButton;

  @NonNull public final ImageView ivNomaHeader;

  @NonNull public final TextView tvDesc;

  @NonNull public final TextView tvInfo;

  private DialogMediumLowRatingPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmitFeedback, @NonNull EditText etFeedback,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull ImageView ivBackButton, @NonNull ImageView ivNomaHeader, @NonNull TextView tvDesc,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnSubmitFeedback = btnSubmitFeedback;
    this.etFeedback = etFeedback;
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
  public static DialogMediumLowRatingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMediumLowRatingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_medium_low_rating_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMediumLowRatingPopupBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes the id it is about to look up before calling findChildViewById, so when
    // any lookup returns null the break lands at the throw with id still set to that view; the
    // eight lookups run in the same order as the constructor's arguments.
    missingId: {
      id = R.id.btn_submit_feedback;
      MaterialButton btnSubmitFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitFeedback == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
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

      return new DialogMediumLowRatingPopupBinding((ConstraintLayout) rootView, btnSubmitFeedback,
          etFeedback, guideline1, guideline2, ivBackButton, ivNomaHeader, tvDesc, tvInfo);
    }
    // getResourceName turns the numeric id into its full resource name in the package:type/entry
    // form, so the message names the absent view; it throws instead if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
