/*
 * Groups seven child views of the type trigger component item layout: an add-device
 * MaterialButton, an add-device CardView, two add-device info TextViews, a section title, a
 * ConstraintLayout and an EpoxyRecyclerView trigger list. The layout is inflated into a
 * caller-supplied parent, which then serves as the root. bind resolves the children in declaration
 * order. Binding succeeds only when all seven are present; otherwise a NullPointerException names
 * the first missing id.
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

public final class TypeTriggerComponentItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton addDevice;

  @NonNull
  public final CardView addDeviceCard;

  @NonNull
  public final TextView addDeviceInfoBody;

  @NonNull
  public final TextView addDeviceInfoTitle;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final ConstraintLayout triggerConstraint;

  @NonNull
  public final EpoxyRecyclerView triggerList;

  private TypeTriggerComponentItemViewBinding(@NonNull View rootView,
      @NonNull MaterialButton addDevice, @NonNull CardView addDeviceCard,
      @NonNull TextView addDeviceInfoBody, @NonNull TextView addDeviceInfoTitle,
      @NonNull TextView sectionTitle, @NonNull ConstraintLayout triggerConstraint,
      @NonNull EpoxyRecyclerView triggerList) {
    this.rootView = rootView;
    this.addDevice = addDevice;
    this.addDeviceCard = addDeviceCard;
    this.addDeviceInfoBody = addDeviceInfoBody;
    this.addDeviceInfoTitle = addDeviceInfoTitle;
    this.sectionTitle = sectionTitle;
    this.triggerConstraint = triggerConstraint;
    this.triggerList = triggerList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeTriggerComponentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null, since the inflated views are added to it and it is then bound as
    // the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.type_trigger_component_item_view, parent);
    // bind receives parent, so getRoot later returns the caller's ViewGroup rather than a layout
    // root.
    return bind(parent);
  }

  @NonNull
  public static TypeTriggerComponentItemViewBinding bind(@NonNull View rootView) {
    // Look up each required child view; report the first one that is missing.
    int id;
    // Each step records the id before searching, then breaks on null. For example, if only
    // addDeviceInfoTitle is missing, the first three lookups succeed and the block exits with id
    // equal to R.id.addDeviceInfoTitle.
    missingId: {
      id = R.id.addDevice;
      MaterialButton addDevice = ViewBindings.findChildViewById(rootView, id);
      if (addDevice == null) {
        break missingId;
      }

      id = R.id.addDeviceCard;
      CardView addDeviceCard = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceCard == null) {
        break missingId;
      }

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

      id = R.id.sectionTitle;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.triggerConstraint;
      // The ConstraintLayout type comes from the assignment target; a view with this id of another
      // class fails the cast at runtime.
      ConstraintLayout triggerConstraint = ViewBindings.findChildViewById(rootView, id);
      if (triggerConstraint == null) {
        break missingId;
      }

      id = R.id.triggerList;
      EpoxyRecyclerView triggerList = ViewBindings.findChildViewById(rootView, id);
      if (triggerList == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views.
      return new TypeTriggerComponentItemViewBinding(rootView, addDevice, addDeviceCard,
          addDeviceInfoBody, addDeviceInfoTitle, sectionTitle, triggerConstraint, triggerList);
    }
    // Turns the numeric id into its resource name so the message identifies the view by its layout
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
