/*
 * Holds an article's id, name, text and image id; equality compares all four.
 */
package com.cynevik.pinmachine.ui.articles

data class Article(var id : Int, var name : String, var article : String, var imageId : Int)
