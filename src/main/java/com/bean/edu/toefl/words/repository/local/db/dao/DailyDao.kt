/*
 * Room DAO for the daily table: fetch by id, update, insert, and look up by date either once or as
 * a Flow that emits again each time the daily table changes.
 */
package com.bean.edu.toefl.words.repository.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.bean.edu.toefl.words.repository.local.db.entity.Daily
import kotlinx.coroutines.flow.Flow

/**
 * insert with IGNORE returns -1 instead of a row id when the row conflicts; the date queries use
 * LIKE, so a date containing % or _ acts as a pattern and can match several rows.
 */
@Dao
interface DailyDao {

    /**
     * 根据ID获取一个 每日原文
     */
    @Transaction
    @Query("SELECT * FROM daily WHERE id = :id")
    suspend fun getById(id: Long) : Daily

    /**
     * 更新 每日原文
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(daily: Daily) : Int

    /**
     * 添加 每日原文
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(daily: Daily) : Long

    /**
     * 根据日期获取 每日数据
     */
    @Query("SELECT * FROM daily WHERE date LIKE :date")
    fun observeByDate(date: String): Flow<List<Daily>>

    /**
     * 根据日期获取 每日数据
     */
    @Query("SELECT * FROM daily WHERE date LIKE :date")
    suspend fun getByDate(date: String): List<Daily>
}
