/*
 * Room DAO for reminders: reads every row of the remind table and updates one row by its primary
 * key.
 */
package com.bean.edu.toefl.words.repository.local.db.dao

import androidx.room.Dao
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.bean.edu.toefl.words.repository.local.db.entity.Remind

/**
 * update changes only rows already stored and returns 0 otherwise.
 */
@Dao
interface RemindDao {

    /**
     * 更新 提醒
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(remind: Remind) : Int


    /**
     * 获取全部 提醒
     */
    @Query("SELECT * FROM remind")
    suspend fun getAll(): List<Remind>
}
