/*
 * Room DAO for the sentence table. Most queries return up to limit random rows matching one column
 * through ORDER BY RANDOM(), so repeated calls give different sets. getByStatusPage instead pages
 * through rows whose status is in a list, using LIMIT and OFFSET with no ORDER BY, so page
 * contents follow SQLite's scan order.
 */
package com.bean.edu.toefl.words.repository.local.db.dao

import androidx.room.Dao
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.bean.edu.toefl.words.repository.local.db.entity.Sentence

/**
 * The word queries test wordIds with LIKE '%id%', a substring match, so word id 12 also matches
 * stored text containing 112 or 120. A limit of 0 returns nothing, and in SQLite a negative limit
 * removes the cap.
 */
@Dao
interface SentenceDao {

    /**
     * 根据ID获取一个句型
     */
    @Transaction
    @Query("SELECT * FROM sentence WHERE id = :id")
    suspend fun getById(id: Long) : Sentence?

    /**
     * 获取随机 句型
     */
    @Transaction
    @Query("SELECT content FROM sentence where wordIds LIKE '%'||:wordId || '%' ORDER BY RANDOM() LIMIT :limit")
    suspend fun getTextsByWord(wordId: Long, limit : Int) : List<String>

    /**
     * 获取随机 句型
     */
    @Transaction
    @Query("SELECT * FROM sentence where type = :type ORDER BY RANDOM() LIMIT :limit")
    suspend fun getSentencesByType(type: Int, limit : Int) : List<Sentence>

    /**
     * 获取随机 句型
     */
    @Transaction
    @Query("SELECT * FROM sentence where wordIds LIKE '%'||:wordId || '%' ORDER BY RANDOM() LIMIT :limit")
    suspend fun getSentencesByWord(wordId: Long, limit : Int) : List<Sentence>

    /**
     * 获取随机 句型
     */
    @Transaction
    @Query("SELECT * FROM sentence where level = :level ORDER BY RANDOM() LIMIT :limit")
    suspend fun getSentencesByLevel(level: Int, limit : Int) : List<Sentence>

    /**
     * 获取随机 句型
     */
    @Transaction
    @Query("SELECT * FROM sentence where tag = :tag ORDER BY RANDOM() LIMIT :limit")
    suspend fun getSentencesByTag(tag: Int, limit : Int) : List<Sentence>

    /**
     * 获取随机 句型
     */
    @Transaction
    @Query("SELECT * FROM sentence where score = :score ORDER BY RANDOM() LIMIT :limit")
    suspend fun getSentencesByScore(score: Int, limit : Int) : List<Sentence>

    /**
     * 获取随机 句型
     */
    @Transaction
    @Query("SELECT * FROM sentence where kind = :kind ORDER BY RANDOM() LIMIT :limit")
    suspend fun getSentencesByKind(kind: Int, limit : Int) : List<Sentence>

    /**
     * 更新 句型
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateSentence(sentence: Sentence) : Int

    /**
     * 已练习的句型: one page of the sentences whose status is one of the given codes
     */
    @Query("SELECT * FROM sentence WHERE status IN (:status) LIMIT :limit OFFSET :offset")
    suspend fun getByStatusPage(status: List<Int>, offset: Int, limit: Int): List<Sentence>
}
