/*
 * Inflates the navigation header layout, whose root must be a ConstraintLayout, and exposes its
 * close icon, header image and version text. Both inflate overloads end in bind, which looks up
 * the three child views in order and throws naming the first missing ID. Unlike parent-merging
 * bindings, the layout is inflated as its own root and attached only on request.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratabex.noma.R;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseDrawer;

  @NonNull
  public final ImageView ivNomaHeader;

  @NonNull
  public final TextView tvAppVersion;

  private NavHeaderMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseDrawer, @NonNull ImageView ivNomaHeader,
      @NonNull TextView tvAppVersion) {
    this.rootView = rootView;
    this.ivCloseDrawer = ivCloseDrawer;
    this.ivNomaHeader = ivNomaHeader;
    this.tvAppVersion = tvAppVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent shape the root's layout params,
    // while attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    // attachToParent is only meaningful with a non-null parent, since parent.addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves the missing view's ID; if tv_app_version is
    // absent, id is R.id.tv_app_version.
    missingId: {
      id = R.id.iv_close_drawer;
      ImageView ivCloseDrawer = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDrawer == null) {
        break missingId;
      }

      id = R.id.iv_noma_header;
      ImageView ivNomaHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivNomaHeader == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type fails with
      // a ClassCastException.
      return new NavHeaderMainBinding((ConstraintLayout) rootView, ivCloseDrawer, ivNomaHeader,
          tvAppVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
