package com.dratabex.noma.ui.device.util

import android.view.View
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.dratabex.noma.R

import kotlin.jvm.JvmStatic

/* description: binding adapters of the air purifier section */
object AirPurifierBindingAdapter {

    @BindingAdapter("airPurifierSwitchedOn")
    @JvmStatic
    fun ImageView.airPurifierSwitchedOn(switchedOn: Boolean) {
        /* binds air purifier switch */
        if (switchedOn)
            this.setImageResource(R.drawable.ic_power_button)
        else
            this.setImageResource(R.drawable.ic_power_button_off)
    }

    @BindingAdapter("purifierMode")
    @JvmStatic
    fun AirPurifierSpeedComponent.purifierMode(mode: SpeedAirPurifier?) {
        /* receive new state of air purifier and set style on component */
        if (mode != null) {
            // A null mode leaves the component as it is, for example before the bound value is
            // first set.
            setStyleNewSpeed(mode)
        }
    }

    @BindingAdapter("airQualityColor")
    @JvmStatic
    fun View.airQualityColor(color: AirQualityColor?) {
        /* set background of the air quality indicator */
        if (color != null) {
            // When the colour is null, the view keeps whatever background it already had.
            when (color) {
                AirQualityColor.GOOD_STATE -> this.setBackgroundResource(R.drawable.circle_quality_blue)

                AirQualityColor.MODERATE_STATE -> this.setBackgroundResource(R.drawable.circle_quality_pink)

                AirQualityColor.POOR_STATE -> this.setBackgroundResource(R.drawable.circle_quality_red)
            }
        }

    }

    @BindingAdapter("purifierTimerBackground")
    @JvmStatic
    fun View.purifierTimerBackground(timer: Int) {
        /* it sets the background based on timer */

        when (timer) {

            // Timer values are matched exactly. Any other value, including 0, keeps the previous
            // background.
            120->{
                this.setBackgroundResource(R.drawable.bg_timer_card_green)
            }

            240 -> {
                this.setBackgroundResource(R.drawable.bg_timer_card_blue)
            }

            480 -> {
                this.setBackgroundResource(R.drawable.bg_timer_card_blue_deep)
            }

        }




    }


}
