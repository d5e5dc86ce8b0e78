/*
 * Binds the unit_lights_switch_view layout, whose contents are inflated directly into a parent the
 * caller supplies. It exposes the room card and a nested binding for the included lights-switch
 * component. Because inflate attaches the layout and then binds the parent, the binding's root is
 * that parent and not a view created by the layout.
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

public final class UnitLightsSwitchViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView cvItemRoom;

  @NonNull
  public final ComponentUnitLightsSwitchBinding includedUnitLightsComponent;

  private UnitLightsSwitchViewBinding(@NonNull View rootView, @NonNull CardView cvItemRoom,
      @NonNull ComponentUnitLightsSwitchBinding includedUnitLightsComponent) {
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
  public static UnitLightsSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's views are added into it and the parent becomes
    // this binding's root.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, the two-argument inflate attaches and returns the parent, so bind
    // below searches the parent.
    inflater.inflate(R.layout.unit_lights_switch_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UnitLightsSwitchViewBinding bind(@NonNull View rootView) {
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
      // The included view is handed to its own binding class, which checks that layout's required
      // children in turn.
      ComponentUnitLightsSwitchBinding binding_includedUnitLightsComponent = ComponentUnitLightsSwitchBinding.bind(includedUnitLightsComponent);

      // Reached only when the card and the included view were both found and the nested bind
      // returned.
      return new UnitLightsSwitchViewBinding(rootView, cvItemRoom, binding_includedUnitLightsComponent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
