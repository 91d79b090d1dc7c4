/*
 * Room DAO for the groups table: read one group by id or all of them, and update a row, returning
 * how many rows changed.
 */
package com.bean.edu.toefl.words.repository.local.db.dao

import androidx.room.Dao
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.bean.edu.toefl.words.repository.local.db.entity.Group

/**
 * getById returns null when no group has that id; update matches by primary key, so for an id not
 * yet stored it changes nothing and returns 0.
 */
@Dao
interface GroupDao {

    /**
     * 根据ID获取一个组
     */
    @Transaction
    @Query("SELECT * FROM groups WHERE id = :id")
    suspend fun getById(id: Long) : Group?

    /**
     * 更新 分组
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(group: Group) : Int

    /**
     * 获取全部 分组
     */
    @Query("SELECT * FROM groups ")
    suspend fun getAll(): List<Group>
}
