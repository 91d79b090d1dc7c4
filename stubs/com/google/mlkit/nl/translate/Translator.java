package com.google.mlkit.nl.translate;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.tasks.Task;

import java.io.Closeable;

/**
 * Stand-in for ML Kit's Translator (see Translation). As ML Kit's, it closes itself when the
 * lifecycle it observes is destroyed.
 */
public interface Translator extends Closeable, DefaultLifecycleObserver {

    /**
     * ML Kit's also offers an overload taking DownloadConditions, which this stub lacks.
     */
    Task<Void> downloadModelIfNeeded();

    Task<String> translate(@NonNull String text);

    @Override
    void close();

    @Override
    default void onDestroy(@NonNull LifecycleOwner owner) {
        close();
    }
}
