/*
 * Holds references to the lights and AC unit card: a CardView root with a content LinearLayout, on
 * and off TextViews, a units-type TextView and two plain Views named cool and dry. inflate builds
 * the card detached, optionally adds it to a parent, and passes the inflated root to bind. bind
 * looks up six children in a fixed order and throws for the first one absent. The root must itself
 * be a CardView for the constructor call to succeed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratabex.noma.R;

public final class UnitLightsAcViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout lnlComponentContentView;

  @NonNull
  public final TextView tvButtonOff;

  @NonNull
  public final TextView tvButtonOn;

  @NonNull
  public final TextView tvUnitsType;

  @NonNull
  public final View viewCool;

  @NonNull
  public final View viewDry;

  private UnitLightsAcViewBinding(@NonNull CardView rootView,
      @NonNull LinearLayout lnlComponentContentView, @NonNull TextView tvButtonOff,
      @NonNull TextView tvButtonOn, @NonNull TextView tvUnitsType, @NonNull View viewCool,
      @NonNull View viewDry) {
    this.rootView = rootView;
    this.lnlComponentContentView = lnlComponentContentView;
    this.tvButtonOff = tvButtonOff;
    this.tvButtonOn = tvButtonOn;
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
  public static UnitLightsAcViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the card is returned detached, so no parent-derived layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitLightsAcViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced false and the add is done by hand, so the returned root is the card rather
    // than the parent.
    View root = inflater.inflate(R.layout.unit_lights_ac_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitLightsAcViewBinding bind(@NonNull View rootView) {
    // Look up each required child view; report the first one that is missing.
    int id;
    missingId: {
      id = R.id.lnl_component_content_view;
      // Lookups search the root's descendants. Their order fixes which id is reported when several
      // are missing.
      LinearLayout lnlComponentContentView = ViewBindings.findChildViewById(rootView, id);
      if (lnlComponentContentView == null) {
        break missingId;
      }

      id = R.id.tv_button_off;
      TextView tvButtonOff = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonOff == null) {
        break missingId;
      }

      id = R.id.tv_button_on;
      TextView tvButtonOn = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonOn == null) {
        break missingId;
      }

      id = R.id.tv_units_type;
      TextView tvUnitsType = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitsType == null) {
        break missingId;
      }

      // viewCool and viewDry are kept as plain View, so a view of any class with these ids
      // satisfies the lookup.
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

      // The CardView cast throws ClassCastException if bind is given a root of another type, even
      // after every child was found.
      return new UnitLightsAcViewBinding((CardView) rootView, lnlComponentContentView, tvButtonOff,
          tvButtonOn, tvUnitsType, viewCool, viewDry);
    }
    // For example, a layout missing tv_units_type but nothing before it exits with id equal to
    // R.id.tv_units_type, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
