/*
 * Base for data sources that push recognition data and lifecycle events to a set of listeners.
 * Subclasses report their mode, implement start() and stop(), and call the notify methods. Each
 * dispatch runs on the caller's thread while it holds the listener set's lock.
 */
package com.veldenia.smma.session.dataprovider;

import com.veldenia.smma.DataContainer;

import java.util.HashSet;

public abstract class RecognizerDataProvider {
  /**
   * Because this is a set, adding the same listener twice keeps one entry. Every access locks on
   * this set.
   */
  protected final HashSet<RecognitionDataListener> _listeners = new HashSet<RecognitionDataListener>();
  /**
   * Set to true here and only read through isAvailable() in this class.
   */
  protected boolean _available = true;

  public interface RecognitionDataListener {
    void onRecognitionData(int mode, DataContainer dataContainer);
    void onDataProviderErrored(RecognizerDataProvider dataProvider, DataProviderError errorCode);
    void onDataProviderReady(RecognizerDataProvider dataProvider);
    void onDataProviderReleased(RecognizerDataProvider dataProvider);
  }

  public abstract int getMode();

  public void addDataListener(RecognitionDataListener listener) {
    synchronized (_listeners) {
      _listeners.add(listener);
    }
  }

  public boolean isAvailable() {
    return _available;
  }

  public void notifyErrored(DataProviderError error) {
    synchronized (_listeners) {
      // Iterating a copy lets a callback add or remove listeners without breaking the loop. Other
      // threads that change the set wait until dispatch ends.
      for (RecognitionDataListener l : new HashSet<RecognitionDataListener>(_listeners)) {
        l.onDataProviderErrored(this, error);
      }
    }
  }

  public void notifyListeners(int mode, DataContainer dataContainer) {
    synchronized (_listeners) {
      for (RecognitionDataListener l : new HashSet<RecognitionDataListener>(_listeners)) {
        l.onRecognitionData(mode, dataContainer);
      }
    }
  }

  public void notifyReady() {
    synchronized (_listeners) {
      for (RecognitionDataListener l : new HashSet<RecognitionDataListener>(_listeners)) {
        l.onDataProviderReady(this);
      }
    }
  }

  public void notifyReleased() {
    synchronized (_listeners) {
      for (RecognitionDataListener l : new HashSet<RecognitionDataListener>(_listeners)) {
        l.onDataProviderReleased(this);
      }
    }
  }

  public void removeDataListener(RecognitionDataListener listener) {
    synchronized (_listeners) {
      _listeners.remove(listener);
    }
  }

  public abstract void start();
  public abstract void stop();

  public enum DataProviderError {
    FAILED,
    UNAVAILABLE,
    OTHER
  }
}
