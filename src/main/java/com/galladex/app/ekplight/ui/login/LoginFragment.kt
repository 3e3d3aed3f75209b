/*
 * Runs a sign-in screen. It checks that the email and password fields are not blank and shows
 * inline errors. A valid tap starts a coroutine that calls the view model's login and passes the
 * result to handleLoginResponse, which maps it to navigation or an error message. isClickAllowed
 * stops a second login from starting while one is running, and changeUI switches the enter button
 * and progress layout on and off around the request. A sign-up link opens a browser chooser, and
 * the back button closes the activity only while this screen is the current destination.
 */
package com.galladex.app.ekplight.ui.login

import android.accounts.NetworkErrorException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.activity.addCallback
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galladex.app.ekplight.MainActivity
import com.galladex.app.ekplight.R
import com.galladex.app.ekplight.data.keycloak.model.LoginResponse
import com.galladex.app.ekplight.databinding.FragmentLoginBinding
import com.galladex.app.ekplight.ui.core.core.ResponseCodeException
import com.galladex.app.ekplight.ui.utils.hideKeyboard
import com.galladex.app.ekplight.ui.utils.provideError
import com.galladex.app.ekplight.ui.utils.showSnackBar
import com.galladex.app.ekplight.ui.utils.toGoneByCondition
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment<FragmentLoginBinding>() {
    /**
     * Always false, telling the base class that this screen has no bottom bar.
     */
    override val hasBottomBar: Boolean
        get() = false
    private val viewModel: LoginViewModel by viewModels()
    /**
     * Gates the enter button. It is cleared when a request starts, and every branch of
     * handleLoginResponse sets it back to true, so a result of any kind re-enables taps.
     */
    private var isClickAllowed = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI()

        // Tied to the view lifecycle, so the callback goes away with the view. While it is
        // registered it takes every back press. It finishes the activity only when the current nav
        // destination is the login screen; otherwise the press does nothing.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (checkDestinationFragment()) {
                requireActivity().finish()
            }
        }
    }

    private fun initUI() {

        binding.buttonEnter.setOnClickListener {
            if (isClickAllowed) {
                // Both results are computed before the check, so the error branch below can flag
                // both fields in one tap, not just the first invalid one.
                val isPasswordValid = validatePassword()
                val isEmailValid = validateEmail()

                if (!isPasswordValid || !isEmailValid) {
                    isClickAllowed = true
                    val stringResEmail =
                        if (!validateEmail()) getString(R.string.invalid_email) else null
                    // Passes the field's validity with its message, and the message is null when
                    // the field is valid.
                    binding.inputLayoutEmail.provideError(validateEmail(), stringResEmail)
                    val stringResPassword =
                        if (!validatePassword()) getString(R.string.invalid_password) else null
                    binding.inputLayoutPassword.provideError(
                        validatePassword(),
                        stringResPassword
                    )
                } else {
                    // Cleared before launching, so further taps are ignored until
                    // handleLoginResponse sets the flag back.
                    isClickAllowed = false
                    lifecycleScope.launch {
                        changeUI(true)
                        // Leading and trailing whitespace is trimmed before sending, so "user  "
                        // is sent as "user".
                        val email = binding.editTextEmail.text?.trim().toString()
                        val password = binding.editTextPass.text?.trim().toString()
                        // The result may be null; it is handled on the same lifecycle-bound scope,
                        // so it is dropped if the view's owner is destroyed first.
                        val result = viewModel.login(email, password)
                        handleLoginResponse(result)
                    }
                }
            }
        }

        binding.textSignUp.setOnClickListener {
            provideBrowserForOpen("https://onboard.example")
        }

        // Any edit clears the email error, so an old message does not stay while the user corrects
        // the field.
        binding.editTextEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.inputLayoutEmail.provideError(false)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Same as for email: typing clears the password error.
        binding.editTextPass.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.inputLayoutPassword.provideError(false)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Leaving the field validates it; entering the field clears its error.
        binding.editTextEmail.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val stringResEmail =
                    if (!validateEmail()) getString(R.string.invalid_email) else null
                binding.inputLayoutEmail.provideError(validateEmail(), stringResEmail)
            } else {
                binding.inputLayoutEmail.provideError(false)
            }
        }

        binding.editTextPass.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                // Leaving the password field also hides the soft keyboard.
                view.hideKeyboard()
                val stringResPassword =
                    if (!validatePassword()) getString(R.string.invalid_password) else null
                binding.inputLayoutPassword.provideError(
                    validatePassword(),
                    stringResPassword
                )
            } else {
                binding.inputLayoutPassword.provideError(false)

            }
        }

        // Returns true, so the root consumes every touch. Lifting a finger anywhere outside the
        // fields hides the keyboard.
        binding.root.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                view.hideKeyboard()
            }
            true
        }
    }

    /**
     * Finds every activity that handles a generic view intent and skips packages whose name
     * contains a fixed substring. It builds one explicit intent per remaining package for path,
     * then offers them in a chooser. If there is no context or no match, the list is empty and the
     * method returns without doing anything.
     */
    private fun provideBrowserForOpen(path: String) {
        val intent = Intent(Intent.ACTION_VIEW, "http://www".toUri())
        // API 33 and above use the ResolveInfoFlags overload; older versions use the deprecated
        // int-flag overload. Both ask for MATCH_ALL.
        val resInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context?.packageManager?.queryIntentActivities(
                intent,
                PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_ALL.toLong())
            )
        } else {
            @Suppress("DEPRECATION")
            context?.packageManager?.queryIntentActivities(intent, PackageManager.MATCH_ALL)
        }
        val intentList = ArrayList<Intent>()
        resInfo
            ?.filter { !it.activityInfo.packageName.contains("efko") }
            ?.forEach { res ->
                val intentSelectBrowser = Intent(Intent.ACTION_VIEW, path.toUri()).apply {
                    setPackage(res.activityInfo.packageName)
                }
                intentList.add(intentSelectBrowser)
            }
        // no browser to offer
        val lastIntent = intentList.lastOrNull() ?: return
        // create intent to show chooser
        val chooser = Intent.createChooser(lastIntent, getString(R.string.choose_browser))
            .putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray())
        // start the activity
        try {
            // Any exception from starting the chooser is caught, and nothing is shown to the user.
            startActivity(chooser)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Success clears the fields, posts a result and goes back. Failure resets the button and shows
     * a message chosen by exception type. Null only resets the button.
     */
    internal fun handleLoginResponse(loginResponse: LoginResponse?) {
        when (loginResponse) {
            is LoginResponse.Success -> {
                binding.editTextEmail.setText("")
                binding.editTextPass.setText("")
                // Posted before navigateUp, under the key "key event for update" with the value
                // true, for the fragment listening under that key.
                setFragmentResult("key event for update", bundleOf("key bundle event" to true))
                findNavController().navigateUp()
                isClickAllowed = true
            }

            is LoginResponse.Failure -> {
                changeUI(false)
                // Exception types not listed here show no snackbar, but the UI is still reset
                // below.
                when (loginResponse.e) {
                    is ResponseCodeException -> {
                        // A single-space message puts both fields into the error state without
                        // text, while the snackbar carries the explanation.
                        binding.inputLayoutEmail.provideError(true, " ")
                        binding.inputLayoutPassword.provideError(true, " ")
                        binding.root.showSnackBar(R.string.error_login_or_pass)
                        binding.editTextEmail.setText("")
                        binding.editTextPass.setText("")
                    }

                    is NetworkErrorException -> {
                        binding.root.showSnackBar(R.string.network_error)
                    }

                    is SocketTimeoutException -> {
                        binding.root.showSnackBar(R.string.server_timeout_error)
                    }

                    is ConnectException -> {
                        binding.root.showSnackBar(R.string.connect_error)
                    }
                    is UnknownHostException -> {
                        binding.root.showSnackBar(R.string.connect_error)
                    }
                }
                changeUI(false)
                isClickAllowed = true
            }

            // Null is treated as a silent failure: the button is re-enabled and no message is
            // shown.
            null -> {
                changeUI(false)
                isClickAllowed = true
            }
        }
    }

    /**
     * Checks only that the field is not blank; "   " fails and "x" passes. The password check
     * below works the same way.
     */
    private fun validateEmail(): Boolean {
        val email = binding.editTextEmail.text.toString()
        return if (email.isBlank()) {
            return false
        } else {
            true
        }
    }

    private fun validatePassword(): Boolean {
        val password = binding.editTextPass.text.toString()
        return if (password.isBlank()) {
            return false
        } else {
            true
        }
    }

    /**
     * isLoading true disables the button. The progress layout gets the inverse flag through
     * toGoneByCondition: false while loading, true after.
     */
    internal fun changeUI(isLoading: Boolean) {
        binding.apply {
            buttonEnter.isEnabled = !isLoading
            buttonEnter.isClickable = !isLoading
        }
        binding.progressLayout.toGoneByCondition(!isLoading)
    }

    private fun checkDestinationFragment(): Boolean {
        // Assumes the host is MainActivity. A null nav controller or destination gives false, so
        // back presses are then consumed without finishing.
        val navController = (requireActivity() as MainActivity).navController
        val currentDestination = navController?.currentDestination
        return if (currentDestination?.id == R.id.loginFragment) {
            true
        } else false
    }


}
