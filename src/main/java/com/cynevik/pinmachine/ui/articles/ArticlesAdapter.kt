/*
 * Lists Article items in a RecyclerView through a ListAdapter diffed by ArticleDiffUtil. Each row
 * shows the article name and loads its image with Coil. A row click passes that row's adapter
 * position to the onClick callback.
 */
package com.cynevik.pinmachine.ui.articles

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.cynevik.pinmachine.R
import com.cynevik.pinmachine.databinding.ArticleItemBinding

class ArticlesAdapter(
    private val onClick: (Int) -> Unit
) : ListAdapter<Article, RecyclerView.ViewHolder>(ArticleDiffUtil()) {

    inner class ArticleViewHolder(
        private val binding: ArticleItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The position is captured when the row is bound, and the click handler reports that value
         * rather than a later position.
         */
        fun bind(itemPosition: Int) {
            val article = getItem(itemPosition)
            // The placeholder shows while the image loads, and the same drawable replaces it on
            // failure, for example when imageId is 0.
            binding.image.load(article.imageId){
                placeholder(R.drawable.baseline_cruelty_free_24)
                error(R.drawable.baseline_cruelty_free_24)
            }
            binding.header.text = article.name
            binding.root.setOnClickListener {
                onClick(itemPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder {
        val binding = ArticleItemBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.article_item, parent, false)
        )
        return ArticleViewHolder(binding)
    }

    /**
     * This cast holds because onCreateViewHolder only ever creates an ArticleViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ArticleViewHolder).bind(position)
    }
}
