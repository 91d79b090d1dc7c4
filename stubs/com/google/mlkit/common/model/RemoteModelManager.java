package com.google.mlkit.common.model;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for ML Kit's RemoteModelManager. The served com.google.mlkit:common has one, but it
 * only answers for model types that an ML Kit feature library registers through Firebase
 * components and MlKitContext, and the translate library that registers translation models is
 * not served. This one knows the models the translation stand-in has "downloaded" (loaded from
 * its glossary) in this process.
 */
public class RemoteModelManager {
    private static final RemoteModelManager INSTANCE = new RemoteModelManager();

    private final Set<String> downloaded = ConcurrentHashMap.newKeySet();

    public static RemoteModelManager getInstance() {
        return INSTANCE;
    }

    /**
     * Answers from memory, so downloads are forgotten when the process ends; ML Kit keeps models
     * on the device.
     */
    public Task<Boolean> isModelDownloaded(RemoteModel model) {
        return Tasks.forResult(downloaded.contains(model.getModelName()));
    }

    /** Called by the translation stand-in once a model's download has run. */
    public void recordDownload(RemoteModel model) {
        downloaded.add(model.getModelName());
    }
}
