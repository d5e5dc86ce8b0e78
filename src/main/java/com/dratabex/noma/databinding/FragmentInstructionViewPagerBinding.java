/*
 * Holds typed references to the views of the fragment_instruction_view_pager layout and the view
 * model variable bound to it, and offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout id, and the concrete subclass fills the fields through
 * the protected constructor. The view model is written only by the abstract setViewModel and read
 * back through getViewModel.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

/**
 * Binding for R.layout.fragment_instruction_view_pager; the subclass does the binding work.
 */
public abstract class FragmentInstructionViewPagerBinding extends ViewDataBinding {
  /**
   * All ten view fields are final and set once in the constructor from the arguments the subclass
   * passes, so they cannot be swapped later.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btnClose;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline btnEndGuideline;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline btnEndOutsideGuideline;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnReplaceFilter;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline btnStartGuideline;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline btnStartOutsideGuideline;

  @NonNull
  public final com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator dotsIndicator;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView tvLinkGoogleHomeHeader;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpInstructions;

  /**
   * Stays null until the subclass's setViewModel stores a value, so getViewModel can return null
   * before then.
   */
  @Bindable
  protected com.dratabex.noma.ui.device.settingsdevice.humidifier.InstructionViewPagerViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots the base
   * class keeps for this binding.
   */
  protected FragmentInstructionViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnClose, androidx.constraintlayout.widget.Guideline btnEndGuideline, androidx.constraintlayout.widget.Guideline btnEndOutsideGuideline, com.google.android.material.button.MaterialButton btnReplaceFilter, androidx.constraintlayout.widget.Guideline btnStartGuideline, androidx.constraintlayout.widget.Guideline btnStartOutsideGuideline, com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator dotsIndicator, android.widget.ProgressBar progressBar, android.widget.TextView tvLinkGoogleHomeHeader, androidx.viewpager.widget.ViewPager vpInstructions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnEndGuideline = btnEndGuideline;
    this.btnEndOutsideGuideline = btnEndOutsideGuideline;
    this.btnReplaceFilter = btnReplaceFilter;
    this.btnStartGuideline = btnStartGuideline;
    this.btnStartOutsideGuideline = btnStartOutsideGuideline;
    this.dotsIndicator = dotsIndicator;
    this.progressBar = progressBar;
    this.tvLinkGoogleHomeHeader = tvLinkGoogleHomeHeader;
    this.vpInstructions = vpInstructions;
  }

  public abstract void setViewModel(@Nullable com.dratabex.noma.ui.device.settingsdevice.humidifier.InstructionViewPagerViewModel viewModel);

  @Nullable
  public com.dratabex.noma.ui.device.settingsdevice.humidifier.InstructionViewPagerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstructionViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), so any app-wide DataBindingComponent set through
    // DataBindingUtil applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstructionViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with a null root nothing is
    // attached and no layout params come from a parent.
    return ViewDataBinding.<FragmentInstructionViewPagerBinding>inflateInternal(inflater, R.layout.fragment_instruction_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstructionViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstructionViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<FragmentInstructionViewPagerBinding>inflateInternal(inflater, R.layout.fragment_instruction_view_pager, null, false, component);
  }

  public static FragmentInstructionViewPagerBinding bind(@NonNull View view) {
    // Binds to a view already inflated elsewhere instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstructionViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_instruction_view_pager.
    return (FragmentInstructionViewPagerBinding)bind(component, view, R.layout.fragment_instruction_view_pager);
  }
}
