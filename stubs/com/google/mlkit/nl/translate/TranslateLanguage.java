package com.google.mlkit.nl.translate;

/** Stand-in for ML Kit's TranslateLanguage (see Translation): the language codes the app names. */
public final class TranslateLanguage {
    public static final String ENGLISH = "en";

    private TranslateLanguage() {
    }
}
