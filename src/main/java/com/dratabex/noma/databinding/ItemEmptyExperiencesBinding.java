/*
 * Declares the binding for the item_empty_experiences layout: one card handle, three bindable
 * booleans with getters, and static inflate and bind factories. The subclass defines the setters.
 * The overloads without a component use the default binding component. The deprecated ones pass
 * the given component, with R.layout.item_empty_experiences, to inflateInternal or the base bind.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

public abstract class ItemEmptyExperiencesBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvEmptyExperiences;

  /**
   * Primitive booleans, so each starts false and none can be null, unlike the boxed flags in the
   * other row bindings.
   */
  @Bindable
  protected boolean mIsVisible;

  @Bindable
  protected boolean mIsOwner;

  @Bindable
  protected boolean mIsMember;

  /**
   * cvEmptyExperiences is the card handed in by the subclass; in the Impl it comes from slot 0,
   * the root view.
   */
  protected ItemEmptyExperiencesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvEmptyExperiences) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvEmptyExperiences = cvEmptyExperiences;
  }

  public abstract void setIsVisible(boolean isVisible);

  public boolean getIsVisible() {
    return mIsVisible;
  }

  public abstract void setIsOwner(boolean isOwner);

  public boolean getIsOwner() {
    return mIsOwner;
  }

  public abstract void setIsMember(boolean isMember);

  public boolean getIsMember() {
    return mIsMember;
  }

  @NonNull
  public static ItemEmptyExperiencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmptyExperiencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmptyExperiencesBinding>inflateInternal(inflater, R.layout.item_empty_experiences, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller adds the view to a container.
   */
  @NonNull
  public static ItemEmptyExperiencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmptyExperiencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEmptyExperiencesBinding>inflateInternal(inflater, R.layout.item_empty_experiences, null, false, component);
  }

  /**
   * Expects a view inflated from item_empty_experiences, since the base bind checks it against
   * that layout id.
   */
  public static ItemEmptyExperiencesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmptyExperiencesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEmptyExperiencesBinding)bind(component, view, R.layout.item_empty_experiences);
  }
}
