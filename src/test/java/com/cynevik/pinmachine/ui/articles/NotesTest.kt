/*
 * Opens the notes list from the menu before every test, then checks the list, a note page and the
 * error dialog. The list's headers are compared in order with the articles_names array. A tap
 * opens a note whose texts come from the same index of articles_names and articles, and the note's
 * title leads back to the list. Navigating straight to the note without data shows a single
 * ErrorDialog that a back press and an activity restart leave showing; only its own back view
 * closes it. The last test calls ArticleDiffUtil directly.
 */
package com.cynevik.pinmachine.ui.articles

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cynevik.pinmachine.R
import com.cynevik.pinmachine.databinding.ArticleItemBinding
import com.cynevik.pinmachine.databinding.FragmentArticleBinding
import com.cynevik.pinmachine.databinding.FragmentArticlesListBinding
import com.cynevik.pinmachine.databinding.FragmentMenuBinding
import com.cynevik.pinmachine.idle
import com.cynevik.pinmachine.launchApp
import com.cynevik.pinmachine.nav
import com.cynevik.pinmachine.screen
import com.cynevik.pinmachine.ui.ErrorDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotesTest {
    /**
     * The controller from launchApp is kept so the dialog test can pause, stop, restart and resume
     * the activity it holds.
     */
    private val app = launchApp(open = true)
    private val activity = app.get()
    private val names = activity.resources.getStringArray(R.array.articles_names).toList()
    private val list: FragmentArticlesListBinding

    init {
        FragmentMenuBinding.bind(activity.screen.requireView()).notesBtn.performClick()
        idle()
        list = FragmentArticlesListBinding.bind(activity.screen.requireView())
    }

    /**
     * Scrolls first because the RecyclerView binds only rows near the visible window; without it a
     * far position would have no holder and the !! would throw.
     */
    private fun item(position: Int): RecyclerView.ViewHolder {
        list.articles.scrollToPosition(position)
        idle()
        return list.articles.findViewHolderForAdapterPosition(position)!!
    }

    @Test
    fun theListShowsTwelveNamesAndATapOpensThatNote() {
        assertEquals(12, names.size)
        // Each of the twelve rows is scrolled into view and its header is compared with the name
        // at the same index.
        names.forEachIndexed { i, name -> assertEquals(name, ArticleItemBinding.bind(item(i).itemView).header.text) }
        item(2).itemView.performClick()
        idle()
        val note = FragmentArticleBinding.bind(activity.screen.requireView())
        assertEquals(names[2], note.title.text)
        assertEquals(names[2], note.titleAll.text)
        assertEquals(activity.resources.getStringArray(R.array.articles)[2], note.article.text)
        note.title.performClick()
        idle()
        assertEquals(R.id.articlesFragment, activity.nav.currentDestination?.id)
    }

    @Test
    fun aNoteWithoutDataShowsOneErrorDialogThatOnlyItsBackLeaves() {
        activity.nav.navigate(R.id.articleFragment)
        idle()
        val dialogs = activity.screen.parentFragmentManager
        val dialog = dialogs.findFragmentByTag("open_error_dialog") as ErrorDialog
        val back = dialog.requireDialog().findViewById<TextView>(R.id.back)
        // The dialog's own back press is called, and the assertions after the restart expect it to
        // leave the dialog showing.
        dialog.requireDialog().onBackPressed()
        app.pause().stop().restart().resume()
        idle()
        assertTrue(dialog.requireDialog().isShowing)
        // Exactly one ErrorDialog stays in the manager, so the restart must not add a second copy.
        assertEquals(listOf(dialog), dialogs.fragments.filterIsInstance<ErrorDialog>())
        back.performClick()
        idle()
        assertFalse(dialog.isAdded)
        assertEquals(R.id.articlesFragment, activity.nav.currentDestination?.id)
    }

    @Test
    fun notesAreTheSameItemWhenTheirImagesAre() {
        val diff = ArticleDiffUtil()
        val note = Article(0, "a", "text", 7)
        // Same item is decided by imageId alone: a different id and name still match, while a
        // different imageId does not.
        assertTrue(diff.areItemsTheSame(note, note.copy(id = 1, name = "b")))
        assertFalse(diff.areItemsTheSame(note, note.copy(imageId = 8)))
        assertFalse(diff.areContentsTheSame(note, note.copy(article = "other")))
    }
}
