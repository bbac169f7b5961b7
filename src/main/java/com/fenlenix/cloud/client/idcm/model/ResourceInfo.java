/*
 * Mutable description of a resource, such as an account's terms and conditions, holding its id,
 * description, scope and version as plain strings with chaining setters.
 */
package com.fenlenix.cloud.client.idcm.model;

public class ResourceInfo {

    private String resourceId;
    private String description;
    private String scope;
    /**
     * Kept as text; nothing here parses or orders versions.
     */
    private String version;

    public String getDescription() {
        return description;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getScope() {
        return scope;
    }

    public String getVersion() {
        return version;
    }

    public ResourceInfo setDescription(String description) {
        this.description = description;
        return this;
    }

    public ResourceInfo setResourceId(String resourceId) {
        this.resourceId = resourceId;
        return this;
    }

    public ResourceInfo setScope(String scope) {
        this.scope = scope;
        return this;
    }

    public ResourceInfo setVersion(String version) {
        this.version = version;
        return this;
    }

    @Override
    public String toString() {
        // Prints all four fields quoted, in declaration order; null fields appear as 'null'.
        return "ResourceInfo{" +
                "resourceId='" + resourceId + '\'' +
                ", description='" + description + '\'' +
                ", scope='" + scope + '\'' +
                ", version='" + version + '\'' +
                '}';
    }

}
