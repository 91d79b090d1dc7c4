/*
 * Lets the user submit text for a grammar check through the shared MainViewModel and shows the
 * findings in a GrammarAdapter list. The layout's data binding gets both the view model and this
 * fragment, so the layout calls onSubmitClick and onClearClick. initData and initListeners rely on
 * the binding set in initViews; with a null binding the adapter is simply not attached.
 */
package com.bean.edu.toefl.words.grammar

import timber.log.Timber
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.databinding.FragmentGrammarBinding
import com.bean.edu.toefl.words.test.fragment.BaseFragment
import com.bean.edu.toefl.words.ui.activity.main.MainViewModel
import com.bean.edu.toefl.words.utils.KeyboardUtils
import com.bean.edu.toefl.words.utils.WordTextUtils
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class GrammarFragment : BaseFragment() {

    // Shared with the host activity
    private val viewModel: MainViewModel by sharedViewModel()
    private val layoutId: Int = R.layout.fragment_grammar
    private var binding: FragmentGrammarBinding? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the fragment variable stops the binding from holding this fragment after its
        // view is gone; the binding field itself stays set.
        binding?.fragment = null
    }

    override fun onStop() {
        super.onStop()
        Timber.d("onStop()")
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("onDestroyView()")
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initViews() {
        Timber.d("initData()")
        binding = getBinding() as FragmentGrammarBinding
        binding?.viewModel = viewModel
        binding?.fragment = this
    }

    override fun initData() {
        Timber.d("initView()")
        binding?.list?.adapter = GrammarAdapter()
    }

    override fun initListeners() {
        viewModel.grammarResult.observe(viewLifecycleOwner,
            { results ->
                if (results.isEmpty() && !TextUtils.isEmpty(viewModel.getGrammarInput().get())) {
                    // An empty result for non-empty input means no findings, so success is shown;
                    // the empty list posted by onClearClick is silent because the input was just
                    // set to "".
                    Toast.makeText(
                        context,
                        getString(R.string.grammar_success),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Timber.d("setListener() " + results.size)
                }
            })
    }

    fun onSubmitClick(view: View) {
        Timber.d("onStep():Check")
        // TextUtils.isEmpty is true for both null and "", while whitespace-only input still
        // passes.
        if (TextUtils.isEmpty(viewModel.getGrammarInput().get())) {
            Toast.makeText(context, getString(R.string.empty_warn), Toast.LENGTH_SHORT)
                .show()
        } else {
            // When the network check fails nothing else runs: no keyboard hide, no analytics
            // event, no check.
            if (WordTextUtils.isNetworkAvailable(requireActivity(), true)) {
                KeyboardUtils.hideKeyboard(requireActivity())
                val bundle =
                    Bundle()
                bundle.putString("grammar_content", viewModel.getGrammarInput().get())
                FirebaseAnalytics.getInstance(requireContext())
                    .logEvent("grammar", bundle)
                viewModel.checkGrammar()
            }
        }
    }

    fun onClearClick(view: View) {
        viewModel.getGrammarInput().set("")
        // Posting an empty list reaches the observer in initListeners, which shows no toast
        // because the input is already empty.
        viewModel.grammarResult.value = emptyList()
    }
}
