/*
 * Holds typed references to the three text views of a voice-education info item whose root is a
 * LinearLayout. inflate builds the layout and hands it to bind. bind looks up each required child
 * by id and fails at once, naming the resource of the first child that is absent.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratabex.noma.R;

public final class ItemGdoVoiceEducationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGdoStatusTitle;

  @NonNull
  public final TextView tvGdoVoiceCommandsAction;

  @NonNull
  public final TextView tvGdoVoiceCommandsDesc;

  private ItemGdoVoiceEducationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGdoStatusTitle, @NonNull TextView tvGdoVoiceCommandsAction,
      @NonNull TextView tvGdoVoiceCommandsDesc) {
    this.rootView = rootView;
    this.tvGdoStatusTitle = tvGdoStatusTitle;
    this.tvGdoVoiceCommandsAction = tvGdoVoiceCommandsAction;
    this.tvGdoVoiceCommandsDesc = tvGdoVoiceCommandsDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGdoVoiceEducationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGdoVoiceEducationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards, so the root that is returned is
    // the item itself and not the parent. Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.item_gdo_voice_education_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGdoVoiceEducationInfoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the missing child's
    // id, and the code after the block turns that id into the error message.
    missingId: {
      id = R.id.tv_gdo_status_title;
      TextView tvGdoStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGdoStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_gdo_voice_commands_action;
      TextView tvGdoVoiceCommandsAction = ViewBindings.findChildViewById(rootView, id);
      if (tvGdoVoiceCommandsAction == null) {
        break missingId;
      }

      id = R.id.tv_gdo_voice_commands_desc;
      TextView tvGdoVoiceCommandsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGdoVoiceCommandsDesc == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemGdoVoiceEducationInfoBinding((LinearLayout) rootView, tvGdoStatusTitle,
          tvGdoVoiceCommandsAction, tvGdoVoiceCommandsDesc);
    }
    // Only reached through a break, so id is always the id of a child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
