/*
 * Screen for renaming a group. observeViewModel copies the navigation arguments into the view
 * model. A missing uuid or old name becomes an empty string, while the editable name field gets
 * the argument exactly as passed, null included. The keyboard is dismissed whenever the screen
 * stops.
 */
package com.dratabex.noma.ui.group.addeditgroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.dratabex.core.util.DataPayLoad
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentEditGroupBinding
import com.dratabex.noma.ui.base.SuperBaseFragment
import com.dratabex.noma.util.KeyboardUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(SuperBaseFragment::class)
class EditGroupFragment :
    Hilt_EditGroupFragment<FragmentEditGroupBinding>(R.layout.fragment_edit_group, BR.viewModel) {
    override val viewModel: EditGroupViewModel by viewModels()
    private val args: EditGroupFragmentArgs by navArgs()

    override fun onEventTriggered(event: DataPayLoad<Any>) {
        super.onEventTriggered(event)
        // After the base class handles it, every event, whatever its payload, starts a new rename
        // and attaches a new observer tied to the view's lifecycle.
        viewModel.renameGroup()
            .observe(viewLifecycleOwner, viewModel.onGroupChange())
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.extraGroupUuid = args.groupUuid ?: ""
        viewModel.groupName.set(args.groupName)
        viewModel.oldName = args.groupName ?: ""
    }

    override fun onResume() {
        super.onResume()
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(EditGroupViewModel.GROUP_EDIT_NAME_SCREEN_NAME)
    }

    override fun onStop() {
        super.onStop()
        KeyboardUtils.dismissKeyboardImplicitly(binding().root)
    }

}
