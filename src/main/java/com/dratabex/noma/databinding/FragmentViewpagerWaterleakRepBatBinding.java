/*
 * Declares typed handles to the views of the fragment_viewpager_waterleak_rep_bat layout and
 * static entry points that inflate or bind it. Unlike a binding with variables, it has no
 * view-model slot and nothing to set. Each short inflate or bind overload passes the default
 * component to its sibling that takes one, and that sibling hands the layout resource to
 * ViewDataBinding.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dratabex.noma.R;
import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public abstract class FragmentViewpagerWaterleakRepBatBinding extends ViewDataBinding {
  @NonNull
  public final Guideline btnEndGuideline;

  @NonNull
  public final MaterialButton btnLinkGoogleHome;

  @NonNull
  public final Guideline btnStartGuideline;

  @NonNull
  public final SpringDotsIndicator dotsIndicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvInstruct;

  @NonNull
  public final TextView tvLinkGoogleHomeHeader;

  @NonNull
  public final ViewPager vpInstructions;

  /**
   * The subclass passes 0 for _localFieldCount because it observes nothing; each view is stored
   * once in a final field.
   */
  protected FragmentViewpagerWaterleakRepBatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline btnEndGuideline, MaterialButton btnLinkGoogleHome,
      Guideline btnStartGuideline, SpringDotsIndicator dotsIndicator, ImageView ivBack,
      TextView tvInstruct, TextView tvLinkGoogleHomeHeader, ViewPager vpInstructions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEndGuideline = btnEndGuideline;
    this.btnLinkGoogleHome = btnLinkGoogleHome;
    this.btnStartGuideline = btnStartGuideline;
    this.dotsIndicator = dotsIndicator;
    this.ivBack = ivBack;
    this.tvInstruct = tvInstruct;
    this.tvLinkGoogleHomeHeader = tvLinkGoogleHomeHeader;
    this.vpInstructions = vpInstructions;
  }

  @NonNull
  public static FragmentViewpagerWaterleakRepBatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root supplies layout parameters for the inflated tree; the tree is added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewpagerWaterleakRepBatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns its binding, typed as this class.
    return ViewDataBinding.<FragmentViewpagerWaterleakRepBatBinding>inflateInternal(inflater, R.layout.fragment_viewpager_waterleak_rep_bat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewpagerWaterleakRepBatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree is detached and its layout parameters are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewpagerWaterleakRepBatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentViewpagerWaterleakRepBatBinding>inflateInternal(inflater, R.layout.fragment_viewpager_waterleak_rep_bat, null, false, component);
  }

  @NonNull
  public static FragmentViewpagerWaterleakRepBatBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from this layout, since the lookup is keyed on its
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViewpagerWaterleakRepBatBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentViewpagerWaterleakRepBatBinding)bind(component, view, R.layout.fragment_viewpager_waterleak_rep_bat);
  }
}
