package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.google.android.material.button.MaterialButton;

/**
 * Data binding for the voice assistant fragment layout.
 */
public abstract class FragmentVoiceAssistantBinding extends ViewDataBinding {

  /**
   * Views are assigned once in the constructor and never replaced. Each field points into the
   * inflated hierarchy, so it stays valid only as long as that hierarchy does.
   */
  public final MaterialButton btnAlexa;

  public final Guideline btnEndGuideline;

  public final MaterialButton btnGoogleAssistant;

  public final Guideline btnStartGuideline;

  public final AppCompatImageView ivVoiceAssistant;

  public final LinearLayout llButtonContent;

  /**
   * This is the layout's root view, so it is the same view that getRoot() returns.
   */
  public final NestedScrollView nsvLinkGoogleHome;

  public final TextView tvOrLabel;

  public final TextView tvVoiceAssistantConnectLabel;

  public final TextView tvVoiceAssistantHeader;

  public final TextView tvVoiceAssistantLegend;

  /**
   * Creates the binding with the views of the layout.
   *
   * @param bindingComponent the binding component (used to bind listeners).
   * @param root The root view of your layout.
   * @param localFieldCount The local field count.
   * @param btnAlexa The Alexa button used in layouts.
   * @param btnEndGuideline The end guideline.
   * @param btnGoogleAssistant The Google Assistant button used in layouts.
   * @param btnStartGuideline The start guideline.
   * @param ivVoiceAssistant The icon of the voice assistant used in layouts.
   * @param llButtonContent The linear layout used in layouts.
   * @param nsvLinkGoogleHome The voice assistant Google home's nested scroll view used in layouts.
   * @param tvOrLabel The Or label.
   * @param tvVoiceAssistantConnectLabel The voice assistant connect label.
   * @param tvVoiceAssistantHeader The voice assistant header.
   * @param tvVoiceAssistantLegend The voice assistant legend text.
   */
  protected FragmentVoiceAssistantBinding(Object bindingComponent, View root, int localFieldCount,
      MaterialButton btnAlexa,Guideline btnEndGuideline, MaterialButton btnGoogleAssistant,
      Guideline btnStartGuideline, AppCompatImageView ivVoiceAssistant, LinearLayout llButtonContent,
      NestedScrollView nsvLinkGoogleHome, TextView tvOrLabel, TextView tvVoiceAssistantConnectLabel,
      TextView tvVoiceAssistantHeader, TextView tvVoiceAssistantLegend) {

    // The base class must be set up before any field is assigned. localFieldCount is the number of
    // observed fields this binding tracks.
    super(bindingComponent, root, localFieldCount);

    // Parameters follow field-name order, not the binding-index order. The subclass's casts must
    // follow this same order when a view is added or removed.
    this.btnAlexa = btnAlexa;
    this.btnEndGuideline = btnEndGuideline;
    this.btnGoogleAssistant = btnGoogleAssistant;
    this.btnStartGuideline = btnStartGuideline;
    this.ivVoiceAssistant = ivVoiceAssistant;
    this.llButtonContent = llButtonContent;
    this.nsvLinkGoogleHome = nsvLinkGoogleHome;
    this.tvOrLabel = tvOrLabel;
    this.tvVoiceAssistantConnectLabel = tvVoiceAssistantConnectLabel;
    this.tvVoiceAssistantHeader = tvVoiceAssistantHeader;
    this.tvVoiceAssistantLegend = tvVoiceAssistantLegend;
  }

  /**
   * Inflates a view hierarchy from the specified XML resource.
   *
   * @param inflater The LayoutInflater used to inflate the XML resource.
   *
   * @return The FragmentVoiceAssistantBinding with which the other generated field data bindings
   * can be used to access the views through the returned root view.
   */
  public static FragmentVoiceAssistantBinding inflate(LayoutInflater inflater) {
    // Falls back to the process-wide default component held by DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a view hierarchy from the specified XML resource.
   *
   * @param inflater The LayoutInflater used to inflate the XML resource.
   * @param bindingComponent The binding component (used to bind library listeners).
   *
   * @return The FragmentVoiceAssistantBinding with which the other generated field data bindings
   * can be used to access the views through the returned root view.
   */
  @Deprecated
  public static FragmentVoiceAssistantBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With no parent and attachToRoot false, the root is returned detached and its layout_
    // attributes are not resolved against a parent. The cast holds only while this layout resource
    // maps to this binding class.
    return (FragmentVoiceAssistantBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_voice_assistant, null, false, bindingComponent);
  }

  /**
   * Inflates a view hierarchy from the specified XML resource.
   *
   * @param inflater The LayoutInflater used to inflate the XML resource.
   * @param root The view group which this layout is going to be attached to.
   * @param attachToRoot A value of {@code true} if {@param root} should be used as the parent for
   * this view. This value will determine if the binding is attached to this view.
   *
   * @return The FragmentVoiceAssistantBinding with which the other generated field data bindings
   * can be used to access the views through the returned root view.
   */
  public static FragmentVoiceAssistantBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passing the container with attachToRoot false lets the root's layout params be resolved
    // while leaving the attaching to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a view hierarchy from the specified XML resource.
   *
   * @param inflater The LayoutInflater used to inflate the XML resource.
   * @param root The view group which this layout is going to be attached to.
   * @param attachToRoot A value of {@code true} if {@param root} should be used as the parent for
   * this view. This value will determine if the binding is attached to this view.
   * @param bindingComponent The binding component (used to bind library listeners).
   *
   * @return The FragmentVoiceAssistantBinding with which the other generated field data bindings
   * can be used to access the views through the returned root view.
   */
  @Deprecated
  public static FragmentVoiceAssistantBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // When attachToRoot is true the inflated view is added to root. The returned binding still
    // refers to the inflated layout, not to root.
    return (FragmentVoiceAssistantBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_voice_assistant, root, attachToRoot, bindingComponent);
  }

  /**
   * Bind the view to data binding library.
   *
   * @param view The view used in the data binding.
   *
   * @return The FragmentVoiceAssistantBinding with which the other generated field data bindings
   * can be used to access the views through the returned root view.
   */
  public static FragmentVoiceAssistantBinding bind(View view) {
    // The view must be the root of an already inflated fragment_voice_assistant layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind the view to data binding library.
   *
   * @param view The view used in the data binding.
   * @param bindingComponent The binding component (used to bind library listeners).
   *
   * @return The FragmentVoiceAssistantBinding with which the other generated field data bindings
   * can be used to access the views through the returned root view.
   */
  @Deprecated
  public static FragmentVoiceAssistantBinding bind(View view,
      Object bindingComponent) {
    // The layout id is passed so the view can be matched to this layout before the cast.
    return (FragmentVoiceAssistantBinding) bind(bindingComponent, view,
        R.layout.fragment_voice_assistant);
  }
}
