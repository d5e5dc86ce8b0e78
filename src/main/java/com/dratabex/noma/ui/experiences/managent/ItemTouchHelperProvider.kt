/*
 * Builds an ItemTouchHelper with a new ItemTouchHelperCallback on each call, so every caller gets
 * its own helper.
 */
package com.dratabex.noma.ui.experiences.managent

import androidx.recyclerview.widget.ItemTouchHelper
import com.dratabex.noma.util.ItemTouchHelperCallback

/**
 * touchHelper of the Experiences
 */
object ExperiencesManagementFragmentItemTouchHelper : () -> ItemTouchHelper {
    override fun invoke(): ItemTouchHelper {
      return  ItemTouchHelper(ItemTouchHelperCallback())
    }
}
