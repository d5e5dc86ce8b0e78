/*
 * Runs a colour picker for a group of lights. It listens to one AylaDevice, sends the device's
 * current color_select value to the UI through triggerEvent, and fetches that property's recent
 * datapoints to build a recent-colour list posted on recentColorListfromServer. initialize must
 * run first so the listener is registered, and onCleared removes it. changeColorSelected writes
 * colour and saturation through the repository while refreshing the history with the chosen colour
 * placed first. Device changes and errors pass through the repository, which calls back into
 * onDeviceChange.
 */
package com.dratabex.noma.ui.device.lightsgroup

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.AylaProperty
import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.error.AylaError
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.RecentColor
import com.dratabex.core.repository.ColorLedDeviceRepository
import com.dratabex.core.util.DataPayLoad
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.getTAG
import com.dratabex.noma.util.colorToHex
import com.dratabex.noma.util.getDecimalColor
import javax.inject.Inject

class GroupColorPickerViewModel @Inject constructor(
    private val colorLedDeviceRepository: ColorLedDeviceRepository,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents
) : ViewModel(), AylaDevice.DeviceChangeListener {
    private var device: AylaDevice? = null
    var devices: List<AylaDevice>? = null
    val triggerEvent: MutableLiveData<Event<DataPayLoad<Int>>> = MutableLiveData()
    val onSaveEvent: MutableLiveData<Event<Any>> = MutableLiveData()
    /**
     * Local copy replaced wholesale by addRecentColors and exposed read-only through
     * temporaryColors; it is kept separately from recentColorListfromServer.
     */
    private var recentColorList = mutableListOf<RecentColor>()
    val temporaryColors: List<RecentColor>
        get() = recentColorList
    var recentColorListfromServer = MutableLiveData<ArrayList<RecentColor>>()

    /**
     * The listener is added before onDeviceChange runs, so the first colour event and history
     * fetch start here; devices is assigned afterwards, so it still holds its old value during
     * that first call.
     */
    fun initialize(device: AylaDevice, devices: List<AylaDevice>) {
        this.device = device
        this.device?.addListener(this)
        this.device?.let { onDeviceChange(it) }
        this.devices = devices
    }

    /**
     * Only the device stored by initialize is unsubscribed; if initialize never ran, device is
     * null and nothing is removed.
     */
    override fun onCleared() {
        device?.removeListener(this)
        super.onCleared()
    }

    /**
     * Clearing first makes repeated calls replace rather than append; an empty argument leaves the
     * list empty.
     */
    fun addRecentColors(color: ArrayList<RecentColor>) {
        recentColorList.clear()
        recentColorList.addAll(color)
    }

    fun saveRecentColors(recentColors: List<RecentColor>) =
        colorLedDeviceRepository.saveRecentColors(recentColors)

    fun changeColorSelected(
        device: AylaDevice,
        selectedColor: Int,
        saturation: Int
    ): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> {
        // The history fetch runs asynchronously and starts before the write, so its datapoints may
        // not yet hold the new colour; passing selectedColor lets the fetch put it first anyway.
        getColorDataPointsFromServer(device,true,selectedColor)
        return colorLedDeviceRepository.updateColorWheelSelected(device, getGroupColorPickerProperties(selectedColor, saturation))
    }

    /**
     * Keys are the device property names; the list holds exactly two pairs, colour then
     * saturation.
     */
    private fun getGroupColorPickerProperties(selectedColor: Int, saturation: Int): ArrayList<Pair<String, Any?>> {
        val properties = arrayListOf<Pair<String, Any?>>()
        properties.add(Pair("color_select", selectedColor))
        properties.add(Pair("color_saturation", saturation))
        return properties
    }

    /**
     * Fetches up to MAX_RECENT_COLOUR_SIZE datapoints of color_select; a null device, a missing
     * property or a failed fetch (no error callback) posts nothing.
     */
    private fun getColorDataPointsFromServer(
        device: AylaDevice?,
        shouldDoOptimisticUpdate: Boolean = false,
        selectedColor: Int? = null
    ) {
        device?.let { device ->
            val property: AylaProperty<Any>? = device.getProperty("color_select")
            property?.fetchDatapoints(
                MAX_RECENT_COLOUR_SIZE, null, null,
                { datapoints ->
                    datapoints?.let {
                        val datapointList = arrayListOf<AylaDatapoint<Any>>()
                        for (datapoint: AylaDatapoint<Any> in datapoints) {
                            AylaLog.d(
                                getTAG(this@GroupColorPickerViewModel),
                                "FLICKER ZZZZZ getColorDataPointsFromServer: color  = ${datapoint.value}, selectedColor = $selectedColor, updatedAt = ${datapoint.updatedAt}"
                            );
                            datapointList.add(datapoint);
                        }

                        // Stored colour values are offset by 0x1000000 from the colour int
                        val recentColors =
                            datapointList.sortedByDescending { it.updatedAt }
                                .map { RecentColor((it.value as Int) - 16777216) }.toMutableList()

                        if (recentColors.size > 0) {
                            AylaLog.d(
                                getTAG(this@GroupColorPickerViewModel),
                                "FLICKER ZZZZZ getColorDataPointsFromServer: recentColors[0].color  = ${recentColors[0].color}, selectedColor = $selectedColor"
                            );
                        }

                        recentColors.forEachIndexed { index, recentColor ->
                            AylaLog.d(
                                getTAG(this@GroupColorPickerViewModel),
                                "FLICKER ZZZZZ getColorDataPointsFromServer: recentColors at $index is ${recentColor}"
                            );
                        }

                        // Example: history newest first is [A,B,C,D,E] and the offset selected
                        // colour S differs from A, so the list becomes [S,A,B,C,D] and keeps five
                        // entries; if A already equals S the list is unchanged, and an empty
                        // history gets no insert and posts an empty list.
                        if (selectedColor != null && recentColors.size > 0) {
                            // The same offset is subtracted so the selected colour is compared on
                            // the same scale as the stored values.
                            var modifiedSelectedColor = selectedColor.toInt() - 16777216
                            if (recentColors[0].color == null || recentColors[0].color!! != modifiedSelectedColor) {
                                recentColors.add(0, RecentColor(modifiedSelectedColor))
                                recentColors.removeLast()
                            }
                        }

                        // postValue may be called from any thread, unlike the value assignment in
                        // onDeviceChange; the list is copied into a new ArrayList before posting.
                        recentColorListfromServer.postValue(ArrayList(recentColors))
                    }
                },
                null
            )
        }
    }

    /**
     * Reads color_select from the repository, not from the device argument; if it is null, nothing
     * is emitted and no fetch starts. Assigning triggerEvent.value must happen on the main thread.
     */
    private fun onDeviceChange(device: AylaDevice, aylaChange: Change? = null) {
        val currenSelectColor =
            colorLedDeviceRepository.getDeviceProperty("color_select")
        currenSelectColor?.let {
            // The int is turned into hex and back into a decimal colour, and the payload is tagged
            // UPDATE_INITIAL_COLOR.
            val color = (it as Int).colorToHex()
            triggerEvent.value = Event(DataPayLoad(UPDATE_INITIAL_COLOR, color.getDecimalColor()))
            getColorDataPointsFromServer(device = device)
        }
    }

    override fun deviceError(device: AylaDevice?, error: AylaError?) {
        // The repository decides whether the block runs; inside it, the repository's device is set
        // to the device that raised the error, while onDeviceChange gets the device passed back by
        // the repository.
        colorLedDeviceRepository.processDeviceError(device, error) { deviceFromSdkInteractor: AylaDevice ->
            AylaLog.e(
                getTAG(this@GroupColorPickerViewModel),
                "DEVICE-ERROR deviceError called in ${getTAG(this@GroupColorPickerViewModel)} with error type= ${error?.errorType} and error = ${error?.message}"
            )

            colorLedDeviceRepository.device = device

            onDeviceChange(deviceFromSdkInteractor)
        }
    }

    override fun deviceLanStateChanged(
        device: AylaDevice?,
        lanModeEnabled: Boolean,
        error: AylaError?
    ) {
        // Lan-state changes are only logged.
        Log.d(getTAG(this), error?.message.toString())
    }

    /**
     * Re-reads the repository's device and reruns the colour and history flow; nothing happens if
     * the repository has no device.
     */
    fun onError() {
        AylaLog.e(
            getTAG(this@GroupColorPickerViewModel),
            "FLICKER, DEVICE-ERROR onError called in ${getTAG(this@GroupColorPickerViewModel)}"
        )
        val dev: AylaDevice? = colorLedDeviceRepository.getDevice()
        dev?.let { onDeviceChange(it) }
    }

    override fun deviceChanged(device: AylaDevice?, change: Change?) {
        // The repository's device is updated before processDeviceChange is called.
        device?.let {
            colorLedDeviceRepository.device = it
        }

        colorLedDeviceRepository.processDeviceChange(
            device,
            change
        ) { device, aylaChange ->
            device?.let {
                // onDeviceChange runs only when both the device and the change handed back are
                // non-null.
                aylaChange?.let {
                    onDeviceChange(device, aylaChange)
                }
            }
        }
    }

    companion object {
        /**
         * Caps the history fetch, and the insert in the fetch callback keeps the list at this
         * length.
         */
        const val MAX_RECENT_COLOUR_SIZE = 5
        const val UPDATE_INITIAL_COLOR = 1
    }
}
