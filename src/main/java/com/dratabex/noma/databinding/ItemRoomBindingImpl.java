/*
 * Keeps a room list item's label in step with a Room. setRoom stores the room, raises dirty bit
 * 0x1 and asks for a rebind; executeBindings later reads the collected bits, decides which values
 * to recompute and writes a single TextView. mDirtyFlags is the state shared by the setters,
 * invalidateAll, hasPendingBindings and executeBindings, and each of them touches it only under
 * the object's lock. The constructor ends with invalidateAll, so the first rebind fills the label
 * even if no room is ever set. In that case the room is null and the label gets a null text.
 */
package com.dratabex.noma.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

public class ItemRoomBindingImpl extends ItemRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Registers this view id for slot 2 of the array that mapBindings fills. The constructor
        // hands that slot to the base class and never writes data to it.
        sViewsWithIds.put(R.id.tv_item_room_devices_count, 2);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: slot 0 is the root card, slot 1 the label and slot 2
        // the view registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // The tags are cleared once the views have been located, so the lookup values do not stay
        // on the views.
        this.cvItemRoom.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the bits to 0x2 and schedules the first rebind, which reads whatever room is set by
        // then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so a pending 0x1 is dropped. That loses
                // nothing, because 0x2 alone passes the 0x3 mask in executeBindings and recomputes
                // everything.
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
        // 29 is the id this binding accepts for the room. Any other id changes nothing and returns
        // false.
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
        // Listeners hear about property 29 at once; the label itself only changes when
        // executeBindings runs.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can ever mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so a setRoom that arrives during the
            // rebind raises fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roomNameValueIsAllRoomsRoomNameValue = null;
        java.lang.String roomName = null;
        boolean roomIsAllRoom = false;
        com.dratabex.core.model.household.Room room = mRoom;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null room leaves roomIsAllRoom false, so the name branch is taken and roomName
                // stays null.
                if (room != null) {
                    // read room.isAllRoom
                    roomIsAllRoom = room.isAllRoom();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x8 marks the all-rooms branch and 0x4 the name branch. Exactly one of them
                // is added per pass.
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

                // Example: a room with isAllRoom false and name "Kitchen" turns flags 0x1 into
                // 0x5, so the name is read here and the label shows Kitchen. For the all-rooms
                // entry the flags become 0x9 and getName is never called.
                if (room != null) {
                    // read room.name
                    roomName = room.getName();
                }
        }

        // The all-rooms text is looked up through the label's own resources at bind time, from
        // room_list_all_rooms.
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
