/*
 * Shows a Room in a card row whose single text view holds the room's name, or a fixed string
 * resource when the room is the all-rooms entry. setRoom sets bit 0x1 and asks for a rebind, and
 * invalidateAll sets only bit 0x2. The 0x3 mask covers both bits, so a new room and a full refresh
 * run the same path. executeBindings takes and clears the bits under the lock, works out the title
 * and writes it to the text view.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

public class ItemNameDeviceSelectRoomBindingImpl extends ItemNameDeviceSelectRoomBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The indicator has an id but no expression. It lands at slot 2 of the bindings array and
        // is only handed to the parent constructor, never written here.
        sViewsWithIds.put(R.id.tv_item_found_device_indicator, 2);
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemNameDeviceSelectRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root card, 1 the text view that has no id, 2 the indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNameDeviceSelectRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.view.View) bindings[2]
            );
        this.cvItemRoom.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Any pending 0x1 bit is dropped, which is harmless
                // because 0x2 triggers the same recompute.
                mDirtyFlags = 0x2L;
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
        // 29 is the room variable's id. Any other id changes nothing and returns false.
        if (29 == variableId) {
            setRoom((com.dratabex.core.model.household.Room) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoom(@Nullable com.dratabex.core.model.household.Room Room) {
        this.mRoom = Room;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratabex.core.model.household.Room room = mRoom;
        java.lang.String roomTitleVmMRoomName = null;
        boolean roomIsAllRoom = false;

        // Bits 0x4 and 0x8 are added only to the local copy, to record which branch of the
        // conditional applies. For example, a room whose isAllRoom() is false turns 0x1 into 0x5,
        // so the name is read next.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null room counts as not all-rooms. It takes the 0x4 branch and leaves the
                // title null.
                if (room != null) {
                    // read room.isAllRoom()
                    roomIsAllRoom = room.isAllRoom();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (roomIsAllRoom) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // The name is fetched only on the 0x4 branch, so an all-rooms entry never calls getName().
        if (((dirtyFlags & 0x4L) != 0)) {

                if (room != null) {
                    // read room.name
                    roomTitleVmMRoomName = room.getName();
                }
        }

        // The resource string is looked up through the text view's own Resources, so it follows
        // that view's configuration.
        if ((dirtyFlags & 0x3L) != 0) {

                // read room.isAllRoom() ? @string/room_list_all_rooms : roomTitleVmMRoomName
                roomTitleVmMRoomName = (roomIsAllRoom) ? (mboundView1.getResources().getString(R.string.room_list_all_rooms)) : (roomTitleVmMRoomName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, roomTitleVmMRoomName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): room
        flag 1 (0x2L): null
        flag 2 (0x4L): room is not the all-rooms entry
        flag 3 (0x8L): room is the all-rooms entry
    flag mapping end*/
}
