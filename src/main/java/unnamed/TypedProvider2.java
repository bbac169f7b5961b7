package unnamed;

import javax.inject.Provider;

public interface TypedProvider2<T> extends Provider<T> {}
