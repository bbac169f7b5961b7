// Stand-in for Crashlytics' BreadcrumbHandler (firebase-crashlytics): the type alone, which a breadcrumb
// source is handed.
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbHandler {
}
