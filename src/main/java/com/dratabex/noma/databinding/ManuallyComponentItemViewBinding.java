/*
 * Holds typed references to the ten required views of the manual-add component item and locates
 * them beneath a given root. inflate puts the layout straight into the parent and then runs bind
 * on that parent, so the parent becomes rootView. bind checks each view in a fixed order and
 * either builds the binding with all of them or throws naming the first one it cannot find.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.dratabex.noma.R;
import com.google.android.material.textview.MaterialTextView;

import java.util.Objects;

/**
 * Instances exist only after bind has found every view, so each public field is non-null for the
 * binding's lifetime.
 */
public final class ManuallyComponentItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView addActionInfoTitle;

  @NonNull
  public final MaterialTextView addDeviceCardButton;

  @NonNull
  public final CardView addManually;

  @NonNull
  public final CardView addManuallyCard;

  @NonNull
  public final TextView addManuallyInfoBody;

  @NonNull
  public final TextView addTriggerInfoTitle;

  @NonNull
  public final EpoxyRecyclerView manuallyBehaviorList;

  @NonNull
  public final ConstraintLayout manuallyContent;

  @NonNull
  public final EpoxyRecyclerView manuallyDeviceBehaviorList;

  @NonNull
  public final TextView sectionTitle;

  private ManuallyComponentItemViewBinding(@NonNull View rootView,
      @NonNull TextView addActionInfoTitle, @NonNull MaterialTextView addDeviceCardButton,
      @NonNull CardView addManually, @NonNull CardView addManuallyCard,
      @NonNull TextView addManuallyInfoBody, @NonNull TextView addTriggerInfoTitle,
      @NonNull EpoxyRecyclerView manuallyBehaviorList,
      @NonNull ConstraintLayout manuallyContent,
      @NonNull EpoxyRecyclerView manuallyDeviceBehaviorList, @NonNull TextView sectionTitle) {
    // rootView is whatever View bind received, which after inflate is the caller's parent rather
    // than a layout-specific root.
    this.rootView = rootView;
    this.addActionInfoTitle = addActionInfoTitle;
    this.addDeviceCardButton = addDeviceCardButton;
    this.addManually = addManually;
    this.addManuallyCard = addManuallyCard;
    this.addManuallyInfoBody = addManuallyInfoBody;
    this.addTriggerInfoTitle = addTriggerInfoTitle;
    this.manuallyBehaviorList = manuallyBehaviorList;
    this.manuallyContent = manuallyContent;
    this.manuallyDeviceBehaviorList = manuallyDeviceBehaviorList;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ManuallyComponentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, because the layout is added directly into it and
    // looked up within it.
    Objects.requireNonNull(parent, "parent");
    // Passing a parent with no attach flag attaches the inflated views to parent, which is why
    // bind is then run on parent itself.
    inflater.inflate(R.layout.manually_component_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ManuallyComponentItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so breaking out of this block leaves id
    // naming the first missing view; for example, if addActionInfoTitle is found but
    // addDeviceCardButton is not, id is R.id.addDeviceCardButton when the block exits.
    missingId: {
      id = R.id.addActionInfoTitle;
      // ViewBindings.findChildViewById searches the views under rootView, so the root itself is
      // never returned for an ID.
      TextView addActionInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (addActionInfoTitle == null) {
        break missingId;
      }

      id = R.id.addDeviceCardButton;
      MaterialTextView addDeviceCardButton = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceCardButton == null) {
        break missingId;
      }

      id = R.id.addManually;
      CardView addManually = ViewBindings.findChildViewById(rootView, id);
      if (addManually == null) {
        break missingId;
      }

      id = R.id.addManuallyCard;
      CardView addManuallyCard = ViewBindings.findChildViewById(rootView, id);
      if (addManuallyCard == null) {
        break missingId;
      }

      id = R.id.addManuallyInfoBody;
      TextView addManuallyInfoBody = ViewBindings.findChildViewById(rootView, id);
      if (addManuallyInfoBody == null) {
        break missingId;
      }

      id = R.id.addTriggerInfoTitle;
      TextView addTriggerInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (addTriggerInfoTitle == null) {
        break missingId;
      }

      id = R.id.manuallyBehaviorList;
      EpoxyRecyclerView manuallyBehaviorList = ViewBindings.findChildViewById(rootView, id);
      if (manuallyBehaviorList == null) {
        break missingId;
      }

      id = R.id.manuallyContent;
      ConstraintLayout manuallyContent = ViewBindings.findChildViewById(rootView, id);
      if (manuallyContent == null) {
        break missingId;
      }

      id = R.id.manuallyDeviceBehaviorList;
      EpoxyRecyclerView manuallyDeviceBehaviorList = ViewBindings.findChildViewById(rootView, id);
      if (manuallyDeviceBehaviorList == null) {
        break missingId;
      }

      id = R.id.sectionTitle;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, in the order the constructor expects its
      // arguments.
      return new ManuallyComponentItemViewBinding(rootView, addActionInfoTitle,
          addDeviceCardButton, addManually, addManuallyCard, addManuallyInfoBody,
          addTriggerInfoTitle, manuallyBehaviorList, manuallyContent, manuallyDeviceBehaviorList,
          sectionTitle);
    }
    // getResourceName turns the integer ID left in id into its resource name, so the message
    // identifies which layout view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than returning a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
