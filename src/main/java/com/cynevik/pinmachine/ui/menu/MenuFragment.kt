/*
 * Shows the main menu. onCreateView inflates the binding, and onViewCreated attaches this fragment
 * to the activity-scoped MenuViewModel, loads an ad into the ad frame and wires four buttons. The
 * policy, play and notes buttons run their action through AdManager.safeNavigate with the activity
 * and view model, while exit finishes the activity at once.
 */
package com.cynevik.pinmachine.ui.menu

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.cynevik.pinmachine.R
import com.cynevik.pinmachine.ads.AdManager
import com.cynevik.pinmachine.databinding.FragmentMenuBinding
import com.cynevik.pinmachine.ui.web.WebActivity

class MenuFragment : Fragment() {
    private var _binding: FragmentMenuBinding? = null
    /**
     * Throws if read before onCreateView sets the binding or after onDestroy clears it.
     */
    private val binding: FragmentMenuBinding get() = _binding!!
    /**
     * Scoped to the activity, so the same instance outlives this fragment.
     */
    private val viewModel: MenuViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.attach(this)
        AdManager.loadAd(binding.adFrameLayout)
        binding.policyBtn.setOnClickListener {
            AdManager.safeNavigate(requireActivity(), viewModel) {
                startActivity(
                    Intent(
                        requireContext(),
                        WebActivity::class.java
                    ).apply { putExtra("privacy", true) })
                // Runs after the web activity is started, so the menu's activity leaves the back
                // stack.
                requireActivity().finish()
            }
        }
        binding.playBtn.setOnClickListener {
            AdManager.safeNavigate(requireActivity(), viewModel) {
                findNavController().navigate(R.id.gameFragment)
            }
        }

        binding.exitBtn.setOnClickListener {
            requireActivity().finish()
        }
        binding.notesBtn.setOnClickListener {
            AdManager.safeNavigate(requireActivity(), viewModel) {
                findNavController().navigate(R.id.articlesFragment)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Nulled here, so no later callback may read binding.
        _binding = null
        super.onDestroy()
    }
}
