/*
 * Declares the typed binding for fragment_name_experience: two view fields, the bindable view
 * model, and static factories. Every inflate overload ends in ViewDataBinding.inflateInternal, and
 * every bind overload ends in ViewDataBinding.bind with R.layout.fragment_name_experience.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). setViewModel is left
 * to the subclass.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.dratabex.noma.R;
import com.dratabex.noma.ui.experiences.name.NameExperienceViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentNameExperienceBinding extends ViewDataBinding {
  @NonNull
  public final EpoxyRecyclerView nameExperienceList;

  @NonNull
  public final MaterialButton saveExperienceName;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it is null until a view
   * model is set.
   */
  @Bindable
  protected NameExperienceViewModel mViewModel;

  /**
   * The subclass looks the views up in the inflated layout and passes them in. _localFieldCount
   * tells the base class how many observable slots to reserve.
   */
  protected FragmentNameExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EpoxyRecyclerView nameExperienceList, MaterialButton saveExperienceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameExperienceList = nameExperienceList;
    this.saveExperienceName = saveExperienceName;
  }

  public abstract void setViewModel(@Nullable NameExperienceViewModel viewModel);

  @Nullable
  public NameExperienceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNameExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNameExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNameExperienceBinding>inflateInternal(inflater, R.layout.fragment_name_experience, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNameExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNameExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the inflated view has no parent.
    return ViewDataBinding.<FragmentNameExperienceBinding>inflateInternal(inflater, R.layout.fragment_name_experience, null, false, component);
  }

  public static FragmentNameExperienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentNameExperienceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNameExperienceBinding)bind(component, view, R.layout.fragment_name_experience);
  }
}
