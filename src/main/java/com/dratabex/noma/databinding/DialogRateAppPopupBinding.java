/*
 * Maps the dialog_rate_app_popup layout onto typed fields, including the app's own SimpleRatingBar
 * view alongside a material button, header image and info text. The static inflate() methods build
 * the views and delegate to bind(), which finds each child by id, stops at the first one that is
 * absent, and otherwise constructs the binding through the private constructor. The root
 * ConstraintLayout is reachable only through getRoot().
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
import com.dratabex.noma.ui.view.SimpleRatingBar;
import com.google.android.material.button.MaterialButton;

/** ViewBinding interface class for {@link R.layout.dialog_rate_app_popup}. */
public final class DialogRateAppPopupBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final MaterialButton btnRemindMe;

  @NonNull public final Guideline guideline1;

  @NonNull public final Guideline guideline2;

  @NonNull public final ImageView ivNomaHeader;

  /**
   * Typed as the custom SimpleRatingBar, so the layout's rb_rating_star element must be that class
   * for the assignment from findChildViewById in bind() to succeed.
   */
  @NonNull public final SimpleRatingBar rbRatingStar;

  @NonNull public final TextView tvInfo;

  private DialogRateAppPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRemindMe, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull ImageView ivNomaHeader,
      @NonNull SimpleRatingBar rbRatingStar, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnRemindMe = btnRemindMe;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivNomaHeader = ivNomaHeader;
    this.rbRatingStar = rbRatingStar;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateAppPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent here means the root's layout params are not resolved against any container;
    // the three-argument overload supplies a parent for that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateAppPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rate_app_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateAppPopupBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, if a view such as rb_rating_star is not found,
    // the code after the block reports exactly that id; the six checks follow the constructor's
    // parameter order.
    missingId: {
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

      id = R.id.iv_noma_header;
      ImageView ivNomaHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivNomaHeader == null) {
        break missingId;
      }

      id = R.id.rb_rating_star;
      SimpleRatingBar rbRatingStar = ViewBindings.findChildViewById(rootView, id);
      if (rbRatingStar == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new DialogRateAppPopupBinding((ConstraintLayout) rootView, btnRemindMe, guideline1,
          guideline2, ivNomaHeader, rbRatingStar, tvInfo);
    }
    // Reached only via break; the message joins a fixed prefix with the resource name of the
    // failing id, and the exception type is NullPointerException even though no null was
    // dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
