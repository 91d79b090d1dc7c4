/*
 * Room entity for the daily table that also implements Parcelable by hand, so a row can travel in
 * a Bundle or Intent. writeToParcel and CREATOR.createFromParcel must handle fields in the same
 * order: id, allWord, hasRead, date, time.
 */
package com.bean.edu.toefl.words.repository.local.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id 0 lets Room assign the key on insert, since autoGenerate treats 0 as unset.
 */
@Keep
@Entity(tableName = "daily")
data class Daily(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var allWord: String?,
    var hasRead: Int = 0,
    var date: String,
    var time: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A new field must be written here and read in createFromParcel at the same position, or every
     * later read shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(allWord)
        parcel.writeInt(hasRead)
        parcel.writeString(date)
        parcel.writeString(time)
    }

    companion object CREATOR : Parcelable.Creator<Daily> {
        override fun createFromParcel(parcel: Parcel): Daily {
            // date and time are always written from non-null values, so !! holds for parcels made
            // by writeToParcel; allWord stays nullable.
            return Daily(
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Daily?> {
            return arrayOfNulls(size)
        }
    }
}
