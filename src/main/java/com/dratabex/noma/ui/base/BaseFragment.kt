/*
 * Base fragment that inflates layoutId with data binding, ties the binding to the view lifecycle
 * and binds the subclass's viewModel under viewModelId. Error text passed to showSnackBar is
 * dropped, shown in a bottom-aligned server-unavailable dialog, or shown as a snackbar. That
 * dialog is guarded by a companion flag shared by every fragment and dismissed in onDestroyView.
 * Navigation options and three-page instruction bundles are also built here.
 */
package com.dratabex.noma.ui.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ProgressBar
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.NavOptions
import com.dratabex.noma.R
import com.dratabex.noma.ui.device.settingsdevice.humidifier.PagerInstruction
import com.dratabex.noma.util.KeyboardUtils
import com.dratabex.noma.util.showSnackBar
import com.google.android.material.button.MaterialButton

/**
 * viewModelId is the data-binding variable id that setVariable uses, so it must match a variable
 * declared in the layout given as layoutId.
 */
abstract class BaseFragment<T : ViewDataBinding>(
    @LayoutRes val layoutId: Int,
    private val viewModelId: Int
) : Fragment() {

    /**
     * This is a getter, so each use starts a fresh builder. popToRootNavOption adds setPopUpTo to
     * its copy, and a shared builder would carry that pop rule into later simpleNavOption results.
     */
    private val baseNavOption get() = NavOptions.Builder().setLaunchSingleTop(true)
        .setEnterAnim(R.anim.enter).setExitAnim(R.anim.exit).setPopEnterAnim(R.anim.pop_enter)
        .setPopExitAnim(R.anim.pop_exit)

    /**
     * Assigned only in onInflateView, so reading it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewDataBinding: T
    fun binding(): T {
        Log.d("BASE FRAGMENT", this::class.simpleName ?: "")
        return viewDataBinding
    }

    /**
     * When null, no variable is bound to the layout.
     */
    abstract val viewModel: ViewModel?

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return onInflateView(inflater, container)
    }

    private fun onInflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        Log.i("TAG", "onInflateView: ${javaClass.simpleName}")
        // Inflated without attaching to container, because the fragment adds the returned root
        // itself.
        viewDataBinding = dataBindingInflate(inflater, container, layoutId)
        return viewDataBinding.apply {
            // Using the view lifecycle makes LiveData bindings stop when the view is destroyed,
            // even while the fragment stays on the back stack.
            lifecycleOwner = this@BaseFragment.viewLifecycleOwner
            // setVariable returns false and binds nothing if the layout declares no variable with
            // this id.
            viewModel?.let { setVariable(viewModelId, it) }
        }.root
    }

    override fun onPause() {
        super.onPause()
        // Pause comes after onCreateView, so the binding exists whenever the keyboard helper is
        // handed the root here.
        KeyboardUtils.dismissKeyboardImplicitly(binding().root)
    }

    override fun onDestroyView() {
        // The isInitialized check is needed because dialog is lateinit and is assigned only once a
        // dialog has been shown. Resetting the shared flag lets another fragment show the dialog
        // later.
        if (::dialog.isInitialized && dialog.isShowing) {
            dialog.dismiss()
            isShownDialog = false
        }
        super.onDestroyView()
    }

    /**
     * The network check runs first. So "java.net.UnknownHostException: Unable to resolve host"
     * shows nothing, text containing the operation phrase opens the dialog, and anything else,
     * even an empty message, becomes a snackbar.
     */
    fun showSnackBar(message: String) {
        if (!message.contains(NETWORK_ERROR)) {
            if (message.contains(OPERATION_NOT_COMPLETED)) {
                showDialogOfServerUnavailable()
            } else {
                viewDataBinding.root.showSnackBar(message)
            }
        }
    }

    private lateinit var dialog: Dialog
    /**
     * The shared flag lets only one dialog show at a time, across every fragment. It is cleared
     * by the okay button or when the view is destroyed, and the dialog is not cancelable, so back
     * and outside taps leave it open.
     */
    private fun showDialogOfServerUnavailable() {
        if (isShownDialog) return
        isShownDialog = true
        dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_server_unavailable)
        // The height is 84 percent of the screen, so a 2000 px display gives 1680 px, anchored to
        // the bottom by the gravity set below.
        val height: Int = (requireContext().resources.displayMetrics.heightPixels * 0.84).toInt()
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.setCancelable(false)
        // findViewById returns null when the layout lacks the id, hence the safe call.
        val btnOkay = dialog.findViewById<MaterialButton>(R.id.btn_okay)
        val progressBar = dialog.findViewById<ProgressBar>(R.id.progressBar)
        btnOkay?.setOnClickListener {
            dialog.dismiss()
            // The flag is cleared here, so the next server-unavailable message can show the
            // dialog again.
            isShownDialog = false
        }
        dialog.show()
    }

    /**
     * Unlike the one-argument overload, this one filters nothing: it shows a snackbar whose
     * action, labelled text, runs action.
     */
    fun showSnackBar(message: String, text: String, action: (View) -> Unit) {
        viewDataBinding.root.showSnackBar(message, text, action)
    }

    fun simpleNavOption() = baseNavOption.build()
    /**
     * Pops up to and including navGraphId, without saving state, before navigating. Passing the
     * graph's own id leaves the new destination as the only entry.
     */
    fun popToRootNavOption(navGraphId: Int) =
        baseNavOption.setPopUpTo(navGraphId, true, false).build()

    companion object{
        const val NETWORK_ERROR = "java.net.UnknownHostException"
        // Both constants are substring tests. This one uses a typographic apostrophe, so text with
        // a plain ASCII apostrophe misses it and becomes a snackbar.
        const val OPERATION_NOT_COMPLETED = "The operation couldn’t be completed"

        // Shared by all fragments so only one server-unavailable dialog is shown at a time
        var isShownDialog = false
    }


    /**
     * Builds arguments for a three-page pager. Pages keep insertion order, each pairing a string
     * with a drawable, and go under "list", with the heading under "title". The dehumidifier sets
     * also put replaceFilter as false, while the other sets omit that key.
     */
    fun getDehumiDrainHoseInstructionsSet(): Bundle {

        val pagerList = mutableListOf<PagerInstruction>()
        pagerList.add(
            PagerInstruction(
                getString(R.string.dehum_attach_drain_hose_ins1),
                R.drawable.ic_dehumidifier_drainhose_instr_one
            )
        )
        pagerList.add(
            PagerInstruction(
                getString(R.string.dehum_attach_drain_hose_ins2),
                R.drawable.ic_dehumidifier_drainhose_instr_two
            )
        )
        pagerList.add(
            PagerInstruction(
                getString(R.string.dehum_attach_drain_hose_ins3),
                R.drawable.ic_dehumidifier_drainhose_instr_three
            )
        )

        return Bundle().apply {
            this.putBoolean("replaceFilter", false)
            this.putString("title", getString(R.string.dehum_attach_drain_hose_2_lines))
            // The cast holds because mutableListOf creates an ArrayList.
            this.putSerializable("list", pagerList as ArrayList<PagerInstruction>)
        }
    }

    fun getReplaceBatInstructionsSet(): Bundle {
        val pagerList = mutableListOf<PagerInstruction>()
        pagerList.add(
            PagerInstruction(
                getString(R.string.water_leak_replace_inst_one),
                R.drawable.ic_water_leak_battery_replace_1
            )
        )
        pagerList.add(
            PagerInstruction(
                getString(R.string.water_leak_replace_inst_two),
                R.drawable.ic_water_leak_battery_replace_2
            )
        )
        pagerList.add(
            PagerInstruction(
                getString(R.string.water_leak_replace_inst_three),
                R.drawable.ic_water_leak_battery_replace_3
            )
        )

        return Bundle().apply {
            this.putString("title", getString(R.string.water_leak_battery_replace))
            this.putSerializable("list", pagerList as ArrayList<PagerInstruction>)
        }
    }

    /**
     * This set reuses the water leak title and battery drawables, so editing those resources
     * changes it too.
     */
    fun getReplaceWindowDoorSensorBatInstructionsSet(): Bundle {
        val pagerList = mutableListOf<PagerInstruction>()
        pagerList.add(
            PagerInstruction(
                getString(R.string.window_door_replace_inst_one),
                R.drawable.ic_water_leak_replace_battery_1
            )
        )
        pagerList.add(
            PagerInstruction(
                getString(R.string.window_door_replace_inst_two),
                R.drawable.ic_water_leak_replace_battery_2
            )
        )
        pagerList.add(
            PagerInstruction(
                getString(R.string.window_door_replace_inst_three),
                R.drawable.ic_water_leak_replace_battery_3
            )
        )

        return Bundle().apply {
            this.putString("title", getString(R.string.water_leak_battery_replace))
            this.putSerializable("list", pagerList as ArrayList<PagerInstruction>)
        }
    }

    /**
     * Shares the battery title string with the two sets above.
     */
    fun getWaterControllerReplaceBatInstructionsSet(): Bundle {
        val pagerList = mutableListOf<PagerInstruction>()
        pagerList.add(
            PagerInstruction(
                getString(R.string.water_controller_replace_inst_one),
                R.drawable.wc_rb_1
            )
        )
        pagerList.add(
            PagerInstruction(
                getString(R.string.water_controller_replace_inst_two),
                R.drawable.wc_rb_2
            )
        )
        pagerList.add(
            PagerInstruction(
                getString(R.string.water_controller_replace_inst_three),
                R.drawable.wc_rb_3
            )
        )

        return Bundle().apply {
            this.putString("title", getString(R.string.water_leak_battery_replace))
            this.putSerializable("list", pagerList as ArrayList<PagerInstruction>)
        }
    }

    fun getGarageDoorInstructionsSet(): Bundle {
        val pagerList = mutableListOf<PagerInstruction>()


        pagerList.add(
            PagerInstruction(
                getString(R.string.gdo_settings_auto_close_first_instruction),
                R.drawable.auto_close_gdo_ins_one
            )
        )
        pagerList.add(
            PagerInstruction(
                getString(R.string.gdo_settings_auto_close_second_instruction),
                R.drawable.auto_close_gdo_ins_two
            )
        )
        pagerList.add(
            PagerInstruction(
                getString(R.string.gdo_settings_auto_close_third_instruction),
                R.drawable.auto_close_gdo_ins_three
            )
        )


        return Bundle().apply {
            this.putString("title", getString(R.string.gdo_settings_auto_close))
            this.putSerializable("list", pagerList as ArrayList<PagerInstruction>)
        }
    }

    /**
     * Like the drain hose set, it puts replaceFilter as false.
     */
    fun getDehumiWaterLevelInstructionsSet(): Bundle {

        val pagerList = mutableListOf<PagerInstruction>()
        pagerList.add(
            PagerInstruction(
                getString(R.string.dehum_water_level_empty_ins1),
                R.drawable.ic_dehumidifier_water_level_instr_one
            )
        )
        pagerList.add(
            PagerInstruction(
                getString(R.string.dehum_water_level_empty_ins2),
                R.drawable.ic_dehumidifier_water_level_instr_three
            )
        )
        pagerList.add(
            PagerInstruction(
                getString(R.string.dehum_water_level_empty_ins3),
                R.drawable.ic_dehumidifier_water_level_instr_four
            )
        )

        return Bundle().apply {
            this.putBoolean("replaceFilter", false)
            this.putString("title", getString(R.string.dehum_empty_water_bucket))
            this.putSerializable("list", pagerList as ArrayList<PagerInstruction>)
        }
    }
}
