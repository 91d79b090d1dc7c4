/*
 * Hosts PagerFragment for a given KindType and reads its tab titles. tabs() returns a function
 * instead of a list, so a test can read the titles again while it waits. The vocabulary page gains
 * its groups tab only after the groups load from the database, while the writing page's three tabs
 * are there at once.
 */
package com.bean.edu.toefl.words.tabs

import com.bean.edu.toefl.words.binding.TabsBinding
import com.bean.edu.toefl.words.models.enums.KindType
import com.bean.edu.toefl.words.ui.activity.host
import com.bean.edu.toefl.words.ui.activity.openShippedDb
import com.bean.edu.toefl.words.ui.activity.until
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PagerFragmentTest {

    private fun tabs(kind: KindType): () -> List<String> {
        val pager = host(PagerFragment.newInstance(kind))
        val binding = DataBindingUtil.getBinding<TabsBinding>(pager.requireView())!!
        return { (0 until binding.mTabLayout.tabCount).map { binding.mTabLayout.getTabAt(it)!!.text.toString() } }
    }

    @Test
    fun theVocabularyPageGetsItsGroupsTabOnceGroupsLoad() {
        // Binds the shipped database in Koin before the fragment is created, so the groups come
        // from it.
        openShippedDb()
        val titles = tabs(KindType.TYPE_VOCA)
        until("the groups tab is added") { titles().size == 4 }
        assertEquals(listOf("Words", "Practice", "Translate", "Groups"), titles())
    }

    @Test
    fun theWritingPageHasPracticeHistoryAndGrammar() {
        openShippedDb()
        assertEquals(listOf("Practice", "History", "Grammar"), tabs(KindType.TYPE_SEN)())
    }
}
