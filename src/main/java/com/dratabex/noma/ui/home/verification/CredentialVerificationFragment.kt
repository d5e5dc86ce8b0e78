/*
 * Decides where the app goes on launch by trying to sign in with cached credentials. onViewCreated
 * starts the attempt. If there is no cached provider, or reading it throws, the fragment navigates
 * to the account flow; otherwise it observes the login LiveData from MainViewModel. A successful
 * login installs session callbacks and reads the household, and that result picks the home screen
 * or household setup. A failed login shows a dialog or snackbar, records an analytics error and
 * goes to the account flow. The loading state is mirrored into this progress bar and into
 * MainViewModel's drawer and app-bar flags.
 */
package com.dratabex.noma.ui.home.verification

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.auth.AylaAuthorization
import com.mitenia.aylasdk.auth.CachedAuthProvider
import com.dratabex.core.model.household.Household
import com.dratabex.core.repository.SecureCacheRepository
import com.dratabex.core.util.AylaErrorUtil
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.core.util.TAG
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentCredentialVerificationBinding
import com.dratabex.noma.ui.base.BaseFragment
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.home.MainViewModel
import com.dratabex.noma.util.showErrorCodesDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class CredentialVerificationFragment :
    Hilt_CredentialVerificationFragment<FragmentCredentialVerificationBinding>(
        R.layout.fragment_credential_verification, BR.viewModel
    ) {

    /**
     * Built in onViewCreated from the context rather than injected; its shared preferences hold
     * the NETWORK_ERROR_KEY flag that is written on login success and read when tracking errors.
     */
    lateinit var secureCacheRepository: SecureCacheRepository

    /**
     * Both view models are activity-scoped, so values set here, such as
     * credentialsVerificationCompleted and the current household, outlive this fragment once it
     * navigates away.
     */
    override val viewModel: VerificationViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Login with cache
        requestLoginWithCache()

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
            // Disabling behavior
        }

        viewModel.backPressEvent.observe(viewLifecycleOwner, backPressObserver())

        secureCacheRepository = SecureCacheRepository(requireContext())

    }

    /**
     * Events are consumed once, so a value redelivered to a new observer is ignored; only content
     * equal to 10 finishes the activity.
     */
    private fun backPressObserver() = Observer<Event<Int>> {
        if (it.contentIfNotHandled == 10) {
            requireActivity().finish()
        }
    }

    private fun requestLoginWithCache() {
        try {
            // A null provider is treated as no cache. Both that case and the catch below route to
            // the same account flow destination.
            with(CachedAuthProvider.getCachedProvider(requireContext())) {
                when (this) {
                    null -> {
                        Log.d(TAG, "No cache, send it to login screen")
                        findNavController().navigateSafe(R.id.action_verificationFragment_to_account_flow_nav_graph)
                    }
                    else -> {

                        mainViewModel.logUserInWithCachedCredentials(this)
                            .observe(viewLifecycleOwner, onLoginRequestObserved())
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception while reading the cache ends the attempt here and sends the user to
            // the login graph.
            Log.d(TAG, "Security Exception")
            findNavController().navigateSafe(R.id.action_verificationFragment_to_account_flow_nav_graph)
            return
        }
    }

    /**
     * Each login result is wrapped in Event, so it is handled only once even if the LiveData
     * re-emits to a new observer.
     */
    private fun onLoginRequestObserved() = Observer<Event<Resource<AylaAuthorization>>> {

        it.contentIfNotHandled?.let { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    viewModel.setSessionManagerCallbacks()
                    viewModel.readHousehold()
                        .observe(viewLifecycleOwner, onReadHouseholdObserved())
                    // Clears the flag after a successful login, so a later invalid-refresh-token
                    // error is tracked without the network suffix unless the flag is set again.
                    secureCacheRepository.sharedPreferences.edit()
                        .putBoolean("NETWORK_ERROR_KEY", false).apply()
                }
                Status.ERROR -> {
                    viewModel.progressBarVisibility.set(false)

                    val networkError = result.message ?: ""
                    // The message is matched by substring against localized strings, in this
                    // order. The three refresh-token cases share the session-expired dialog,
                    // authorization-required gets its own snackbar, and anything else gets the
                    // general error.
                    when {
                        networkError.contains(getString(R.string.your_refresh_token_not_found)) -> {
                            showErrorCodeDialog()
                        }
                        networkError.contains(getString(R.string.your_refresh_token_expired)) -> {
                            showErrorCodeDialog()
                        }
                        networkError.contains(getString(R.string.your_refresh_token_invalid)) -> {
                            showErrorCodeDialog()
                        }
                        networkError.contains(getString(R.string.authorization_required)) -> {
                            showSnackBar(getString(R.string.authorization_required))
                        }
                        else -> {
                            showSnackBar(getString(R.string.general_error))
                        }
                    }
                    // Analytics and navigation to the account flow run for every login error,
                    // whichever message was shown above.
                    trackForErrorMsg(networkError)

                    findNavController().navigateSafe(R.id.action_verificationFragment_to_account_flow_nav_graph)
                    AylaLog.d("Token ", "Message ${result.message}")
                    Log.e("Token ", "refresh "+result.message)
                }
                Status.LOADING -> {
                    handleLoadingViewVisibility(true)
                    Log.d(TAG, "loading...")
                }
                else -> {}
            }
        }
    }

    private fun showErrorCodeDialog() {
        requireContext().showErrorCodesDialog(
            requireContext().getString(R.string.error_code_session_expired),
            requireContext().getString(R.string.error_code_session_expired_detail),
            requireContext().getString(R.string.error_code_session_expired_btn_text),
            {
            }
        )
    }


    /**
     * Unlike login results, household resources are not wrapped in Event, so every emission
     * reaching this observer is acted on.
     */
    private fun onReadHouseholdObserved() = Observer<Resource<Household>> {
        when (it.status) {
            Status.SUCCESS -> {

                handleLoadingViewVisibility(false)
                viewModel.credentialsVerificationCompleted = true


                // A successful read with a household sets it as current and goes home; a
                // successful read with null data goes to household setup instead.
                it.data?.let { households ->
                    viewModel.setCurrentHousehold(households)
                    findNavController().navigateSafe(R.id.action_verificationFragment_to_homeFragment)

                } ?: kotlin.run {
                    findNavController().navigateSafe(R.id.setup_household_nav_graph)
                }

            }

            Status.ERROR -> {

                handleLoadingViewVisibility(false)

                // A failed household read still lands on home, but without setting
                // credentialsVerificationCompleted.
                findNavController().navigateSafe(R.id.action_verificationFragment_to_homeFragment)
            }

            Status.LOADING -> {
                handleLoadingViewVisibility(true)
            }

            else -> {}
        }
    }

    /**
     * Keeps the drawer and app bar unusable while loading and restores them when a result arrives;
     * the two branches always set all three flags together.
     */
    private fun handleLoadingViewVisibility(isLoading: Boolean) {
        if (isLoading) {
            viewModel.progressBarVisibility.set(true)
            mainViewModel.drawerLayoutEnabled.set(false)
            mainViewModel.appBarEnabled.set(false)
        } else {
            viewModel.progressBarVisibility.set(false)
            mainViewModel.drawerLayoutEnabled.set(true)
            mainViewModel.appBarEnabled.set(true)
        }
    }

    /**
     * Extracts the message from the error response and tracks nothing when none can be extracted.
     * Only the invalid-refresh-token message, compared after trimming both sides, consults the
     * network flag. When that flag is true, the event text becomes "<msg> : Due to Network issue";
     * otherwise the plain message is sent.
     */
    private fun trackForErrorMsg(errorMsg: String) {
        val errormsg = AylaErrorUtil.gettingErrorMessageFromErrorResponse(errorMsg)
        if (errormsg != null) {
            if (errormsg.trim() == getString(R.string.your_refresh_token_invalid).trim()) {
                val isNetworkError = secureCacheRepository.sharedPreferences.getBoolean("NETWORK_ERROR_KEY", false)
                if (isNetworkError) {
                    viewModel.analyticEvents.trackErrorEvent(null,"$errormsg : Due to Network issue","Login","Generic")
                } else {
                    viewModel.analyticEvents.trackErrorEvent(null,errormsg,"Login","Generic")
                }
            } else {
                viewModel.analyticEvents.trackErrorEvent(null,errormsg,"Login","Generic")
            }
        }
    }


}
