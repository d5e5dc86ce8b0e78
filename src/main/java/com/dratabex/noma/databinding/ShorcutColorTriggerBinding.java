/*
 * Holds a reference to the single Carousel with id colorGrid in the shortcut color trigger layout.
 * bind throws a NullPointerException naming that id when the view is absent. inflate attaches the
 * layout to the parent and binds from the parent.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.Carousel;
import com.dratabex.noma.R;

import java.util.Objects;

public final class ShorcutColorTriggerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Carousel colorGrid;

  private ShorcutColorTriggerBinding(@NonNull View rootView, @NonNull Carousel colorGrid) {
    this.rootView = rootView;
    this.colorGrid = colorGrid;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShorcutColorTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaching to parent makes parent the root view that bind receives and that getRoot returns.
    inflater.inflate(R.layout.shorcut_color_trigger, parent);
    return bind(parent);
  }

  @NonNull
  public static ShorcutColorTriggerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block with a single lookup: a miss breaks out to the throw below, and a hit returns
    // from inside.
    missingId: {
      id = R.id.colorGrid;
      Carousel colorGrid = ViewBindings.findChildViewById(rootView, id);
      if (colorGrid == null) {
        break missingId;
      }

      return new ShorcutColorTriggerBinding(rootView, colorGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of colorGrid's id identifies the missing view in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
