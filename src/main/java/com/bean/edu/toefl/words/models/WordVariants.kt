/*
 * Holds 51 irregular verbs in three lists that must stay equal in length and order. The verb at
 * one index in firstForms has its past at the same index in secondForms and its participle there
 * in thirdForms; for example, index 19 is go, went, gone.
 */
package com.bean.edu.toefl.words.models

/**
 * Irregular verbs as three parallel lists: one index gives the base form, the past and the past
 * participle of the same verb.
 */
object WordVariants {
    /**
     * Some spellings repeat across lists, such as put, read, become and come. An indexOf on such a
     * form can therefore hit the same index in more than one list.
     */
    val firstForms = listOf(
        "be", "become", "begin", "break", "bring", "build", "buy", "choose", "come", "do", "draw",
        "drive", "eat", "fall", "feel", "find", "forget", "get", "give", "go", "grow", "have",
        "hold", "keep", "know", "leave", "lose", "make", "meet", "pay", "put", "read", "ride",
        "run", "say", "see", "sell", "send", "show", "sing", "speak", "spend", "stand", "take",
        "teach", "tell", "think", "understand", "wear", "win", "write"
    )
    val secondForms = listOf(
        "was", "became", "began", "broke", "brought", "built", "bought", "chose", "came", "did", "drew",
        "drove", "ate", "fell", "felt", "found", "forgot", "got", "gave", "went", "grew", "had",
        "held", "kept", "knew", "left", "lost", "made", "met", "paid", "put", "read", "rode",
        "ran", "said", "saw", "sold", "sent", "showed", "sang", "spoke", "spent", "stood", "took",
        "taught", "told", "thought", "understood", "wore", "won", "wrote"
    )
    val thirdForms = listOf(
        "been", "become", "begun", "broken", "brought", "built", "bought", "chosen", "come", "done", "drawn",
        "driven", "eaten", "fallen", "felt", "found", "forgotten", "got", "given", "gone", "grown", "had",
        "held", "kept", "known", "left", "lost", "made", "met", "paid", "put", "read", "ridden",
        "run", "said", "seen", "sold", "sent", "shown", "sung", "spoken", "spent", "stood", "taken",
        "taught", "told", "thought", "understood", "worn", "won", "written"
    )
}
