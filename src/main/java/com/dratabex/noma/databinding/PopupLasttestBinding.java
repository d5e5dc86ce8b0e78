/*
 * Gives typed access to the popup_lasttest layout: two MaterialButtons, two Guidelines and two
 * TextViews under a ConstraintLayout root. Callers either inflate, which creates the layout and
 * optionally adds it to a parent, or call bind on an existing view. Both paths end in bind, which
 * checks the six IDs in declaration order and constructs the binding only if every one resolves.
 * The first ID that is missing is turned into its resource name and thrown as a
 * NullPointerException, so a layout edit that drops or renames a view fails at bind time rather
 * than later.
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

public final class PopupLasttestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCloseMe;

  @NonNull
  public final MaterialButton btnRemindMe;

  /**
   * Guidelines are required too: removing either from the layout makes bind throw, even though
   * they only position other views.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfoTitle;

  /**
   * Arguments arrive in the order bind passes them; swapping the two buttons, the two guidelines
   * or the two TextViews would still compile but would wire the wrong views.
   */
  private PopupLasttestBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCloseMe, @NonNull MaterialButton btnRemindMe,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull TextView tvInfo,
      @NonNull TextView tvInfoTitle) {
    this.rootView = rootView;
    this.btnCloseMe = btnCloseMe;
    this.btnRemindMe = btnRemindMe;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.tvInfo = tvInfo;
    this.tvInfoTitle = tvInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLasttestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLasttestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the popup's root, not the parent;
    // the optional attach follows as a separate addView call.
    View root = inflater.inflate(R.layout.popup_lasttest, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLasttestBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out of this block leaves it naming the view
    // that was not found; e.g. a missing guideline2 yields an exception naming R.id.guideline2.
    missingId: {
      id = R.id.btn_close_me;
      MaterialButton btnCloseMe = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseMe == null) {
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

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, matching the getRoot return type.
      return new PopupLasttestBinding((ConstraintLayout) rootView, btnCloseMe, btnRemindMe,
          guideline1, guideline2, tvInfo, tvInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
