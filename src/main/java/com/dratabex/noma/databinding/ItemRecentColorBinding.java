/*
 * Holds the one view handle, a colour card, and two bindable inputs for a recent-colour tile: the
 * colour entry and a Boolean alignment option. A subclass implements the setters. The getters
 * return the stored values, which may be null. Inflation and binding go through the
 * item_recent_color layout, with the short overloads using the default component.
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

import com.dratabex.core.model.RecentColor;
import com.dratabex.noma.R;

public abstract class ItemRecentColorBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvColorTemp;

  @Bindable
  protected RecentColor mRecentColor;

  /**
   * Boxed, so it can be null. The implementation unboxes it with null read as false.
   */
  @Bindable
  protected Boolean mAlignItems;

  /**
   * The card is the only handle. The root frame is kept by the implementation instead.
   */
  protected ItemRecentColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvColorTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvColorTemp = cvColorTemp;
  }

  public abstract void setRecentColor(@Nullable RecentColor recentColor);

  @Nullable
  public RecentColor getRecentColor() {
    return mRecentColor;
  }

  public abstract void setAlignItems(@Nullable Boolean alignItems);

  @Nullable
  public Boolean getAlignItems() {
    return mAlignItems;
  }

  @NonNull
  public static ItemRecentColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecentColorBinding>inflateInternal(inflater, R.layout.item_recent_color, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tile is returned unattached.
    return ViewDataBinding.<ItemRecentColorBinding>inflateInternal(inflater, R.layout.item_recent_color, null, false, component);
  }

  public static ItemRecentColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_recent_color.
    return (ItemRecentColorBinding)bind(component, view, R.layout.item_recent_color);
  }
}
