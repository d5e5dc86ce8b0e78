/*
 * Implements the app's OnSwitchCheckedChangeListener by forwarding each onUserCheckChange call,
 * plus the source id fixed at construction, to a Listener. The argument order is kept: the checked
 * flag first, then the view.
 */
package com.dratabex.noma.generated.callback;

public final class OnSwitchCheckedChangeListener implements com.dratabex.noma.util.OnSwitchCheckedChangeListener {

    final Listener mListener;

    final int mSourceId;

    public OnSwitchCheckedChangeListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onUserCheckChange(boolean isChecked, android.widget.CompoundButton view) {
        mListener._internalCallbackOnUserCheckChange(mSourceId, isChecked, view);
    }

    public interface Listener {

        void _internalCallbackOnUserCheckChange(int sourceId , boolean callbackArg_0, android.widget.CompoundButton callbackArg_1);
    }
}
