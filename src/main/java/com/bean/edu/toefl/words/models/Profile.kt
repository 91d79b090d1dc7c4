package com.bean.edu.toefl.words.models

import androidx.databinding.BaseObservable

/**
 * The profile a profile row observes; the row binds none of its properties.
 */
class Profile : BaseObservable()
