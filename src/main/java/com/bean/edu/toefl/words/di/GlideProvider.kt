package com.bean.edu.toefl.words.di

import android.content.Context
import com.bumptech.glide.Glide

/** The image loader for the binding adapters. */
object GlideProvider {
    fun with(context: Context) = Glide.with(context)
}
