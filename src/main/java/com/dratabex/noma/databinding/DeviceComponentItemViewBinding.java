/*
 * Holds typed references to the fifteen named views of the device component item layout: titles,
 * info texts, add buttons with their containers, a card, and two Epoxy lists. inflate adds the
 * layout's views to the given parent and binds that parent. bind searches under the root for every
 * id in a fixed order, from actionTitle to triggerList, and throws NullPointerException naming the
 * first id it cannot find. All fields are final and set once, so the binding stays tied to the
 * view tree it came from.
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
import com.google.android.material.button.MaterialButton;

import java.util.Objects;

public final class DeviceComponentItemViewBinding implements ViewBinding {
  /**
   * The view the lookups ran under; after inflate this is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView actionTitle;

  @NonNull
  public final MaterialButton addAction;

  @NonNull
  public final ConstraintLayout addActionConst;

  @NonNull
  public final TextView addActionInfoBody;

  @NonNull
  public final TextView addActionInfoTitle;

  @NonNull
  public final MaterialButton addDevice;

  @NonNull
  public final CardView addDeviceCard;

  @NonNull
  public final MaterialButton addDeviceCardButton;

  @NonNull
  public final ConstraintLayout addDeviceConstraint;

  @NonNull
  public final TextView addDeviceInfoBody;

  @NonNull
  public final TextView addDeviceInfoTitle;

  @NonNull
  public final ConstraintLayout addTriggerConst;

  /**
   * EpoxyRecyclerView comes from Airbnb's Epoxy library; this binding only holds the reference and
   * puts nothing in the list.
   */
  @NonNull
  public final EpoxyRecyclerView deviceBehaviorList;

  @NonNull
  public final TextView sectionTitle;

  /**
   * The second Epoxy list, found by its own id; it is a separate view from deviceBehaviorList.
   */
  @NonNull
  public final EpoxyRecyclerView triggerList;

  /**
   * Private, so the only way in is through bind, which has rejected every null lookup result
   * first.
   */
  private DeviceComponentItemViewBinding(@NonNull View rootView, @NonNull TextView actionTitle,
      @NonNull MaterialButton addAction, @NonNull ConstraintLayout addActionConst,
      @NonNull TextView addActionInfoBody, @NonNull TextView addActionInfoTitle,
      @NonNull MaterialButton addDevice, @NonNull CardView addDeviceCard,
      @NonNull MaterialButton addDeviceCardButton, @NonNull ConstraintLayout addDeviceConstraint,
      @NonNull TextView addDeviceInfoBody, @NonNull TextView addDeviceInfoTitle,
      @NonNull ConstraintLayout addTriggerConst, @NonNull EpoxyRecyclerView deviceBehaviorList,
      @NonNull TextView sectionTitle, @NonNull EpoxyRecyclerView triggerList) {
    this.rootView = rootView;
    this.actionTitle = actionTitle;
    this.addAction = addAction;
    this.addActionConst = addActionConst;
    this.addActionInfoBody = addActionInfoBody;
    this.addActionInfoTitle = addActionInfoTitle;
    this.addDevice = addDevice;
    this.addDeviceCard = addDeviceCard;
    this.addDeviceCardButton = addDeviceCardButton;
    this.addDeviceConstraint = addDeviceConstraint;
    this.addDeviceInfoBody = addDeviceInfoBody;
    this.addDeviceInfoTitle = addDeviceInfoTitle;
    this.addTriggerConst = addTriggerConst;
    this.deviceBehaviorList = deviceBehaviorList;
    this.sectionTitle = sectionTitle;
    this.triggerList = triggerList;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same view given to bind, which after inflate is the caller's parent.
    return rootView;
  }

  @NonNull
  public static DeviceComponentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here at once, because the inflated views need a container that also
    // serves as the root.
    Objects.requireNonNull(parent, "parent");
    // With a parent given and no attach flag, the inflated views are added to parent immediately.
    inflater.inflate(R.layout.device_component_item_view, parent);
    // Binds parent rather than a new child, so the lookups cover every child of parent, including
    // views it had before inflation.
    return bind(parent);
  }

  @NonNull
  public static DeviceComponentItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only a break reaches the code after this block, since a complete set of lookups returns from
    // inside it.
    missingId: {
      id = R.id.actionTitle;
      TextView actionTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      id = R.id.addAction;
      // The lookup result takes its type from this assignment, so a view under this id that is not
      // a MaterialButton throws ClassCastException.
      MaterialButton addAction = ViewBindings.findChildViewById(rootView, id);
      if (addAction == null) {
        break missingId;
      }

      id = R.id.addActionConst;
      ConstraintLayout addActionConst = ViewBindings.findChildViewById(rootView, id);
      if (addActionConst == null) {
        break missingId;
      }

      id = R.id.addActionInfoBody;
      TextView addActionInfoBody = ViewBindings.findChildViewById(rootView, id);
      if (addActionInfoBody == null) {
        break missingId;
      }

      id = R.id.addActionInfoTitle;
      TextView addActionInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (addActionInfoTitle == null) {
        break missingId;
      }

      id = R.id.addDevice;
      MaterialButton addDevice = ViewBindings.findChildViewById(rootView, id);
      if (addDevice == null) {
        break missingId;
      }

      id = R.id.addDeviceCard;
      CardView addDeviceCard = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceCard == null) {
        break missingId;
      }

      id = R.id.addDeviceCardButton;
      MaterialButton addDeviceCardButton = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceCardButton == null) {
        break missingId;
      }

      id = R.id.addDeviceConstraint;
      ConstraintLayout addDeviceConstraint = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceConstraint == null) {
        break missingId;
      }

      id = R.id.addDeviceInfoBody;
      TextView addDeviceInfoBody = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceInfoBody == null) {
        break missingId;
      }

      id = R.id.addDeviceInfoTitle;
      TextView addDeviceInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceInfoTitle == null) {
        break missingId;
      }

      id = R.id.addTriggerConst;
      ConstraintLayout addTriggerConst = ViewBindings.findChildViewById(rootView, id);
      if (addTriggerConst == null) {
        break missingId;
      }

      id = R.id.deviceBehaviorList;
      // If every view up to addTriggerConst is found but deviceBehaviorList is absent, id holds
      // R.id.deviceBehaviorList at the break and the message names it; later ids are never
      // checked.
      EpoxyRecyclerView deviceBehaviorList = ViewBindings.findChildViewById(rootView, id);
      if (deviceBehaviorList == null) {
        break missingId;
      }

      id = R.id.sectionTitle;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.triggerList;
      EpoxyRecyclerView triggerList = ViewBindings.findChildViewById(rootView, id);
      if (triggerList == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view, so no null reaches the constructor.
      return new DeviceComponentItemViewBinding((View) rootView, actionTitle, addAction,
          addActionConst, addActionInfoBody, addActionInfoTitle, addDevice, addDeviceCard,
          addDeviceCardButton, addDeviceConstraint, addDeviceInfoBody, addDeviceInfoTitle,
          addTriggerConst, deviceBehaviorList, sectionTitle, triggerList);
    }
    // Converts the numeric id into its full resource name so the message tells which view was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, so a layout without one of these ids fails here and not on a later field
    // access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
