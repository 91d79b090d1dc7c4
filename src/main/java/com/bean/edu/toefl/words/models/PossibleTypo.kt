/*
 * Carries no data: writeToParcel writes nothing and createFromParcel reads nothing. So a nested
 * PossibleTypo adds no bytes after ErrorDensity's presence flag, and a fresh empty instance comes
 * back.
 */
package com.bean.edu.toefl.words.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * The "Possible Typo" entry of a grammar reply. The app reads none of its fields.
 */
@Keep
class PossibleTypo : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PossibleTypo> {
        override fun createFromParcel(parcel: Parcel): PossibleTypo {
            return PossibleTypo()
        }

        override fun newArray(size: Int): Array<PossibleTypo?> {
            return arrayOfNulls(size)
        }
    }
}
