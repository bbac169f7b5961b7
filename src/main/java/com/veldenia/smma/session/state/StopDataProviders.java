package com.veldenia.smma.session.state;

import com.veldenia.smma.MultiRecognizer;
import com.veldenia.smma.param.SmmaParams;
import com.veldenia.smma.session.RecognizerSession;
import com.veldenia.smma.session.dataprovider.RecognizerDataProvider;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stops every data provider and passes the reason on once all of them have reported release.
 */
public class StopDataProviders<T extends MultiRecognizer, P extends SmmaParams<T>, C extends RecognizerSession<T, P, ?, C>> extends RecognizerSessionState<T, P, C> {
  Set<RecognizerDataProvider> releasedDataProviders = new HashSet<>();

  public StopDataProviders(C session, List<RecognizerDataProvider> dataProviders) {
    super(session, dataProviders);
  }

  @Override
  public void entered() {
    releasedDataProviders.clear();
    if (_dataProviders.isEmpty()) {
      exit(_lastExitReason);
      return;
    }
    // Providers that never started report release at once, so the session listens to all of them.
    for (RecognizerDataProvider dataProvider : _dataProviders) {
      dataProvider.addDataListener(_recognitionSession);
    }
    for (RecognizerDataProvider dataProvider : _dataProviders) {
      dataProvider.stop();
    }
  }

  @Override
  public void onDataProviderErrored(RecognizerDataProvider dataProvider, RecognizerDataProvider.DataProviderError errorCode) {
    // A provider failing while it stops counts as released.
    onDataProviderReleased(dataProvider);
  }

  @Override
  public void onDataProviderReleased(RecognizerDataProvider dataProvider) {
    synchronized (releasedDataProviders) {
      releasedDataProviders.add(dataProvider);
      if (releasedDataProviders.size() < _dataProviders.size()) {
        return;
      }
    }
    for (RecognizerDataProvider d : _dataProviders) {
      d.removeDataListener(_recognitionSession);
    }
    exit(_lastExitReason);
  }
}
