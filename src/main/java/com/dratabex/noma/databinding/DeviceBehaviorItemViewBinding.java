/*
 * Gathers the twenty-two named child views of the device behavior item layout into one holder of
 * typed, final fields, so callers skip repeated id lookups. inflate places the layout's views
 * inside the given parent and then binds that parent, so the parent becomes the root. bind looks
 * up each required id in a fixed order and throws NullPointerException naming the first id it
 * cannot find. A binding stays tied to the view tree it was built from, since no field is ever
 * reassigned.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratabex.noma.R;

import java.util.Objects;

public final class DeviceBehaviorItemViewBinding implements ViewBinding {
  /**
   * The view the ids were searched under; after inflate this is the caller's parent, not a view
   * made by inflation.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView color;

  @NonNull
  public final CardView colorCard;

  @NonNull
  public final TextView dimmerStatus;

  @NonNull
  public final TextView fanSpeedStatus;

  /**
   * A ConstraintLayout Flow helper, which arranges the views it references; bind finds it by id
   * like any other view.
   */
  @NonNull
  public final Flow flow1;

  @NonNull
  public final LinearLayout layoutTemp;

  @NonNull
  public final TextView modeStatus;

  @NonNull
  public final TextView powerStatus;

  @NonNull
  public final TextView swingStatus;

  @NonNull
  public final TextView tvCeilingFanDirection;

  @NonNull
  public final TextView tvDeHumidFanSpeed;

  @NonNull
  public final TextView tvDeHumidHumidity;

  @NonNull
  public final TextView tvDeHumidMode;

  @NonNull
  public final TextView tvLedLights;

  @NonNull
  public final TextView tvMistOutput;

  @NonNull
  public final TextView tvMistTemperature;

  @NonNull
  public final TextView tvSwcLimitType;

  @NonNull
  public final TextView tvSwcSpryType;

  @NonNull
  public final TextView tvSwcWaterOrTimeLimit;

  @NonNull
  public final TextView tvTempUnit;

  @NonNull
  public final TextView tvTempValue;

  @NonNull
  public final TextView unitLightsStatus;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DeviceBehaviorItemViewBinding(@NonNull View rootView, @NonNull ImageView color,
      @NonNull CardView colorCard, @NonNull TextView dimmerStatus,
      @NonNull TextView fanSpeedStatus, @NonNull Flow flow1, @NonNull LinearLayout layoutTemp,
      @NonNull TextView modeStatus, @NonNull TextView powerStatus, @NonNull TextView swingStatus,
      @NonNull TextView tvCeilingFanDirection, @NonNull TextView tvDeHumidFanSpeed,
      @NonNull TextView tvDeHumidHumidity, @NonNull TextView tvDeHumidMode,
      @NonNull TextView tvLedLights, @NonNull TextView tvMistOutput,
      @NonNull TextView tvMistTemperature, @NonNull TextView tvSwcLimitType,
      @NonNull TextView tvSwcSpryType, @NonNull TextView tvSwcWaterOrTimeLimit,
      @NonNull TextView tvTempUnit, @NonNull TextView tvTempValue,
      @NonNull TextView unitLightsStatus) {
    this.rootView = rootView;
    this.color = color;
    this.colorCard = colorCard;
    this.dimmerStatus = dimmerStatus;
    this.fanSpeedStatus = fanSpeedStatus;
    this.flow1 = flow1;
    this.layoutTemp = layoutTemp;
    this.modeStatus = modeStatus;
    this.powerStatus = powerStatus;
    this.swingStatus = swingStatus;
    this.tvCeilingFanDirection = tvCeilingFanDirection;
    this.tvDeHumidFanSpeed = tvDeHumidFanSpeed;
    this.tvDeHumidHumidity = tvDeHumidHumidity;
    this.tvDeHumidMode = tvDeHumidMode;
    this.tvLedLights = tvLedLights;
    this.tvMistOutput = tvMistOutput;
    this.tvMistTemperature = tvMistTemperature;
    this.tvSwcLimitType = tvSwcLimitType;
    this.tvSwcSpryType = tvSwcSpryType;
    this.tvSwcWaterOrTimeLimit = tvSwcWaterOrTimeLimit;
    this.tvTempUnit = tvTempUnit;
    this.tvTempValue = tvTempValue;
    this.unitLightsStatus = unitLightsStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view bind was given, so after inflate it is the parent the caller supplied.
    return rootView;
  }

  @NonNull
  public static DeviceBehaviorItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views are placed inside parent and parent becomes the root, so a null parent fails here
    // with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // Inflating with a parent and no attach flag adds the layout's views to parent right away.
    inflater.inflate(R.layout.device_behavior_item_view, parent);
    // Binding the parent means bind searches all of parent's children, so a view parent already
    // held with a matching id can be found in place of a freshly inflated one.
    return bind(parent);
  }

  @NonNull
  public static DeviceBehaviorItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A full set of lookups returns from inside this block, so the code after it runs only when a
    // break left with id still set.
    missingId: {
      id = R.id.color;
      // The result is typed as ImageView by this assignment; a view of another type under this id
      // throws ClassCastException, not the missing-view error.
      ImageView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.colorCard;
      CardView colorCard = ViewBindings.findChildViewById(rootView, id);
      if (colorCard == null) {
        break missingId;
      }

      id = R.id.dimmerStatus;
      TextView dimmerStatus = ViewBindings.findChildViewById(rootView, id);
      if (dimmerStatus == null) {
        break missingId;
      }

      id = R.id.fanSpeedStatus;
      TextView fanSpeedStatus = ViewBindings.findChildViewById(rootView, id);
      if (fanSpeedStatus == null) {
        break missingId;
      }

      id = R.id.flow1;
      // If every view before flow1 is found but flow1 is absent, id holds R.id.flow1 at the break
      // and the exception names that resource.
      Flow flow1 = ViewBindings.findChildViewById(rootView, id);
      if (flow1 == null) {
        break missingId;
      }

      id = R.id.layoutTemp;
      LinearLayout layoutTemp = ViewBindings.findChildViewById(rootView, id);
      if (layoutTemp == null) {
        break missingId;
      }

      id = R.id.modeStatus;
      TextView modeStatus = ViewBindings.findChildViewById(rootView, id);
      if (modeStatus == null) {
        break missingId;
      }

      id = R.id.powerStatus;
      TextView powerStatus = ViewBindings.findChildViewById(rootView, id);
      if (powerStatus == null) {
        break missingId;
      }

      id = R.id.swingStatus;
      TextView swingStatus = ViewBindings.findChildViewById(rootView, id);
      if (swingStatus == null) {
        break missingId;
      }

      id = R.id.tvCeilingFanDirection;
      TextView tvCeilingFanDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvCeilingFanDirection == null) {
        break missingId;
      }

      id = R.id.tvDeHumidFanSpeed;
      TextView tvDeHumidFanSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvDeHumidFanSpeed == null) {
        break missingId;
      }

      id = R.id.tvDeHumidHumidity;
      TextView tvDeHumidHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvDeHumidHumidity == null) {
        break missingId;
      }

      id = R.id.tvDeHumidMode;
      TextView tvDeHumidMode = ViewBindings.findChildViewById(rootView, id);
      if (tvDeHumidMode == null) {
        break missingId;
      }

      id = R.id.tvLedLights;
      TextView tvLedLights = ViewBindings.findChildViewById(rootView, id);
      if (tvLedLights == null) {
        break missingId;
      }

      id = R.id.tvMistOutput;
      TextView tvMistOutput = ViewBindings.findChildViewById(rootView, id);
      if (tvMistOutput == null) {
        break missingId;
      }

      id = R.id.tvMistTemperature;
      TextView tvMistTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvMistTemperature == null) {
        break missingId;
      }

      id = R.id.tvSwcLimitType;
      TextView tvSwcLimitType = ViewBindings.findChildViewById(rootView, id);
      if (tvSwcLimitType == null) {
        break missingId;
      }

      id = R.id.tvSwcSpryType;
      TextView tvSwcSpryType = ViewBindings.findChildViewById(rootView, id);
      if (tvSwcSpryType == null) {
        break missingId;
      }

      id = R.id.tvSwcWaterOrTimeLimit;
      TextView tvSwcWaterOrTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvSwcWaterOrTimeLimit == null) {
        break missingId;
      }

      id = R.id.tvTempUnit;
      TextView tvTempUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTempUnit == null) {
        break missingId;
      }

      id = R.id.tvTempValue;
      TextView tvTempValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTempValue == null) {
        break missingId;
      }

      id = R.id.unitLightsStatus;
      TextView unitLightsStatus = ViewBindings.findChildViewById(rootView, id);
      if (unitLightsStatus == null) {
        break missingId;
      }

      // All twenty-two lookups succeeded here, so the constructor receives no null argument.
      return new DeviceBehaviorItemViewBinding((View) rootView, color, colorCard, dimmerStatus,
          fanSpeedStatus, flow1, layoutTemp, modeStatus, powerStatus, swingStatus,
          tvCeilingFanDirection, tvDeHumidFanSpeed, tvDeHumidHumidity, tvDeHumidMode, tvLedLights,
          tvMistOutput, tvMistTemperature, tvSwcLimitType, tvSwcSpryType, tvSwcWaterOrTimeLimit,
          tvTempUnit, tvTempValue, unitLightsStatus);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time, before any field could be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
