/*
 * Binds experiences_card_item_view, whose content is inflated directly into a caller-supplied
 * parent that then acts as the binding's root. inflate requires a non-null parent, inflates into
 * it and binds the parent. bind looks up experienceCard and then experienceLabel, throwing a
 * NullPointerException naming the first id it cannot find.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratabex.noma.R;

import java.util.Objects;

public final class ExperiencesCardItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView experienceCard;

  @NonNull
  public final TextView experienceLabel;

  private ExperiencesCardItemViewBinding(@NonNull View rootView,
      @NonNull CardView experienceCard, @NonNull TextView experienceLabel) {
    this.rootView = rootView;
    this.experienceCard = experienceCard;
    this.experienceLabel = experienceLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExperiencesCardItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // Attaches the layout's children to parent, so the parent, not a new view, holds
    // experienceCard and experienceLabel.
    inflater.inflate(R.layout.experiences_card_item_view, parent);
    // The parent is both the view searched for the children and the root that getRoot returns.
    return bind(parent);
  }

  @NonNull
  public static ExperiencesCardItemViewBinding bind(@NonNull View rootView) {
    // id holds the first required child that could not be found.
    int id;
    // If experienceCard is missing, the block exits before experienceLabel is looked up, so the
    // message names experienceCard.
    missingId: {
      id = R.id.experienceCard;
      CardView experienceCard = ViewBindings.findChildViewById(rootView, id);
      if (experienceCard == null) {
        break missingId;
      }

      id = R.id.experienceLabel;
      TextView experienceLabel = ViewBindings.findChildViewById(rootView, id);
      if (experienceLabel == null) {
        break missingId;
      }

      // rootView is kept as a plain View because it can be any parent that received the children.
      return new ExperiencesCardItemViewBinding(rootView, experienceCard, experienceLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
