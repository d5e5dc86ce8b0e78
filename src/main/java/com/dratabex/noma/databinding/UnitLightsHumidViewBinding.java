/*
 * Holds typed references to the unit_lights_humid_view card and the seven child views that layout
 * must contain, so callers avoid repeated lookups. A caller either inflates the layout through
 * inflate, which always ends in bind, or passes an already inflated view straight to bind. bind
 * looks up each child by ID in a fixed order and throws at the first one it cannot find, so a
 * binding that is returned has every field set.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratabex.noma.R;

public final class UnitLightsHumidViewBinding implements ViewBinding {
  /**
   * The root is typed CardView because bind casts the passed view to that type; a layout whose top
   * element is not a CardView fails there with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout lnlComponentContentView;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView tvButtonBright;

  @NonNull
  public final TextView tvButtonDim;

  @NonNull
  public final TextView tvUnitsType;

  @NonNull
  public final View viewCool;

  @NonNull
  public final View viewDry;

  private UnitLightsHumidViewBinding(@NonNull CardView rootView,
      @NonNull LinearLayout lnlComponentContentView, @NonNull ConstraintLayout mainContainer,
      @NonNull TextView tvButtonBright, @NonNull TextView tvButtonDim,
      @NonNull TextView tvUnitsType, @NonNull View viewCool, @NonNull View viewDry) {
    this.rootView = rootView;
    this.lnlComponentContentView = lnlComponentContentView;
    this.mainContainer = mainContainer;
    this.tvButtonBright = tvButtonBright;
    this.tvButtonDim = tvButtonDim;
    this.tvUnitsType = tvUnitsType;
    this.viewCool = viewCool;
    this.viewDry = viewDry;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitLightsHumidViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated on its own and not attached, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitLightsHumidViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated with attach set to false and added by hand afterwards, because
    // attaching during inflate would return the parent, and bind needs the layout's own CardView.
    View root = inflater.inflate(R.layout.unit_lights_humid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitLightsHumidViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup one shared exit: a break leaves id holding the first
    // missing view's ID, which the error message below reports.
    missingId: {
      id = R.id.lnl_component_content_view;
      LinearLayout lnlComponentContentView = ViewBindings.findChildViewById(rootView, id);
      if (lnlComponentContentView == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.tv_button_bright;
      TextView tvButtonBright = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonBright == null) {
        break missingId;
      }

      id = R.id.tv_button_dim;
      TextView tvButtonDim = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonDim == null) {
        break missingId;
      }

      id = R.id.tv_units_type;
      TextView tvUnitsType = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitsType == null) {
        break missingId;
      }

      id = R.id.view_cool;
      View viewCool = ViewBindings.findChildViewById(rootView, id);
      if (viewCool == null) {
        break missingId;
      }

      id = R.id.view_dry;
      View viewDry = ViewBindings.findChildViewById(rootView, id);
      if (viewDry == null) {
        break missingId;
      }

      // Reached only when all seven lookups have returned non-null views.
      return new UnitLightsHumidViewBinding((CardView) rootView, lnlComponentContentView,
          mainContainer, tvButtonBright, tvButtonDim, tvUnitsType, viewCool, viewDry);
    }
    // Converts the numeric ID into its package-qualified resource name so the exception names the
    // view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
