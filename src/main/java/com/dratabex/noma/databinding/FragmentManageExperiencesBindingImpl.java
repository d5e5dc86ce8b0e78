/*
 * Implements the manage experiences binding, mapping five view model values onto views: three
 * ObservableBoolean flags, an isBusy LiveData and an ObservableField holding the filtered count
 * text. Each source has a registration slot and a dirty bit. A change callback, setViewModel or
 * invalidateAll sets bits and requests a rebind. executeBindings then takes and clears the bits
 * under the object lock, re-reads only the sources whose masks match, refreshes their listeners,
 * and applies the values through the app's BindingAdapter helpers and TextViewBindingAdapter.
 * Views without expressions are only located so the base class can expose them.
 */
package com.dratabex.noma.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.util.BindingAdapter;

public class FragmentManageExperiencesBindingImpl extends FragmentManageExperiencesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to bindings array slots 9 to 21; slots 0 to 8 hold the root and the eight views
        // that carry binding expressions.
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.iv_add_experience, 10);
        sViewsWithIds.put(R.id.ns_experience, 11);
        sViewsWithIds.put(R.id.tv_banner_title, 12);
        sViewsWithIds.put(R.id.tv_banner_message, 13);
        sViewsWithIds.put(R.id.iv_experiences, 14);
        sViewsWithIds.put(R.id.tv_your_experiences1, 15);
        sViewsWithIds.put(R.id.fl_experience_search, 16);
        sViewsWithIds.put(R.id.et_experience_search, 17);
        sViewsWithIds.put(R.id.experience_chipGroup, 18);
        sViewsWithIds.put(R.id.fl_filter_section, 19);
        sViewsWithIds.put(R.id.iv_experience_filter, 20);
        sViewsWithIds.put(R.id.editExperienceList, 21);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Bits 0x1 to 0x10 mark changes of emptyExperiencesVisibility, isBusy,
     * anyExperiencesVisibility, emptySearchFilterExperiencesVisibility and
     * totalFilteredExperiencesCount, in that order. Bit 0x20 marks a new view model and 0x40 a
     * full invalidation; the constructor's invalidateAll replaces the start value with 0x40.
     */
    private long mDirtyFlags = -1L;

    public FragmentManageExperiencesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the bindings array size, covering the highest slot, 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentManageExperiencesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 reserves registration slots 0 to 4, one per observed value. These slot numbers must
        // match the cases in onFieldChange and the indices passed to the registration calls in
        // executeBindings.
        super(bindingComponent, root, 5
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.view.View) bindings[5]
                , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[21]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
                , (com.google.android.material.chip.ChipGroup) bindings[18]
                , (android.widget.FrameLayout) bindings[16]
                , (android.widget.FrameLayout) bindings[19]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[14]
                , (com.dratabex.noma.ui.view.stickyscrollviewlib.main.StickyScrollView) bindings[11]
                , (android.widget.ProgressBar) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[15]
        );
        // Clears the tags that marked the bound views, and the root below, for mapping, so they no
        // longer carry binding markers.
        this.cvBanner.setTag(null);
        this.divider.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.rvExperiences.setTag(null);
        this.tvDragDropMessage.setTag(null);
        this.tvDragDropTitle.setTag(null);
        this.tvExperienceFilterEllipse.setTag(null);
        this.tvSearchFilterDisclaimer.setTag(null);
        setRootTag(root);
        // Sets only the invalidation bit, which every mask in executeBindings includes, so the
        // first pass reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 39 is the id of the viewModel variable
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.experiences.managent.ExperiencesManagementViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.experiences.managent.ExperiencesManagementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 is part of every per-source mask, so a new model re-reads all five values
            // and re-registers their listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration, and each case sets dirty bit 1 << slot:
        // slot 0 gives 0x1, and so on up to slot 4, which gives 0x10.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEmptyExperiencesVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelIsBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelAnyExperiencesVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelEmptySearchFilterExperiencesVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelTotalFilteredExperiencesCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEmptyExperiencesVisibility(androidx.databinding.ObservableBoolean ViewModelEmptyExperiencesVisibility, int fieldId) {
        // Only a whole-object notification counts; returning false for other ids tells the base
        // class nothing needs rebinding.
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsBusy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAnyExperiencesVisibility(androidx.databinding.ObservableBoolean ViewModelAnyExperiencesVisibility, int fieldId) {
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmptySearchFilterExperiencesVisibility(androidx.databinding.ObservableBoolean ViewModelEmptySearchFilterExperiencesVisibility, int fieldId) {
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTotalFilteredExperiencesCount(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalFilteredExperiencesCount, int fieldId) {
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a change during this pass
            // sets a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or a source is null: false for the booleans and
        // null for the text.
        boolean viewModelAnyExperiencesVisibilityGet = false;
        com.dratabex.noma.ui.experiences.managent.ExperiencesManagementViewModel viewModel = mViewModel;
        boolean viewModelEmptyExperiencesVisibilityGet = false;
        java.lang.Boolean viewModelIsBusyGetValue = null;
        androidx.databinding.ObservableBoolean viewModelEmptyExperiencesVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBusy = null;
        java.lang.String viewModelTotalFilteredExperiencesCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalFilteredExperiencesCount = null;
        androidx.databinding.ObservableBoolean viewModelEmptySearchFilterExperiencesVisibility = null;
        boolean viewModelEmptySearchFilterExperiencesVisibilityGet = false;
        androidx.databinding.ObservableBoolean viewModelAnyExperiencesVisibility = null;
        boolean viewModelIsBusyGetValueSafeUnbox = false;
        boolean viewModelAnyExperiencesVisibilityGetBooleanInverse = false;

        // 0x7f is every bit, so this block runs on any pending change. Each inner mask is one
        // source bit plus 0x20 and 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40 | 0x20 | 0x1. For example, an isBusy change leaves only 0x2, which
            // fails this test and passes the 0x62 one, so only the progress bar is touched.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyExperiencesVisibility
                    viewModelEmptyExperiencesVisibility = viewModel.getEmptyExperiencesVisibility();
                }
                // Registering even a null source drops the listener left on an earlier view
                // model's field.
                updateRegistration(0, viewModelEmptyExperiencesVisibility);


                if (viewModelEmptyExperiencesVisibility != null) {
                    // read viewModel.emptyExperiencesVisibility.get()
                    viewModelEmptyExperiencesVisibilityGet = viewModelEmptyExperiencesVisibility.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isBusy
                    viewModelIsBusy = viewModel.isBusy();
                }
                // isBusy is a LiveData, so it is watched through the LiveData registration path in
                // slot 1 instead of the Observable one.
                updateLiveDataRegistration(1, viewModelIsBusy);


                // A null LiveData or an unset value leaves the Boolean null, and safeUnbox turns
                // that into false for the progress bar.
                if (viewModelIsBusy != null) {
                    // read viewModel.isBusy.getValue()
                    viewModelIsBusyGetValue = viewModelIsBusy.getValue();
                }

                // read safeUnbox(viewModel.isBusy.getValue())
                viewModelIsBusyGetValueSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsBusyGetValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.anyExperiencesVisibility
                    viewModelAnyExperiencesVisibility = viewModel.getAnyExperiencesVisibility();
                }
                updateRegistration(2, viewModelAnyExperiencesVisibility);


                // With no view model the flag reads false, so its inverse is true, and cvBanner
                // receives true.
                if (viewModelAnyExperiencesVisibility != null) {
                    // read viewModel.anyExperiencesVisibility.get()
                    viewModelAnyExperiencesVisibilityGet = viewModelAnyExperiencesVisibility.get();
                }

                // read !viewModel.anyExperiencesVisibility.get()
                viewModelAnyExperiencesVisibilityGetBooleanInverse = !viewModelAnyExperiencesVisibilityGet;
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptySearchFilterExperiencesVisibility
                    viewModelEmptySearchFilterExperiencesVisibility = viewModel.getEmptySearchFilterExperiencesVisibility();
                }
                updateRegistration(3, viewModelEmptySearchFilterExperiencesVisibility);


                if (viewModelEmptySearchFilterExperiencesVisibility != null) {
                    // read viewModel.emptySearchFilterExperiencesVisibility.get()
                    viewModelEmptySearchFilterExperiencesVisibilityGet = viewModelEmptySearchFilterExperiencesVisibility.get();
                }
            }
            // The count text stays null when there is no model or field, and setText then receives
            // null.
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.totalFilteredExperiencesCount
                    viewModelTotalFilteredExperiencesCount = viewModel.getTotalFilteredExperiencesCount();
                }
                updateRegistration(4, viewModelTotalFilteredExperiencesCount);


                if (viewModelTotalFilteredExperiencesCount != null) {
                    // read viewModel.totalFilteredExperiencesCount.get()
                    viewModelTotalFilteredExperiencesCountGet = viewModelTotalFilteredExperiencesCount.get();
                }
            }
        }
        // cvBanner gets the negated anyExperiencesVisibility value; for example, true there passes
        // false here.
        if ((dirtyFlags & 0x64L) != 0) {

            BindingAdapter.isGone(this.cvBanner, viewModelAnyExperiencesVisibilityGetBooleanInverse);
        }
        // One flag drives these four views, so they always receive the same value.
        if ((dirtyFlags & 0x61L) != 0) {

            BindingAdapter.isGone(this.divider, viewModelEmptyExperiencesVisibilityGet);
            BindingAdapter.isGone(this.rvExperiences, viewModelEmptyExperiencesVisibilityGet);
            BindingAdapter.isGone(this.tvDragDropMessage, viewModelEmptyExperiencesVisibilityGet);
            BindingAdapter.isGone(this.tvDragDropTitle, viewModelEmptyExperiencesVisibilityGet);
        }
        // Besides a new model or invalidation, this runs only on bit 0x2, the isBusy change.
        if ((dirtyFlags & 0x62L) != 0) {

            com.dratabex.noma.util.BindingAdapter.progressBarVisible(this.progressBar, viewModelIsBusyGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExperienceFilterEllipse, viewModelTotalFilteredExperiencesCountGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // This is the only view set through isVisibleGone rather than isGone, and its value is
            // passed without negation.
            BindingAdapter.isVisibleGone(this.tvSearchFilterDisclaimer, viewModelEmptySearchFilterExperiencesVisibilityGet);
        }
    }
}
