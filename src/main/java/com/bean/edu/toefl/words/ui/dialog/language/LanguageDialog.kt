/*
 * Shows the languages that MainViewModel loads from an asset stream, and serves both as the dialog
 * layout's presenter and as the click target for its rows. A pick runs in a fixed order: it is
 * saved to preferences, becomes curLang, moves the row check marks, and only then starts the
 * switch.
 */
package com.bean.edu.toefl.words.ui.dialog.language

import android.content.SharedPreferences
import android.view.View
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.binding.ListScreenBinding
import com.bean.edu.toefl.words.dialog.BaseBindingDialogFragment
import com.bean.edu.toefl.words.models.Language
import com.bean.edu.toefl.words.ui.activity.main.MainViewModel
import com.bean.edu.toefl.words.ui.custom.adapter.OnEntityClickListener
import com.bean.edu.toefl.words.utils.JsonUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The language dialog: lists the definition languages of assets/languages.json. Choosing one
 * stores it as "lang" and switches the words' definitions through the server, whose progress the
 * title shows.
 */
class LanguageDialog : BaseBindingDialogFragment(), OnEntityClickListener<Language> {

    private val mainViewModel by sharedViewModel<MainViewModel>()
    private val preferences: SharedPreferences by inject()
    private var languageBinding: ListScreenBinding? = null

    override val layoutId = R.layout.dialog_language

    override fun initData() {
        // Valid only after the base class has inflated dialog_language; the cast assumes that
        // layout binds to ListScreenBinding.
        languageBinding = binding as ListScreenBinding
        languageBinding?.setPresenter(this)
        languageBinding?.setMainViewModel(mainViewModel)
        languageBinding?.list?.adapter = LanguageAdapter(this)
        mainViewModel.loadLanguages(requireContext().assets.open("languages.json"))
    }

    fun onBackClick(view: View) = dismiss()

    override fun onEntityClick(value: Language) {
        preferences.edit().putString("lang", JsonUtils.toJson(value)).apply()
        mainViewModel.curLang = value
        // The rows are bound to these objects: only the check mark moves.
        mainViewModel.getLanguages().value?.forEach { it.selected = it.code == value.code }
        // The list object itself is unchanged, so the adapter is told to rebind every row to pick
        // up the moved flags.
        languageBinding?.list?.adapter?.notifyDataSetChanged()
        // Runs last, after the choice is saved and shown.
        mainViewModel.switchLanguage(value.code)
    }
}
