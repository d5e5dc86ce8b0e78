/*
 * Holds typed references to a day selector and a Switch in a specific time trigger item. bind
 * looks up both views by id under a root and throws a NullPointerException naming the first one
 * missing. inflate attaches the layout to the given parent and binds from that parent.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.experiences.trigger.view.DaySelectorView;

import java.util.Objects;

public final class SpecificTimeTriggerItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DaySelectorView daySelector;

  @NonNull
  public final Switch shortcutSelector;

  private SpecificTimeTriggerItemViewBinding(@NonNull View rootView,
      @NonNull DaySelectorView daySelector, @NonNull Switch shortcutSelector) {
    this.rootView = rootView;
    this.daySelector = daySelector;
    this.shortcutSelector = shortcutSelector;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecificTimeTriggerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The layout is attached to parent, so parent becomes the root passed to bind and returned by
    // getRoot.
    inflater.inflate(R.layout.specific_time_trigger_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SpecificTimeTriggerItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: daySelector is checked first, so when both views are absent the exception
    // names daySelector; a break carries the failing id to the throw below.
    missingId: {
      id = R.id.daySelector;
      DaySelectorView daySelector = ViewBindings.findChildViewById(rootView, id);
      if (daySelector == null) {
        break missingId;
      }

      id = R.id.shortcutSelector;
      // The lookup is typed as Switch, so the view with this id is expected to be a Switch.
      Switch shortcutSelector = ViewBindings.findChildViewById(rootView, id);
      if (shortcutSelector == null) {
        break missingId;
      }

      return new SpecificTimeTriggerItemViewBinding(rootView, daySelector, shortcutSelector);
    }
    // The numeric id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
