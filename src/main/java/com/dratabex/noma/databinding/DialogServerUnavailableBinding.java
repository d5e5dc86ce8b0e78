/*
 * Binds the server-unavailable dialog layout, whose root is a ScrollView, to typed references: a
 * button, an image, a progress bar and two text views. inflate always inflates the layout
 * detached, adds it to the parent itself when asked, then hands the root to bind. bind finds each
 * child by id and builds the holder. If any child is absent, it throws a NullPointerException
 * naming the first missing id.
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

public final class DialogServerUnavailableBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnOkay;

  @NonNull
  public final ImageView imgServerUnavailable;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvServerUnavailableDetail;

  @NonNull
  public final TextView tvServerUnavailableTitle;

  private DialogServerUnavailableBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnOkay, @NonNull ImageView imgServerUnavailable,
      @NonNull ProgressBar progressBar, @NonNull TextView tvServerUnavailableDetail,
      @NonNull TextView tvServerUnavailableTitle) {
    this.rootView = rootView;
    this.btnOkay = btnOkay;
    this.imgServerUnavailable = imgServerUnavailable;
    this.progressBar = progressBar;
    this.tvServerUnavailableDetail = tvServerUnavailableDetail;
    this.tvServerUnavailableTitle = tvServerUnavailableTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static DialogServerUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not derived from any container and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServerUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the inflated root itself rather than the parent. Attaching
    // separately below keeps that return value, and when attachToParent is true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_server_unavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServerUnavailableBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Labelled block: each break skips the return and falls to the error path, with id still
    // holding the id that failed the lookup.
    missingId: {
      id = R.id.btn_okay;
      MaterialButton btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.img_server_unavailable;
      ImageView imgServerUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (imgServerUnavailable == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_server_unavailable_detail;
      TextView tvServerUnavailableDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvServerUnavailableDetail == null) {
        break missingId;
      }

      id = R.id.tv_server_unavailable_title;
      TextView tvServerUnavailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServerUnavailableTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; any other root type throws
      // ClassCastException.
      return new DialogServerUnavailableBinding((ScrollView) rootView, btnOkay,
          imgServerUnavailable, progressBar, tvServerUnavailableDetail, tvServerUnavailableTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
