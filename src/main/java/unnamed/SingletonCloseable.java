package unnamed;

import java.io.Closeable;
import java.io.IOException;

import javax.inject.Singleton;

@Singleton
public abstract class SingletonCloseable implements Closeable {
  @Override
  public final void close() throws IOException {
    // Any subclass other than SingletonCloseableImpl throws ClassCastException here.
    SingletonCloseableImpl component = (SingletonCloseableImpl) this;
    ((EventStore)component.repository.get()).close();
  }
}
