// Stand-in for Firebase's FirebaseOptions (firebase-common): the app's sender, application and project ids
// and API key, made by its Builder.
package com.google.firebase;

public final class FirebaseOptions {
    private final String gcmSenderId;
    private final String applicationId;
    private final String projectId;
    private final String apiKey;

    private FirebaseOptions(Builder builder) {
        this.gcmSenderId = builder.gcmSenderId;
        this.applicationId = builder.applicationId;
        this.projectId = builder.projectId;
        this.apiKey = builder.apiKey;
    }

    public String getGcmSenderId() {
        return gcmSenderId;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getApiKey() {
        return apiKey;
    }

    public static final class Builder {
        private String gcmSenderId;
        private String applicationId;
        private String projectId;
        private String apiKey;

        public Builder setGcmSenderId(String gcmSenderId) {
            this.gcmSenderId = gcmSenderId;
            return this;
        }

        public Builder setApplicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        public Builder setProjectId(String projectId) {
            this.projectId = projectId;
            return this;
        }

        public Builder setApiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public FirebaseOptions build() {
            return new FirebaseOptions(this);
        }
    }
}
