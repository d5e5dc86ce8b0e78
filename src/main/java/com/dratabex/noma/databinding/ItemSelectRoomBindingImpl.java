/*
 * Shows a room's display name in a selectable room item. setRoom stores the Room, raises bit 0x1
 * and requests a rebind, and invalidateAll raises 0x2 instead. executeBindings takes and clears
 * those bits under the object's lock and rewrites the single TextView when either was set. The
 * shown text is the room_list_all_rooms string for the all-rooms entry, otherwise the room's name.
 * A null room never reaches isAllRoom or getName and leaves the text null.
 */
package com.dratabex.noma.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

public class ItemSelectRoomBindingImpl extends ItemSelectRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The found-device indicator is located by this id into slot 2 and handed to the base
        // class as a plain View. Nothing in this binding writes to it.
        sViewsWithIds.put(R.id.tv_item_found_device_indicator, 2);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemSelectRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: the root card at 0, the label at 1 and the indicator at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSelectRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (View) bindings[2]
            );
        // The tags on the located views are cleared once lookup is done.
        this.cvItemRoom.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Must run last, after mboundView1 is set, because the rebind it schedules writes to that
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x2 alone satisfies the 0x3 mask, so every value is
                // recomputed anyway.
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
        // Only variable id 29, the room, is accepted. Others return false without side effects.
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
        // Listeners are told about property 29 immediately, while the label waits for
        // executeBindings.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so bits raised by a concurrent setRoom
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roomNameValueIsAllRoomsRoomNameValue = null;
        java.lang.String roomName = null;
        boolean roomIsAllRoom = false;
        com.dratabex.core.model.household.Room room = mRoom;

        if ((dirtyFlags & 0x3L) != 0) {



                // If room is null, roomIsAllRoom keeps its false default and the name branch below
                // runs with a null name.
                if (room != null) {
                    // read room.isAllRoom
                    roomIsAllRoom = room.isAllRoom();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // 0x8 selects the resource string and 0x4 the room name. Only one of them is added
                // per pass.
                if(roomIsAllRoom) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // the room name is only read when it is shown
        if ((dirtyFlags & 0x4L) != 0) {

                // Example: setRoom with a non-all-rooms room named "Office" gives flags 0x1 then
                // 0x5, and the label reads Office. An all-rooms room gives 0x9 and skips getName.
                if (room != null) {
                    // read room.name
                    roomName = room.getName();
                }
        }

        // The resource string is fetched through mboundView1's resources each time this branch
        // runs.
        if ((dirtyFlags & 0x3L) != 0) {

                // read room.isAllRoom ? @string/room_list_all_rooms : room.name
                roomNameValueIsAllRoomsRoomNameValue = ((roomIsAllRoom) ? (mboundView1.getResources().getString(R.string.room_list_all_rooms)) : (roomName));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, roomNameValueIsAllRoomsRoomNameValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): room
        flag 1 (0x2L): null
        flag 2 (0x4L): room.isAllRoom ? @string/room_list_all_rooms : room.name
        flag 3 (0x8L): room.isAllRoom ? @string/room_list_all_rooms : room.name
    flag mapping end*/
}
