/*
 * Gives typed access to the four views of the fragment_experience_end_trigger layout, among them
 * an EpoxyRecyclerView list, and carries an ExperienceTriggerViewModel for data binding. Instances
 * come from the inflate overloads or from bind, all of which pass this layout's id to
 * ViewDataBinding. The model is set through the abstract setViewModel and read through
 * getViewModel.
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

/**
 * Abstract, so a concrete subclass supplies setViewModel; the four view fields are final and set
 * once in the constructor.
 */
public abstract class FragmentExperienceEndTriggerBinding extends ViewDataBinding {
  @NonNull
  public final EpoxyRecyclerView experienceTriggerList;

  @NonNull
  public final ImageView hideInfo;

  @NonNull
  public final CardView shortcutInfo;

  @NonNull
  public final TextView title;

  /**
   * Null until setViewModel stores a model.
   */
  @Bindable
  protected ExperienceTriggerViewModel mViewModel;

  /**
   * The first three arguments go to ViewDataBinding unchanged; the rest fill the fields of the
   * same names.
   */
  protected FragmentExperienceEndTriggerBinding(Object _bindingComponent, View _root,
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
   * Uses the default component; root and attachToRoot follow LayoutInflater.inflate semantics.
   */
  @NonNull
  public static FragmentExperienceEndTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExperienceEndTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExperienceEndTriggerBinding>inflateInternal(inflater, R.layout.fragment_experience_end_trigger, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so the caller must add the tree to a container.
   */
  @NonNull
  public static FragmentExperienceEndTriggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExperienceEndTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExperienceEndTriggerBinding>inflateInternal(inflater, R.layout.fragment_experience_end_trigger, null, false, component);
  }

  /**
   * Wraps an existing view tree that holds this layout, using the default component.
   */
  public static FragmentExperienceEndTriggerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExperienceEndTriggerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentExperienceEndTriggerBinding)bind(component, view, R.layout.fragment_experience_end_trigger);
  }
}
