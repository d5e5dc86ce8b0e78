/*
 * Binds end_time_card, a CardView root that also serves as timeCard and contains an endTime text
 * view. inflate inflates the card detached, adds it to the parent if asked, and passes the card to
 * bind, which requires endTime and otherwise throws a NullPointerException naming it.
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

public final class EndTimeCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final CardView timeCard;

  private EndTimeCardBinding(@NonNull CardView rootView, @NonNull TextView endTime,
      @NonNull CardView timeCard) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.timeCard = timeCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EndTimeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndTimeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the card itself rather than the parent.
    View root = inflater.inflate(R.layout.end_time_card, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndTimeCardBinding bind(@NonNull View rootView) {
    // id holds the first required child that could not be found.
    int id;
    missingId: {
      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      // timeCard is not looked up: it is the root itself, so rootView and timeCard always refer to
      // the same CardView.
      CardView timeCard = (CardView) rootView;

      return new EndTimeCardBinding((CardView) rootView, endTime, timeCard);
    }
    // endTime is the only lookup, so it is the only id that can reach this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
