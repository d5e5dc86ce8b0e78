/*
 * Gives typed access to the card and name text view of item_member, and holds the household Member
 * shown in them. setMember is abstract so the concrete subclass can flag the change and schedule a
 * rebind that writes the member's display name. Every inflate and bind overload resolves to
 * ViewDataBinding with the item_member layout id, using the default component unless one is
 * passed.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

/**
 * View references for layout item_member.
 */
public abstract class ItemMemberBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvItemMember;

  @NonNull
  public final TextView tvItemMemberName;

  /**
   * Null until setMember is called; getMember returns it as stored.
   */
  @Bindable
  protected com.dratabex.core.model.household.Member mMember;

  /**
   * The card and text view arrive in that order, already cast by the subclass.
   */
  protected ItemMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvItemMember, TextView tvItemMemberName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItemMember = cvItemMember;
    this.tvItemMemberName = tvItemMemberName;
  }

  public abstract void setMember(@Nullable com.dratabex.core.model.household.Member member);

  @Nullable
  public com.dratabex.core.model.household.Member getMember() {
    return mMember;
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMemberBinding>inflateInternal(inflater, R.layout.item_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached; the caller must add the returned root to a parent.
    return ViewDataBinding.<ItemMemberBinding>inflateInternal(inflater, R.layout.item_member, null, false, component);
  }

  @NonNull
  public static ItemMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_member.
    return (ItemMemberBinding)bind(component, view, R.layout.item_member);
  }
}
