/*
 * Holds typed references to the four views of the experience-name header item: the custom input
 * layout, its edit text, a title and an info label. inflate adds the layout into the given parent
 * and binds against that parent. bind finds each view under the root in order and throws, naming
 * the ID, at the first one that is missing.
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
import com.dratabex.noma.ui.view.CustomTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Objects;

public final class NameExperienceHeaderItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomTextInputLayout experienceNameLayout;

  @NonNull
  public final TextView infoLabel;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextView title;

  private NameExperienceHeaderItemViewBinding(@NonNull View rootView,
      @NonNull CustomTextInputLayout experienceNameLayout, @NonNull TextView infoLabel,
      @NonNull TextInputEditText nameEditText, @NonNull TextView title) {
    this.rootView = rootView;
    this.experienceNameLayout = experienceNameLayout;
    this.infoLabel = infoLabel;
    this.nameEditText = nameEditText;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NameExperienceHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating because the views are attached to it and looked
    // up inside it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.name_experience_header_item_view, parent);
    // The parent, not a fresh root, becomes rootView, so getRoot returns the caller's container.
    return bind(parent);
  }

  @NonNull
  public static NameExperienceHeaderItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so a break from any check leaves the missing view's
    // ID behind; if nameEditText is absent, id is R.id.nameEditText.
    missingId: {
      id = R.id.experienceNameLayout;
      CustomTextInputLayout experienceNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (experienceNameLayout == null) {
        break missingId;
      }

      id = R.id.infoLabel;
      TextView infoLabel = ViewBindings.findChildViewById(rootView, id);
      if (infoLabel == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new NameExperienceHeaderItemViewBinding(rootView, experienceNameLayout, infoLabel,
          nameEditText, title);
    }
    // The resource name of that ID goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
