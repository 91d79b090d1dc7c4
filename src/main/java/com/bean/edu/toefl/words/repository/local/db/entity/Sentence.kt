/*
 * Defines the stored form of a practice sentence, which can also be passed between screens inside
 * an Intent or Bundle. The constructor parameters are the table columns, with question stored
 * under the column content. word and hasVisible exist only in memory, so a sentence read from the
 * database or rebuilt from a parcel has word null and hasVisible true. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order, or every later field is
 * read into the wrong slot.
 */
package com.bean.edu.toefl.words.repository.local.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * wordIds lists the ids of the words the sentence uses, comma separated, and wordId is the word it
 * was written for.
 */
@Keep
@Entity(tableName = "sentence")
data class Sentence(
    @PrimaryKey
    val id: Long,
    @ColumnInfo(name = "content")
    val question: String,
    val wordIds: String?,
    val type: Int,
    val level: Int,
    val tag: Int,
    val score: Int,
    val kind: Int,
    var status: Int,
    var duration: Long,
    var userAnswer: String?,
    val wordId: Long
) : Parcelable {

    /**
     * The text of the word the sentence is practised for, set when a question is built.
     */
    @Ignore
    var word: String? = null

    /**
     * Not a column and not parceled, so every copy loaded or unparceled starts as true.
     */
    @Ignore
    var hasVisible = true

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the parcel format. word and hasVisible are not written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(question)
        parcel.writeString(wordIds)
        parcel.writeInt(type)
        parcel.writeInt(level)
        parcel.writeInt(tag)
        parcel.writeInt(score)
        parcel.writeInt(kind)
        parcel.writeInt(status)
        parcel.writeLong(duration)
        parcel.writeString(userAnswer)
        parcel.writeLong(wordId)
    }

    companion object CREATOR : Parcelable.Creator<Sentence> {
        override fun createFromParcel(parcel: Parcel): Sentence {
            // Reads the fields in exactly the order writeToParcel writes them. question is
            // non-null, so the !! throws if that slot holds null.
            return Sentence(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readLong()
            )
        }

        /**
         * Used by the platform when a Sentence array is unparceled. Slots start null.
         */
        override fun newArray(size: Int): Array<Sentence?> {
            return arrayOfNulls(size)
        }
    }
}
