/*
 * Abstract data-binding base for the fragment_home_start_experience layout. It exposes the
 * layout's single button and a bindable view model field, and offers static factories that either
 * inflate the layout or wrap an already-inflated root view. The overloads without a component
 * fetch DataBindingUtil's default component and forward to the deprecated overloads. Those pass
 * the layout id to ViewDataBinding, so the library builds the concrete binding for that layout.
 * setViewModel is left abstract, so the subclass decides whether a new model marks anything dirty.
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
import com.dratabex.noma.ui.experiences.HomeBeginExperiencesViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of fragment_home_start_experience: the button that opens experience creation.
 */
public abstract class FragmentHomeStartExperienceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCreateExperience;

  /**
   * Written only through the subclass's setViewModel. getViewModel returns it unchanged, so it is
   * null until a model has been set.
   */
  @Bindable
  protected HomeBeginExperiencesViewModel mViewModel;

  /**
   * The subclass calls this after locating the button among its mapped views. _localFieldCount
   * sizes the base class's table of observable registrations.
   */
  protected FragmentHomeStartExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCreateExperience) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateExperience = btnCreateExperience;
  }

  public abstract void setViewModel(@Nullable HomeBeginExperiencesViewModel viewModel);

  @Nullable
  public HomeBeginExperiencesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeStartExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is added
    // to it, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static FragmentHomeStartExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeStartExperienceBinding>inflateInternal(inflater, R.layout.fragment_home_start_experience, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeStartExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static FragmentHomeStartExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the view gets no parent layout parameters and stays detached.
    // The caller must add the binding's root view itself.
    return ViewDataBinding.<FragmentHomeStartExperienceBinding>inflateInternal(inflater, R.layout.fragment_home_start_experience, null, false, component);
  }

  public static FragmentHomeStartExperienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentHomeStartExperienceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_home_start_experience. The layout id tells
    // the library which binding class to build before the cast.
    return (FragmentHomeStartExperienceBinding)bind(component, view, R.layout.fragment_home_start_experience);
  }
}
