/*
 * Holds typed references to the children of edit_experience_item_view (an edit icon, title and
 * subtitle texts and a shortcut switch) and to its ConstraintLayout root. Both inflate methods
 * inflate the layout detached, add it to the parent if asked, and hand the new root to bind. bind
 * looks up each child by id and builds the holder, or throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratabex.noma.R;

public final class EditExperienceItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView editExperience;

  @NonNull
  public final TextView experienceSubtitle;

  @NonNull
  public final TextView experienceTitle;

  @NonNull
  public final Switch shortcutSelector;

  private EditExperienceItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView editExperience, @NonNull TextView experienceSubtitle,
      @NonNull TextView experienceTitle, @NonNull Switch shortcutSelector) {
    this.rootView = rootView;
    this.editExperience = editExperience;
    this.experienceSubtitle = experienceSubtitle;
    this.experienceTitle = experienceTitle;
    this.shortcutSelector = shortcutSelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditExperienceItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view stays detached, and no parent layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditExperienceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, which is the view
    // bind needs; the optional attach happens separately below.
    View root = inflater.inflate(R.layout.edit_experience_item_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditExperienceItemViewBinding bind(@NonNull View rootView) {
    // id holds the first required child that could not be found.
    int id;
    // Each null lookup breaks out to the throw below with id still set; for example, if only the
    // switch is absent, id holds R.id.shortcutSelector when the block exits.
    missingId: {
      id = R.id.editExperience;
      ImageView editExperience = ViewBindings.findChildViewById(rootView, id);
      if (editExperience == null) {
        break missingId;
      }

      id = R.id.experienceSubtitle;
      TextView experienceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (experienceSubtitle == null) {
        break missingId;
      }

      id = R.id.experienceTitle;
      TextView experienceTitle = ViewBindings.findChildViewById(rootView, id);
      if (experienceTitle == null) {
        break missingId;
      }

      id = R.id.shortcutSelector;
      Switch shortcutSelector = ViewBindings.findChildViewById(rootView, id);
      if (shortcutSelector == null) {
        break missingId;
      }

      // The cast requires the bound view's root to be a ConstraintLayout.
      return new EditExperienceItemViewBinding((ConstraintLayout) rootView, editExperience,
          experienceSubtitle, experienceTitle, shortcutSelector);
    }
    // Turns the numeric id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
