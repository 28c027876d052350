/*
 * Shows one article chosen by the "index" argument, reading it from an ArticleViewModel shared
 * with the host activity. While the view is resumed it fills the title, body and image from that
 * entry. Clicking the title navigates up. If the list is empty or no index is available, it hides
 * its content, raises the view model's error flag, shows ErrorDialog under a fixed tag, and
 * navigates up once showErrorDialog turns false.
 */
package com.cynevik.pinmachine.ui.articles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import coil.load
import com.cynevik.pinmachine.R
import com.cynevik.pinmachine.databinding.FragmentArticleBinding
import com.cynevik.pinmachine.ui.ErrorDialog
import kotlinx.coroutines.launch

class ArticleFragment : Fragment() {

    private var _binding: FragmentArticleBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    private val viewModel: ArticleViewModel by activityViewModels()
    /**
     * Null only when there are no arguments; a bundle lacking the "index" key yields 0 from
     * getInt.
     */
    private val index by lazy { arguments?.getInt("index") }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentArticleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Re-runs on every resume, rebinding views; the error dialog opens only once.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The index is used directly as a list position, so index 2 shows data[2].
                if (viewModel.data.isNotEmpty() && index != null) {
                    binding.title.setOnClickListener { findNavController().navigateUp() }
                    binding.title.text = viewModel.data[index!!].name
                    binding.titleAll.text = viewModel.data[index!!].name
                    binding.article.text = viewModel.data[index!!].article
                    binding.imageView4.load(viewModel.data[index!!].imageId) {
                        placeholder(R.drawable.baseline_cruelty_free_24)
                        error(R.drawable.baseline_cruelty_free_24)
                    }
                } else {
                    binding.root.visibility = View.GONE
                    // Setting the flag before collecting means the first value collected is true,
                    // so the screen does not navigate up at once.
                    viewModel.onOpenErrorDialogClicked()
                    // The tag lookup keeps a second dialog from stacking when the block re-runs
                    // after a resume.
                    if (parentFragmentManager.findFragmentByTag("open_error_dialog") == null) {
                        val dialog = ErrorDialog()
                        dialog.show(parentFragmentManager, "open_error_dialog")
                    }
                    // This suspends until the lifecycle leaves RESUMED and is then cancelled; it
                    // navigates up only when the flag turns false.
                    viewModel.showErrorDialog.collect{
                        if(!it) {
                            findNavController().navigateUp()
                        }
                    }
                }
            }
        }
    }

}
