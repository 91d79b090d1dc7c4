package com.google.mlkit.nl.translate;

import com.google.mlkit.common.model.RemoteModel;

/** Stand-in for ML Kit's TranslateRemoteModel (see Translation): the model of one language. */
public class TranslateRemoteModel extends RemoteModel {

    private TranslateRemoteModel(String language) {
        super(language);
    }

    public static class Builder {
        private final String language;

        public Builder(String language) {
            this.language = language;
        }

        public TranslateRemoteModel build() {
            return new TranslateRemoteModel(language);
        }
    }
}
