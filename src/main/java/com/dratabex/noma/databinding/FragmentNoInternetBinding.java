/*
 * Holds typed references to the no-internet layout: a ScrollView root with two images and two text
 * views. inflate builds the layout and hands it to bind, which looks up each child by id and
 * throws if one cannot be found, so a returned instance has all four fields set. No model data is
 * bound; callers get only the views.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratabex.noma.R;

public final class FragmentNoInternetBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView internetPart1;

  @NonNull
  public final ImageView noInternetImage;

  @NonNull
  public final TextView title;

  private FragmentNoInternetBinding(@NonNull ScrollView rootView, @NonNull ImageView backButton,
      @NonNull TextView internetPart1, @NonNull ImageView noInternetImage,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.internetPart1 = internetPart1;
    this.noInternetImage = noInternetImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and added by hand afterwards, so
    // parent still supplies layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoInternetBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first absent view; if
    // internetPart1 is not found, the later lookups are skipped and the message names
    // internetPart1.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.internetPart1;
      TextView internetPart1 = ViewBindings.findChildViewById(rootView, id);
      if (internetPart1 == null) {
        break missingId;
      }

      id = R.id.noInternetImage;
      ImageView noInternetImage = ViewBindings.findChildViewById(rootView, id);
      if (noInternetImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's ScrollView root; any other view type throws
      // ClassCastException.
      return new FragmentNoInternetBinding((ScrollView) rootView, backButton, internetPart1,
          noInternetImage, title);
    }
    // getResourceName returns the full package:type/entry form, which makes the message say
    // exactly which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
