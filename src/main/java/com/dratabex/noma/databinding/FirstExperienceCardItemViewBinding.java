/*
 * Binds first_experience_card_item_view, a ConstraintLayout root holding two text labels. Both
 * inflate methods inflate the layout detached, optionally add it to a parent, and pass the new
 * root to bind. bind finds addExperienceLabel1 and then addExperienceLabel2 by id and builds the
 * holder, or throws a NullPointerException naming the first id it cannot find.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratabex.noma.R;

public final class FirstExperienceCardItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addExperienceLabel1;

  @NonNull
  public final TextView addExperienceLabel2;

  private FirstExperienceCardItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addExperienceLabel1, @NonNull TextView addExperienceLabel2) {
    this.rootView = rootView;
    this.addExperienceLabel1 = addExperienceLabel1;
    this.addExperienceLabel2 = addExperienceLabel2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstExperienceCardItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view stays detached and no parent layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstExperienceCardItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, so bind
    // receives the ConstraintLayout.
    View root = inflater.inflate(R.layout.first_experience_card_item_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstExperienceCardItemViewBinding bind(@NonNull View rootView) {
    // id holds the first required child that could not be found.
    int id;
    // If label 1 is absent, the block exits before label 2 is looked up, so the message names
    // addExperienceLabel1 even when both are missing.
    missingId: {
      id = R.id.addExperienceLabel1;
      TextView addExperienceLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (addExperienceLabel1 == null) {
        break missingId;
      }

      id = R.id.addExperienceLabel2;
      TextView addExperienceLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (addExperienceLabel2 == null) {
        break missingId;
      }

      // The cast requires the bound view's root to be a ConstraintLayout, as getRoot's return type
      // expects.
      return new FirstExperienceCardItemViewBinding((ConstraintLayout) rootView,
          addExperienceLabel1, addExperienceLabel2);
    }
    // Turns the numeric id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
