// Stand-in for Firebase Crashlytics' UserMetadata (holds the workers that persist it).
package app.metadata;

public class MetadataStore {
    public Object workers;
}
