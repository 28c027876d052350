/*
 * Holds the article list, built from string arrays and raw resources, and a boolean StateFlow the
 * article screen uses to track its error dialog.
 */
package com.cynevik.pinmachine.ui.articles

import android.content.Context
import androidx.lifecycle.ViewModel
import com.cynevik.pinmachine.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ArticleViewModel : ViewModel() {

    var data: ArrayList<Article> = arrayListOf()

    private val _showErrorDialog = MutableStateFlow(false)
    val showErrorDialog: StateFlow<Boolean> = _showErrorDialog.asStateFlow()

    /**
     * Looks up raw/image<id>, so id 3 gives image3; getIdentifier returns 0 when there is no such
     * resource.
     */
    private fun getImageById(context: Context, id: Int): Int {
        return context.resources.getIdentifier("image$id", "raw", context.packageName)
    }

    /**
     * Entry i pairs articles_names[i] with articles[i]. The count comes from articles_names, so
     * articles needs at least as many entries.
     */
    fun initData(context: Context) {
        data.clear()
        for (i in 0 until context.resources.getStringArray(R.array.articles_names).size) {
            data.add(
                Article(
                    id = i,
                    name = context.resources.getStringArray(R.array.articles_names)[i],
                    article = context.resources.getStringArray(R.array.articles)[i],
                    imageId = getImageById(context, i)
                )
            )
        }
    }

    fun onOpenErrorDialogClicked(){
        _showErrorDialog.value = true
    }

    fun onErrorDialogDismiss(){
        _showErrorDialog.value = false
    }

}
