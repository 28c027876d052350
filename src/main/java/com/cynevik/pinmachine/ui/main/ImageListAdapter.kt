/*
 * Fills a RecyclerView with a fixed 150 image items, cycling through a list of pairs. Each holder
 * inflates image_item, and bind shows the first value of its pair as the image resource and stores
 * the second as the item view's tag.
 */
package com.cynevik.pinmachine.ui.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cynevik.pinmachine.R
import com.cynevik.pinmachine.databinding.ImageItemBinding

class ImageListAdapter(private val imgList: List<Pair<Int,Int>>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ImageListViewHolder(private val binding: ImageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Takes the adapter position; getItem wraps it into the list.
         */
        fun bind(itemPosition: Int) {
            getItem(itemPosition).run {
                binding.poster.setImageResource(first)
                itemView.tag = second
            }

        }
    }


    // Positions wrap around the list so the images repeat across all items
    fun getItem(position: Int) = imgList[position % imgList.size]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageListViewHolder =
        ImageListViewHolder(
            ImageItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.image_item, parent, false)
            )
        )

    /**
     * The cast holds because onCreateViewHolder only creates ImageListViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ImageListViewHolder).bind(position)
    }

    /**
     * With 4 pairs, position 149 maps to index 1. An empty list makes getItem throw
     * ArithmeticException.
     */
    override fun getItemCount(): Int = 150
}
