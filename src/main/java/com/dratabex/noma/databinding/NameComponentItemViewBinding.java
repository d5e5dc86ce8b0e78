/*
 * Holds typed references to the seven required views of the name component item and finds them
 * beneath a root. inflate adds the layout into the given parent and binds against that parent, so
 * the parent becomes the binding's root. bind looks the views up one by one in a fixed order and
 * throws, naming the view, at the first one that is absent.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.dratabex.noma.R;
import com.google.android.material.button.MaterialButton;

import java.util.Objects;

/**
 * Every public field is set from a successful lookup, so none is null once an instance exists.
 */
public final class NameComponentItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView addDeviceInfoBody;

  @NonNull
  public final TextView addDeviceInfoTitle;

  @NonNull
  public final MaterialButton addName;

  @NonNull
  public final CardView addNameCard;

  @NonNull
  public final EpoxyRecyclerView nameBehaviorList;

  @NonNull
  public final ConstraintLayout nameContent;

  @NonNull
  public final TextView sectionTitle;

  private NameComponentItemViewBinding(@NonNull View rootView,
      @NonNull TextView addDeviceInfoBody, @NonNull TextView addDeviceInfoTitle,
      @NonNull MaterialButton addName, @NonNull CardView addNameCard,
      @NonNull EpoxyRecyclerView nameBehaviorList, @NonNull ConstraintLayout nameContent,
      @NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.addDeviceInfoBody = addDeviceInfoBody;
    this.addDeviceInfoTitle = addDeviceInfoTitle;
    this.addName = addName;
    this.addNameCard = addNameCard;
    this.nameBehaviorList = nameBehaviorList;
    this.nameContent = nameContent;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NameComponentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent cannot be null because the layout goes directly into it and bind then searches
    // it.
    Objects.requireNonNull(parent, "parent");
    // This inflate call attaches the new views to parent, so bind(parent) can find them there.
    inflater.inflate(R.layout.name_component_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static NameComponentItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, when a check breaks out, it still holds the ID
    // that failed; a missing addName leaves R.id.addName in id.
    missingId: {
      id = R.id.addDeviceInfoBody;
      TextView addDeviceInfoBody = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceInfoBody == null) {
        break missingId;
      }

      id = R.id.addDeviceInfoTitle;
      TextView addDeviceInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceInfoTitle == null) {
        break missingId;
      }

      id = R.id.addName;
      MaterialButton addName = ViewBindings.findChildViewById(rootView, id);
      if (addName == null) {
        break missingId;
      }

      id = R.id.addNameCard;
      CardView addNameCard = ViewBindings.findChildViewById(rootView, id);
      if (addNameCard == null) {
        break missingId;
      }

      id = R.id.nameBehaviorList;
      EpoxyRecyclerView nameBehaviorList = ViewBindings.findChildViewById(rootView, id);
      if (nameBehaviorList == null) {
        break missingId;
      }

      id = R.id.nameContent;
      ConstraintLayout nameContent = ViewBindings.findChildViewById(rootView, id);
      if (nameContent == null) {
        break missingId;
      }

      id = R.id.sectionTitle;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      // Only reached after all seven views were found.
      return new NameComponentItemViewBinding(rootView, addDeviceInfoBody, addDeviceInfoTitle,
          addName, addNameCard, nameBehaviorList, nameContent, sectionTitle);
    }
    // Converts the failing numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
