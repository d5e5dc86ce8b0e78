/*
 * Holds typed references to a scheduled time trigger item. The start and end containers are
 * exposed through nested TimeCardBinding objects instead of as plain views. bind looks up each
 * child by id in a fixed order, stops at the first one missing and throws with its resource name.
 * inflate attaches the layout to the parent and binds from that parent.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.experiences.trigger.view.DaySelectorView;

import java.util.Objects;

public final class SheduleTimeTriggerItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DaySelectorView daySelector;

  /**
   * A nested binding rather than a View, so the card's inner views are reached through it;
   * startTime works the same way.
   */
  @NonNull
  public final TimeCardBinding endTime;

  @NonNull
  public final TextView endTimeLabel;

  @NonNull
  public final Switch shortcutSelector;

  @NonNull
  public final TimeCardBinding startTime;

  @NonNull
  public final TextView startTimeLabel;

  private SheduleTimeTriggerItemViewBinding(@NonNull View rootView,
      @NonNull DaySelectorView daySelector, @NonNull TimeCardBinding endTime,
      @NonNull TextView endTimeLabel, @NonNull Switch shortcutSelector,
      @NonNull TimeCardBinding startTime, @NonNull TextView startTimeLabel) {
    this.rootView = rootView;
    this.daySelector = daySelector;
    this.endTime = endTime;
    this.endTimeLabel = endTimeLabel;
    this.shortcutSelector = shortcutSelector;
    this.startTime = startTime;
    this.startTimeLabel = startTimeLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SheduleTimeTriggerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The layout is attached to parent, which then serves as the root passed to bind and returned
    // by getRoot.
    inflater.inflate(R.layout.shedule_time_trigger_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SheduleTimeTriggerItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out with id set to the view that was missing; the
    // order of the lookups decides which id is reported when several views are absent.
    missingId: {
      id = R.id.daySelector;
      DaySelectorView daySelector = ViewBindings.findChildViewById(rootView, id);
      if (daySelector == null) {
        break missingId;
      }

      id = R.id.endTime;
      View endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }
      // Only the container's presence is checked here; looking up its inner views is left to
      // TimeCardBinding.bind.
      TimeCardBinding binding_endTime = TimeCardBinding.bind(endTime);

      id = R.id.endTimeLabel;
      TextView endTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (endTimeLabel == null) {
        break missingId;
      }

      id = R.id.shortcutSelector;
      Switch shortcutSelector = ViewBindings.findChildViewById(rootView, id);
      if (shortcutSelector == null) {
        break missingId;
      }

      id = R.id.startTime;
      View startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }
      // Same wrapping as for the end time, applied to the start time container.
      TimeCardBinding binding_startTime = TimeCardBinding.bind(startTime);

      id = R.id.startTimeLabel;
      TextView startTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (startTimeLabel == null) {
        break missingId;
      }

      return new SheduleTimeTriggerItemViewBinding(rootView, daySelector, binding_endTime,
          endTimeLabel, shortcutSelector, binding_startTime, startTimeLabel);
    }
    // The resource name of the last id tried identifies the missing view in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
