/*
 * Room DAO for the word table: lookups by id, text, status, group and level, prefix searches,
 * random picks, paged listings and group reassignment. The search queries share one pattern in
 * which a null keyword or a zero level or range switches that filter off inside the SQL, so one
 * query serves both filtered and unfiltered calls. Paged methods take offset and limit and have no
 * ORDER BY.
 */
package com.bean.edu.toefl.words.repository.local.db.dao

import androidx.room.Dao
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.bean.edu.toefl.words.repository.local.db.entity.Word

/**
 * getIdsByGroup matches kind as a substring while getByGroup compares it exactly, so group "1"
 * also returns ids whose kind holds 10 or 21; updateGroup sets group_id on every row with that
 * text and returns how many changed.
 */
@Dao
interface WordDao {

    /**
     * 根据ID获取一个单词
     */
    @Transaction
    @Query("SELECT * FROM word WHERE id = :id")
    suspend fun getById(id: Long) : Word?

    /**
     * 根据Text获取一个单词
     */
    @Transaction
    @Query("SELECT * FROM word WHERE text = :text")
    suspend fun getByText(text: String) : Word?

    /**
     * 获取 刷选单词
     */
    @Transaction
    @Query("SELECT * FROM word WHERE id IN (:ids)")
    suspend fun getByIds(ids: List<String>) : List<Word>?

    /**
     * 根据status 获取 单词
     */
    @Transaction
    @Query("SELECT * FROM word WHERE status = :status")
    suspend fun getByStatus(status: Int) : List<Word>

    /**
     * 根据text 获取 单词id
     */
    @Query("SELECT id FROM word WHERE text = :text")
    suspend fun getIdsByText(text: String) : List<Long>

    /**
     * 根据分组 获取 单词id
     */
    @Query("SELECT id FROM word WHERE kind LIKE '%'||:group || '%'")
    suspend fun getIdsByGroup(group: String) : List<Long>

    /**
     * 根据分组 获取 单词
     */
    @Transaction
    @Query("SELECT * FROM word WHERE kind = :group")
    suspend fun getByGroup(group: Int) : List<Word>

    /**
     * 更新 单词
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(word: Word) : Int

    /**
     * 根据组别筛选单词
     */
    @Transaction
    @Query("SELECT * FROM word WHERE group_id = :groupId")
    suspend fun getByGroupId(groupId: Long): List<Word>

    /**
     * 查询单词
     * - 根据单词首字母
     * - 根据分组
     * - 根据星级
     */
    @Transaction
    @Query(
        "SELECT * FROM word WHERE " +
                "(:keyword is null or text LIKE :keyword || '%') AND " +
                "(:level = 0 or level = :level) AND " +
                "(:range = 0 or kind = :range)"
    )
    /**
     * Example: keyword "ab", level 0, range 3 returns words starting with ab at any level whose
     * kind is 3; null, 0, 0 returns the whole table. The keyword is a LIKE prefix, so % or _ in it
     * act as wildcards, and SQLite ignores ASCII case in the match.
     */
    suspend fun searchFiltered(
        keyword: String?, level: Int, range: Int
    ): List<Word>

    /**
     * 根据等级 查询 单词
     * - 根据单词首字母
     */
    @Transaction
    @Query(
        "SELECT * FROM word WHERE " +
                "(:keyword is null or text LIKE :keyword || '%') AND " +
                "(:level = 0 or level = :level) " +
                "LIMIT :limit"
    )
    /**
     * Same prefix and level filters as searchFiltered, with no kind filter, capped at limit rows.
     */
    suspend fun search(
        keyword: String?, level: Int, limit: Int
    ): List<Word>

    /**
     * 按页查询单词
     * @param keyword 搜索关键词
     * @param offset 偏移量
     * @param limit 批次大小
     */
    @Transaction
    @Query(
        "SELECT * FROM word WHERE " +
                "(:keyword is null or text LIKE :keyword || '%') " +
                "LIMIT :limit OFFSET :offset"
    )
    /**
     * Callers step offset by limit to read the next page, e.g. offsets 0, 20, 40 with limit 20;
     * without ORDER BY, page boundaries hold only while the table is unchanged.
     */
    suspend fun searchByPage(
        keyword: String?, offset: Int, limit: Int
    ): List<Word>

    /**
     * 更新单词组别
     * @param groupId 组别ID
     * @param text 单词内容
     * @return 受影响的行数
     */
    @Query("UPDATE word SET group_id = :groupId WHERE text = :text")
    suspend fun updateGroup(text: String, groupId: Long): Int

    /**
     * An empty words list matches no rows, since text IN () is never true.
     */
    @Transaction
    @Query("SELECT * FROM word WHERE status = :status AND text IN (:words)")
    suspend fun getByStatusAndTexts(status: Int, words: List<String>?): List<Word>

    /**
     * Counts every row of word, with no filter.
     */
    @Transaction
    @Query("SELECT COUNT(*) FROM word")
    suspend fun count(): Int

    /**
     * One value is compared with level, group and index at once, so range 2 returns words whose
     * level, group or index is 2; group and index are back-quoted because both are SQL keywords.
     */
    @Transaction
    @Query("SELECT * FROM word WHERE level = :range OR `group` = :range OR `index` = :range")
    suspend fun getByRange(range : Int): List<Word>

    @Transaction
    @Query("SELECT id FROM word WHERE :filter")
    suspend fun getIdsByFilter(filter : String): List<Long>

    /**
     * Returns up to limit random words with that status, fewer when fewer match.
     */
    @Query("SELECT * FROM word WHERE status = :status ORDER BY RANDOM() LIMIT :limit")
    suspend fun getRandomByStatus(status: Int, limit: Int): List<Word>

    /**
     * With an empty ids list, NOT IN () is always true, so any word can be picked.
     */
    @Query("SELECT * FROM word WHERE id NOT IN (:ids) ORDER BY RANDOM() LIMIT :limit")
    suspend fun getRandomExcept(ids: List<Long>, limit: Int): List<Word>

    @Query(
        "SELECT * FROM word WHERE (:keyword is null or text LIKE :keyword || '%') AND " +
                "status = :status LIMIT :limit OFFSET :offset"
    )
    /**
     * Like searchByPage, but only rows whose status equals status.
     */
    suspend fun searchByStatus(keyword: String?, status: Int, offset: Int, limit: Int): List<Word>

    @Query(
        "SELECT * FROM word WHERE (:keyword is null or text LIKE :keyword || '%') AND " +
                "isFav = 1 LIMIT :limit OFFSET :offset"
    )
    /**
     * Like searchByPage, but only rows with isFav equal to 1.
     */
    suspend fun searchMarked(keyword: String?, offset: Int, limit: Int): List<Word>
}
