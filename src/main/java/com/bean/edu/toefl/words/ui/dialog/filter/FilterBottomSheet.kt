/*
 * Stages a list type and a starting letter, and applies both together only when OK is tapped. The
 * pending choices live in the activity-scoped MainViewModel: the radio group writes filterListType
 * and the chips write the letter index, while listType and searchWord change only on OK, which
 * then raises refreshList. Closing the sheet any other way leaves the applied filter as it was.
 */
package com.bean.edu.toefl.words.ui.dialog.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.models.enums.ListType
import com.bean.edu.toefl.words.ui.activity.main.MainViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Picks the word list's type and its first letter. OK applies both: the list reloads and the
 * toolbar title follows the list type.
 */
class FilterBottomSheet : BottomSheetDialogFragment() {

    private val mainModel: MainViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_filter, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The radio buttons are in ListType order; the choice waits in filterListType until OK.
        val types = view.findViewById<RadioGroup>(R.id.filter_types)
        // Seeding the pending type from the live one means OK without touching the radios keeps
        // the current type, instead of applying a stale earlier choice.
        mainModel.filterListType.value = mainModel.listType.value
        (types.getChildAt(mainModel.listType.value?.ordinal ?: 0) as RadioButton).isChecked = true
        types.setOnCheckedChangeListener { group, id ->
            mainModel.filterListType.value = ListType.values()[group.indexOfChild(group.findViewById(id))]
        }

        // "ALL" and A..Z, the current letter (searchWord) checked.
        mainModel.loadFilters()
        val filters = mainModel.getFilters().value ?: emptyList()
        // With no row marked hasSelect this gives -1, which OK treats like 0 ("ALL"), since only
        // an index above 0 picks a letter.
        mainModel.getLetterIndex().value = filters.indexOfFirst { it.hasSelect }
        val letters = view.findViewById<ChipGroup>(R.id.filter_letters)
        filters.forEachIndexed { index, filter ->
            letters.addView(Chip(requireContext()).apply {
                text = filter.title
                isCheckable = true
                isChecked = filter.hasSelect
                setOnClickListener { mainModel.getLetterIndex().value = index }
            })
        }

        view.findViewById<View>(R.id.filter_ok).setOnClickListener {
            val index = mainModel.getLetterIndex().value ?: 0
            mainModel.searchWord.value = if (index > 0) filters[index].title else ""
            mainModel.listType.value = mainModel.filterListType.value
            // Set last, after searchWord and listType, so whatever reacts to refreshList already
            // sees both new values.
            mainModel.refreshList.value = true
            dismiss()
        }
    }
}
