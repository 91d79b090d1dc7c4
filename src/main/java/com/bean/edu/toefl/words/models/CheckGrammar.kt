/*
 * Parcelable grammar-check reply whose fields Gson fills by their JSON names. writeToParcel and
 * CREATOR must keep the same field order and presence flags.
 */
package com.bean.edu.toefl.words.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CheckGrammar(

    @SerializedName("jsonrpc")
    var jsonrpc: String?,

    @SerializedName("result")
    var result: Result?,

    @SerializedName("status")
    var status: Boolean?

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(jsonrpc)
        val result = this.result
        // Each nullable field is preceded by a presence flag, 1 or 0, so the reader knows whether
        // a value follows.
        if (result != null) {
            parcel.writeInt(1)
            result.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        val status = this.status
        if (status != null) {
            parcel.writeInt(1)
            // The Boolean is stored as an int after its flag: true writes 1,1, false writes 1,0,
            // and null writes a single 0.
            parcel.writeInt(if (status) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckGrammar> {
        override fun createFromParcel(parcel: Parcel): CheckGrammar {
            // Reads back in write order: the string, then the result flag and Result, then the
            // status flag and its value.
            return CheckGrammar(
                parcel.readString(),
                if (parcel.readInt() != 0) Result.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<CheckGrammar?> {
            return arrayOfNulls(size)
        }
    }
}
