/*
 * Drives the splash progress bar from fakeProcess on the view lifecycle's scope. On the tick that
 * reports 100, it either navigates within the nav graph or starts WebActivity and finishes the
 * host activity.
 */
package com.cynevik.pinmachine.ui.splash

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.cynevik.pinmachine.R
import com.cynevik.pinmachine.databinding.FragmentSplashBinding
import com.cynevik.pinmachine.ui.utils.Utils.fakeProcess
import com.cynevik.pinmachine.ui.web.WebActivity

/**
 * The wait for Remote Config's fetch: at 100 the game opens when the intent says OPEN, the web
 * gate otherwise.
 */
class SplashFragment : Fragment() {
    private var _binding: FragmentSplashBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSplashBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.fakeProcess { progress ->
            binding.progressBar.progress = progress
            if (progress == 100) {
                // The extra is read from the activity's launching intent; when it is absent, the
                // default false sends the app to WebActivity.
                if (requireActivity().intent.getBooleanExtra("OPEN", false)) {
                    findNavController().navigate(R.id.action_splashFragment_to_menuFragment)
                } else {
                    startActivity(Intent(requireContext(), WebActivity::class.java))
                    // Finishing removes the host activity, so going back from WebActivity does not
                    // return to the splash.
                    requireActivity().finish()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the destroyed view be released; binding throws after this.
        _binding = null
    }
}
