/*
 * A selectable list filter, with one ALL entry and one entry per letter A to Z. Data binding
 * observes it through mHasSelect, and it can be written to a Parcel. buildFilters marks the entry
 * that matches the current filter as selected.
 */
package com.bean.edu.toefl.words.models

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import androidx.annotation.Keep
import androidx.databinding.BaseObservable

import com.bean.edu.sat.words.basic.BR

import timber.log.Timber

@Keep
data class Filter(
    val title: String,
    var hasSelect: Boolean
) : BaseObservable(),
    Parcelable {

    /**
     * Only writes through this property notify bound views; assigning hasSelect directly stays
     * silent.
     */
    var mHasSelect: Boolean
        get() = hasSelect
        set(hasSelect:Boolean) {
            this.hasSelect = hasSelect
            // notify data binding of the change
            notifyPropertyChanged(BR.mHasSelect)
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(if (hasSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR :
        Parcelable.Creator<Filter> {

        override fun createFromParcel(parcel: Parcel): Filter {
            // The title is read with !! because writeToParcel always writes the non-null title
            // first.
            return Filter(
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Filter?> {
            return arrayOfNulls(
                size
            )
        }
        fun buildFilters(filter: String?):MutableList<Filter>{
            Timber.d("getData() "+filter)
            val filters = mutableListOf<Filter>()
            filters.add(
                Filter("ALL",TextUtils.isEmpty(filter))
            )
            // one entry per letter A..Z
            (65..90).forEach {
                val char =it.toChar().toString()
                filters.add(
                    Filter(char,char.equals(filter,true))
                )
            }
            return filters
        }
    }
}
