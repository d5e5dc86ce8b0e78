/*
 * Holds typed references to the views of a settings list item, each looked up once by id. bind
 * searches a root for the five required children and throws a NullPointerException naming the
 * first one it cannot find. inflate inflates the layout into a given parent and then binds from
 * that parent.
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

public final class SettingsItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView cvItemRoom;

  @NonNull
  public final ImageView onlineStatus;

  @NonNull
  public final TextView settingSubtitle;

  @NonNull
  public final TextView settingTitle;

  @NonNull
  public final ImageView trashIcon;

  private SettingsItemViewBinding(@NonNull View rootView, @NonNull CardView cvItemRoom,
      @NonNull ImageView onlineStatus, @NonNull TextView settingSubtitle,
      @NonNull TextView settingTitle, @NonNull ImageView trashIcon) {
    this.rootView = rootView;
    this.cvItemRoom = cvItemRoom;
    this.onlineStatus = onlineStatus;
    this.settingSubtitle = settingSubtitle;
    this.settingTitle = settingTitle;
    this.trashIcon = trashIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent this inflate overload attaches the layout to it, so the returned
    // binding's root is the parent itself, not the item's own top view.
    inflater.inflate(R.layout.settings_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SettingsItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the missing view's id, which
    // skips the constructor and reaches the throw below; success returns from inside.
    missingId: {
      id = R.id.cv_item_room;
      // Searches rootView's children for the id; null means the bound hierarchy lacks this view.
      CardView cvItemRoom = ViewBindings.findChildViewById(rootView, id);
      if (cvItemRoom == null) {
        break missingId;
      }

      id = R.id.onlineStatus;
      ImageView onlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (onlineStatus == null) {
        break missingId;
      }

      id = R.id.settingSubtitle;
      TextView settingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (settingSubtitle == null) {
        break missingId;
      }

      id = R.id.settingTitle;
      TextView settingTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTitle == null) {
        break missingId;
      }

      id = R.id.trashIcon;
      ImageView trashIcon = ViewBindings.findChildViewById(rootView, id);
      if (trashIcon == null) {
        break missingId;
      }

      return new SettingsItemViewBinding(rootView, cvItemRoom, onlineStatus, settingSubtitle,
          settingTitle, trashIcon);
    }
    // Turns the numeric id into its resource name, so the message names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
