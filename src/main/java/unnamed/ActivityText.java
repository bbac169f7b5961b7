package unnamed;

import android.view.View;

/** What RunnableDisposable reaches: its host, the view that callbacks are posted to. */
public final class ActivityText {
  private ActivityText() {
  }

  /** Holds the view on which callbacks run and from which they are removed. */
  public static final class Host {
    public final View view;

    public Host(View view) {
      this.view = view;
    }
  }
}
