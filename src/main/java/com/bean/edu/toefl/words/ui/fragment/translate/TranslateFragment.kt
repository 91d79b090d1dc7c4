/*
 * Shows a text input whose content can be cleared, spoken through the host activity, or opened in
 * a translate dialog. initViews stores the binding and hands this fragment to it. Until then
 * binding is null and every action does nothing. Speaking and translating both act only on
 * non-empty text.
 */
package com.bean.edu.toefl.words.ui.fragment.translate

import android.view.View
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.binding.FragmentTranslateBinding
import com.bean.edu.toefl.words.ui.activity.BaseActivity
import com.bean.edu.toefl.words.ui.dialog.translate.TranslateDialog
import com.bean.edu.toefl.words.test.fragment.BaseFragment

class TranslateFragment : BaseFragment() {

    private var binding: FragmentTranslateBinding? = null

    override fun getLayoutId(): Int =
        R.layout.fragment_translate

    override fun initViews() {

        // getBinding() must return a FragmentTranslateBinding, or this cast throws
        // ClassCastException.
        binding = (getBinding() as FragmentTranslateBinding).apply {
            setFragment(this@TranslateFragment)
        }
    }

    /**
     * to clear the input
     *
     * @param view view
     */
    fun clearInput(view: View) {
        binding?.input?.setText(R.string.empty)
    }

    /**
     * to submit the word
     *
     * @param view view
     */
    fun submitWord(view: View) {
        binding?.input?.let {

            if (it.text.toString().isNotEmpty()) {
                // Speech happens only when the host is a BaseActivity. Under any other activity,
                // or when activity is null because the fragment is detached, the tap is ignored.
                if (activity is BaseActivity) {
                    (activity as BaseActivity).speakOut(it.text.toString())
                }
            }
        }
    }

    /**
     * show translate dialog
     *
     * @param view view
     */
    fun showTranslateDialog(view: View) {

        binding?.input?.let {

            if (it.text.toString().isNotEmpty()) {

                // requireActivity() throws IllegalStateException if the fragment is not attached
                // to an activity.
                TranslateDialog.newInstance(it.text.toString())
                    .show(requireActivity().supportFragmentManager, "transDialog")
            }
        }
    }
}
