/*
 * Holds typed references to the views of the Bightness card item layout so callers reach them
 * without repeated lookups. inflate adds the layout's views under a given parent and hands that
 * parent to bind. bind looks up each required child by id and builds the binding only when all
 * eleven are present. The first absent view stops the lookup and raises a NullPointerException
 * naming that view's resource, so a layout edit that drops or renames any of these ids fails at
 * bind time rather than on first use.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.Carousel;
import com.dratabex.noma.R;

import java.util.Objects;

public final class BightnessCardItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flPickerWheel;

  @NonNull
  public final ImageView ivLessBright;

  @NonNull
  public final ImageView ivMoreBright;

  @NonNull
  public final ImageView ivPickerWheel;

  @NonNull
  public final ImageView ivPickerWheelSelected;

  @NonNull
  public final Carousel rvTempColor;

  @NonNull
  public final SeekBar sbTempBulbSwitch;

  @NonNull
  public final TextView tvBrightness;

  @NonNull
  public final TextView tvColourLabel;

  @NonNull
  public final TextView tvPickerWheel;

  @NonNull
  public final TextView tvWhiteTemperature;

  /**
   * Private, so instances come only from bind, which has already checked that every reference is
   * non-null.
   */
  private BightnessCardItemViewBinding(@NonNull View rootView, @NonNull FrameLayout flPickerWheel,
      @NonNull ImageView ivLessBright, @NonNull ImageView ivMoreBright,
      @NonNull ImageView ivPickerWheel, @NonNull ImageView ivPickerWheelSelected,
      @NonNull Carousel rvTempColor, @NonNull SeekBar sbTempBulbSwitch, @NonNull TextView tvBrightness,
      @NonNull TextView tvColourLabel, @NonNull TextView tvPickerWheel,
      @NonNull TextView tvWhiteTemperature) {
    this.rootView = rootView;
    this.flPickerWheel = flPickerWheel;
    this.ivLessBright = ivLessBright;
    this.ivMoreBright = ivMoreBright;
    this.ivPickerWheel = ivPickerWheel;
    this.ivPickerWheelSelected = ivPickerWheelSelected;
    this.rvTempColor = rvTempColor;
    this.sbTempBulbSwitch = sbTempBulbSwitch;
    this.tvBrightness = tvBrightness;
    this.tvColourLabel = tvColourLabel;
    this.tvPickerWheel = tvPickerWheel;
    this.tvWhiteTemperature = tvWhiteTemperature;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BightnessCardItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", because the layout is inflated into it
    // and it becomes the root.
    Objects.requireNonNull(parent, "parent");
    // Passing parent as root attaches the inflated views to it; the returned view is ignored
    // because every lookup goes through parent.
    inflater.inflate(R.layout.bightness_card_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static BightnessCardItemViewBinding bind(@NonNull View rootView) {
    // Set just before each lookup so that, on a break, it still holds the id that was not found.
    int id;
    // Breaking out of this labelled block skips the constructor call and falls through to the
    // error path below.
    missingId: {
      id = R.id.fl_picker_wheel;
      // Example: if fl_picker_wheel is found but iv_less_bright is not, id is left at
      // R.id.iv_less_bright and the exception message names that resource.
      FrameLayout flPickerWheel = ViewBindings.findChildViewById(rootView, id);
      if (flPickerWheel == null) {
        break missingId;
      }

      id = R.id.iv_less_bright;
      ImageView ivLessBright = ViewBindings.findChildViewById(rootView, id);
      if (ivLessBright == null) {
        break missingId;
      }

      id = R.id.iv_more_bright;
      ImageView ivMoreBright = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreBright == null) {
        break missingId;
      }

      id = R.id.iv_picker_wheel;
      ImageView ivPickerWheel = ViewBindings.findChildViewById(rootView, id);
      if (ivPickerWheel == null) {
        break missingId;
      }

      id = R.id.iv_picker_wheel_selected;
      ImageView ivPickerWheelSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivPickerWheelSelected == null) {
        break missingId;
      }

      id = R.id.rv_temp_color;
      Carousel rvTempColor = ViewBindings.findChildViewById(rootView, id);
      if (rvTempColor == null) {
        break missingId;
      }

      id = R.id.sb_temp_bulb_switch;
      SeekBar sbTempBulbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sbTempBulbSwitch == null) {
        break missingId;
      }

      id = R.id.tv_brightness;
      TextView tvBrightness = ViewBindings.findChildViewById(rootView, id);
      if (tvBrightness == null) {
        break missingId;
      }

      id = R.id.tv_colour_label;
      TextView tvColourLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvColourLabel == null) {
        break missingId;
      }

      id = R.id.tv_picker_wheel;
      TextView tvPickerWheel = ViewBindings.findChildViewById(rootView, id);
      if (tvPickerWheel == null) {
        break missingId;
      }

      id = R.id.tv_white_temperature;
      TextView tvWhiteTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvWhiteTemperature == null) {
        break missingId;
      }

      return new BightnessCardItemViewBinding(rootView, flPickerWheel, ivLessBright, ivMoreBright,
          ivPickerWheel, ivPickerWheelSelected, rvTempColor, sbTempBulbSwitch, tvBrightness,
          tvColourLabel, tvPickerWheel, tvWhiteTemperature);
    }
    // getResourceName turns the numeric id into its qualified resource name for a readable
    // message; the local may share the label's name because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
