/*
 * Binds the unit_lights_view layout into a parent view and exposes its room card plus the binding
 * of the included lights component. inflate adds the layout's views to the parent and then binds
 * the parent, so getRoot returns the caller's own container. bind throws at the first required
 * child it cannot find.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratabex.noma.R;

import java.util.Objects;

public final class UnitLightsViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView cvItemRoom;

  @NonNull
  public final ComponentUnitLightsBinding includedUnitLightsComponent;

  private UnitLightsViewBinding(@NonNull View rootView, @NonNull CardView cvItemRoom,
      @NonNull ComponentUnitLightsBinding includedUnitLightsComponent) {
    this.rootView = rootView;
    this.cvItemRoom = cvItemRoom;
    this.includedUnitLightsComponent = includedUnitLightsComponent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitLightsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent cannot be null here: it receives the inflated views and later serves as the root.
    Objects.requireNonNull(parent, "parent");
    // Attaching during inflate puts the layout's children under parent, so bind searches parent
    // for them.
    inflater.inflate(R.layout.unit_lights_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UnitLightsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_item_room;
      CardView cvItemRoom = ViewBindings.findChildViewById(rootView, id);
      if (cvItemRoom == null) {
        break missingId;
      }

      id = R.id.included_unit_lights_component;
      View includedUnitLightsComponent = ViewBindings.findChildViewById(rootView, id);
      if (includedUnitLightsComponent == null) {
        break missingId;
      }
      // The nested bind runs only after the included view was found, and it validates that
      // layout's own children.
      ComponentUnitLightsBinding binding_includedUnitLightsComponent = ComponentUnitLightsBinding.bind(includedUnitLightsComponent);

      return new UnitLightsViewBinding(rootView, cvItemRoom, binding_includedUnitLightsComponent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached through a break, with id naming the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
