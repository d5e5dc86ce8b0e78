/*
 * Holds typed references to the time card layout, whose root is a CardView that also serves as the
 * timeCard field. inflate builds the layout, attaches it to a parent when asked, then delegates to
 * bind. bind finds the time TextView or throws naming the missing id.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratabex.noma.R;

public final class TimeCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView time;

  @NonNull
  public final CardView timeCard;

  private TimeCardBinding(@NonNull CardView rootView, @NonNull TextView time,
      @NonNull CardView timeCard) {
    this.rootView = rootView;
    this.time = time;
    this.timeCard = timeCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and adding afterwards lets the method return the inflated root
    // itself. attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.time_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeCardBinding bind(@NonNull View rootView) {
    // Look up each required child view; report the first one that is missing.
    int id;
    missingId: {
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root doubles as timeCard; the casts throw ClassCastException if rootView is not a
      // CardView.
      CardView timeCard = (CardView) rootView;

      return new TimeCardBinding((CardView) rootView, time, timeCard);
    }
    // id still holds the id being looked up when the block was left, so the message names
    // R.id.time's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
