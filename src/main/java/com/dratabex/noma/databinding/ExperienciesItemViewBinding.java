/*
 * Binds experiencies_item_view, whose Epoxy Carousel, plus icon and title label are inflated
 * directly into a parent the caller supplies. inflate requires a non-null parent, inflates into it
 * and binds the parent, so the parent becomes the root. bind looks up carousel, plusIcon and
 * titleLabel in that order, throwing a NullPointerException naming the first one missing.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.Carousel;
import com.dratabex.noma.R;

import java.util.Objects;

public final class ExperienciesItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Carousel carousel;

  @NonNull
  public final ImageView plusIcon;

  @NonNull
  public final TextView titleLabel;

  private ExperienciesItemViewBinding(@NonNull View rootView, @NonNull Carousel carousel,
      @NonNull ImageView plusIcon, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.plusIcon = plusIcon;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExperienciesItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before inflation.
    Objects.requireNonNull(parent, "parent");
    // Attaches the layout's children to parent, so the three views become the parent's children.
    inflater.inflate(R.layout.experiencies_item_view, parent);
    // The parent is searched for the children and also becomes the root that getRoot returns.
    return bind(parent);
  }

  @NonNull
  public static ExperienciesItemViewBinding bind(@NonNull View rootView) {
    // id holds the first required child that could not be found.
    int id;
    // Lookups stop at the first miss; for example, with the carousel present but no plus icon, id
    // holds R.id.plusIcon when the block exits.
    missingId: {
      id = R.id.carousel;
      Carousel carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.plusIcon;
      ImageView plusIcon = ViewBindings.findChildViewById(rootView, id);
      if (plusIcon == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // rootView is a plain View, since it is whatever parent received the children.
      return new ExperienciesItemViewBinding(rootView, carousel, plusIcon, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
