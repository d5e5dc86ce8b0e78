/*
 * Gives typed access to the views of the dialog_no_internet layout, whose root is a ScrollView
 * rather than a ConstraintLayout. inflate() creates the tree and bind() searches it for the
 * button, two text parts, image, progress bar and title, failing fast with a NullPointerException
 * that names the first absent id. The constructed binding stores these views in public final
 * fields for callers to use directly.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratabex.noma.R;
import com.google.android.material.button.MaterialButton;

/** ViewBinding interface class for {@link R.layout.dialog_no_internet}. */
public final class DialogNoInternetBinding implements ViewBinding {
  /**
   * Typed as ScrollView to match the cast in bind(), so getRoot() returns this narrower type
   * instead of View.
   */
  @NonNull private final ScrollView rootView;

  @NonNull public final MaterialButton btnOkay;

  @NonNull public final TextView internetPart1;

  @NonNull public final TextView internetPart2;

  @NonNull public final ImageView noInternetImage;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final TextView title;

  private DialogNoInternetBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnOkay,
      @NonNull TextView internetPart1, @NonNull TextView internetPart2,
      @NonNull ImageView noInternetImage, @NonNull ProgressBar progressBar,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnOkay = btnOkay;
    this.internetPart1 = internetPart1;
    this.internetPart2 = internetPart2;
    this.noInternetImage = noInternetImage;
    this.progressBar = progressBar;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; attaching is left to the branch below
    // so the same bind() path runs whether or not the view joins parent.
    View root = inflater.inflate(R.layout.dialog_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoInternetBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single failure exit: any null lookup breaks out with id holding
    // the id that was searched for, while full success returns from inside the block and skips the
    // throw.
    missingId: {
      id = R.id.btn_okay;
      MaterialButton btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.internetPart1;
      TextView internetPart1 = ViewBindings.findChildViewById(rootView, id);
      if (internetPart1 == null) {
        break missingId;
      }

      id = R.id.internetPart2;
      TextView internetPart2 = ViewBindings.findChildViewById(rootView, id);
      if (internetPart2 == null) {
        break missingId;
      }

      id = R.id.noInternetImage;
      ImageView noInternetImage = ViewBindings.findChildViewById(rootView, id);
      if (noInternetImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView; a differently typed root passed to
      // bind() raises ClassCastException here, after all six lookups have succeeded.
      return new DialogNoInternetBinding((ScrollView) rootView, btnOkay, internetPart1,
          internetPart2, noInternetImage, progressBar, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
