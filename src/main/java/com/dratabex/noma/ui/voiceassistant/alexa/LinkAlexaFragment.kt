/*
 * Shows the Amazon Alexa account-link button and links or unlinks the signed-in user. The profile
 * from the activity-scoped HomeViewModel supplies the uuid, which is cached in userUuid and used
 * to request the link status. That status sets the button label, and each click branches on that
 * label. A click either disables the link for the cached uuid or fetches link URLs and opens one
 * with a view intent. The Alexa app URL is chosen when the installed Alexa app is new enough,
 * otherwise the login-with-Amazon fallback URL.
 */
package com.dratabex.noma.ui.voiceassistant.alexa

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.apptoapplink.AppToAppUrlsResponse
import com.dratabex.core.model.apptoapplink.SkillStatusResponse
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.ui.base.BaseFragment
import com.dratabex.noma.databinding.FragmentLinkAlexaBinding
import com.dratabex.noma.ui.home.HomeViewModel
import com.dratabex.noma.util.showGenericAlertDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class LinkAlexaFragment :
    // second argument is the binding variable id
    Hilt_LinkAlexaFragment<FragmentLinkAlexaBinding>(R.layout.fragment_link_alexa, BR.viewModel) {

    companion object {
        /**
         * Package name looked up through PackageManager to decide which link URL to open.
         */
        const val AMAZON_ALEXA: String = "com.amazon.dee.app"
        /**
         * Only used on API 28 and above, where the installed version code must be strictly greater
         * than this value.
         */
        const val REQUIRED_MINIMUM_VERSION_CODE: Int = 866607211
        const val LINK_ALEXA_SCREEN_NAME = "Link to Amazon Alexa"
    }

    @Inject
    lateinit var firebaseAnalyticEvents: FirebaseAnalyticEvents

    override val viewModel: AppToAppLinkViewModel by viewModels()
    /**
     * Activity-scoped, so the profile comes from the view model shared with the home screen,
     * unlike the fragment-scoped viewModel above.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()

    /**
     * Stays empty until a profile with a uuid arrives, so an unlink click before then passes an
     * empty string to disableLink.
     */
    private var userUuid: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding().btnAlexaLinkNow.setOnClickListener{
            // The button label is the only record of link state here; it is set from the status
            // response and flipped after a successful unlink.
            if(binding().btnAlexaLinkNow.text == getString(R.string.alexa_unlink_now)){
                // A new LiveData is observed on every click, and a null return means nothing is
                // observed and no dialog appears.
                viewModel.disableLink(userUuid)?.observe(viewLifecycleOwner){
                    viewModel.progressBarVisibility.set(it.status == Status.LOADING)
                    when (it.status) {
                        Status.SUCCESS -> {
                            requireContext().showGenericAlertDialog (
                                "",
                                resources.getString(R.string.alexa_unlink_success),
                                getString(R.string.general_ok),
                                "",
                                { _, _ -> },
                                { _, _ -> }
                            )
                            // Flips the label so the next click takes the link path.
                            binding().btnAlexaLinkNow.text = getString(R.string.alexa_link_now)
                        }
                        Status.ERROR -> {
                            requireContext().showGenericAlertDialog (
                                "",
                                resources.getString(R.string.alexa_unlink_error),
                                getString(R.string.general_ok),
                                "",
                                { _, _ -> },
                                { _, _ -> }
                            )
                        }
                        else -> {}
                    }
                }
            }else{
                fetchAlexaUrls()
            }
        }
        homeViewModel.getProfile().observe(viewLifecycleOwner) {
            // The status request is made only when content is returned here and the response
            // carries a uuid.
            it.getContentIfNotHandled()?.let { response ->
                response.data?.uuid?.let { uuid ->
                    userUuid = uuid
                    viewModel.getLinkStatus(uuid)?.observe(viewLifecycleOwner, onGetLinkStatusObserved())
                }
            }
        }
    }
    private fun onGetLinkStatusObserved(): Observer<Resource<SkillStatusResponse>> {
        return Observer<Resource<SkillStatusResponse>> {
            viewModel.progressBarVisibility.set(it.status == Status.LOADING)
            when (it.status) {
                Status.SUCCESS -> {
                    // Null data leaves the button's enabled state, alpha and label unchanged.
                    it.data?.let {response ->
                        binding().btnAlexaLinkNow.isEnabled = true
                        binding().btnAlexaLinkNow.alpha = 1F
                        // Comparison ignores case, so "LINKED" gives the unlink label, while a
                        // null status compares false and gives the link label.
                        binding().btnAlexaLinkNow.text = if (response.accountLink?.status.equals("Linked", true))
                            getString(R.string.alexa_unlink_now)
                        else
                            getString(R.string.alexa_link_now)

                    }
                }
                Status.ERROR -> {
                    // The button is re-enabled on error too, so the user can still tap it.
                    binding().btnAlexaLinkNow.isEnabled = true
                    binding().btnAlexaLinkNow.alpha = 1F
                    showSnackBar("java.net.UnknownHostException")
                }
                else -> {}
            }
        }
    }

    private fun fetchAlexaUrls() {
        // Each click starts a new URL request and observer; a null return does nothing.
        viewModel.getAlexaUrls()?.observe(
            viewLifecycleOwner,
            onGetAlexaUrlsObserved()
        )
    }

    private fun onGetAlexaUrlsObserved(): Observer<Resource<AppToAppUrlsResponse>> {
        return Observer<Resource<AppToAppUrlsResponse>> {
            when (it.status) {
                Status.SUCCESS -> {

                    viewModel.progressBarVisibility.set(false)
                    it.data?.apply {
                        // Both URLs are handed over, and the installed Alexa app decides which one
                        // is opened.
                        openAlexaAppToAppUrl(this.alexaAppURL, this.lwaURL)
                    }
                }
                Status.ERROR -> {
                    viewModel.progressBarVisibility.set(false)
                    showSnackBar("java.net.UnknownHostException")
                }
                Status.LOADING -> {
                    viewModel.progressBarVisibility.set(true)
                }
            }

        }
    }

    private fun openAlexaAppToAppUrl(alexaAppURL: String, lwaFallbackUrl: String) {
        try {
            // Example: Alexa app installed on API 28+ with a version code above the minimum opens
            // alexaAppURL; Alexa app absent opens lwaFallbackUrl.
            if (doesAlexaAppSupportAppToApp(requireContext())) {
                val intent = getAppToAppIntent(alexaAppURL)
                startActivity(intent)
            } else {
                val intent = getAppToAppIntent(lwaFallbackUrl)
                startActivity(intent)
            }
        } catch (e: Exception) {
            // Exceptions, such as no activity able to handle the URI, are only logged, and the
            // user sees nothing.
            Log.e("TAG", "openAlexaAppToAppUrl: ${e.message}")
        }
    }

    private fun getAppToAppIntent(appToAppUrl: String): Intent {
        return Intent(Intent.ACTION_VIEW, Uri.parse(appToAppUrl))
    }

    private fun doesAlexaAppSupportAppToApp(requireContext: Context): Boolean {
        return try {
            val info = requireContext.packageManager.getPackageInfo(AMAZON_ALEXA, 0)
            // longVersionCode exists only from API 28, so older devices accept any installed
            // version.
            val exists = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                info.longVersionCode > REQUIRED_MINIMUM_VERSION_CODE
            } else
                info != null

            exists == true
        } catch (e: PackageManager.NameNotFoundException) {
            // Alexa not installed counts as unsupported, which selects the fallback URL.
            false
        }
    }

    // Track the Link to Amazon Alexa screen session
    override fun onResume() {
        super.onResume()
        // Logs a session event on each resume, including returns from the Alexa app or browser.
        firebaseAnalyticEvents.trackUserSessionEvent(LINK_ALEXA_SCREEN_NAME)
    }

}
