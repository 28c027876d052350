/*
 * Shows a list of articles from a view model shared across the activity, and opens the article
 * screen with the item's index when a row is tapped. After the view is created it asks the view
 * model to load data. Then, each time the view resumes, it either binds the list or, if the data
 * is empty, hides the layout, shows an error dialog and goes back once the view model's dialog
 * flag becomes false. The binding exists only between onCreateView and onDestroyView.
 */
package com.cynevik.pinmachine.ui.articles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.cynevik.pinmachine.R
import com.cynevik.pinmachine.databinding.FragmentArticlesListBinding
import com.cynevik.pinmachine.ui.ErrorDialog
import kotlinx.coroutines.launch

class ArticlesListFragment : Fragment() {


    private var _binding: FragmentArticlesListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it may only be used while the
     * view exists.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so other fragments of the same activity see the same data.
     */
    private val viewModel: ArticleViewModel by activityViewModels()
    /**
     * Built once per fragment and reused on every resume. A tap passes the row index under the
     * "index" key to the article destination.
     */
    private val listAdapter by lazy {
        ArticlesAdapter { index ->
            findNavController().navigate(R.id.articleFragment, bundleOf("index" to index))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentArticlesListBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on each view creation, before the resumed block below reads viewModel.data.
        viewModel.initData(requireContext())
        viewLifecycleOwner.lifecycleScope.launch {
            // This block restarts on every resume; an empty list opens the error dialog only once.
            repeatOnLifecycle(state = Lifecycle.State.RESUMED) {


                if (viewModel.data.isEmpty()) {
                    binding.root.visibility = View.GONE
                    viewModel.onOpenErrorDialogClicked()
                    if (parentFragmentManager.findFragmentByTag("open_error_dialog") == null)
                        ErrorDialog().show(parentFragmentManager, "open_error_dialog")
                    // This suspends for as long as the view stays resumed and is cancelled when it
                    // drops below RESUMED. Any false value leaves this screen.
                    viewModel.showErrorDialog.collect {
                        if (!it) {
                            findNavController().navigateUp()
                        }
                    }
                } else {
                    binding.arrowBack.setOnClickListener { findNavController().navigateUp() }
                    binding.articles.adapter = listAdapter
                    listAdapter.submitList(
                        viewModel.data
                    )
                }
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the fragment can outlive its view, and holding the binding would keep
        // the old view hierarchy alive.
        _binding =
            null
    }
}
