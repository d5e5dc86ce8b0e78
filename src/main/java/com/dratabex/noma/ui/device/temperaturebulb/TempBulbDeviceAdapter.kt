/*
 * Shows a list of BulbTemperature entries as rows and tracks the chosen one through each entry's
 * mutable isSelected flag, so selection lives in the list's own objects rather than in the
 * adapter. While the clickable flag is set, a tap marks only that row selected, refreshes every
 * row and then passes the item to the OnItemClickListener. Callers can also set the selection from
 * a temperature or a resource id, and read the chosen resource id back through
 * getTemperatureResId.
 */
package com.dratabex.noma.ui.device.temperaturebulb

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dratabex.core.model.BulbTemperature
import com.dratabex.noma.R
import com.dratabex.noma.databinding.ItemTemperatureBulbColorBinding
import com.dratabex.noma.util.OnItemClickListener
import com.dratabex.noma.util.basicDiffUtil

class TempBulbDeviceAdapter(private val onItemClickListener: OnItemClickListener) :
    RecyclerView.Adapter<TempBulbDeviceAdapter.TempBulbDeviceViewHolder>() {

    private var tempColorList: List<BulbTemperature> by basicDiffUtil()

    /**
     * Each holder's click handler reads this when the tap happens, so a false value makes taps do
     * nothing.
     */
    private var clickable: Boolean = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TempBulbDeviceViewHolder {
        val layoutView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_temperature_bulb_color, parent, false)

        return TempBulbDeviceViewHolder(layoutView)
    }

    fun setData(list: List<BulbTemperature>) {
        tempColorList = list
    }

    override fun getItemCount(): Int = tempColorList.size

    override fun onBindViewHolder(viewHolder: TempBulbDeviceViewHolder, position: Int) {
        viewHolder.bind(tempColorList[position], onItemClickListener)
    }

    fun setClickable(clickable: Boolean) {
        this.clickable = clickable
        notifyDataSetChanged()
    }

    fun unSelectDevices() {
        tempColorList.map {
            it.isSelected = false
        }
    }

    fun selectDevices() {
        tempColorList.map {
            it.isSelected = true
        }
        notifyDataSetChanged()
    }

    /**
     * Selects every entry whose temperature equals the value and clears the rest; for example,
     * 4000 selects each entry with temperature 4000. A null value leaves the flags unchanged but
     * still refreshes all rows.
     */
    fun updateTempColorSelection(temperatureValue: Int?) {
        temperatureValue?.let {
            tempColorList.forEach { bulbTemperature ->
                bulbTemperature.isSelected = bulbTemperature.temperature == it.toInt()
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Works like updateTempColorSelection but compares the value with tempColorResId instead of
     * temperature.
     */
    fun updateTempColorSelectionCFLight(temperatureValue: Int?) {
        temperatureValue?.let {
            tempColorList.forEach { bulbTemperature ->
                bulbTemperature.isSelected = bulbTemperature.tempColorResId == it.toInt()
            }
        }
        notifyDataSetChanged()
    }

    fun setFirstTempColorSelection() {
        tempColorList.forEachIndexed { index, tempBulbItem ->
            tempBulbItem.isSelected = index == 0
        }
    }

    /**
     * Returns the resource id of the first selected entry in list order, or null when no entry is
     * selected.
     */
    fun getTemperatureResId(): Int? {
        return tempColorList.find { it.isSelected }?.tempColorResId
    }

    inner class TempBulbDeviceViewHolder(view: View) : RecyclerView.ViewHolder(view) {


        private val binding: ItemTemperatureBulbColorBinding? = DataBindingUtil.bind(view)

        fun bind(tempBulb: BulbTemperature, onItemClickListener: OnItemClickListener) {

            binding?.bulbTemperature = tempBulb

            // The listener is set again on each bind and captures this row's current item.
            itemView.setOnClickListener {
                if (clickable) {
                    // The selection changes before the listener runs, so a listener that calls
                    // getTemperatureResId gets the tapped item.
                    updateTempColorSelection()
                    onItemClickListener.onItemClick(tempBulb)
                }

            }
            binding?.executePendingBindings()
        }

        // Selects only the item at this holder's position
        private fun updateTempColorSelection() {
            // adapterPosition is read at tap time. If it is NO_POSITION (-1), no index matches and
            // every entry is cleared.
            tempColorList.forEachIndexed { index, bulbTemperature ->
                bulbTemperature.isSelected = index == adapterPosition
            }
            notifyDataSetChanged()
        }
    }
}
