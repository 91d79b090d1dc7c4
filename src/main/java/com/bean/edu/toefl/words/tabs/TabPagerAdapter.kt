/*
 * Keeps page fragments and their titles in two parallel lists indexed by position; addFragment
 * appends to both, so count, titles and items stay aligned.
 */
package com.bean.edu.toefl.words.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

// behavior flag 1: only the current fragment is resumed
class TabPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()


    // page count
    override fun getCount(): Int = fragments.size

    // page title
    override fun getPageTitle(position: Int): CharSequence = titles[position]

    // page fragment
    override fun getItem(position: Int): Fragment = fragments[position]


    /**
     * Once the adapter is attached, callers must call notifyDataSetChanged after adding a page.
     */
    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }


}
