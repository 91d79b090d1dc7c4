/*
 * A grammar entry whose fields are all nullable and default to null, so it can be built empty and
 * filled in later.
 */
package com.bean.edu.toefl.words.models

import androidx.annotation.Keep

@Keep
data class Grammar(var content: String? = null,
                   var desc: String? = null,
                   var type: String? = null,
                   var url: String? = null,
                   var options: String? = null
                   )
