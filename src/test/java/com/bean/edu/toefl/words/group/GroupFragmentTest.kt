/*
 * Marks two words of group 1 as favourites in the shipped database, then hosts the groups fragment
 * and reads its first row: the title, the progress bar and the "2/10" progress text. openShippedDb
 * also binds this database in Koin, so the fragment reads the rows the test has just written.
 */
package com.bean.edu.toefl.words.group

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.binding.ItemGroupBinding
import com.bean.edu.toefl.words.repository.local.db.WordDb
import com.bean.edu.toefl.words.ui.activity.host
import com.bean.edu.toefl.words.ui.activity.openShippedDb
import com.bean.edu.toefl.words.ui.activity.until
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The groups tab over the shipped `sat`. */
@RunWith(RobolectricTestRunner::class)
class GroupFragmentTest {

    private lateinit var db: WordDb

    @Before
    fun open() { db = openShippedDb() }

    @After
    fun close() = db.close()

    @Test
    fun theGroupsShowWithTheirMarkedWordsAsProgress() {
        // take(2) of group 1's ten words gives the expected progress of 2 out of 10.
        runBlocking { db.wordDao.getByGroupId(1).take(2).forEach { db.wordDao.update(it.apply { isFav = 1 }) } }
        val list = host(GroupFragment()).requireView().findViewById<RecyclerView>(R.id.group_list)
        // The wait needs all 10 groups in the adapter and at least one laid-out row before reading
        // row 0.
        until("the groups") { list.adapter?.itemCount == 10 && list.childCount > 0 }
        val row = DataBindingUtil.getBinding<ItemGroupBinding>(list.getChildAt(0))!!
        assertEquals("Group 1: abate – ameliorate", row.titleView.text)
        assertEquals(2, row.progressBar.progress)
        assertEquals("2/10", row.progressText.text)
    }
}
