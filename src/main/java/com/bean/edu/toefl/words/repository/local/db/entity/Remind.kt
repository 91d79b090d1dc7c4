/*
 * Room entity for a weekly reminder row that is also a data-binding observable and a Parcelable.
 * Stored fields hold the weekday as a Calendar constant, the time as integer hour and minute, and
 * the on/off flag as isSelect 0 or 1. The m-prefixed properties show these to bindings as a title
 * resource, a Boolean and zero-padded strings, write back into the stored fields and notify bound
 * views. writeToParcel and createFromParcel must keep one field order.
 */
package com.bean.edu.toefl.words.repository.local.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.bean.edu.sat.words.basic.BR
import com.bean.edu.sat.words.basic.R
import java.util.Calendar

const val TABLE_REMIND = "remind"

@Keep
@Entity(tableName = TABLE_REMIND)
data class Remind(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    @ColumnInfo(name = "weekday")
    val weekday : Int,
    val title : String,
    var hour : Int = 8,
    var minute : Int = 0,
    var isSelect : Int = 0
) : BaseObservable(), Parcelable {

    /**
     * Maps weekday, a Calendar day constant, to a string resource. Any value other than MONDAY
     * through SATURDAY, including SUNDAY, returns R.string.sunday.
     */
    @Ignore
    @get:Bindable
    var mTitle : Int = 0
        get() {
            // Example: weekday Calendar.MONDAY gives R.string.monday, while Calendar.SUNDAY
            // matches no branch and keeps the starting value.
            var title = R.string.sunday
            when (weekday) {
                Calendar.MONDAY -> {
                    title = R.string.monday
                }
                Calendar.TUESDAY -> {
                    title = R.string.tuesday
                }
                Calendar.WEDNESDAY -> {
                    title = R.string.wednesday
                }
                Calendar.THURSDAY -> {
                    title = R.string.thursday
                }
                Calendar.FRIDAY -> {
                    title = R.string.friday
                }
                Calendar.SATURDAY -> {
                    title = R.string.saturday
                }
            }
            return title
        }

    @get:Bindable
    var mHasSelect : Boolean
        get() {
           // Any isSelect other than 1 reads as false.
           return isSelect == 1
        }
        set(isSelected) {
            // Writing through the Boolean stores only 0 or 1.
            isSelect = if (isSelected) 1 else 0
            notifyPropertyChanged(BR.mHasSelect)
        }

    @get:Bindable
    var mHour : String
        get() {
            // Pads single digits for display: hour 8 shows "08", hour 14 shows "14".
            return if (hour < 10) "0$hour" else "$hour"
        }
        set(hour) {
            // toInt throws NumberFormatException on text that is not an integer, such as "" or
            // "8a"; "08" parses back to 8.
            this.hour = hour.toInt()
            notifyPropertyChanged(BR.mHour)
        }

    @get:Bindable
    var mMinute : String
        get() {
            return if (minute < 10) "0$minute" else "$minute"
        }
        set(minute) {
            // Same parsing rules as mHour: "05" stores 5, non-numeric text throws.
            this.minute = minute.toInt()
            notifyPropertyChanged(BR.mMinute)
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order must match the constructor order read in createFromParcel: id, weekday, title,
     * hour, minute, isSelect.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(weekday)
        parcel.writeString(title)
        parcel.writeInt(hour)
        parcel.writeInt(minute)
        parcel.writeInt(isSelect)
    }

    companion object CREATOR : Parcelable.Creator<Remind> {
        override fun createFromParcel(parcel: Parcel): Remind {
            // title is always written from a non-null value, so readString()!! holds for parcels
            // made by writeToParcel.
            return Remind(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Remind?> {
            return arrayOfNulls(size)
        }
    }
}
