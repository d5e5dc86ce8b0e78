/*
 * Binds a modal card layout to a ModalViewModel: it maps six views, writes the model's five
 * observable values (button title, button visibility, title, description, card color) onto them,
 * and sends clicks from the card, close icon and learn-more button back to the model. Changes
 * arrive through setViewModel or onFieldChange, which only set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits under the lock and updates only the
 * views whose bits are set. Each observable uses the same number n for its local id, its
 * updateRegistration slot and its dirty bit 1<<n, so the three must stay in step.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

@SuppressWarnings("unchecked")
public class FragmentModalBindingImpl extends FragmentModalBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout declares no included layouts and no views mapped by id
     * alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback148;
    /**
     * Each callback wraps this binding with a source id (mCallback146 is 1, mCallback147 is 2,
     * mCallback148 is 3) that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    @Nullable
    private final android.view.View.OnClickListener mCallback147;
    // bits 0x1-0x10: observable fields of the view model, 0x20: view model, 0x40: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings collects the root's six tagged views into an array of six slots, which the
     * private constructor unpacks.
     */
    public FragmentModalBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentModalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count, one slot per observable read from the view model; slots
        // 0–3 and 5 become superclass fields, and slot 4 is kept here as mboundView4.
        super(bindingComponent, root, 5
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each view's tag drops the marker mapBindings used to find it; setRootTag then
        // stores this binding on the root.
        this.cvModalContainer.setTag(null);
        this.ivModalClose.setTag(null);
        this.mbModalLearnMore.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.tvModalDescription.setTag(null);
        this.tvModalTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new com.dratabex.noma.generated.callback.OnClickListener(this, 3);
        mCallback146 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        mCallback147 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting flags with 0x40 alone; since every mask tested in
        // executeBindings includes 0x40, the first pass reads every value and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because 0x40 already selects every branch in
                // executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change has been flagged that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 39 is recognised; any other id leaves the binding unchanged and returns
        // false, so the caller knows the variable does not belong to this layout.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.home.welcome.ModalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dratabex.noma.ui.home.welcome.ModalViewModel ViewModel) {
        // The model is stored without comparing it to the old one; bit 0x20 is part of every field
        // mask, so all five observables are re-read and re-registered against the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding under the same id 39 that setVariable accepts.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so case n marks bit 1<<n: 0 button
        // title, 1 button visibility, 2 title, 3 description, 4 card color. An unknown slot
        // returns false and flags nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCardBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonTitle, int fieldId) {
        // Only fieldId 0, which data binding sends when the whole observable value changes, marks
        // the field dirty; returning true lets the caller schedule a rebind, while any other
        // fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsButtonVisible(androidx.databinding.ObservableBoolean ViewModelIsButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardBackgroundColor(androidx.databinding.ObservableInt ViewModelCardBackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a change that arrives while
            // views are being updated sets fresh bits and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in force when the view model or an observable is null: null text,
        // false visibility and color 0.
        java.lang.String viewModelButtonTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonTitle = null;
        boolean viewModelIsButtonVisible = false;
        boolean viewModelIsButtonVisibleGet = false;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelDescriptionGet = null;
        androidx.databinding.ObservableInt viewModelCardBackgroundColor = null;
        int viewModelCardBackgroundColorGet = 0;
        com.dratabex.noma.ui.home.welcome.ModalViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsButtonVisible1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;

        // Worked case: only the title changed, so dirtyFlags is 0x4; among the masks below only
        // 0x7f and 0x64 intersect it, so the title alone is re-read and only tvModalTitle is
        // written.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonTitle
                        viewModelButtonTitle = viewModel.getButtonTitle();
                    }
                    // Runs even when the observable is null, replacing whatever was registered in
                    // slot 0, so listening follows the current model.
                    updateRegistration(0, viewModelButtonTitle);


                    if (viewModelButtonTitle != null) {
                        // read viewModel.buttonTitle.get()
                        viewModelButtonTitleGet = viewModelButtonTitle.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isButtonVisible
                        viewModelIsButtonVisible1 = viewModel.isButtonVisible();
                    }
                    updateRegistration(1, viewModelIsButtonVisible1);


                    if (viewModelIsButtonVisible1 != null) {
                        // read viewModel.isButtonVisible.get()
                        viewModelIsButtonVisibleGet = viewModelIsButtonVisible1.get();
                    }


                    // read !viewModel.isButtonVisible.get()
                    viewModelIsButtonVisible = !viewModelIsButtonVisibleGet;
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateRegistration(3, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.get()
                        viewModelDescriptionGet = viewModelDescription.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardBackgroundColor
                        viewModelCardBackgroundColor = viewModel.getCardBackgroundColor();
                    }
                    updateRegistration(4, viewModelCardBackgroundColor);


                    if (viewModelCardBackgroundColor != null) {
                        // read viewModel.cardBackgroundColor.get()
                        viewModelCardBackgroundColorGet = viewModelCardBackgroundColor.get();
                    }
            }
        }
        // Listeners are attached only on a full rebind, because the callback objects never change
        // after construction.
        if ((dirtyFlags & 0x40L) != 0) {

            this.cvModalContainer.setOnClickListener(mCallback146);
            this.ivModalClose.setOnClickListener(mCallback147);
            this.mbModalLearnMore.setOnClickListener(mCallback148);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // With no view model the color stays 0, and that value is still written to the card.
            this.cvModalContainer.setCardBackgroundColor(viewModelCardBackgroundColorGet);
        }
        // The button gets the negated flag and mboundView4 the raw one, so the two views always
        // receive opposite values; with no view model the button gets true and mboundView4 false.
        if ((dirtyFlags & 0x62L) != 0) {

            com.dratabex.noma.util.BindingAdapter.isGone(this.mbModalLearnMore, viewModelIsButtonVisible);
            com.dratabex.noma.util.BindingAdapter.isGone(this.mboundView4, viewModelIsButtonVisibleGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // MaterialButton is a TextView, so the text adapter applies to it directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mbModalLearnMore, viewModelButtonTitleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvModalDescription, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvModalTitle, viewModelTitleGet);
        }
    }
    /**
     * Every source id does the same thing, passing the clicked view's id to viewModel.onClick, so
     * the model tells the card, close icon and button apart by view id, not by sourceId. Nothing
     * happens when no view model is set or the view is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dratabex.noma.ui.home.welcome.ModalViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {


                    // viewModel.onClick(view.id)
                    viewModel.onClick((callbackArg_0.getId()));
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {


                    // viewModel.onClick(view.id)
                    viewModel.onClick((callbackArg_0.getId()));
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {


                    // viewModel.onClick(view.id)
                    viewModel.onClick((callbackArg_0.getId()));
                }
                break;
            }
        }
    }
}
