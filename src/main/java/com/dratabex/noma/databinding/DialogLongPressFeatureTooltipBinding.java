/*
 * Gives typed access to the long-press tooltip layout: a FrameLayout root holding a card, a close
 * image, and title and description text. The inflate overloads inflate the layout and pass it to
 * bind; a root inflated elsewhere can go to bind directly. bind checks the four children in order
 * and throws with the resource name of the first one missing, building the binding only when all
 * four exist.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratabex.noma.R;

public final class DialogLongPressFeatureTooltipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Unlike the root, this card is found by a child lookup, so it is a separate view nested inside
   * the FrameLayout.
   */
  @NonNull
  public final CardView cvModalContainer;

  @NonNull
  public final ImageView ivModalClose;

  @NonNull
  public final TextView tvModalDescription;

  @NonNull
  public final TextView tvModalTitle;

  private DialogLongPressFeatureTooltipBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvModalContainer, @NonNull ImageView ivModalClose,
      @NonNull TextView tvModalDescription, @NonNull TextView tvModalTitle) {
    this.rootView = rootView;
    this.cvModalContainer = cvModalContainer;
    this.ivModalClose = ivModalClose;
    this.tvModalDescription = tvModalDescription;
    this.tvModalTitle = tvModalTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLongPressFeatureTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLongPressFeatureTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false; attaching happens next and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_long_press_feature_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLongPressFeatureTooltipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds the last id tried, so the throw names the first missing view; if cv_modal_container
    // is absent, nothing else is checked.
    missingId: {
      id = R.id.cv_modal_container;
      CardView cvModalContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvModalContainer == null) {
        break missingId;
      }

      id = R.id.iv_modal_close;
      ImageView ivModalClose = ViewBindings.findChildViewById(rootView, id);
      if (ivModalClose == null) {
        break missingId;
      }

      id = R.id.tv_modal_description;
      TextView tvModalDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvModalDescription == null) {
        break missingId;
      }

      id = R.id.tv_modal_title;
      TextView tvModalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModalTitle == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass, so a root that is not a FrameLayout
      // fails here with ClassCastException.
      return new DialogLongPressFeatureTooltipBinding((FrameLayout) rootView, cvModalContainer,
          ivModalClose, tvModalDescription, tvModalTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
