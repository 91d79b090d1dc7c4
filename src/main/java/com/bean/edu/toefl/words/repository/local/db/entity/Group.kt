/*
 * Room entity for the groups table that is also a data-binding observable; setting starNum
 * notifies bound views.
 */
package com.bean.edu.toefl.words.repository.local.db.entity

import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.bean.edu.sat.words.basic.BR

const val TABLE_GROUP = "groups"

/**
 * id has no autoGenerate, so callers must supply a unique key.
 */
@Keep
@Entity(tableName = TABLE_GROUP)
data class Group(
    @PrimaryKey
    val id: Long,
    val title: String,
    var image: String?,
    val total: Int = 10,
    var done: Int = 0
): BaseObservable(){

    @Ignore
    @get:Bindable
    var wordList = emptyList<Long>()

    @get:Bindable
    var starNum: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.starNum)
        }
}
