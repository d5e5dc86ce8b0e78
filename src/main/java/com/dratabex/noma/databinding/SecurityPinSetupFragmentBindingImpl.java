/*
 * Binds the views of a PIN setup screen to a SecurityPINSetupViewModel and updates only the views
 * whose source values changed. Changes arrive through setViewModel or onFieldChange. Each one sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings then takes a snapshot of the flags
 * and clears them, re-reads the changed observables, moves its listener registrations onto them
 * and pushes their values to the views. Two click callbacks send button taps back to the view
 * model's onClickEvent with the tapped view's id. mDirtyFlags is the state these methods share,
 * and every access to it synchronizes on the instance.
 */
package com.dratabex.noma.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.generated.callback.OnClickListener;

public class SecurityPinSetupFragmentBindingImpl extends SecurityPinSetupFragmentBinding implements OnClickListener.Listener {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps the ids of views that need no value binding to their slots in the bindings array, so
	 * mapBindings can place them at slots 9 to 14; the bound views fill slots 0 to 8.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.cl_add_device_confirmation, 9);
		sViewsWithIds.put(R.id.btn_start_guideline, 10);
		sViewsWithIds.put(R.id.btn_end_guideline, 11);
		sViewsWithIds.put(R.id.tv_device_confirmation_header, 12);
		sViewsWithIds.put(R.id.iv_device, 13);
		sViewsWithIds.put(R.id.tv_setup_pin_description, 14);
	}
	// views
	@NonNull
	private final androidx.core.widget.NestedScrollView mboundView0;
	@Nullable
	private final android.view.View.OnClickListener mCallback142;
	@Nullable
	private final android.view.View.OnClickListener mCallback141;

	public SecurityPinSetupFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// 15 is the size of the bindings array, covering slots 0 through 14; the private
		// constructor casts each slot to the view type the superclass expects.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
	}
	private SecurityPinSetupFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 4 is the number of observable slots this binding can register, matching local field ids
		// 0 to 3 in onFieldChange and updateRegistration.
		super(bindingComponent, root, 4
			, (androidx.constraintlayout.widget.Guideline) bindings[11]
			, (androidx.constraintlayout.widget.Guideline) bindings[10]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
			, (android.widget.ImageView) bindings[13]
			, (com.google.android.material.button.MaterialButton) bindings[2]
			, (com.google.android.material.button.MaterialButton) bindings[7]
			, (android.widget.ProgressBar) bindings[8]
			, (com.google.android.material.textfield.TextInputEditText) bindings[4]
			, (com.dratabex.noma.ui.view.CustomTextInputLayout) bindings[3]
			, (android.widget.TextView) bindings[1]
			, (android.widget.TextView) bindings[12]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[14]
			);
		// The layout tags served only to locate the bound views during mapBindings, so they are
		// cleared once each view is held in a field.
		this.mbLaunchAlexaApp.setTag(null);
		this.mbSave.setTag(null);
		this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
		this.mboundView0.setTag(null);
		this.pbNameDevice.setTag(null);
		this.tietVoicePin.setTag(null);
		this.tilVoicePin.setTag(null);
		this.tvDeviceConfirmationDeviceType.setTag(null);
		this.tvPin.setTag(null);
		this.tvPinLabel.setTag(null);
		// Associates this binding with the root view so the binding can later be retrieved from
		// that view.
		setRootTag(root);
		// listeners
		mCallback142 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
		mCallback141 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
		// Marks everything dirty so the first executeBindings attaches the click listeners and
		// fills every bound view.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x20 is the invalidate-all bit, and every group mask tested in executeBindings
				// (0x31, 0x32, 0x34, 0x38 and the plain 0x20 check) contains it, so this one bit
				// triggers every update.
				mDirtyFlags = 0x20L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Stays true from any change until executeBindings takes the flags and resets them to
			// zero.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only variable id 39 is accepted, the same id setViewModel reports through
		// notifyPropertyChanged; for any other id nothing is stored and false tells the caller the
		// variable does not belong to this layout.
		if (39 == variableId) {
			setViewModel((com.dratabex.noma.ui.device.gdo.pin.SecurityPINSetupViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable com.dratabex.noma.ui.device.gdo.pin.SecurityPINSetupViewModel ViewModel) {
		// Bit 0x10 is part of all four field masks in executeBindings, so a new model, or null,
		// makes every field be re-read and every listener registration move to the new model's
		// observables.
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(39);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot passed to updateRegistration: 0 voicePINFromServer, 1
		// deviceName, 2 isMember, 3 progressBarVisibility; returning true tells the base class a
		// rebind is needed.
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelVoicePINFromServer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 1 :
				return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 2 :
				return onChangeViewModelIsMember((androidx.databinding.ObservableBoolean) object, fieldId);
			case 3 :
				return onChangeViewModelProgressBarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelVoicePINFromServer(androidx.databinding.ObservableField<java.lang.String> ViewModelVoicePINFromServer, int fieldId) {
		// Only fieldId 0, the whole-value change an observable field reports, marks the PIN dirty;
		// any other property id is ignored and returns false.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelIsMember(androidx.databinding.ObservableBoolean ViewModelIsMember, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelProgressBarVisibility(androidx.databinding.ObservableBoolean ViewModelProgressBarVisibility, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// The flags are copied and zeroed under the lock, so a change that arrives during this
		// pass sets a new bit and schedules another pass instead of being lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String viewModelVoicePINFromServerGet = null;
		java.lang.String viewModelDeviceNameGet = null;
		androidx.databinding.ObservableField<java.lang.String> viewModelVoicePINFromServer = null;
		boolean viewModelProgressBarVisibilityGet = false;
		androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
		com.dratabex.noma.ui.device.gdo.pin.SecurityPINSetupViewModel viewModel = mViewModel;
		androidx.databinding.ObservableBoolean viewModelProgressBarVisibility = null;
		boolean viewModelIsMemberGet = false;
		boolean viewModelIsMemberInvViewModelIsMember = false;
		androidx.databinding.ObservableBoolean viewModelIsMember = null;

		// 0x3f covers all six flags. A group that is not dirty keeps its null or false defaults,
		// but those defaults are never applied, because each apply block below tests the same mask
		// as its read block.
		if ((dirtyFlags & 0x3fL) != 0) {


			if ((dirtyFlags & 0x31L) != 0) {

					if (viewModel != null) {
						// read viewModel.voicePINFromServer
						viewModelVoicePINFromServer = viewModel.getVoicePINFromServer();
					}
					// Runs even when the view model or the field is null, so slot 0 always tracks
					// the current model's observable rather than a previous one.
					updateRegistration(0, viewModelVoicePINFromServer);


					if (viewModelVoicePINFromServer != null) {
						// read viewModel.voicePINFromServer.get()
						viewModelVoicePINFromServerGet = viewModelVoicePINFromServer.get();
					}
			}
			if ((dirtyFlags & 0x32L) != 0) {

					if (viewModel != null) {
						// read viewModel.deviceName
						viewModelDeviceName = viewModel.getDeviceName();
					}
					// Same pattern as slot 0, for the device name shown in the device type text.
					updateRegistration(1, viewModelDeviceName);


					if (viewModelDeviceName != null) {
						// read viewModel.deviceName.get()
						viewModelDeviceNameGet = viewModelDeviceName.get();
					}
			}
			if ((dirtyFlags & 0x34L) != 0) {

					if (viewModel != null) {
						// read viewModel.isMember
						viewModelIsMember = viewModel.isMember();
					}
					// Slot 2 re-registers here before the value is read, so a later change to
					// isMember sets flag 0x4 again.
					updateRegistration(2, viewModelIsMember);


					if (viewModelIsMember != null) {
						// read viewModel.isMember.get()
						viewModelIsMemberGet = viewModelIsMember.get();
					}


					// read !viewModel.isMember
					viewModelIsMemberInvViewModelIsMember = !viewModelIsMemberGet;
			}
			if ((dirtyFlags & 0x38L) != 0) {

					if (viewModel != null) {
						// read viewModel.progressBarVisibility
						viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
					}
					// Slot 3 follows the current model's progress flag; with no model the bar
					// receives false.
					updateRegistration(3, viewModelProgressBarVisibility);


					if (viewModelProgressBarVisibility != null) {
						// read viewModel.progressBarVisibility.get()
						viewModelProgressBarVisibilityGet = viewModelProgressBarVisibility.get();
					}
			}
		}
		// The click listeners depend on no observable, so they are attached only on an
		// invalidate-all pass, which in practice is the one started by the constructor.
		if ((dirtyFlags & 0x20L) != 0) {

			this.mbLaunchAlexaApp.setOnClickListener(mCallback141);
			this.mbSave.setOnClickListener(mCallback142);
		}
		if ((dirtyFlags & 0x34L) != 0) {

			// The save button and the input layout receive isMember as it is, while the PIN text
			// and its label receive the inverse, so the two groups always get opposite flags.
			com.dratabex.noma.util.BindingAdapter.isInvisible(this.mbSave, viewModelIsMemberGet);
			com.dratabex.noma.util.BindingAdapter.isGone(this.tilVoicePin, viewModelIsMemberGet);
			com.dratabex.noma.util.BindingAdapter.isInvisible(this.tvPin, viewModelIsMemberInvViewModelIsMember);
			com.dratabex.noma.util.BindingAdapter.isInvisible(this.tvPinLabel, viewModelIsMemberInvViewModelIsMember);
		}
		if ((dirtyFlags & 0x31L) != 0) {

			// One server PIN string feeds the save-status adapter, the editable field and the
			// read-only PIN text, so all three change together whenever flag 0x1 is set.
			com.dratabex.noma.util.BindingAdapter.updateSaveStatus(this.mbSave, viewModelVoicePINFromServerGet);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tietVoicePin, viewModelVoicePINFromServerGet);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPin, viewModelVoicePINFromServerGet);
		}
		if ((dirtyFlags & 0x38L) != 0) {

			com.dratabex.noma.util.BindingAdapter.progressBarVisible(this.pbNameDevice, viewModelProgressBarVisibilityGet);
		}
		if ((dirtyFlags & 0x32L) != 0) {

			// A null device name, from a missing model or an empty field, is passed through as it
			// is.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceConfirmationDeviceType, viewModelDeviceNameGet);
		}
	}
	/**
	 * sourceId is the number given to each OnClickListener in the constructor. Both cases forward
	 * the clicked view's id to the same onClickEvent, so the view model tells the buttons apart by
	 * view id. Nothing happens when no view model is set or no view is passed.
	 */
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;
		// viewModel
		com.dratabex.noma.ui.device.gdo.pin.SecurityPINSetupViewModel viewModel = mViewModel;



		switch(sourceId) {
			case 1: {
				// viewModel != null
				viewModelJavaLangObjectNull = (viewModel) != (null);
				// viewModel != null and a view was passed
				if (viewModelJavaLangObjectNull && callbackArg_0 != null) {


					viewModel.onClickEvent(callbackArg_0.getId());
				}
				break;
			}
			case 2: {
				// viewModel != null
				viewModelJavaLangObjectNull = (viewModel) != (null);
				// viewModel != null and a view was passed
				if (viewModelJavaLangObjectNull && callbackArg_0 != null) {


					viewModel.onClickEvent(callbackArg_0.getId());
				}
				break;
			}
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): viewModel.voicePINFromServer
		flag 1 (0x2L): viewModel.deviceName
		flag 2 (0x4L): viewModel.isMember
		flag 3 (0x8L): viewModel.progressBarVisibility
		flag 4 (0x10L): viewModel
		flag 5 (0x20L): invalidate all
	flag mapping end*/
}
