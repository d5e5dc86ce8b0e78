/*
 * Gives typed access to the views of the fragment_experience_trigger layout and holds the
 * ExperienceTriggerViewModel bound to it. Callers get an instance through a static inflate or bind
 * method. Each of those ends in ViewDataBinding with this layout's resource id, and the caller
 * then hands over a view model through setViewModel, which the concrete subclass implements.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.dratabex.noma.R;
import com.dratabex.noma.ui.experiences.trigger.ExperienceTriggerViewModel;

public abstract class FragmentExperienceTriggerBinding extends ViewDataBinding {
  @NonNull
  public final EpoxyRecyclerView experienceTriggerList;

  @NonNull
  public final ImageView hideInfo;

  @NonNull
  public final CardView shortcutInfo;

  @NonNull
  public final TextView title;

  @Bindable
  protected ExperienceTriggerViewModel mViewModel;

  /**
   * Receives view references that were already located in the inflated hierarchy. The first three
   * arguments go unchanged to ViewDataBinding.
   */
  protected FragmentExperienceTriggerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EpoxyRecyclerView experienceTriggerList, ImageView hideInfo,
      CardView shortcutInfo, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.experienceTriggerList = experienceTriggerList;
    this.hideInfo = hideInfo;
    this.shortcutInfo = shortcutInfo;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ExperienceTriggerViewModel viewModel);

  @Nullable
  public ExperienceTriggerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the new tree is added to
   * root, and root may be null.
   */
  @NonNull
  public static FragmentExperienceTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentExperienceTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, so the layout id is fixed and the result is typed as this
    // binding.
    return ViewDataBinding.<FragmentExperienceTriggerBinding>inflateInternal(inflater, R.layout.fragment_experience_trigger, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExperienceTriggerBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so it behaves like passing a null root with attachToRoot set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentExperienceTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExperienceTriggerBinding>inflateInternal(inflater, R.layout.fragment_experience_trigger, null, false, component);
  }

  @NonNull
  public static FragmentExperienceTriggerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentExperienceTriggerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree that was already inflated. The cast assumes the view came from
    // fragment_experience_trigger.
    return (FragmentExperienceTriggerBinding)bind(component, view, R.layout.fragment_experience_trigger);
  }
}
