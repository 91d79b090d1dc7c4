/*
 * Builds a tabbed pager whose pages depend on the kind stored in the arguments: word, test and
 * translate pages for VOCA, or test, history and grammar pages otherwise. initViews fills the
 * adapter and starts watching the shared groups list. initData then attaches that adapter to the
 * pager and the tab layout, so initViews has to run first. Selecting a tab moves the pager to the
 * same position, and a group page is appended once the VOCA groups list becomes non-empty.
 */
package com.bean.edu.toefl.words.tabs

import timber.log.Timber
import android.os.Bundle
import androidx.lifecycle.Observer
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.binding.TabsBinding
import com.bean.edu.toefl.words.models.enums.KindType
import com.bean.edu.toefl.words.repository.local.db.entity.Group
import com.bean.edu.toefl.words.ui.activity.main.MainViewModel
import com.bean.edu.toefl.words.test.fragment.BaseFragment
import com.bean.edu.toefl.words.test.fragment.TestFragment
import com.bean.edu.toefl.words.grammar.GrammarFragment
import com.bean.edu.toefl.words.group.GroupFragment
import com.bean.edu.toefl.words.history.HistoryFragment
import com.bean.edu.toefl.words.ui.fragment.translate.TranslateFragment
import com.bean.edu.toefl.words.ui.fragment.word.WordFragment
import com.bean.edu.toefl.words.utils.KeyboardUtils
import com.google.android.material.tabs.TabLayout
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PagerFragment : BaseFragment(), TabLayout.OnTabSelectedListener {

    // tab reselected
    override fun onTabReselected(tab: TabLayout.Tab) {
        Timber.d("onTabReselected():" + tab.position)
    }

    // tab selected
    override fun onTabSelected(tab: TabLayout.Tab) {
        Timber.d("onTabSelected():" + tab.position)
        // In VOCA mode position 2 is the translate page, so the keyboard stays open there;
        // selecting any other tab hides it.
        if (tab.position != 2)
            KeyboardUtils.hideKeyboard(requireActivity())
        // Before initViews the binding is null, so the pager is not moved.
        binding?.mPager?.currentItem = tab.position
    }

    // tab unselected
    override fun onTabUnselected(tab: TabLayout.Tab) {
        Timber.d("onTabUnselected():" + tab.position)
    }

    private var binding: TabsBinding? = null
    /**
     * From the arguments, which a recreated page gets back; VOCA when the fragment is created
     * without newInstance.
     */
    private val kindType get() = arguments?.getSerializable("kind_type") as KindType? ?: KindType.TYPE_VOCA
    private var adapter: TabPagerAdapter? = null

    companion object Factory {
        fun newInstance(kindType: KindType): PagerFragment {
            Timber.d("getInstance() $kindType")
            val result = PagerFragment()
            result.arguments = Bundle().apply { putSerializable("kind_type", kindType) }
            return result
        }
    }

    override fun getLayoutId() = R.layout.fragment_pager

    // view model shared with the hosting activity
    private val viewModel: MainViewModel by sharedViewModel()

    override fun initViews() {
        binding = getBinding() as TabsBinding
        Timber.d("initData():" + kindType?.name)


        adapter = TabPagerAdapter(childFragmentManager)
        // VOCA uses labels 0, 2 and 3 now and label 1 for the later group page, so voca_title
        // needs four entries; sen_title needs three.
        val label = if (kindType == KindType.TYPE_VOCA) resources.getStringArray(R.array.voca_title)
        else resources.getStringArray(R.array.sen_title)


        if (kindType == KindType.TYPE_VOCA) {
            adapter?.addFragment(WordFragment(), label[0])
            adapter?.addFragment(TestFragment.getInstance(KindType.TYPE_VOCA), label[2])
            adapter?.addFragment(TranslateFragment(), label[3])
        } else {
            adapter?.addFragment(TestFragment.getInstance(KindType.TYPE_SEN), label[0])
            adapter?.addFragment(HistoryFragment(), label[1])
            adapter?.addFragment(GrammarFragment(), label[2])
        }

        viewModel.groups.observe(viewLifecycleOwner, Observer<List<Group>> { t ->
            Timber.d("setListener() GroupSize() ${t.size} $kindType")
            if (t.isNotEmpty()) {
                if (kindType == KindType.TYPE_VOCA) {
                    // VOCA starts with three pages, so this check lets the group page be added
                    // only on the first non-empty emission and not again on later ones; it lands
                    // at position 3 with title label[1].
                    if ((adapter?.count ?: 0) < 4) {
                        // scrollable tabs, centered
                        binding?.mTabLayout?.let {
                            // With a fourth tab the tabs switch to scrolling instead of fixed
                            // widths.
                            it.setTabMode(TabLayout.MODE_SCROLLABLE)
                            it.setTabGravity(TabLayout.GRAVITY_CENTER)
                        }
                        adapter?.addFragment(GroupFragment(), label[1])
                        // Without this the pager and the tabs built from it would keep the old
                        // page count.
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
        })
    }

    override fun initData() {
        Timber.d("initViews():")
        // The limits keep every page alive: from position 0, a limit of 3 covers all four VOCA
        // pages, and a limit of 2 covers all three other pages.
        binding?.mPager?.offscreenPageLimit = if (kindType == KindType.TYPE_VOCA) 3 else 2
        binding?.mPager?.adapter = adapter
        // This builds one tab for each adapter page and titles it with getPageTitle.
        binding?.mTabLayout?.setupWithViewPager(binding?.mPager)
    }

    override fun initListeners() {
        Timber.d("setListener():")
        binding?.mTabLayout?.addOnTabSelectedListener(this)
    }
}
