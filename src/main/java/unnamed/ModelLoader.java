package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Builds {@link ModelLoader.LoadData} for a model.
 */
public interface ModelLoader<Model, Data> {

  /**
   * Holds the source key, alternate keys and fetcher for a load.
   */
  final class LoadData<Data> {
    public final DigestKey sourceKey;
    public final List<DigestKey> alternateKeys;
    public final DataFetcher<Data> fetcher;

    public LoadData(DigestKey sourceKey, DataFetcher<Data> fetcher) {
      List<DigestKey> emptyKeys = Collections.emptyList();
      // A null source key or fetcher throws NullPointerException. The checks run in field order,
      // so a null key is reported before a null fetcher.
      if (sourceKey == null) {
        throw new NullPointerException("Argument must not be null");
      }
      this.sourceKey = sourceKey;
      if (emptyKeys == null) {
        throw new NullPointerException("Argument must not be null");
      }
      // This constructor always leaves the list of alternate keys empty.
      this.alternateKeys = emptyKeys;
      if (fetcher == null) {
        throw new NullPointerException("Argument must not be null");
      }
      this.fetcher = fetcher;
    }

    public LoadData() {
      // Always throws NullPointerException, so a LoadData can only be built with a key and a
      // fetcher.
      throw null;
    }
  }

  /**
   * Builds the load data for the given model, size and options.
   */
  LoadData<Data> buildLoadData(Model model,
                               int width,
                               int height,
                               DecodeOptions options);

  boolean handles(Model model);

}
