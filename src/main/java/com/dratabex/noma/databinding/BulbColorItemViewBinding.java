/*
 * Binds the bulb colour item layout: inflate places the layout's views under a parent, and bind
 * then looks up the image, the label and the card by id beneath that parent. The binding is built
 * only when all three are found; otherwise a NullPointerException names the first missing id,
 * checked in the order image, label, card.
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

import com.dratabex.noma.R;

import java.util.Objects;

public final class BulbColorItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView colorImage;

  @NonNull
  public final TextView colorTemp;

  @NonNull
  public final CardView cvColorTemp;

  /**
   * Only bind calls this, after confirming that each of the three views exists.
   */
  private BulbColorItemViewBinding(@NonNull View rootView, @NonNull ImageView colorImage,
      @NonNull TextView colorTemp, @NonNull CardView cvColorTemp) {
    this.rootView = rootView;
    this.colorImage = colorImage;
    this.colorTemp = colorTemp;
    this.cvColorTemp = cvColorTemp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BulbColorItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The inflated views are attached to parent, and parent, not a view of the layout, becomes the
    // root that getRoot returns.
    inflater.inflate(R.layout.bulb_color_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static BulbColorItemViewBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path reports the id that failed; for example, a
    // missing cv_color_temp leaves id at R.id.cv_color_temp.
    int id;
    missingId: {
      id = R.id.colorImage;
      ImageView colorImage = ViewBindings.findChildViewById(rootView, id);
      if (colorImage == null) {
        break missingId;
      }

      id = R.id.colorTemp;
      TextView colorTemp = ViewBindings.findChildViewById(rootView, id);
      if (colorTemp == null) {
        break missingId;
      }

      id = R.id.cv_color_temp;
      CardView cvColorTemp = ViewBindings.findChildViewById(rootView, id);
      if (cvColorTemp == null) {
        break missingId;
      }

      return new BulbColorItemViewBinding(rootView, colorImage, colorTemp, cvColorTemp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
