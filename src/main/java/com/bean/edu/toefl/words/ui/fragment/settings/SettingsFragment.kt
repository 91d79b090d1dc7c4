/*
 * Builds every settings row from two helpers. choiceRow shows "title: label" and opens a
 * single-choice dialog that stores the picked index through a callback. stringRow adapts that to
 * string preferences by mapping indexes through a values array. The default list stores an int,
 * the other choice rows store strings, auto dark is a switch, and theme changes go through
 * ThemeManager. The language row's text comes only from observing languageChanged on the shared
 * MainViewModel.
 */
package com.bean.edu.toefl.words.ui.fragment.settings

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.models.enums.ListType
import com.bean.edu.toefl.words.ui.activity.main.MainViewModel
import com.bean.edu.toefl.words.ui.dialog.language.LanguageDialog
import com.bean.edu.toefl.words.utils.ThemeManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The settings page: the preferences the other pages read, each row showing its current choice.
 * Theme and language open their own dialogs.
 */
class SettingsFragment : Fragment() {

    private val preferences: SharedPreferences by inject()
    private val themeManager: ThemeManager by inject()
    private val mainViewModel by sharedViewModel<MainViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_settings, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val lists = ListType.values()
        // Stored as the ListType ordinal, because the labels follow ListType order; reordering the
        // enum would change what saved numbers mean.
        choiceRow(view.findViewById(R.id.settings_default_list), R.string.default_list,
            lists.map { getString(it.title) }.toTypedArray(),
            { preferences.getInt("default_list", ListType.TYPE_ALL.ordinal) },
            { preferences.edit().putInt("default_list", it).apply() })
        stringRow(view.findViewById(R.id.settings_practice_prefer), R.string.practice_prefer, "practice_prefer", "1",
            R.array.practice_prefer_values, R.array.practice_prefer_labels)
        // The values serve as labels too, so the row shows the stored number itself.
        stringRow(view.findViewById(R.id.settings_num_words_daily), R.string.num_words_daily, "num_words_daily", "5",
            R.array.num_words_daily_values, R.array.num_words_daily_values)
        stringRow(view.findViewById(R.id.settings_widget_interval), R.string.widget_interval, "widget_interval", "5",
            R.array.widget_interval_values, R.array.widget_interval_labels)

        view.findViewById<TextView>(R.id.settings_theme).setOnClickListener {
            themeManager.showThemeDialog(requireActivity() as AppCompatActivity)
        }
        view.findViewById<CompoundButton>(R.id.settings_auto_dark).apply {
            isChecked = preferences.getBoolean("auto_dark", false)
            setOnCheckedChangeListener { _, checked ->
                preferences.edit().putBoolean("auto_dark", checked).apply()
                // apply() updates the in-memory preferences at once, so applySavedTheme already
                // reads the new flag.
                themeManager.applySavedTheme()
            }
        }

        val langRow = view.findViewById<TextView>(R.id.settings_lang)
        langRow.setOnClickListener { LanguageDialog().show(parentFragmentManager, "lang_dialog") }
        // Tied to the view's lifecycle, so updates stop when the view is destroyed; until
        // languageChanged emits, the row keeps the layout's text.
        mainViewModel.languageChanged.observe(viewLifecycleOwner, Observer {
            langRow.text = "${getString(R.string.language)}: ${mainViewModel.curLang.name}"
        })
    }

    /** A row of a string preference: the stored value is values[i], shown as labels[i]. */
    private fun stringRow(row: TextView, title: Int, key: String, default: String, valuesRes: Int, labelsRes: Int) {
        val values = resources.getStringArray(valuesRes)
        choiceRow(row, title, resources.getStringArray(labelsRes),
            { values.indexOf(preferences.getString(key, default)).coerceAtLeast(0) },
            { preferences.edit().putString(key, values[it]).apply() })
    }

    /** Shows "title: current label"; a tap offers the labels and stores the one picked. */
    private fun choiceRow(row: TextView, title: Int, labels: Array<String>, current: () -> Int, store: (Int) -> Unit) {
        // labels must have an entry for every index current() can return; an index past the end of
        // labels throws here.
        row.text = "${getString(title)}: ${labels[current()]}"
        row.setOnClickListener {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(title)
                .setSingleChoiceItems(labels, current()) { dialog, which ->
                    store(which)
                    row.text = "${getString(title)}: ${labels[which]}"
                    dialog.dismiss()
                }
                .show()
        }
    }
}
