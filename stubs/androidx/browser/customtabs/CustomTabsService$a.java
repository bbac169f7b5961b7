// Stand-in for AndroidX Browser's CustomTabsService binder: the service it serves.
package androidx.browser.customtabs;

public final class CustomTabsService$a {
    public final CustomTabsService this$0;

    public CustomTabsService$a(CustomTabsService service) {
        this.this$0 = service;
    }
}
