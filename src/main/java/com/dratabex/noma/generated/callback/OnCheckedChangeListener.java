/*
 * Adapts the Android CompoundButton checked-change callback to a shared Listener and tags each
 * event with a fixed source id. One Listener can serve many buttons and tell them apart by the id
 * passed at construction.
 */
package com.dratabex.noma.generated.callback;

import android.widget.CompoundButton;

public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    final Listener mListener;

    final int mSourceId;

    public OnCheckedChangeListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton view, boolean isChecked) {
        mListener._internalCallbackOnCheckedChanged(mSourceId, view, isChecked);
    }

    public interface Listener {

        void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}
