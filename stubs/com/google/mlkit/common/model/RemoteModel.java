package com.google.mlkit.common.model;

/**
 * Stand-in for ML Kit's RemoteModel (com.google.mlkit:common): a model named by what it serves.
 * See RemoteModelManager for why ML Kit's own class is not used.
 */
public abstract class RemoteModel {
    private final String modelName;

    protected RemoteModel(String modelName) {
        this.modelName = modelName;
    }

    public String getModelName() {
        return modelName;
    }
}
