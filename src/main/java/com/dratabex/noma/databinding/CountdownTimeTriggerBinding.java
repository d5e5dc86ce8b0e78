/*
 * Binds the countdown_time_trigger layout: inflate places it inside a required parent, and bind
 * finds an info text and two card views, wrapping each card in its own nested binding. If a
 * required child is missing, bind throws a NullPointerException that names the missing resource.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratabex.noma.R;

import java.util.Objects;

public final class CountdownTimeTriggerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EndTimeCardBinding endTimeCard;

  @NonNull
  public final TextView info;

  @NonNull
  public final TimeCardBinding startTimeCard;

  private CountdownTimeTriggerBinding(@NonNull View rootView, @NonNull EndTimeCardBinding endTimeCard,
      @NonNull TextView info, @NonNull TimeCardBinding startTimeCard) {
    this.rootView = rootView;
    this.endTimeCard = endTimeCard;
    this.info = info;
    this.startTimeCard = startTimeCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CountdownTimeTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The views are added straight into parent, and parent then serves as the binding's root, so a
    // null parent is rejected first.
    inflater.inflate(R.layout.countdown_time_trigger, parent);
    return bind(parent);
  }

  @NonNull
  public static CountdownTimeTriggerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id just searched, and the code after
    // the block reports it.
    missingId: {
      id = R.id.end_timeCard;
      View endTimeCard = ViewBindings.findChildViewById(rootView, id);
      if (endTimeCard == null) {
        break missingId;
      }
      // The nested bind checks the card's own children and can throw before info is even looked
      // up.
      EndTimeCardBinding binding_endTimeCard = EndTimeCardBinding.bind(endTimeCard);

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.start_timeCard;
      View startTimeCard = ViewBindings.findChildViewById(rootView, id);
      if (startTimeCard == null) {
        break missingId;
      }
      TimeCardBinding binding_startTimeCard = TimeCardBinding.bind(startTimeCard);

      return new CountdownTimeTriggerBinding(rootView, binding_endTimeCard, info,
          binding_startTimeCard);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
