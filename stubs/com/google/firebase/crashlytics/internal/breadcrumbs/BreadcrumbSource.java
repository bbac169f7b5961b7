// Stand-in for Crashlytics' BreadcrumbSource (firebase-crashlytics): where breadcrumbs come from.
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbSource {
    void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler);
}
