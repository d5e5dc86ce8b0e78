/*
 * Declares the typed binding for the manage experiences layout. It holds public final references
 * to the layout's card, search field, chip group, filter views, lists, progress bar and text
 * views, plus the bindable view model slot that a generated subclass fills and binds. Instances
 * come from the static inflate and bind factories, which hand the layout id to ViewDataBinding so
 * it builds the concrete subclass. The constructor only stores the views it is given. Callers then
 * set a view model through setViewModel and let the subclass push its values into the views.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

public abstract class FragmentManageExperiencesBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.cardview.widget.CardView cvBanner;
    @NonNull
    public final android.view.View divider;
    /**
     * editExperienceList is an Epoxy list kept separately from the plain RecyclerView
     * rvExperiences.
     */
    @NonNull
    public final com.airbnb.epoxy.EpoxyRecyclerView editExperienceList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etExperienceSearch;
    @NonNull
    public final com.google.android.material.chip.ChipGroup experienceChipGroup;
    @NonNull
    public final android.widget.FrameLayout flExperienceSearch;
    @NonNull
    public final android.widget.FrameLayout flFilterSection;
    @NonNull
    public final android.widget.ImageView ivAddExperience;
    @NonNull
    public final android.widget.ImageView ivExperienceFilter;
    @NonNull
    public final android.widget.ImageView ivExperiences;
    /**
     * nsExperience is typed as the app's own sticky scroll view rather than a framework scroll
     * view.
     */
    @NonNull
    public final com.dratabex.noma.ui.view.stickyscrollviewlib.main.StickyScrollView nsExperience;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvExperiences;
    @NonNull
    public final android.widget.TextView tvBannerMessage;
    @NonNull
    public final android.widget.TextView tvBannerTitle;
    @NonNull
    public final android.widget.TextView tvDragDropMessage;
    @NonNull
    public final android.widget.TextView tvDragDropTitle;
    @NonNull
    public final android.widget.TextView tvExperienceFilterEllipse;
    @NonNull
    public final android.widget.TextView tvSearchFilterDisclaimer;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvYourExperiences1;
    // variables
    @Bindable
    protected com.dratabex.noma.ui.experiences.managent.ExperiencesManagementViewModel mViewModel;

    /**
     * Receives every view already resolved by the subclass and stores it in the matching field.
     * _localFieldCount is handed to ViewDataBinding to size the table of observable registrations
     * the subclass uses.
     */
    protected FragmentManageExperiencesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.cardview.widget.CardView cvBanner
            , android.view.View divider
            , com.airbnb.epoxy.EpoxyRecyclerView editExperienceList
            , androidx.appcompat.widget.AppCompatEditText etExperienceSearch
            , com.google.android.material.chip.ChipGroup experienceChipGroup
            , android.widget.FrameLayout flExperienceSearch
            , android.widget.FrameLayout flFilterSection
            , android.widget.ImageView ivAddExperience
            , android.widget.ImageView ivExperienceFilter
            , android.widget.ImageView ivExperiences
            , com.dratabex.noma.ui.view.stickyscrollviewlib.main.StickyScrollView nsExperience
            , android.widget.ProgressBar progressBar
            , androidx.recyclerview.widget.RecyclerView rvExperiences
            , android.widget.TextView tvBannerMessage
            , android.widget.TextView tvBannerTitle
            , android.widget.TextView tvDragDropMessage
            , android.widget.TextView tvDragDropTitle
            , android.widget.TextView tvExperienceFilterEllipse
            , android.widget.TextView tvSearchFilterDisclaimer
            , android.widget.TextView tvTitle
            , android.widget.TextView tvYourExperiences1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvBanner = cvBanner;
        this.divider = divider;
        this.editExperienceList = editExperienceList;
        this.etExperienceSearch = etExperienceSearch;
        this.experienceChipGroup = experienceChipGroup;
        this.flExperienceSearch = flExperienceSearch;
        this.flFilterSection = flFilterSection;
        this.ivAddExperience = ivAddExperience;
        this.ivExperienceFilter = ivExperienceFilter;
        this.ivExperiences = ivExperiences;
        this.nsExperience = nsExperience;
        this.progressBar = progressBar;
        this.rvExperiences = rvExperiences;
        this.tvBannerMessage = tvBannerMessage;
        this.tvBannerTitle = tvBannerTitle;
        this.tvDragDropMessage = tvDragDropMessage;
        this.tvDragDropTitle = tvDragDropTitle;
        this.tvExperienceFilterEllipse = tvExperienceFilterEllipse;
        this.tvSearchFilterDisclaimer = tvSearchFilterDisclaimer;
        this.tvTitle = tvTitle;
        this.tvYourExperiences1 = tvYourExperiences1;
    }

    /**
     * FragmentManageExperiencesBindingImpl implements this by storing the model, recording a dirty
     * bit and requesting a rebind, so the views reflect the new model.
     */
    public abstract void setViewModel(@Nullable com.dratabex.noma.ui.experiences.managent.ExperiencesManagementViewModel ViewModel);

    /**
     * Returns the last model passed to setViewModel, or null if none has been set.
     */
    @Nullable
    public com.dratabex.noma.ui.experiences.managent.ExperiencesManagementViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component from DataBindingUtil; with attachToRoot false, the parent
     * only supplies layout parameters.
     */
    @NonNull
    public static FragmentManageExperiencesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.fragment_manage_experiences and casts the result; the cast holds because
     * that layout id yields this binding type.
     */
    @NonNull
    @Deprecated
    public static FragmentManageExperiencesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((FragmentManageExperiencesBinding) androidx.databinding.ViewDataBinding.<FragmentManageExperiencesBinding>inflateInternal(inflater, R.layout.fragment_manage_experiences, root, attachToRoot, bindingComponent));
    }

    /**
     * Inflates without a parent, so the returned root is not attached anywhere.
     */
    @NonNull
    public static FragmentManageExperiencesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes null and false so the view is created detached; the caller must add the binding's
     * root to a hierarchy itself.
     */
    @NonNull
    @Deprecated
    public static FragmentManageExperiencesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((FragmentManageExperiencesBinding) androidx.databinding.ViewDataBinding.<FragmentManageExperiencesBinding>inflateInternal(inflater, R.layout.fragment_manage_experiences, null, false, bindingComponent));
    }

    /**
     * Wraps a view that was already inflated from this layout, using the default binding
     * component.
     */
    @NonNull
    public static FragmentManageExperiencesBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Gets the binding for the view against the fragment_manage_experiences layout id; the cast
     * assumes the view came from that layout.
     */
    @NonNull
    @Deprecated
    public static FragmentManageExperiencesBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentManageExperiencesBinding) bind(bindingComponent, view, R.layout.fragment_manage_experiences);
    }
}
