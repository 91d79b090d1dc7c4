package com.bean.edu.toefl.words.tabs

import androidx.lifecycle.v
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
import com.bean.edu.toefl.words.utils.ActivityExitHelper
import com.google.android.material.tabs.TabLayout
import org.koin.android.viewmodel.ext.android.sharedViewModel

class PagerFragment : BaseFragment(), TabLayout.d {

    // tab reselected
    override fun f(tab: TabLayout.g_2) {
        p.a.a.a_4.a("onTabReselected():" + tab.g())
    }

    // tab selected
    override fun h(tab: TabLayout.g_2) {
        p.a.a.a_4.a("onTabSelected():" + tab.g())
        if (tab.g() != 2)
            ActivityExitHelper.exitDouble(H())
        // The pager follows the tab, since setupWithViewPager builds tabs in adapter order.
        binding?.mPager?.currentItem = tab.g()
    }

    // tab unselected
    override fun t(tab: TabLayout.g_2) {
        p.a.a.a_4.a("onTabUnselected():" + tab.g())
    }

    private var binding: TabsBinding? = null
    /**
     * Default used when the fragment is created without newInstance.
     */
    private var kindType: KindType? = KindType.TYPE_VOCA
    private var adapter: TabPagerAdapter? = null

    companion object Factory {
        fun newInstance(kindType: KindType): PagerFragment {
            p.a.a.a_4.a("getInstance() $kindType")
            val result = PagerFragment()
            result.kindType = kindType
            return result
        }
    }

    override val layoutId = R.layout.fragment_pager

    // view model shared with the hosting activity
    private val viewModel: MainViewModel by sharedViewModel()

    override fun initViews() {
        binding = mViewDataBinding as TabsBinding
        p.a.a.a_4.a("initData():" + kindType?.name)
        val mLabelsManager = G()


        adapter = TabPagerAdapter(mLabelsManager)
        // The VOCA titles need at least four entries and the sentence titles three. Index 1 of the
        // VOCA array is kept for the group page, which is appended last.
        val label = if (kindType == KindType.TYPE_VOCA) c0().getStringArray(R.array.voca_title)
        else c0().getStringArray(R.array.sen_title)


        if (kindType == KindType.TYPE_VOCA) {
            adapter?.addFragment(WordFragment(), label[0])
            adapter?.addFragment(TestFragment.newInstance(KindType.TYPE_VOCA), label[2])
            adapter?.addFragment(TranslateFragment(), label[3])
        } else {
            adapter?.addFragment(TestFragment.newInstance(KindType.TYPE_SEN), label[0])
            adapter?.addFragment(HistoryFragment(), label[1])
            adapter?.addFragment(GrammarFragment(), label[2])
        }

        // An empty list adds nothing, so the group page only appears once groups exist.
        viewModel.getGroups().f(l0(), v<List<Group>> { t ->
            p.a.a.a_4.a("setListener() GroupSize() ${t.size} $kindType")
            if (t.isNotEmpty()) {
                if (kindType == KindType.TYPE_VOCA) {
                    // VOCA starts with three pages, so this guard adds the group page only on the
                    // first non-empty emission, not on every later one.
                    if ((adapter?.d() ?: 0) < 4) {
                        // scrollable tabs, centered
                        binding?.mTabLayout?.let {
                            it.setTabMode(0)
                            it.setTabGravity(1)
                        }
                        adapter?.addFragment(GroupFragment(), label[1])
                        adapter?.j()
                    }
                }
            }
        })
    }

    override fun initData() {
        p.a.a.a_4.a("initViews():")
        // Covers every other page: VOCA has at most four pages, the sentence set three.
        binding?.mPager?.offscreenPageLimit = if (kindType == KindType.TYPE_VOCA) 3 else 2
        // Needs initViews to have run first. Otherwise binding and adapter are null and these safe
        // calls do nothing.
        binding?.mPager?.adapter = adapter
        binding?.mTabLayout?.setupWithViewPager(binding?.mPager)
    }

    override fun initListeners() {
        p.a.a.a_4.a("setListener():")
        binding?.mTabLayout?.d(this)
    }
}
