/*
 * Defines the stored form of a vocabulary word, which data binding can observe and which can be
 * passed between screens as a Parcelable. Kotlin names differ from the column names: wordId is id,
 * word is text and groupId is group_id. sentence is filled only in memory and is lost when the
 * word is parceled. showMean cuts the first meaning out of def. For "<strong>&nbsp;&nbsp;&nbsp;✦
 * run</strong><br/>..." the text after ✦ and before </strong> is " run", which is trimmed to
 * "run". If def has no ✦, the cut starts at the beginning of def.
 */
package com.bean.edu.toefl.words.repository.local.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * def holds the definitions as HTML: each one is "<strong>&nbsp;&nbsp;&nbsp;✦ meaning</strong>"
 * followed by an example as "<br/>&nbsp;&nbsp;&nbsp;example<br/>".
 */
@Keep
@Entity(tableName = "word")
data class Word(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val wordId: Long = 0,
    @ColumnInfo(name = "text")
    val word: String = "",
    val def: String? = null,
    val speak: String? = null,
    val mType: String? = null,
    var isFav: Int = 0,
    var status: Int = 0,
    var userAnswer: String? = null,
    var note: String? = null,
    val kind: Int = 0,
    @ColumnInfo(name = "group_id")
    val groupId: Long = 0,
    val level: Int = 0,
    val group: Int = 0,
    val index: Int = 0
) : BaseObservable(), Parcelable {

    /**
     * Example sentences, filled from the sentence table when a question is built.
     */
    @Ignore
    var sentence: List<String>? = null

    /**
     * Read-only alias of note, for code that must not change it.
     */
    val mNote get() = note

    /**
     * The first meaning in def, shown in the list in place of the word.
     */
    val showMean get() = def?.substringAfter("✦")?.substringBefore("</strong>")?.trim()

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the parcel format. sentence is not written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable strings can be written as null. word is never null here because it defaults to
        // "".
        parcel.writeLong(wordId)
        parcel.writeString(word)
        parcel.writeString(def)
        parcel.writeString(speak)
        parcel.writeString(mType)
        parcel.writeInt(isFav)
        parcel.writeInt(status)
        parcel.writeString(userAnswer)
        parcel.writeString(note)
        parcel.writeInt(kind)
        parcel.writeLong(groupId)
        parcel.writeInt(level)
        parcel.writeInt(group)
        parcel.writeInt(index)
    }

    companion object CREATOR : Parcelable.Creator<Word> {
        override fun createFromParcel(parcel: Parcel): Word {
            // Reads in the same order as writeToParcel. word goes through !! because it is
            // non-null, so a null in that slot throws.
            return Word(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        /**
         * Used by the platform when a Word array is unparceled. Slots start null.
         */
        override fun newArray(size: Int): Array<Word?> {
            return arrayOfNulls(size)
        }
    }
}
