/*
 * Loads saved sentences for one question type in pages of 30 rows for the Paging library, keyed by
 * page index from 0, and reports through emptyHistory whether the first page came back empty.
 */
package com.bean.edu.toefl.words.history

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.bean.edu.toefl.words.data.WordRepository
import com.bean.edu.toefl.words.models.Outcome
import com.bean.edu.toefl.words.models.enums.QuestionType
import com.bean.edu.toefl.words.repository.local.db.entity.Sentence
import com.bean.edu.toefl.words.utils.JsonUtils
import java.util.ArrayList
import timber.log.Timber

class HistoryDataSource(
    private val questionType: QuestionType?,
    private val repository: WordRepository,
    private val emptyHistory: MutableLiveData<Boolean>
) : PagingSource<Int, Sentence>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Sentence> {
        return try {
            Timber.d("load() $questionType")
            val page = params.key ?: 0
            // Page n reads from row n*30, so page 2 asks for rows 60 to 89; a null or unlisted
            // type falls back to the arrange query.
            val outcome = when (questionType) {
                QuestionType.TYPE_ARRANGE ->
                    repository.getArrangePage(page * 30, 30)
                QuestionType.TYPE_REWRITE ->
                    repository.getRewritePage(page * 30, 30)
                QuestionType.TYPE_LISTEN ->
                    repository.getListenPage(page * 30, 30)
                QuestionType.TYPE_SOUND ->
                    repository.getSoundPage(page * 30, 30)
                else ->
                    repository.getArrangePage(page * 30, 30)
            }
            val data = ArrayList<Sentence>()
            // A non-success outcome leaves the page empty, which ends paging and, on page 0, marks
            // the history empty.
            if (outcome is Outcome.Success) {
                data.addAll(outcome.data)
            }
            Timber.d("load(): ${JsonUtils.toJson(outcome)}")

            emptyHistory.postValue(page == 0 && data.isEmpty())
            val prevKey = if (page == 0) null else page - 1
            // Paging stops only at an empty page, so a short page still leads to one more request.
            val nextKey = if (data.isEmpty()) null else page + 1
            Timber.d("load(): $page ${data.size}")

            LoadResult.Page(
                data, prevKey, nextKey
            )
        } catch (e: Exception) {
            Timber.d("load(): ${e.localizedMessage}")
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Sentence>): Int? {
        Timber.d("getRefreshKey() $state")
        // After invalidation, loading always restarts from the first page, whatever was in view.
        return 0
    }
}
