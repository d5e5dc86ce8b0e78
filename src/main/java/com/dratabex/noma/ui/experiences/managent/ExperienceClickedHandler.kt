package com.dratabex.noma.ui.experiences.managent

/**
 * Click handler that does nothing
 */
private object ExperienceClickedHandler : (Any) -> Unit {
    /**
     * Clicks on any item are accepted and ignored.
     */
    override fun invoke(item: Any) {

    }
}
