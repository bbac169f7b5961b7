package unnamed;

import java.io.Closeable;
import java.io.IOException;

import javax.inject.Singleton;

@Singleton
public abstract class SingletonCloseable implements Closeable {
  @Override
  public final void close() throws IOException {
    // Any subclass other than AppComponent2 throws ClassCastException here.
    AppComponent2 component = (AppComponent2) this;
    ((EventStore)component.repository.get()).close();
  }
}
