/*
 * Binds the empty-water-tank pager screen to an EmptyWaterTankViewModel. The constructor maps the
 * layout's views into a 12-slot array, creates two click callbacks and marks everything dirty.
 * setViewModel and changes to the view model's progressBarVisibility observable set bits in
 * mDirtyFlags. executeBindings later takes and clears those bits under the lock and refreshes only
 * the views whose bits are set. Clicks on either button go through _internalCallbackOnClick to
 * viewModel.onClickEvent with the clicked view's id.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

public class FragmentEmptyWatertankViewpagerBindingImpl extends FragmentEmptyWatertankViewpagerBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 0 to 4 hold the views whose tags the constructor clears; these id entries fill
        // slots 5 to 11 of the same array.
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.vp_instructions, 6);
        sViewsWithIds.put(R.id.dots_indicator, 7);
        sViewsWithIds.put(R.id.btn_start_guideline, 8);
        sViewsWithIds.put(R.id.btn_end_guideline, 9);
        sViewsWithIds.put(R.id.btn_start_outside_guideline, 10);
        sViewsWithIds.put(R.id.btn_end_outside_guideline, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback261;
    @Nullable
    private final android.view.View.OnClickListener mCallback260;

    /**
     * All bits set until the constructor's invalidateAll narrows the mask to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentEmptyWatertankViewpagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length: slots 0 through 11, matching the highest index used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentEmptyWatertankViewpagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding can watch: only progressBarVisibility,
        // registered as local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // The views are already stored in fields, so their lookup tags are cleared.
        this.btnClose.setTag(null);
        this.btnReplaceFilter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tvLinkGoogleHomeHeader.setTag(null);
        // Links this binding to the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // listeners
        mCallback261 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        mCallback260 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        // Without this first invalidation the listeners would never be attached, because only the
        // 0x4 bit installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x7 and 0x6 masks, so the next pass reads the view
                // model, sets text, visibility and progress, and attaches listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any invalidation until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the variable id that setViewModel also passes to notifyPropertyChanged.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.settingsdevice.EmptyWaterTankViewModel) variable);
        }
        else {
            // Any other id leaves the binding untouched and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dratabex.noma.ui.device.settingsdevice.EmptyWaterTankViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside the 0x7 and 0x6 masks but not 0x4, so a new view model refreshes data
            // without reattaching click listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the ObservableBoolean subscribed through updateRegistration(0,
                // ...) in executeBindings.
                return onChangeViewModelProgressBarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibility(androidx.databinding.ObservableBoolean ViewModelProgressBarVisibility, int fieldId) {
        // Only property id 0 counts as a change here; any other id returns false and schedules
        // nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                // 0x1 is inside 0x7 but not 0x6, so a progress change updates only the progress
                // bar. The heading and button visibility are not recomputed.
                mDirtyFlags |= 0x1L;
            }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed together, so a change that arrives during this pass
            // sets new bits and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentStateIsEmptyWaterTankResourcesGetStringTvLinkGoogleHomeHeaderAndroidStringEmptyWaterTankHeadingViewModelCurrentStateIsEmptyWaterTankResourcesGetStringTvLinkGoogleHomeHeaderAndroidStringReplaceAirfilterHeading = null;
        com.dratabex.noma.ui.device.settingsdevice.EmptyWaterTankViewModel viewModel = mViewModel;
        boolean viewModelProgressBarVisibilityGet = false;
        androidx.databinding.ObservableBoolean viewModelProgressBarVisibility = null;
        boolean viewModelIsEmptyWaterTank = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.progressBarVisibility
                    viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                }
                // Moves the subscription to the current view model's observable. When it is null,
                // nothing is watched any longer.
                updateRegistration(0, viewModelProgressBarVisibility);


                if (viewModelProgressBarVisibility != null) {
                    // read viewModel.progressBarVisibility.get()
                    viewModelProgressBarVisibilityGet = viewModelProgressBarVisibility.get();
                }
            // Heading and button state depend only on the view model, so a progress-only change
            // (0x1) skips this block.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEmptyWaterTank
                    viewModelIsEmptyWaterTank = viewModel.isEmptyWaterTank();
                }

                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelIsEmptyWaterTank) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                        // read viewModel.isEmptyWaterTank ? @string/empty_water_tank_heading : @string/replace_airfilter_heading
                        viewModelCurrentStateIsEmptyWaterTankResourcesGetStringTvLinkGoogleHomeHeaderAndroidStringEmptyWaterTankHeadingViewModelCurrentStateIsEmptyWaterTankResourcesGetStringTvLinkGoogleHomeHeaderAndroidStringReplaceAirfilterHeading = ((viewModelIsEmptyWaterTank) ? (tvLinkGoogleHomeHeader.getResources().getString(R.string.empty_water_tank_heading)) : (tvLinkGoogleHomeHeader.getResources().getString(R.string.replace_airfilter_heading)));
            }
        }
        // Only invalidateAll sets 0x4, so listeners are attached once and not on every data
        // change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnClose.setOnClickListener(mCallback261);
            this.btnReplaceFilter.setOnClickListener(mCallback260);
        }
        // With a null view model, isEmptyWaterTank stays false: the replace-air-filter heading is
        // shown and false is passed to isInvisible.
        if ((dirtyFlags & 0x6L) != 0) {

            com.dratabex.noma.util.BindingAdapter.isInvisible(this.btnReplaceFilter, viewModelIsEmptyWaterTank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLinkGoogleHomeHeader, viewModelCurrentStateIsEmptyWaterTankResourcesGetStringTvLinkGoogleHomeHeaderAndroidStringEmptyWaterTankHeadingViewModelCurrentStateIsEmptyWaterTankResourcesGetStringTvLinkGoogleHomeHeaderAndroidStringReplaceAirfilterHeading);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives false when either the view model or its observable is null.
            com.dratabex.noma.util.BindingAdapter.progressBarVisible(this.progressBar, viewModelProgressBarVisibilityGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dratabex.noma.ui.device.settingsdevice.EmptyWaterTankViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Both sources do the same thing; the view model tells the buttons apart by view id. With
        // a null view model or view, the click is ignored.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // callback != null
                    if (callbackArg_0 != null) {
                        // viewModel.onClickEvent(callback.getId())
                        viewModel.onClickEvent(callbackArg_0.getId());
                    }
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // callback != null
                    if (callbackArg_0 != null) {
                        // viewModel.onClickEvent(callback.getId())
                        viewModel.onClickEvent(callbackArg_0.getId());
                    }
                }
                break;
            }
        }
    }
}
