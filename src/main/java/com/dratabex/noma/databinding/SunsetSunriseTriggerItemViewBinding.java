/*
 * Holds typed references to the views of a sunset and sunrise trigger item: a day selector, a
 * Switch, two text views and a card. bind looks up each child by id in order and throws a
 * NullPointerException naming the first missing view. inflate attaches the layout to the given
 * parent and binds from that parent.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.experiences.trigger.view.DaySelectorView;

import java.util.Objects;

public final class SunsetSunriseTriggerItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DaySelectorView daySelector;

  @NonNull
  public final Switch shortcutSelector;

  @NonNull
  public final TextView sunrise;

  @NonNull
  public final TextView sunset;

  @NonNull
  public final CardView timeCard;

  private SunsetSunriseTriggerItemViewBinding(@NonNull View rootView,
      @NonNull DaySelectorView daySelector, @NonNull Switch shortcutSelector,
      @NonNull TextView sunrise, @NonNull TextView sunset, @NonNull CardView timeCard) {
    this.rootView = rootView;
    this.daySelector = daySelector;
    this.shortcutSelector = shortcutSelector;
    this.sunrise = sunrise;
    this.sunset = sunset;
    this.timeCard = timeCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SunsetSunriseTriggerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With the layout attached to parent, bind searches from parent, and getRoot returns the
    // parent rather than the item's top view.
    inflater.inflate(R.layout.sunset_sunrise_trigger_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SunsetSunriseTriggerItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out with id holding the view that was missing, and
    // the constructor runs only after all five lookups succeed.
    missingId: {
      id = R.id.daySelector;
      DaySelectorView daySelector = ViewBindings.findChildViewById(rootView, id);
      if (daySelector == null) {
        break missingId;
      }

      id = R.id.shortcutSelector;
      Switch shortcutSelector = ViewBindings.findChildViewById(rootView, id);
      if (shortcutSelector == null) {
        break missingId;
      }

      id = R.id.sunrise;
      TextView sunrise = ViewBindings.findChildViewById(rootView, id);
      if (sunrise == null) {
        break missingId;
      }

      id = R.id.sunset;
      TextView sunset = ViewBindings.findChildViewById(rootView, id);
      if (sunset == null) {
        break missingId;
      }

      // The last required view; reaching the constructor means every lookup returned a view.
      id = R.id.timeCard;
      CardView timeCard = ViewBindings.findChildViewById(rootView, id);
      if (timeCard == null) {
        break missingId;
      }

      return new SunsetSunriseTriggerItemViewBinding(rootView, daySelector, shortcutSelector,
          sunrise, sunset, timeCard);
    }
    // The numeric id of the failed lookup is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
