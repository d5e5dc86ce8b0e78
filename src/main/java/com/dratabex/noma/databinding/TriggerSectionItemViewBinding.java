/*
 * Exposes the section title TextView and the EpoxyRecyclerView trigger list of the trigger section
 * item layout. inflate adds the layout to a required parent and binds that parent, so getRoot
 * returns the caller's ViewGroup. bind checks each child in turn and throws on the first one
 * absent.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.dratabex.noma.R;

import java.util.Objects;

public final class TriggerSectionItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final EpoxyRecyclerView triggerList;

  private TriggerSectionItemViewBinding(@NonNull View rootView, @NonNull TextView sectionTitle,
      @NonNull EpoxyRecyclerView triggerList) {
    this.rootView = rootView;
    this.sectionTitle = sectionTitle;
    this.triggerList = triggerList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TriggerSectionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The views are added to parent here, so parent, not a new view, is what bind receives.
    inflater.inflate(R.layout.trigger_section_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TriggerSectionItemViewBinding bind(@NonNull View rootView) {
    // Look up each required child view; report the first one that is missing.
    int id;
    missingId: {
      // id is updated before each lookup. For example, a missing triggerList leaves id at
      // R.id.triggerList for the error message.
      id = R.id.sectionTitle;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.triggerList;
      // The assignment target types the result as EpoxyRecyclerView; a view with this id of
      // another class fails the cast at runtime.
      EpoxyRecyclerView triggerList = ViewBindings.findChildViewById(rootView, id);
      if (triggerList == null) {
        break missingId;
      }

      return new TriggerSectionItemViewBinding(rootView, sectionTitle, triggerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
