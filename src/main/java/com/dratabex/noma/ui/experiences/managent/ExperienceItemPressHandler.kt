package com.dratabex.noma.ui.experiences.managent

import com.dratabex.core.model.group.Experience
import com.dratabex.noma.databinding.ItemExperiencesBinding

/**
 * Item press handler that only casts its arguments and does nothing else
 */
private object ExperienceItemPressHandler : (Any, Boolean, Any, Int) -> Unit {
    override fun invoke(
        experience: Any,
        flag: Boolean,
        binding: Any,
        position: Int
    ) {
        // Throws ClassCastException unless given an Experience and an ItemExperiencesBinding; flag
        // and position are never read.
        val pressedExperience = experience as Experience
        val itemBinding = binding as ItemExperiencesBinding
    }
}
