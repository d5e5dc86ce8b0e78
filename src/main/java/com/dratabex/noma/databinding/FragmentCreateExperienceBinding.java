/*
 * Holds direct references to the two id-bearing views of the fragment_create_experience layout,
 * the trigger list and the save button, plus the CreateExperienceViewModel that the layout's
 * expressions read. Static inflate methods build a new view tree from that layout, and bind
 * methods attach to one already inflated. The concrete subclass implements setViewModel and
 * applies values to the views, so callers obtain a binding first and then assign the view model.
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
import com.dratabex.noma.ui.experiences.create.CreateExperienceViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentCreateExperienceBinding extends ViewDataBinding {
  @NonNull
  public final EpoxyRecyclerView experienceTriggerList;

  @NonNull
  public final MaterialButton saveExperience;

  /**
   * Null until setViewModel is called; getViewModel returns whatever was last set, including null.
   */
  @Bindable
  protected CreateExperienceViewModel mViewModel;

  /**
   * _localFieldCount is handed to the base class as the number of observed values the subclass
   * will watch; the view references come from the subclass after it has mapped the layout.
   */
  protected FragmentCreateExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EpoxyRecyclerView experienceTriggerList, MaterialButton saveExperience) {
    super(_bindingComponent, _root, _localFieldCount);
    this.experienceTriggerList = experienceTriggerList;
    this.saveExperience = saveExperience;
  }

  public abstract void setViewModel(@Nullable CreateExperienceViewModel viewModel);

  @Nullable
  public CreateExperienceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreateExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default binding component, so the result is the same as calling
    // the four-argument overload with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; when attachToRoot is true the new views are also added to it.
    return ViewDataBinding.<FragmentCreateExperienceBinding>inflateInternal(inflater, R.layout.fragment_create_experience, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned views belong to no container and
    // get no layout params from a parent.
    return ViewDataBinding.<FragmentCreateExperienceBinding>inflateInternal(inflater, R.layout.fragment_create_experience, null, false, component);
  }

  @NonNull
  public static FragmentCreateExperienceBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateExperienceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of fragment_create_experience; the result is cast to
    // this type.
    return (FragmentCreateExperienceBinding)bind(component, view, R.layout.fragment_create_experience);
  }
}
