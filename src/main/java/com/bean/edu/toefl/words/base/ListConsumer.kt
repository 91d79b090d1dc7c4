/*
 * Declares one method that receives the whole list value as a single T, not item by item.
 */
package com.bean.edu.toefl.words.base

/**
 * Takes the data a list shows: the `adapterData` binding adapter hands it to the adapter.
 */
interface ListConsumer<T> {
    fun consume(list: T)
}
