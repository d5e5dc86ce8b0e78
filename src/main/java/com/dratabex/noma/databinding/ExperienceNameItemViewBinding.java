/*
 * Binds experience_name_item_view, whose children are inflated straight into a parent the caller
 * supplies instead of under a root of their own. inflate requires a non-null parent, inflates into
 * it and binds that parent, so getRoot returns the parent. bind looks up background and then
 * experienceTitle, throwing a NullPointerException naming the first one missing.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratabex.noma.R;

import java.util.Objects;

public final class ExperienceNameItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final TextView experienceTitle;

  private ExperienceNameItemViewBinding(@NonNull View rootView,
      @NonNull ConstraintLayout background, @NonNull TextView experienceTitle) {
    this.rootView = rootView;
    this.background = background;
    this.experienceTitle = experienceTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExperienceNameItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before inflation starts.
    Objects.requireNonNull(parent, "parent");
    // Given a non-null parent, the two-argument inflate attaches the layout's children to that
    // parent.
    inflater.inflate(R.layout.experience_name_item_view, parent);
    // The parent is what now holds the inflated children, so it is the view searched for them and
    // stored as the root.
    return bind(parent);
  }

  @NonNull
  public static ExperienceNameItemViewBinding bind(@NonNull View rootView) {
    // id holds the first required child that could not be found.
    int id;
    missingId: {
      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.experienceTitle;
      TextView experienceTitle = ViewBindings.findChildViewById(rootView, id);
      if (experienceTitle == null) {
        break missingId;
      }

      // rootView stays a plain View, since it is whatever parent received the children.
      return new ExperienceNameItemViewBinding(rootView, background, experienceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
