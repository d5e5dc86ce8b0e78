/*
 * Keeps a tips-and-support row in step with an ItemTipsAndSupportViewModel. It observes two of the
 * model's fields: an ObservableField<TipsAndSupport> whose title, description and url fill three
 * TextViews, and an ObservableInt that gives the header's text color. Dirty bits: 0x1 means the
 * TipsAndSupport value changed, 0x2 the header color changed, 0x4 the view model was replaced, and
 * 0x8 everything was invalidated. executeBindings reruns only the branch whose mask matches the
 * flags. Each branch re-registers its observable through updateRegistration, so after a view model
 * swap the old model's fields no longer trigger rebinds.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

public class ItemTipsAndSupportBindingImpl extends ItemTipsAndSupportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no expressions get array slots 4–7, so mapBindings hands them
        // back with the tagged views in slots 0–3.
        sViewsWithIds.put(R.id.view_indicator, 4);
        sViewsWithIds.put(R.id.iv_arrow, 5);
        sViewsWithIds.put(R.id.expansionLayout, 6);
        sViewsWithIds.put(R.id.view_expanded_indicator, 7);
    }

    public ItemTipsAndSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total number of slots, the four tagged views plus the four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTipsAndSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for tipsAndSupport and slot 1 for headerTextColor. These match
        // the ids passed to updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 2
            , (com.github.florent37.expansionpanel.ExpansionLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
        );
        // Only the four views that carry expressions have binding tags to clear. The id-only views
        // were found by their ids.
        this.expansionLayoutFaq.setTag(null);
        this.tvDescription.setTag(null);
        this.tvHeaderIndicator.setTag(null);
        this.tvUrl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both 0xd and 0xe, so a full invalidation reruns both the text
                // branch and the color branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 39 is accepted. The value is cast to ItemTipsAndSupportViewModel, so
        // any other type throws ClassCastException.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.tipsandsupport.ItemTipsAndSupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dratabex.noma.ui.tipsandsupport.ItemTipsAndSupportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks (0xd = 1101 and 0xe = 1110), so swapping the view model
            // re-reads the texts and the color and moves both listeners to the new fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 always holds the ObservableField registered in executeBindings, so the
                // unchecked cast matches what was registered there.
                return onChangeViewModelTipsAndSupport((androidx.databinding.ObservableField<com.dratabex.core.model.TipsAndSupport>) object, fieldId);
            case 1 :
                return onChangeViewModelHeaderTextColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTipsAndSupport(androidx.databinding.ObservableField<com.dratabex.core.model.TipsAndSupport> ViewModelTipsAndSupport, int fieldId) {
        // Only fieldId 0, the catch-all id an observable reports when its value is set, marks bit
        // 0x1. Any other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderTextColor(androidx.databinding.ObservableInt ViewModelHeaderTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls only inside mask 0xe, so a color change alone skips re-reading
                    // the three texts.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTipsAndSupportUrl = null;
        int viewModelHeaderTextColor = 0;
        com.dratabex.core.model.TipsAndSupport viewModelTipsAndSupport = null;
        com.dratabex.noma.ui.tipsandsupport.ItemTipsAndSupportViewModel viewModel = mViewModel;
        java.lang.String viewModelTipsAndSupportDescription = null;
        androidx.databinding.ObservableField<com.dratabex.core.model.TipsAndSupport> viewModelTipsAndSupport1 = null;
        java.lang.String viewModelTipsAndSupportTitle = null;
        androidx.databinding.ObservableInt viewModelHeaderTextColor1 = null;
        int viewModelHeaderTextColor1Int = 0;

        // 0xf covers all four bits, so a pass with no known bit does nothing.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines 0x1, 0x4 and 0x8. For example, flags 0x2 give 0x2 & 0xd = 0, so the
            // texts are skipped, while 0x2 & 0xe = 0x2, so the color still runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tipsAndSupport
                        viewModelTipsAndSupport1 = viewModel.getTipsAndSupport();
                    }
                    // Called even when the observable is null. Registering null for slot 0 drops
                    // the listener left by an earlier view model.
                    updateRegistration(0, viewModelTipsAndSupport1);


                    if (viewModelTipsAndSupport1 != null) {
                        // read viewModel.tipsAndSupport.get()
                        viewModelTipsAndSupport = viewModelTipsAndSupport1.get();
                    }


                    // A null view model, field or value leaves all three strings null, and those
                    // nulls are passed to setText.
                    if (viewModelTipsAndSupport != null) {
                        // read viewModel.tipsAndSupport.get().url
                        viewModelTipsAndSupportUrl = viewModelTipsAndSupport.getUrl();
                        // read viewModel.tipsAndSupport.get().description
                        viewModelTipsAndSupportDescription = viewModelTipsAndSupport.getDescription();
                        // read viewModel.tipsAndSupport.get().title
                        viewModelTipsAndSupportTitle = viewModelTipsAndSupport.getTitle();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.headerTextColor
                        viewModelHeaderTextColor1 = viewModel.getHeaderTextColor();
                    }
                    // Same re-registration for slot 1, so only the current model's ObservableInt
                    // can set bit 0x2.
                    updateRegistration(1, viewModelHeaderTextColor1);


                    // When the ObservableInt is missing, the color stays 0, and 0 is what
                    // changeTextColor receives.
                    if (viewModelHeaderTextColor1 != null) {
                        // read viewModel.headerTextColor.get()
                        viewModelHeaderTextColor1Int = viewModelHeaderTextColor1.get();
                    }
            }
        }
        // The writes use the same masks as the reads, so the texts are never set from values that
        // were not read in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelTipsAndSupportDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderIndicator, viewModelTipsAndSupportTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUrl, viewModelTipsAndSupportUrl);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.dratabex.noma.util.BindingAdapter.changeTextColor(this.tvHeaderIndicator, viewModelHeaderTextColor1Int);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
