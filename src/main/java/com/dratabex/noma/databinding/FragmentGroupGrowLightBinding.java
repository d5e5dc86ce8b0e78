/*
 * Declares the binding for the fragment_group_grow_light layout. It holds final references to the
 * layout's views, including a GrowLightComponent and a nested ItemEmptyExperiencesBinding, plus
 * the GrowLightGroupViewModel variable. The static inflate and bind methods are the entry points.
 * Each casts the result of ViewDataBinding's inflateInternal or bind for this layout id, and the
 * overloads without a component pass DataBindingUtil's default component. setViewModel is
 * abstract, so a subclass must store the model and schedule any rebind.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.growlightgroup.GrowLightGroupViewModel;
import com.dratabex.noma.ui.device.util.GrowLightComponent;

public abstract class FragmentGroupGrowLightBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected GrowLightGroupViewModel mViewModel;

    // views
    @NonNull public final ImageButton btnAddExperiences;
    @NonNull public final ConstraintLayout clLayout;
    @NonNull public final LinearLayout experienceListLayout;
    @NonNull public final LinearLayout experienceTitleLayout;
    @NonNull public final GrowLightComponent growlightComponent;
    @NonNull public final ItemEmptyExperiencesBinding homeDeviceInExperiences;
    @NonNull public final ImageView ivInformation;
    @NonNull public final ImageView ivLessBright;
    @NonNull public final ImageView ivMoreBright;
    @NonNull public final ImageView ivPowerGrowLight;
    @NonNull public final LinearLayout llExperiencesTitleBanner;
    @NonNull public final RecyclerView rvExperiences;
    @NonNull public final SeekBar sbDimmerGrow;
    @NonNull public final TextView tvBody;
    @NonNull public final TextView tvBrightness;
    @NonNull public final TextView tvCancelTimerCard;
    @NonNull public final TextView tvExperiences;
    @NonNull public final TextView tvMode;
    @NonNull public final TextView tvTimerCard2;
    @NonNull public final TextView tvTimerCard4;
    @NonNull public final TextView tvTimerCard8;

    // regular constructor
    protected FragmentGroupGrowLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            @NonNull ImageButton btnAddExperiences,
                                            @NonNull ConstraintLayout clLayout,
                                            @NonNull LinearLayout experienceListLayout,
                                            @NonNull LinearLayout experienceTitleLayout,
                                            @NonNull GrowLightComponent growlightComponent,
                                            @NonNull ItemEmptyExperiencesBinding homeDeviceInExperiences,
                                            @NonNull ImageView ivInformation,
                                            @NonNull ImageView ivLessBright,
                                            @NonNull ImageView ivMoreBright,
                                            @NonNull ImageView ivPowerGrowLight,
                                            @NonNull LinearLayout llExperiencesTitleBanner,
                                            @NonNull RecyclerView rvExperiences,
                                            @NonNull SeekBar sbDimmerGrow,
                                            @NonNull TextView tvBody,
                                            @NonNull TextView tvBrightness,
                                            @NonNull TextView tvCancelTimerCard,
                                            @NonNull TextView tvExperiences,
                                            @NonNull TextView tvMode,
                                            @NonNull TextView tvTimerCard2,
                                            @NonNull TextView tvTimerCard4,
                                            @NonNull TextView tvTimerCard8) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks,
        // which sizes its observer slots.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view reference is assigned exactly once here and is final, so callers use these
        // fields directly instead of calling findViewById.
        this.btnAddExperiences = btnAddExperiences;
        this.clLayout = clLayout;
        this.experienceListLayout = experienceListLayout;
        this.experienceTitleLayout = experienceTitleLayout;
        this.growlightComponent = growlightComponent;
        this.homeDeviceInExperiences = homeDeviceInExperiences;
        this.ivInformation = ivInformation;
        this.ivLessBright = ivLessBright;
        this.ivMoreBright = ivMoreBright;
        this.ivPowerGrowLight = ivPowerGrowLight;
        this.llExperiencesTitleBanner = llExperiencesTitleBanner;
        this.rvExperiences = rvExperiences;
        this.sbDimmerGrow = sbDimmerGrow;
        this.tvBody = tvBody;
        this.tvBrightness = tvBrightness;
        this.tvCancelTimerCard = tvCancelTimerCard;
        this.tvExperiences = tvExperiences;
        this.tvMode = tvMode;
        this.tvTimerCard2 = tvTimerCard2;
        this.tvTimerCard4 = tvTimerCard4;
        this.tvTimerCard8 = tvTimerCard8;
    }

    /**
     * Implementations are expected to store the model in mViewModel, since getViewModel returns
     * that field.
     */
    public abstract void setViewModel(@Nullable GrowLightGroupViewModel internalParam);
    public GrowLightGroupViewModel getViewModel() {
        // Returns whatever the subclass last stored, or null before any model is set.
        return mViewModel;
    }

    @NonNull
    public static FragmentGroupGrowLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. root and attachToRoot have their usual
        // LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGroupGrowLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal returning the binding registered for
        // R.layout.fragment_group_grow_light.
        return (FragmentGroupGrowLightBinding)inflateInternal(inflater, R.layout.fragment_group_grow_light, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGroupGrowLightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGroupGrowLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the inflated root is not added to any
        // ViewGroup and gets no parent layout params.
        return (FragmentGroupGrowLightBinding)inflateInternal(inflater, R.layout.fragment_group_grow_light, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentGroupGrowLightBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGroupGrowLightBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind takes the component first and the view second, the reverse of this
        // method's parameters.
        return (FragmentGroupGrowLightBinding)bind(bindingComponent, view, R.layout.fragment_group_grow_light);
    }
}
