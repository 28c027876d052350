package com.cynevik.pinmachine.ui.articles

import androidx.recyclerview.widget.DiffUtil

/**
 * Used by a list adapter to help calculating differences between articles for list animations.
 * Articles are treated as the same item when their image ids match.
 */
class ArticleDiffUtil : DiffUtil.ItemCallback<Article>() {
    override fun areItemsTheSame(oldItem: Article, newItem: Article): Boolean {
        // Identity is imageId, not id.
        return oldItem.imageId == newItem.imageId
    }

    override fun areContentsTheSame(oldItem: Article, newItem: Article): Boolean {
        // Any changed field causes a rebind.
        return oldItem == newItem
    }
}
