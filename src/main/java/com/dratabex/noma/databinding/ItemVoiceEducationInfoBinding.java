/*
 * Base binding for the item_voice_education_info layout. It exposes the root LinearLayout and a
 * bindable VoiceEducationTitleWithDesc slot. The static factories pass the layout id to
 * ViewDataBinding.inflateInternal or bind, and the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.util.VoiceEducationTitleWithDesc;

public abstract class ItemVoiceEducationInfoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cvItemDevice;
    /**
     * Holds the value the subclass's setter stored last. The getter returns it as is, and it is
     * null before the setter is called.
     */
    @Bindable
    protected VoiceEducationTitleWithDesc mVoiceEducationItemInfo;

    /**
     * cvItemDevice is the layout's root view, already resolved by the subclass from its bindings
     * array.
     */
    protected ItemVoiceEducationInfoBinding(Object _bindingComponent, View root, int _localFieldCount, LinearLayout cvItemDevice) {
        super(_bindingComponent, root, _localFieldCount);
        this.cvItemDevice = cvItemDevice;
    }

    /**
     * The subclass has to store the item, flag it dirty and request a rebind so both texts update.
     */
    public abstract void setVoiceEducationItemInfo(@Nullable VoiceEducationTitleWithDesc voiceEducationItemInfo);

    @Nullable
    public VoiceEducationTitleWithDesc getVoiceEducationItemInfo() {
        return mVoiceEducationItemInfo;
    }

    @NonNull
    public static ItemVoiceEducationInfoBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the view to root only when attachToRoot is true. Otherwise root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVoiceEducationInfoBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast depends on the library mapping R.layout.item_voice_education_info to this
        // binding type.
        return (ItemVoiceEducationInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_voice_education_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemVoiceEducationInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVoiceEducationInfoBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Uses a null parent and no attaching, so the view has no parent layout params yet.
        return (ItemVoiceEducationInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_voice_education_info, null, false, bindingComponent);
    }

    @NonNull
    public static ItemVoiceEducationInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVoiceEducationInfoBinding bind(@NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The view must have been inflated from item_voice_education_info for the returned binding
        // to match it.
        return (ItemVoiceEducationInfoBinding)bind(bindingComponent, view, R.layout.item_voice_education_info);
    }
}
