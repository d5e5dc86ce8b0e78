/*
 * Binds the trigger type item layout: two ImageView buttons, an EpoxyRecyclerView list, a title
 * TextView and a title CardView. inflate puts the layout into a required parent and binds from
 * that parent, which becomes the root. bind looks up five children in a fixed order. It either
 * builds the binding with all five or throws for the first id not found, so a returned binding
 * never holds a null view.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.dratabex.noma.R;

import java.util.Objects;

public final class TriggerTypeItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView triggerButton1;

  @NonNull
  public final ImageView triggerButton2;

  @NonNull
  public final EpoxyRecyclerView triggerList;

  @NonNull
  public final TextView triggerTitle;

  @NonNull
  public final CardView triggerTitleCard;

  private TriggerTypeItemViewBinding(@NonNull View rootView, @NonNull ImageView triggerButton1,
      @NonNull ImageView triggerButton2, @NonNull EpoxyRecyclerView triggerList,
      @NonNull TextView triggerTitle, @NonNull CardView triggerTitleCard) {
    this.rootView = rootView;
    this.triggerButton1 = triggerButton1;
    this.triggerButton2 = triggerButton2;
    this.triggerList = triggerList;
    this.triggerTitle = triggerTitle;
    this.triggerTitleCard = triggerTitleCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TriggerTypeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with "parent" as the message, before the inflater is touched.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.trigger_type_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TriggerTypeItemViewBinding bind(@NonNull View rootView) {
    // Look up each required child view; report the first one that is missing.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path; reaching the
    // return means all five views were found.
    missingId: {
      id = R.id.triggerButton1;
      ImageView triggerButton1 = ViewBindings.findChildViewById(rootView, id);
      if (triggerButton1 == null) {
        break missingId;
      }

      id = R.id.triggerButton2;
      ImageView triggerButton2 = ViewBindings.findChildViewById(rootView, id);
      if (triggerButton2 == null) {
        break missingId;
      }

      id = R.id.triggerList;
      EpoxyRecyclerView triggerList = ViewBindings.findChildViewById(rootView, id);
      if (triggerList == null) {
        break missingId;
      }

      // If both triggerButton1 and triggerTitle were missing, the error would name triggerButton1,
      // since the checks stop at the first failure.
      id = R.id.triggerTitle;
      TextView triggerTitle = ViewBindings.findChildViewById(rootView, id);
      if (triggerTitle == null) {
        break missingId;
      }

      id = R.id.triggerTitleCard;
      CardView triggerTitleCard = ViewBindings.findChildViewById(rootView, id);
      if (triggerTitleCard == null) {
        break missingId;
      }

      return new TriggerTypeItemViewBinding(rootView, triggerButton1, triggerButton2, triggerList,
          triggerTitle, triggerTitleCard);
    }
    // getResourceName gives the full package:type/entry name for the id. An id with no resource
    // entry would make this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
