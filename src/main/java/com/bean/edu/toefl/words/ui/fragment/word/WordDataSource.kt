package com.bean.edu.toefl.words.ui.fragment.word

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.bean.edu.toefl.words.data.WordRepository
import com.bean.edu.toefl.words.models.Alphabet
import com.bean.edu.toefl.words.models.Outcome
import com.bean.edu.toefl.words.models.enums.ListType
import com.bean.edu.toefl.words.repository.local.db.entity.Word
import com.bean.edu.toefl.words.utils.JsonUtils
import timber.log.Timber

/**
 * This WordDataSource class implements [PagingSource] and loads the words page by page.
 *
 * @param keyword prefix of the words to load, or null for all words
 * @param listType the kind of word list to load
 * @param repository the source of the words
 * @param emptyWord set to true when the first page has no words
 * @param alphaList the first letters of the loaded words with their positions
 *
 */
class WordDataSource(
    private val keyword: String?,
    private val listType: ListType?,
    private val repository: WordRepository,
    private val emptyWord: MutableLiveData<Boolean>,
    private val alphaList: MutableLiveData<List<Alphabet>>
) : PagingSource<Int, Word>() {

    /**
     * Returns the key to refresh the list with, which is always the first page.
     *
     * @param state The current paging state
     * @return 0
     */
    override fun getRefreshKey(state: PagingState<Int, Word>): Int? = 0.apply {
        // apply returns 0 whatever the state; the block only logs.
        Timber.d("getRefreshKey() $state")
    }

    /**
     * Loads one page of words
     *
     * @param params [PagingSource.LoadParams]
     * @return [PagingSource.LoadResult]
     *
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Word> {

        return try {
            Timber.d("load() $listType $keyword")

            // 当前页数
            val currentPage = params.key ?: 0
            // The query appends the %: keyword "ab" matches words starting with "ab", and a null
            // keyword becomes "", which matches every word.
            val key = keyword ?: ""
            Timber.d("load() Key $key")

            /**
             * 根据列表类型获取当前页的数据，列表类型为空时获取全部单词
             * @see [repository.getAllWordsPage] for [ListType.TYPE_ALL]
             * @see [repository.getErrorWordsPage] for [ListType.TYPE_ERROR]
             * @see [repository.getMarkedWordsPage] for [ListType.TYPE_FAV]
             *
             */

            val wordOutcome = when (listType) {
                // The offset is PAGE_SIZE * page. For example, page 2 asks for 30 rows starting at
                // offset 60.
                ListType.TYPE_ALL -> repository.getAllWordsPage(
                    key,
                    PAGE_SIZE * currentPage,
                    PAGE_SIZE
                )
                ListType.TYPE_ERROR -> repository.getErrorWordsPage(
                    key,
                    PAGE_SIZE * currentPage,
                    PAGE_SIZE
                )
                ListType.TYPE_FAV -> repository.getMarkedWordsPage(
                    key,
                    PAGE_SIZE * currentPage,
                    PAGE_SIZE
                )
                else -> repository.getAllWordsPage(
                    key,
                    PAGE_SIZE * currentPage,
                    PAGE_SIZE
                )
            }

            // A failed Outcome leaves words empty, so it is handled exactly like an empty page.
            val words = mutableListOf<Word>()
            // 如果数据获取成功，把相应的数据加入 words
            if (wordOutcome is Outcome.Success) {
                words.addAll(wordOutcome.data)
            }

            // add alphabets
            words.forEach {

                val text: String = it.word

                // Trims characters <= ' ' from both ends, the same rule as String.trim().
                var startIndex: Int = 0
                var endIndex: Int = text.length - 1
                var startedTrim: Boolean = false
                while (startIndex <= endIndex) {
                    val index = if (startedTrim) endIndex else startIndex
                    val match = text[index] <= ' '
                    if (!startedTrim) {
                        if (!match) {
                            startedTrim = true;
                        } else {
                            ++startIndex
                        }
                    } else {
                        if (!match) break else --endIndex
                    }
                }
                // Takes the first character after trimming. An empty or all-whitespace word makes
                // substring throw, and the catch below turns that into the load's error result.
                val alphabetName = text.subSequence(startIndex, endIndex + 1).toString().substring(0, 1)
                // The position is absolute across pages. Example: the third word of page 1 gets 30
                // + 2 = 32. indexOf returns the first equal entry, so duplicate words share one
                // position.
                val data = Alphabet(
                    alphabetName,
                    currentPage * PAGE_SIZE + words.indexOf(it)
                )
                Timber.d("load() $alphabetName ${JsonUtils.toJson(data)}")
                // Nothing is recorded while alphaList holds no list. An entry is added only if
                // Alphabet equality finds no match already in the list.
                alphaList.value?.run {

                    if (!this.contains(data)) {
                        (alphaList.value as? MutableList)?.add(data)
                        alphaList.value = alphaList.value
                    }
                }
            }

            // True only when page 0 comes back empty. An empty later page sets false.
            emptyWord.postValue(currentPage == 0 && words.isEmpty())
            val prevKey = if (currentPage == 0) null else currentPage - 1
            // Loading stops after the first empty page, so the final request always returns no
            // words.
            val nextKey = if (words.isEmpty()) null else currentPage + 1

            Timber.d("load(): $currentPage ${words.size}")

            LoadResult.Page(
                data = words,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (exception: Exception) {
            // Any Exception from loading or from building alphabets is logged and returned through
            // LoadResult.Error instead of propagating.
            Timber.d("load(): ${exception.localizedMessage}")
            LoadResult.Error(exception)
        }
    }

    companion object {

        /**
         * Used as both the page length and the offset step.
         */
        private const val PAGE_SIZE = 30
    }
}
