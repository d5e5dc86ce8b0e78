/*
 * Binds the create_experience_header_item_view layout and exposes its image and two text views.
 * inflate adds the layout to a required parent and binds on that parent. bind resolves the
 * children in order (image, info, title) and throws a NullPointerException naming the first one it
 * cannot find.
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

import com.dratabex.noma.R;

import java.util.Objects;

public final class CreateExperienceHeaderItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView experienceImage;

  @NonNull
  public final TextView experienceInfo;

  @NonNull
  public final TextView title;

  private CreateExperienceHeaderItemViewBinding(@NonNull View rootView,
      @NonNull ImageView experienceImage, @NonNull TextView experienceInfo,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.experienceImage = experienceImage;
    this.experienceInfo = experienceInfo;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateExperienceHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The layout is attached to parent and no separate root is returned, so bind searches from
    // parent and getRoot later returns parent.
    inflater.inflate(R.layout.create_experience_header_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CreateExperienceHeaderItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means a lookup failed and id names that view; for example, it holds
    // the title id if the image and info were both found.
    missingId: {
      id = R.id.experienceImage;
      ImageView experienceImage = ViewBindings.findChildViewById(rootView, id);
      if (experienceImage == null) {
        break missingId;
      }

      id = R.id.experienceInfo;
      TextView experienceInfo = ViewBindings.findChildViewById(rootView, id);
      if (experienceInfo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CreateExperienceHeaderItemViewBinding(rootView, experienceImage, experienceInfo,
          title);
    }
    // The resource name makes the error readable instead of showing a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
