package com.bean.edu.toefl.words.utils

import timber.log.Timber
import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.base.ListConsumer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.flexbox.FlexboxLayout

object ViewBindings {

    /**
     * Sets the background color of an EditText based on the comparison of an answer with the correct text.
     *
     * @param editText The EditText to set the background.
     * @param answer The current answer.
     * @param correct The correct answer.
     */
    @JvmStatic
    fun setAnswerBackground(editText: EditText, answer: String?, correct: String?) {
        // A disabled field is always white, whatever the answer.
        if (editText.isEnabled) {
            // Grey when the answer is empty, equals the correct text ignoring case, or is a
            // case-sensitive prefix of it; red otherwise. With "apple" as the correct text,
            // "APPLE" and "app" stay grey but "App" is red. If correct is null, any non-empty
            // answer is red.
            if (TextUtils.isEmpty(answer)) {
                editText.setBackgroundColor(ContextCompat.getColor(editText.context, R.color.grey_300))
            } else if (answer.equals(correct, ignoreCase = true)) {
                editText.setBackgroundColor(ContextCompat.getColor(editText.context, R.color.grey_300))
            } else if (correct != null && correct.startsWith(answer ?: "") &&
                correct.indexOf(answer ?: "") == 0
            ) {
                editText.setBackgroundColor(ContextCompat.getColor(editText.context, R.color.grey_300))
            } else {
                editText.setBackgroundColor(ContextCompat.getColor(editText.context, R.color.red_700))
            }
        } else {
            editText.setBackgroundColor(ContextCompat.getColor(editText.context, R.color.white))
        }
    }

    /**
     * Ids whose images failed to load are collected here process-wide. Nothing in this object
     * removes them, and the same id can be added more than once.
     */
    @JvmStatic
    val failedImageIds = mutableListOf<Long>()

    /**
     * Sets a custom background color for a View.
     *
     * @receiver The View to set the background.
     * @param value The color resource ID.
     */
    @BindingAdapter("bind_binding_item_background")
    @JvmStatic
    fun View.customBackground(value: Int?) {
        // The value is a color resource id, not a color int. Null leaves the current background,
        // and the same holds for the tint adapters below.
        value?.let {
            background = ColorDrawable(ContextCompat.getColor(context, it))
        }
    }

    /**
     * Sets the tint list of a CheckBox.
     *
     * @receiver The CheckBox to set the tint.
     * @param value The color resource ID.
     */
    @BindingAdapter("bind_tint_forCheckBox")
    @JvmStatic
    fun CheckBox.customCheckBoxTint(value: Int?) {
        value?.let {
            val colorStateList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    it
                )
            )
            buttonTintList = colorStateList
        }
    }

    /**
     * Sets the tint list of an ImageView.
     *
     * @receiver The ImageView to set the tint.
     * @param value The color resource ID.
     */
    @BindingAdapter("bind_tint_forImage")
    @JvmStatic
    fun ImageView.customTintColor(value: Int?) {
        value?.let {
            val colorStateList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    it
                )
            )
            imageTintList = colorStateList
        }
    }

    /**
     * Shows an ad view unless the stored purchase flag is set, in which case it is hidden.
     *
     * @param view The View representing the native ad.
     * @param bool Not used.
     */
    @BindingAdapter("bind_visibility_ad_bool")
    @JvmStatic
    fun setAdVisibility(view: View, bool: Int?) {
        // Visibility depends only on the stored "is_purchase" flag; the bool argument is ignored.
        // The flag is read again on each bind, so a change shows up at the next rebind.
        val mPrefs: SharedPreferences =
            view.context.getSharedPreferences("words_shared", Context.MODE_PRIVATE)
        Timber.d("hideAds ${mPrefs.getBoolean("is_purchase", false)}")
        val isPurchased = mPrefs.getBoolean("is_purchase", false)
        if (!isPurchased) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * Loads an image into an ImageView using Glide.
     *
     * @receiver The ImageView to load the image into.
     * @param url The URL of the image to load.
     */
    @BindingAdapter("loadImage")
    @JvmStatic
    fun ImageView.loadImage(url: String?) {
        // Reset on every bind because a failed load hides the view, which would otherwise stay
        // hidden when the view is reused.
        visibility = View.VISIBLE
        val errorImage: Int = if (contentDescription == "user") {
            // Default user image
            R.drawable.user
        } else {
            // Default error image
            R.drawable.error
        }

        Glide.with(context)
            .load(url)
            .listener(
                object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // contentDescription also carries the image id. Values that do not parse
                        // as a Long, such as "user", are skipped.
                        if (!this@loadImage.contentDescription.isNullOrEmpty()) {
                            this@loadImage.contentDescription.toString().toLongOrNull()?.let {
                                failedImageIds.add(it)
                            }
                            Timber.d("isLoading fail $failedImageIds")
                        }
                        // The report button is looked up among the image's siblings. It is hidden
                        // on failure and shown on success.
                        val reportButton = (this@loadImage.parent as View?)?.findViewById<ImageView?>(
                            R.id.detail_btn_report
                        )
                        reportButton?.visibility = View.GONE
                        this@loadImage.visibility = View.GONE
                        // Returning false leaves Glide's default handling of the result in place.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        val reportButton = (this@loadImage.parent as View?)?.findViewById<ImageView?>(
                            R.id.detail_btn_report
                        )
                        reportButton?.visibility = View.VISIBLE
                        return false
                    }
                }
            )
            .placeholder(R.drawable.progress_animation)
            .error(errorImage)
            .into(this)
    }

    /**
     * Sets the flag image for an ImageView based on the country code.
     *
     * @receiver The ImageView to set the flag image.
     * @param countryCode The country code.
     */
    @BindingAdapter("setFlagImage")
    @JvmStatic
    fun ImageView.setFlagImage(countryCode: String) {
        // An unlisted code leaves the previous image, which in a reused view may be another item's
        // flag.
        when (countryCode) {
            "en" -> setImageResource(R.mipmap.en)
            "cn" -> setImageResource(R.mipmap.cn)
            "hg" -> setImageResource(R.mipmap.hg)
            "de" -> setImageResource(R.mipmap.de)
            "es" -> setImageResource(R.mipmap.es)
            "fr" -> setImageResource(R.mipmap.fr)
            "in" -> setImageResource(R.mipmap.`in`)
            "it" -> setImageResource(R.mipmap.it)
            "jp" -> setImageResource(R.mipmap.jp)
            "kr" -> setImageResource(R.mipmap.kr)
            "rm" -> setImageResource(R.mipmap.rm)
            "ru" -> setImageResource(R.mipmap.ru)
            "fl" -> setImageResource(R.mipmap.fl)
            "tr" -> setImageResource(R.mipmap.tr)
            "dm" -> setImageResource(R.mipmap.dm)
            "pt" -> setImageResource(R.mipmap.pt)
            "th" -> setImageResource(R.mipmap.th)
            "ge" -> setImageResource(R.mipmap.ge)
            "id" -> setImageResource(R.mipmap.id)
            "cz" -> setImageResource(R.mipmap.cz)
            "pl" -> setImageResource(R.mipmap.pl)
            "nl" -> setImageResource(R.mipmap.nl)
            "un" -> setImageResource(R.mipmap.un)
            "bd" -> setImageResource(R.mipmap.bd)
            "vn" -> setImageResource(R.mipmap.vn)
            "my" -> setImageResource(R.mipmap.my)
            "nw" -> setImageResource(R.mipmap.nw)
            "sa" -> setImageResource(R.mipmap.sa)
            "sd" -> setImageResource(R.mipmap.sd)
        }
    }

    /**
     * Populates the chips layout with words from the given [words] string.
     *
     * Each word is displayed as a chip (a formatted TextView) in the FlexboxLayout.
     *
     * @param flexboxLayout The FlexboxLayout to add word chips to.
     * @param words The text containing the words to display as chips.
     */
    @BindingAdapter("bind_chip_item_phrase_text")
    @JvmStatic
    fun populateWordChips(flexboxLayout: FlexboxLayout, words: String?) {
        words?.let {
            // Cleared first so rebinding replaces the chips instead of appending to them. Null
            // words leaves the existing chips.
            flexboxLayout.removeAllViews()
            // Trimmed, then split on runs of whitespace, so " go  home " gives two chips.
            val items = it.trim().split("\\s+".toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
            items.forEach { singleWord ->
                TextView(
                    flexboxLayout.context
                ).apply {

                    setTypeface(null, Typeface.BOLD)

                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )

                    // Font size is a dimension resource in pixels
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_medium))
                    gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL

                    // Set padding from dimension resources
                    setPadding(
                        resources.getDimension(R.dimen.margin_padding_size_small).toInt(),
                        resources.getDimension(R.dimen.margin_padding_size_micro).toInt(),
                        resources.getDimension(R.dimen.margin_padding_size_small).toInt(),
                        resources.getDimension(R.dimen.margin_padding_size_micro).toInt()
                    )

                    setTextColor(ContextCompat.getColor(context, R.color.white))
                    setBackgroundResource(R.drawable.bg_rect_item_puzzle)
                    this.layoutParams = layoutParams
                    text = singleWord
                    flexboxLayout.addView(this)
                }.also { textView ->
                    textView.setOnLongClickListener {
                        // Passes the chip's own word. Returning true consumes the long press.
                        WordActions.onWordLongClick(
                            textView.context,
                            textView.text.toString()
                        )
                        true
                    }
                }
            }
        }
    }

    /**
     * Sets the image resource for an ImageView.
     *
     * @receiver The ImageView to set the image resource.
     * @param value The resource ID of the image.
     */
    @BindingAdapter("bind_img_imageId")
    @JvmStatic
    fun ImageView.setIcon(value: Int) {
        setImageResource(value)
    }

    @BindingAdapter("adapterData")
    @JvmStatic
    fun <T> setAdapterData(recyclerView: RecyclerView, data: T?) {
        // Only adapters that implement ListConsumer receive data, and null data is ignored. T is not
        // checked against the adapter's own type.
        if (recyclerView.adapter is ListConsumer<*>) data?.let {
            (recyclerView.adapter as ListConsumer<T>).consume(
                it
            )
        }
    }

    /**
     * Both attributes must be bound. The prefix is shown bold and underlined, followed by a space
     * and the content, and the whole string is parsed as HTML, so markup in either part takes
     * effect. For example, "run" and "to move fast" become "<u><b>run</b></u> to move fast".
     */
    @BindingAdapter("boldWordPrefixedHtml", "source", requireAll = true)
    @JvmStatic
    fun setPrefixedHtml(textView: TextView, content: String, prefix: String) {
        textView.text = HtmlCompat.fromHtml("<u><b>" + prefix + "</b></u> " + content,HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
