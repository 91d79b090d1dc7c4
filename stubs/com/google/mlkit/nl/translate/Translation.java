/*
 * Runs synchronously on the caller's thread and returns finished tasks, where ML Kit downloads and
 * translates in the background.
 */
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.model.RemoteModelManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for ML Kit's on-device translation (com.google.mlkit:translate), which no package
 * registry serves. Its "models" are the columns of a glossary it ships (stubs/mlkit/glossary.tsv,
 * English words in the first column, one column per target language): downloading a model loads
 * its column, and a translation replaces each English word it knows, keeping the words it doesn't
 * and everything between the words. Only English is translated from.
 */
public class Translation {

    private static final Pattern WORD = Pattern.compile("[A-Za-z]+(?:'[A-Za-z]+)?");

    public static Translator getClient(TranslatorOptions options) {
        return new GlossaryTranslator(options.sourceLanguage, options.targetLanguage);
    }

    /** The glossary column of a language, or null when the glossary has none. */
    static Map<String, String> loadModel(String language) throws IOException {
        try (InputStream in = Translation.class.getResourceAsStream("/mlkit/glossary.tsv")) {
            if (in == null) {
                throw new IOException("the glossary is missing");
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            String[] header = reader.readLine().split("\t");
            int column = -1;
            for (int i = 1; i < header.length; i++) {
                if (header[i].equals(language)) {
                    column = i;
                }
            }
            if (column < 0) {
                return null;
            }
            Map<String, String> words = new HashMap<>();
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                String[] cells = line.split("\t");
                if (cells.length > column && !cells[column].isEmpty()) {
                    words.put(cells[0], cells[column]);
                }
            }
            return words;
        }
    }

    private static class GlossaryTranslator implements Translator {
        private final String source;
        private final String target;
        private final TranslateRemoteModel model;
        private Map<String, String> words;
        private boolean closed;

        GlossaryTranslator(String source, String target) {
            this.source = source;
            this.target = target;
            this.model = new TranslateRemoteModel.Builder(target).build();
        }

        @Override
        public synchronized Task<Void> downloadModelIfNeeded() {
            if (!TranslateLanguage.ENGLISH.equals(source)) {
                return Tasks.forException(new IllegalArgumentException("Only English can be translated from, not " + source));
            }
            if (words == null) {
                try {
                    // An English target needs no glossary column: the empty map leaves every word
                    // unchanged.
                    words = TranslateLanguage.ENGLISH.equals(target) ? new HashMap<>() : loadModel(target);
                } catch (IOException e) {
                    return Tasks.forException(e);
                }
                if (words == null) {
                    return Tasks.forException(new IllegalStateException("No translation model for language " + target));
                }
                RemoteModelManager.getInstance().recordDownload(model);
            }
            return Tasks.forResult(null);
        }

        @Override
        public synchronized Task<String> translate(String text) {
            if (closed) {
                return Tasks.forException(new IllegalStateException("The translator is closed"));
            }
            if (words == null && RemoteModelManager.getInstance().isModelDownloaded(model).getResult()) {
                // A model downloaded by another translator is on the device already.
                downloadModelIfNeeded();
            }
            if (words == null) {
                return Tasks.forException(new IllegalStateException("The model for " + target + " is not downloaded"));
            }
            StringBuffer out = new StringBuffer();
            Matcher matcher = WORD.matcher(text);
            while (matcher.find()) {
                String word = matcher.group();
                // Looked up in lower case, and only a capital first letter carries over: with
                // "hello" mapped to "hola", both "Hello" and "HELLO" become "Hola".
                String translated = words.get(word.toLowerCase(Locale.ROOT));
                if (translated == null) {
                    translated = word;
                } else if (Character.isUpperCase(word.charAt(0))) {
                    translated = translated.substring(0, 1).toUpperCase(Locale.ROOT) + translated.substring(1);
                }
                matcher.appendReplacement(out, Matcher.quoteReplacement(translated));
            }
            matcher.appendTail(out);
            return Tasks.forResult(out.toString());
        }

        @Override
        public synchronized void close() {
            closed = true;
        }
    }
}
