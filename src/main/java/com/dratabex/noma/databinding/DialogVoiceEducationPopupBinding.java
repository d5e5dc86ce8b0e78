/*
 * Binds the voice-education popup layout, whose root is a ConstraintLayout. It holds typed
 * references to two buttons, two guidelines, a RecyclerView, two text views, a
 * MaxHeightNestedScrollView, and a nested binding for an included layout. inflate always inflates
 * the layout detached, adds it to the parent itself when asked, then passes the root to bind. bind
 * looks up each child by id in a fixed order and wraps the included view in its own binding. If a
 * lookup fails, bind throws a NullPointerException naming the first missing id.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.view.MaxHeightNestedScrollView;
import com.google.android.material.button.MaterialButton;

public final class DialogVoiceEducationPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnLinkMyVoiceAssistant;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  /**
   * The included layout is exposed as its own binding object, so its children are reached through
   * this field rather than found directly on the root.
   */
  @NonNull
  public final ItemGdoVoiceEducationInfoBinding includedGdoComponent;

  @NonNull
  public final RecyclerView rvVoiceEducationItemList;

  @NonNull
  public final TextView tvDetailInfo;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final MaxHeightNestedScrollView voiceCommandsContainer;

  private DialogVoiceEducationPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnLinkMyVoiceAssistant,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull ItemGdoVoiceEducationInfoBinding includedGdoComponent,
      @NonNull RecyclerView rvVoiceEducationItemList, @NonNull TextView tvDetailInfo,
      @NonNull TextView tvHeaderTitle,
      @NonNull MaxHeightNestedScrollView voiceCommandsContainer) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLinkMyVoiceAssistant = btnLinkMyVoiceAssistant;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.includedGdoComponent = includedGdoComponent;
    this.rvVoiceEducationItemList = rvVoiceEducationItemList;
    this.tvDetailInfo = tvDetailInfo;
    this.tvHeaderTitle = tvHeaderTitle;
    this.voiceCommandsContainer = voiceCommandsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static DialogVoiceEducationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceEducationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the inflated root itself rather than the parent. Attaching
    // separately keeps that return value, and when attachToParent is true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_voice_education_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceEducationPopupBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Labelled block: each break skips the return and falls to the error path, with id still
    // holding the id whose lookup failed.
    missingId: {
      id = R.id.btn_close;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_link_my_voice_assistant;
      MaterialButton btnLinkMyVoiceAssistant = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkMyVoiceAssistant == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.included_gdo_component;
      // The included layout's root is found as a plain View, then handed to its own binding class
      // below.
      View includedGdoComponent = ViewBindings.findChildViewById(rootView, id);
      if (includedGdoComponent == null) {
        break missingId;
      }
      // Called before the remaining lookups. Any exception ItemGdoVoiceEducationInfoBinding.bind
      // throws propagates unchanged instead of producing this method's missing-id message.
      ItemGdoVoiceEducationInfoBinding binding_includedGdoComponent = ItemGdoVoiceEducationInfoBinding.bind(includedGdoComponent);

      // This id mixes camel case and underscores, so it must match the layout's spelling exactly
      // or the lookup fails.
      id = R.id.rv_voiceEducation_item_list;
      RecyclerView rvVoiceEducationItemList = ViewBindings.findChildViewById(rootView, id);
      if (rvVoiceEducationItemList == null) {
        break missingId;
      }

      id = R.id.tv_detail_info;
      TextView tvDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailInfo == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.voice_commands_container;
      MaxHeightNestedScrollView voiceCommandsContainer = ViewBindings.findChildViewById(rootView, id);
      if (voiceCommandsContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DialogVoiceEducationPopupBinding((ConstraintLayout) rootView, btnClose,
          btnLinkMyVoiceAssistant, guideline1, guideline2, binding_includedGdoComponent,
          rvVoiceEducationItemList, tvDetailInfo, tvHeaderTitle, voiceCommandsContainer);
    }
    // getResourceName turns the failed numeric id into its package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
