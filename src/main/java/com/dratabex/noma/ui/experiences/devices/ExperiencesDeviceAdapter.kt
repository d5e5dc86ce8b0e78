/*
 * Shows household devices as list rows whose layout depends on the device model, and lets the user
 * pick devices or their sub-units for experiences. getItemViewType sorts each GroupDevice into one
 * of four layout constants. onCreateViewHolder inflates the matching data-binding layout, and
 * onBindViewHolder casts the holder back to that same type before calling its bind. In filter
 * mode, a click flips a checkbox and writes the result into the shared GroupDevice (isSelected or
 * selectedSubDeviceUnit) before the listener is told; otherwise the click is only passed on.
 * removeFiltersOptionsFromAllDevices clears those same fields on every item, because selection
 * lives in the model objects and not in the holders.
 */
package com.dratabex.noma.ui.experiences.devices

import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.RelativeLayout
import android.widget.RelativeLayout.ALIGN_PARENT_END
import android.widget.RelativeLayout.ALIGN_PARENT_START
import android.widget.RelativeLayout.RIGHT_OF
import android.widget.RelativeLayout.START_OF
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaDevice.DeviceChangeListener
import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.error.AylaError
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.util.DeviceProperties.Companion.LAYOUT_DEVICE
import com.dratabex.core.util.DeviceProperties.Companion.LAYOUT_DEVICE_CEILING_FAN
import com.dratabex.core.util.DeviceProperties.Companion.LAYOUT_DEVICE_GARAGE_DOOR_OPENER
import com.dratabex.core.util.DeviceProperties.Companion.LAYOUT_DEVICE_WATER_CONTROLLER
import com.dratabex.core.util.getTAG
import com.dratabex.noma.R
import com.dratabex.noma.databinding.ItemExperienceDeviceBinding
import com.dratabex.noma.databinding.ItemExperienceDeviceCeilingFanBinding
import com.dratabex.noma.databinding.ItemExperienceDeviceGdoBinding
import com.dratabex.noma.databinding.ItemExperienceDeviceWaterControllerBinding
import com.dratabex.noma.util.OnItemClickListener
import com.dratabex.noma.util.OnSubItemClickListener
import com.dratabex.noma.util.UtilMethods
import com.dratabex.noma.util.basicDiffUtil
import com.dratabex.noma.util.showSnackBar

/**
 * The flags are fixed for the adapter's lifetime and passed into each bind.
 * isFilterExperiencesForDevice switches clicks between toggling selection and plain forwarding.
 * filterDevicesList is the list that the garage door opener sub card and the default row check
 * before allowing a new selection. isDeviceAsTrigger is read only by the garage door opener row.
 */
class ExperiencesDeviceAdapter(
    private val onItemClickListener: OnItemClickListener,
    private val onSubItemClickListener: OnSubItemClickListener,
    private val isFilterExperiencesForDevice: Boolean = false,
    private val filterDevicesList: ArrayList<GroupDevice>? = null,
    private val isDeviceAsTrigger: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list goes through the basicDiffUtil delegate, while
     * removeFiltersOptionsFromAllDevices changes the items in place without assigning a new list.
     */
    var devices: List<GroupDevice> by basicDiffUtil()

    /**
     * viewType is the constant returned by getItemViewType, so each branch must build the holder
     * class that onBindViewHolder casts to for the same constant.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when(viewType){
            LAYOUT_DEVICE_CEILING_FAN -> {
                // attachToRoot is false because RecyclerView adds the item view to the parent
                // itself.
                val binding: ItemExperienceDeviceCeilingFanBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.context), R.layout.item_experience_device_ceiling_fan, parent, false)

                ExperienceDeviceCeilingFanViewHolder(binding)
            }
            LAYOUT_DEVICE_GARAGE_DOOR_OPENER -> {
                val binding: ItemExperienceDeviceGdoBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.context), R.layout.item_experience_device_gdo, parent, false)

                ExperienceDeviceGDOViewHolder(binding)
            }
            LAYOUT_DEVICE_WATER_CONTROLLER -> {

                val binding: ItemExperienceDeviceWaterControllerBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.context), R.layout.item_experience_device_water_controller, parent, false)

                ExperienceDeviceWaterControllerViewHolder(binding)
            }
            else -> {

                // Any other view type, LAYOUT_DEVICE included, gets the generic device row.
                val binding: ItemExperienceDeviceBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.context), R.layout.item_experience_device, parent, false)

                ExperienceDeviceViewHolder(binding)
            }
        }
    }

    /**
     * The count comes from the current devices list, so replacing that list changes the number of
     * rows.
     */
    override fun getItemCount() = devices.size

    /**
     * The checks run in order and the first match wins, so a model that passed two checks would
     * get the earlier layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = devices[position]
        // When device is null, the safe call yields null and toString turns it into the text
        // "null", so nothing is thrown here and the checks below receive that string.
        val deviceOEMModel = item.device?.oemModel.toString()
        return when {
            UtilMethods.isCeilingFan(deviceOEMModel) -> LAYOUT_DEVICE_CEILING_FAN
            UtilMethods.isGarageDoorOpener(deviceOEMModel) -> LAYOUT_DEVICE_GARAGE_DOOR_OPENER
            UtilMethods.isWaterController(deviceOEMModel) -> LAYOUT_DEVICE_WATER_CONTROLLER
            else -> {
                LAYOUT_DEVICE
            }
        }
    }

    /**
     * The casts below depend on onCreateViewHolder having built the holder for the same view type;
     * a mismatch would throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder is kept out of reuse, so the layout params and click listeners set during
        // bind stay with this device's row and are not carried over to another position.
        holder.setIsRecyclable(false)
        when {
            holder.itemViewType == LAYOUT_DEVICE_CEILING_FAN -> {
                (holder as ExperienceDeviceCeilingFanViewHolder)
                    .bind(devices[position], onItemClickListener, onSubItemClickListener, isFilterExperiencesForDevice, filterDevicesList)
            }
            // Only this holder receives isDeviceAsTrigger.
            holder.itemViewType == LAYOUT_DEVICE_GARAGE_DOOR_OPENER -> {
                (holder as ExperienceDeviceGDOViewHolder)
                    .bind(devices[position], onItemClickListener, isFilterExperiencesForDevice, filterDevicesList, isDeviceAsTrigger)
            }
            // The water controller holder receives no filter list, so its rows never show the
            // already-added message.
            holder.itemViewType == LAYOUT_DEVICE_WATER_CONTROLLER -> {
                (holder as ExperienceDeviceWaterControllerViewHolder)
                    .bind(devices[position], onItemClickListener, onSubItemClickListener, isFilterExperiencesForDevice)
            }
            else -> {
                (holder as ExperienceDeviceViewHolder)
                    .bind(devices[position], onItemClickListener, isFilterExperiencesForDevice, filterDevicesList)
            }
        }
    }

    /**
     * Clears selection on every item, with sub-unit 0 meaning none chosen. It then rebinds all
     * rows so each checkbox is read again from the cleared model fields during bind.
     */
    fun removeFiltersOptionsFromAllDevices(){
        for (device in devices){
            device.isSelected = false
            device.selectedSubDeviceUnit = 0
        }
        notifyDataSetChanged()
    }

    /**
     * Row for ceiling fans, made of a main card and one sub-device card. Its DeviceChangeListener
     * callbacks only write debug logs.
     */
    class ExperienceDeviceCeilingFanViewHolder constructor(
        private val binding: ItemExperienceDeviceCeilingFanBinding
    ) : RecyclerView.ViewHolder(binding.root), DeviceChangeListener {

        /**
         * Checkbox state is set from the model on each bind, so a row rebuilt after
         * notifyDataSetChanged shows the current isSelected and selectedSubDeviceUnit.
         */
        fun bind(item: GroupDevice, onItemClickListener: OnItemClickListener, onSubItemClickListener: OnSubItemClickListener, isFilterExperiencesForDevice: Boolean, filterDevicesList: ArrayList<GroupDevice>?) {

            binding.groupDevice = item
            binding.isFilter = isFilterExperiencesForDevice
            binding.cbExperienceSelection.isChecked = item.isSelected
            binding.cbExperienceSelection1.isChecked = item.selectedSubDeviceUnit == 1

            // In filter mode the checkbox is flipped first and the model copies its new value, so
            // the view and the GroupDevice agree before the listener runs. Outside filter mode the
            // click is only passed on.
            binding.cvItemHomeDevice.setOnClickListener {
                if(isFilterExperiencesForDevice){
                    binding.cbExperienceSelection.isChecked = !binding.cbExperienceSelection.isChecked
                    item.isSelected = binding.cbExperienceSelection.isChecked
                    onItemClickListener.onItemClick(item)
                }else{
                    onItemClickListener.onItemClick(item)
                }
            }

            binding.cvItemSubDevice1.setOnClickListener {
                if(isFilterExperiencesForDevice){
                    binding.cbExperienceSelection1.isChecked = !binding.cbExperienceSelection1.isChecked
                    // Unchecking stores 0, which bind treats as no sub-unit selected.
                    item.selectedSubDeviceUnit = if(binding.cbExperienceSelection1.isChecked) 1 else 0
                    // In filter mode the listener gets the sub-device label text; otherwise it
                    // gets the fixed unit number "1".
                    onSubItemClickListener.onItemClick(item, binding.groupNameSubDevice.text.toString())
                }else{
                    onSubItemClickListener.onItemClick(item, "1")
                }
            }

            // adjustUIAndUpdate only queues work on the view, so the deferred check measures text
            // that executePendingBindings has already pushed from groupDevice just below.
            adjustUIAndUpdate(binding)
            binding.executePendingBindings()
        }

        /**
         * Only logs the error message, or "null" when the error or its message is null.
         */
        override fun deviceError(device: AylaDevice?, error: AylaError?) {
            Log.d(getTAG(), error?.message.toString())
        }

        override fun deviceChanged(device: AylaDevice?, change: Change?) {
            Log.d(getTAG(), device.toString())
        }

        override fun deviceLanStateChanged(device: AylaDevice?, lanModeEnabled: Boolean, error: AylaError?) {
            Log.d(getTAG(), error?.message.toString())
        }

        // When the offline label gets ellipsized, keep the name and the label on a single line each
        private fun adjustUIAndUpdate(binding : ItemExperienceDeviceCeilingFanBinding){
            // post delays the check until after the view is laid out. Before that, layout can be
            // null, and the null check skips the change if it still is.
            binding.tvOfflineStr.post {
                val layout = binding.tvOfflineStr.layout
                if(layout != null){
                    val lines = layout.lineCount
                    // Only the last line is checked, since that is where cut-off text shows. For
                    // example, a label laid out on one line with 5 hidden characters gives
                    // getEllipsisCount(0) = 5 and takes this branch.
                    if(lines > 0) if(layout.getEllipsisCount(lines-1) > 0) {
                        // New LayoutParams replace the ones from the XML, so any other rules or
                        // margins set there for groupName are dropped. The name is pinned to the
                        // parent's start and ends where the offline label begins.
                        var params = RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                        params.addRule(START_OF, binding.tvOfflineStr.id)
                        params.addRule(ALIGN_PARENT_START)
                        binding.groupName.isSingleLine = true
                        binding.groupName.setTextColor(binding.root.context.resources.getColor(R.color.colorDarkIndigo))
                        binding.groupName.ellipsize = TextUtils.TruncateAt.END
                        binding.groupName.layoutParams = params


                        // The label gets its own new params aligned to the parent's end and is
                        // kept on a single line, while the name, cut with an ending ellipsis,
                        // gives up the space.
                        params = RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                        params.addRule(ALIGN_PARENT_END)
                        params.addRule(RIGHT_OF, Gravity.END)
                        binding.tvOfflineStr.isSingleLine = true
                        binding.tvOfflineStr.setTextColor(binding.root.context.resources.getColor(R.color.colorDarkIndigo))
                        binding.tvOfflineStr.layoutParams = params
                    }
                }
            }
        }
    }

    /**
     * Row for garage door openers. Here the sub-device card selects the whole device, not a
     * sub-unit.
     */
    class ExperienceDeviceGDOViewHolder constructor(
        private val binding: ItemExperienceDeviceGdoBinding
    ) : RecyclerView.ViewHolder(binding.root), DeviceChangeListener {

        fun bind(item: GroupDevice, onItemClickListener: OnItemClickListener, isFilterExperiencesForDevice: Boolean, filterDevicesList: ArrayList<GroupDevice>?, isDeviceAsTrigger: Boolean) {

            binding.groupDevice = item
            binding.isFilter = isFilterExperiencesForDevice
            binding.cbExperienceSelection.isChecked = item.isSelected

            // When isDeviceAsTrigger is false, visibility is left as the layout and binding set
            // it.
            if(isDeviceAsTrigger){
                binding.cvItemHomeDevice.visibility = View.VISIBLE
            }
            // The main card has no filter list guard, so in filter mode it can select the device
            // even when the sub card would refuse.
            binding.cvItemHomeDevice.setOnClickListener {
                if(isFilterExperiencesForDevice){
                    //filter experiences for device
                    binding.cbExperienceSelection.isChecked = !binding.cbExperienceSelection.isChecked
                    item.isSelected = binding.cbExperienceSelection.isChecked
                    onItemClickListener.onItemClick(item)
                }else{
                    //global filter experiences for device
                    onItemClickListener.onItemClick(item)
                }
            }


            // This card toggles the main checkbox and isSelected, the same fields as the main
            // card, and reports no sub-unit.
            binding.cvItemSubDevice1.setOnClickListener {
                if(isFilterExperiencesForDevice){
                    //filter experiences for device
                    if(!item.isSelected && filterDevicesList?.none { it.id == item.id } != true){
                        // it is the clicked card, so the snackbar is anchored to that view, and
                        // returning leaves the checkbox and the model unchanged.
                        binding.root.context.getString(R.string.experience_device_already_added).let { message -> it.showSnackBar(message) }
                        return@setOnClickListener
                    }
                    binding.cbExperienceSelection.isChecked = !binding.cbExperienceSelection.isChecked
                    item.isSelected = binding.cbExperienceSelection.isChecked
                    onItemClickListener.onItemClick(item)
                }else{
                    //global filter experiences for device
                    onItemClickListener.onItemClick(item)
                }
            }


            // Same deferred truncation check as the other rows, run before the bindings are
            // flushed.
            adjustUIAndUpdate(binding)
            binding.executePendingBindings()
        }

        /**
         * Only logs the error message, or "null" when none is given.
         */
        override fun deviceError(device: AylaDevice?, error: AylaError?) {
            Log.d(getTAG(), error?.message.toString())
        }

        override fun deviceChanged(device: AylaDevice?, change: Change?) {
            Log.d(getTAG(), device.toString())
        }

        override fun deviceLanStateChanged(device: AylaDevice?, lanModeEnabled: Boolean, error: AylaError?) {
            Log.d(getTAG(), error?.message.toString())
        }

        // When the offline label gets ellipsized, keep the name and the label on a single line each
        private fun adjustUIAndUpdate(binding : ItemExperienceDeviceGdoBinding){
            // As in the ceiling fan row, this runs after layout and does nothing while the label
            // has no layout yet.
            binding.tvOfflineStr.post {
                val layout = binding.tvOfflineStr.layout
                if(layout != null){
                    val lines = layout.lineCount
                    // A cut-off last line triggers the same replacement params for the name and
                    // the label, which drop their XML rules.
                    if(lines > 0) if(layout.getEllipsisCount(lines-1) > 0) {
                        var params = RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                        params.addRule(START_OF, binding.tvOfflineStr.id)
                        params.addRule(ALIGN_PARENT_START)
                        binding.groupName.isSingleLine = true
                        binding.groupName.setTextColor(binding.root.context.resources.getColor(R.color.colorDarkIndigo))
                        binding.groupName.ellipsize = TextUtils.TruncateAt.END
                        binding.groupName.layoutParams = params


                        params = RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                        params.addRule(ALIGN_PARENT_END)
                        params.addRule(RIGHT_OF, Gravity.END)
                        binding.tvOfflineStr.isSingleLine = true
                        binding.tvOfflineStr.setTextColor(binding.root.context.resources.getColor(R.color.colorDarkIndigo))
                        binding.tvOfflineStr.layoutParams = params
                    }
                }
            }
        }
    }

    /**
     * Fallback row for any device not sorted as a fan, garage door opener or water controller. It
     * has only the main card.
     */
    class ExperienceDeviceViewHolder constructor(
        private val binding: ItemExperienceDeviceBinding
    ) : RecyclerView.ViewHolder(binding.root), DeviceChangeListener {

        fun bind(item: GroupDevice, onItemClickListener: OnItemClickListener, isFilterExperiencesForDevice: Boolean, filterDevicesList: ArrayList<GroupDevice>?) {

            binding.groupDevice = item
            binding.isFilter = isFilterExperiencesForDevice
            binding.cbExperienceSelection.isChecked = item.isSelected

            binding.cvItemHomeDevice.setOnClickListener {
                if(isFilterExperiencesForDevice){
                    //filter experiences for device
                    if(!item.isSelected && filterDevicesList?.none { it.id == item.id } != true){
                        binding.root.context.getString(R.string.experience_device_already_added).let { message -> it.showSnackBar(message) }
                        return@setOnClickListener
                    }
                    binding.cbExperienceSelection.isChecked = !binding.cbExperienceSelection.isChecked
                    item.isSelected = binding.cbExperienceSelection.isChecked
                    onItemClickListener.onItemClick(item)
                }else{
                    //global filter experiences for device
                    onItemClickListener.onItemClick(item)
                }
            }

            // Same deferred truncation check as the other rows.
            adjustUIAndUpdate(binding)
            binding.executePendingBindings()
        }

        override fun deviceError(device: AylaDevice?, error: AylaError?) {
            Log.d(getTAG(), error?.message.toString())
        }

        override fun deviceChanged(device: AylaDevice?, change: Change?) {
            Log.d(getTAG(), device.toString())
        }

        override fun deviceLanStateChanged(device: AylaDevice?, lanModeEnabled: Boolean, error: AylaError?) {
            Log.d(getTAG(), error?.message.toString())
        }

        // When the offline label gets ellipsized, keep the name and the label on a single line each
        private fun adjustUIAndUpdate(binding : ItemExperienceDeviceBinding){
            // Waits for layout, as in the other rows.
            binding.tvOfflineStr.post {
                val layout = binding.tvOfflineStr.layout
                if(layout != null){
                    val lines = layout.lineCount
                    // A cut-off last line triggers the same name and label rearrangement as in the
                    // ceiling fan row.
                    if(lines > 0) if(layout.getEllipsisCount(lines-1) > 0) {
                        var params = RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                        params.addRule(START_OF, binding.tvOfflineStr.id)
                        params.addRule(ALIGN_PARENT_START)
                        binding.groupName.isSingleLine = true
                        binding.groupName.setTextColor(binding.root.context.resources.getColor(R.color.colorDarkIndigo))
                        binding.groupName.ellipsize = TextUtils.TruncateAt.END
                        binding.groupName.layoutParams = params


                        params = RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                        params.addRule(ALIGN_PARENT_END)
                        params.addRule(RIGHT_OF, Gravity.END)
                        binding.tvOfflineStr.isSingleLine = true
                        binding.tvOfflineStr.setTextColor(binding.root.context.resources.getColor(R.color.colorDarkIndigo))
                        binding.tvOfflineStr.layoutParams = params
                    }
                }
            }
        }
    }

    /**
     * Row for water controllers, with a main card and four sub-unit cards that show only for units
     * whose pairing status passes the check below.
     */
    class ExperienceDeviceWaterControllerViewHolder constructor(
        private val binding: ItemExperienceDeviceWaterControllerBinding
    ) : RecyclerView.ViewHolder(binding.root), DeviceChangeListener {

        fun bind(item: GroupDevice, onItemClickListener: OnItemClickListener, onSubItemClickListener: OnSubItemClickListener, isFilterExperiencesForDevice: Boolean) {

            binding.groupDevice = item
            binding.isFilter = isFilterExperiencesForDevice
            binding.cbExperienceSelection.isChecked = item.isSelected
            // selectedSubDeviceUnit holds a single number, so at most one of the four sub
            // checkboxes is checked after a bind; a value of 0 leaves all four unchecked.
            binding.cbExperienceSelection1.isChecked = item.selectedSubDeviceUnit == 1
            binding.cbExperienceSelection2.isChecked = item.selectedSubDeviceUnit == 2
            binding.cbExperienceSelection3.isChecked = item.selectedSubDeviceUnit == 3
            binding.cbExperienceSelection4.isChecked = item.selectedSubDeviceUnit == 4


            // Unlike the other rows, the listener call sits outside the if, so it runs once in
            // both modes after the optional toggle. No filter list guard applies here.
            binding.cvItemHomeDevice.setOnClickListener {
                if(isFilterExperiencesForDevice){
                    binding.cbExperienceSelection.isChecked = !binding.cbExperienceSelection.isChecked
                    item.isSelected = binding.cbExperienceSelection.isChecked
                }
                onItemClickListener.onItemClick(item)
            }

            binding.cvItemSubDevice1.setOnClickListener {
                if(isFilterExperiencesForDevice){
                    binding.cbExperienceSelection1.isChecked = !binding.cbExperienceSelection1.isChecked
                    item.selectedSubDeviceUnit = if(binding.cbExperienceSelection1.isChecked) 1 else 0
                    // In filter mode the listener gets this unit's label text; otherwise it gets
                    // the unit number as a string.
                    onSubItemClickListener.onItemClick(item, binding.groupNameSubDevice1.text.toString())
                }else{
                    onSubItemClickListener.onItemClick(item, "1")
                }
            }

            binding.cvItemSubDevice2.setOnClickListener {
                if(isFilterExperiencesForDevice){
                    binding.cbExperienceSelection2.isChecked = !binding.cbExperienceSelection2.isChecked
                    // Because the model holds one unit, checking unit 2 after unit 1 changes the
                    // field from 1 to 2, and the next bind shows only unit 2 checked.
                    item.selectedSubDeviceUnit = if(binding.cbExperienceSelection2.isChecked) 2 else 0
                    onSubItemClickListener.onItemClick(item, binding.groupNameSubDevice2.text.toString())
                }else{
                    onSubItemClickListener.onItemClick(item, "2")
                }

            }

            binding.cvItemSubDevice3.setOnClickListener {
                if(isFilterExperiencesForDevice){
                    binding.cbExperienceSelection3.isChecked = !binding.cbExperienceSelection3.isChecked
                    item.selectedSubDeviceUnit = if(binding.cbExperienceSelection3.isChecked) 3 else 0
                    onSubItemClickListener.onItemClick(item, binding.groupNameSubDevice3.text.toString())
                }else{
                    onSubItemClickListener.onItemClick(item, "3")
                }
            }

            binding.cvItemSubDevice4.setOnClickListener {
                if(isFilterExperiencesForDevice){
                    binding.cbExperienceSelection4.isChecked = !binding.cbExperienceSelection4.isChecked
                    item.selectedSubDeviceUnit = if(binding.cbExperienceSelection4.isChecked) 4 else 0
                    onSubItemClickListener.onItemClick(item, binding.groupNameSubDevice4.text.toString())
                }else{
                    onSubItemClickListener.onItemClick(item, "4")
                }
            }


            // Pairing status is read for each unit from the SDK device. A missing device, property
            // or value becomes "", so that unit counts as not paired.
            val waterController = item.device
            val wc1 = waterController?.getProperty(UtilMethods.getWCPairingStatus("1"))?.value?.toString() ?: ""
            val wc2 = waterController?.getProperty(UtilMethods.getWCPairingStatus("2"))?.value?.toString() ?: ""
            val wc3 = waterController?.getProperty(UtilMethods.getWCPairingStatus("3"))?.value?.toString() ?: ""
            val wc4 = waterController?.getProperty(UtilMethods.getWCPairingStatus("4"))?.value?.toString() ?: ""

            // A unit card shows only when the status text is "1" or "2". Any other value, such as
            // "0" or "", hides it with GONE so it takes no space. Each branch sets visibility
            // outright, so a value from an earlier bind cannot remain.
            if(wc1 != "1" && wc1 != "2"){
                binding.cvItemSubDevice1.visibility = View.GONE
            }else {
                binding.cvItemSubDevice1.visibility = View.VISIBLE
            }

            if(wc2 != "1" && wc2 != "2"){
                binding.cvItemSubDevice2.visibility = View.GONE
            }else {
                binding.cvItemSubDevice2.visibility = View.VISIBLE
            }

            if(wc3 != "1" && wc3 != "2"){
                binding.cvItemSubDevice3.visibility = View.GONE
            }else {
                binding.cvItemSubDevice3.visibility = View.VISIBLE
            }

            if(wc4 != "1" && wc4 != "2"){
                binding.cvItemSubDevice4.visibility = View.GONE
            }else {
                binding.cvItemSubDevice4.visibility = View.VISIBLE
            }

            // Same deferred truncation check as the other rows.
            adjustUIAndUpdate(binding)
            binding.executePendingBindings()
        }

        /**
         * Only logs the error message, or "null" when none is given.
         */
        override fun deviceError(device: AylaDevice?, error: AylaError?) {
            Log.d(getTAG(), error?.message.toString())
        }

        override fun deviceChanged(device: AylaDevice?, change: Change?) {
            Log.d(getTAG(), device.toString())
        }

        override fun deviceLanStateChanged(device: AylaDevice?, lanModeEnabled: Boolean, error: AylaError?) {
            Log.d(getTAG(), error?.message.toString())
        }

        // When the offline label gets ellipsized, keep the name and the label on a single line each
        private fun adjustUIAndUpdate(binding : ItemExperienceDeviceWaterControllerBinding){
            // Waits for layout and does nothing while the label has no layout yet.
            binding.tvOfflineStr.post {
                val layout = binding.tvOfflineStr.layout
                if(layout != null){
                    val lines = layout.lineCount
                    // Same truncation rule and replacement params as in the ceiling fan row.
                    if(lines > 0) if(layout.getEllipsisCount(lines-1) > 0) {
                        var params = RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                        params.addRule(START_OF, binding.tvOfflineStr.id)
                        params.addRule(ALIGN_PARENT_START)
                        binding.groupName.isSingleLine = true
                        binding.groupName.setTextColor(binding.root.context.resources.getColor(R.color.colorDarkIndigo))
                        binding.groupName.ellipsize = TextUtils.TruncateAt.END
                        binding.groupName.layoutParams = params


                        params = RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                        params.addRule(ALIGN_PARENT_END)
                        params.addRule(RIGHT_OF, Gravity.END)
                        binding.tvOfflineStr.isSingleLine = true
                        binding.tvOfflineStr.setTextColor(binding.root.context.resources.getColor(R.color.colorDarkIndigo))
                        binding.tvOfflineStr.layoutParams = params
                    }
                }
            }
        }
    }
}
