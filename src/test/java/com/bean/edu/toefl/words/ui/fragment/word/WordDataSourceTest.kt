/*
 * Loads pages from WordDataSource directly, with Append params and page size 30, bypassing the
 * paging library. Key 3 covers items 90 to 99. So over 100 words it returns 10 items, with prevKey
 * 2 and nextKey 4. Alphabet positions are absolute list positions, not offsets in the page. Key 4
 * lies past the end: it returns no items and a null nextKey.
 */
package com.bean.edu.toefl.words.ui.fragment.word

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import com.bean.edu.toefl.words.models.Alphabet
import com.bean.edu.toefl.words.models.enums.ListType
import com.bean.edu.toefl.words.ui.activity.openShippedDb
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The paging keys and the alphabet index positions, page by page over the shipped `sat` (100 words). */
@RunWith(RobolectricTestRunner::class)
class WordDataSourceTest {

    @Test
    fun laterPagesChainTheirKeysAndIndexPastTheFirstPage() = runBlocking {
        val db = openShippedDb()
        val empty = MutableLiveData<Boolean>()
        val letters = MutableLiveData<List<Alphabet>>(arrayListOf())
        // The source writes its empty flag and its letter index into the two LiveData passed here.
        val source = WordDataSource(null, ListType.TYPE_ALL, KoinContextHandler.get().get(), empty, letters)
        val load = { key: Int -> runBlocking { source.load(PagingSource.LoadParams.Append(key, 30, false)) as PagingSource.LoadResult.Page } }
        val last = load(3)
        // Compares size, prevKey and nextKey together.
        assertEquals(listOf(10, 2, 4), listOf(last.data.size, last.prevKey, last.nextKey))
        // For example, if the page's first "r" word is its third item (index 2), the "r" entry's
        // position must be 92.
        assertEquals(90 + last.data.indexOfFirst { it.word.startsWith("r") }, letters.value!!.first { it.letter == "r" }.position)
        val after = load(4)
        assertEquals(0, after.data.size)
        assertNull(after.nextKey)
        // The empty flag is posted to the main thread, so the looper idles before it is read. The
        // empty page past the end must not mark the list empty.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(empty.value!!)
        db.close()
    }
}
