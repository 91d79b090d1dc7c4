/*
 * Holds one quiz item linked to either a Word or a Sentence, with the user's answer, favourite
 * flag, status, duration and score. The bindable m-prefixed properties have no storage of their
 * own: they read and write the constructor fields and then notify data binding. writeToParcel
 * writes every constructor field in a fixed order, and createFromParcel reads them back in that
 * same order. Each nullable number or object is stored as a 1/0 presence flag followed by its
 * value.
 */
package com.bean.edu.toefl.words.models

import timber.log.Timber
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.bean.edu.toefl.words.repository.local.db.entity.Sentence
import com.bean.edu.toefl.words.repository.local.db.entity.Word

@Keep
data class Question(
    val id: Long = 0,
    var question: String? = null,
    var suggest: String? = null,
    var answer: String? = null,
    var userAnswer: String? = "",
    val order: String? = null,
    var isFav: Int? = 0,
    var status: Int? = 1,
    var duration: Long? = null,
    var point: Int? = 0,
    var word: Word? = null,
    var sentence: Sentence? = null
) : BaseObservable(), Parcelable {

    // The numbers passed to notifyPropertyChanged are the generated data binding ids.
    @Bindable
    var optionData: List<String> = arrayListOf()
        set(value) {
            field = value
            notifyPropertyChanged(35)
        }

    /**
     * Assigning duration directly skips the notification, so bound views refresh only when the
     * value is set through mDuration; the same holds for the other m-prefixed properties.
     */
    @get:Bindable
    var mDuration: Long?
        get() = duration
        set(value) {
            Timber.d("mDuration $value")
            duration = value
            notifyPropertyChanged(18)
        }

    @get:Bindable
    var mIsFav: Int?
        get() = isFav
        set(value) {
            isFav = value
            notifyPropertyChanged(23)
        }

    @get:Bindable
    var mPoint: Int?
        get() = point
        set(value) {
            point = value
            notifyPropertyChanged(27)
        }

    /**
     * Computed once at construction from the text before "of" in order, so "3of10" gives "3".
     */
    var index: String =
        if (order != null) order.substring(0, order.indexOf("of")) ?: "" else ""

    @get:Bindable
    var mStatus: Int?
        get() = status
        set(value) {
            Timber.d("mStatus $value")
            status = value
            notifyPropertyChanged(31)
        }

    @get:Bindable
    var mUserAnswer: String?
        get() = userAnswer
        set(value) {
            userAnswer = value
            notifyPropertyChanged(33)
        }

    /**
     * A word takes precedence over a sentence: the method returns question for word items, suggest
     * for sentence items, and "" when the chosen field is null or neither link is set.
     */
    fun getResultTitle(): String {
        if (word != null) {
            return question ?: return ""
        }
        else if (sentence != null) {
            return suggest ?: return ""
        }
        return ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(question)
        parcel.writeString(suggest)
        parcel.writeString(answer)
        parcel.writeString(userAnswer)
        parcel.writeString(order)
        // The 1/0 flag tells createFromParcel whether a value follows, since Parcel has no null
        // for primitives.
        if (isFav != null) {
            parcel.writeInt(1)
            parcel.writeInt(isFav!!)
        }
        else {
            parcel.writeInt(0)
        }
        if (status != null) {
            parcel.writeInt(1)
            parcel.writeInt(status!!)
        }
        else {
            parcel.writeInt(0)
        }
        if (duration != null) {
            parcel.writeInt(1)
            parcel.writeLong(duration!!)
        }
        else {
            parcel.writeInt(0)
        }
        if (point != null) {
            parcel.writeInt(1)
            parcel.writeInt(point!!)
        }
        else {
            parcel.writeInt(0)
        }

        // The nested Word's bytes are written inline after its flag, so the reader must consume
        // them before the Sentence flag.
        if (word != null) {
            parcel.writeInt(1)
            word!!.writeToParcel(parcel, 0)
        }
        else {
            parcel.writeInt(0)
        }

        if (sentence != null) {
            parcel.writeInt(1)
            sentence!!.writeToParcel(parcel, 0)
        }
        else {
            parcel.writeInt(0)
        }

    }

    companion object CREATOR : Parcelable.Creator<Question> {
        override fun createFromParcel(parcel: Parcel): Question {
            // Arguments are read in exactly the order writeToParcel wrote them. optionData is not
            // parcelled, so it comes back empty, and index is recomputed from order.
            return Question(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) Word.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) Sentence.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<Question?> {
            return arrayOfNulls(size)
        }
    }
}
