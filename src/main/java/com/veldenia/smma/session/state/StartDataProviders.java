/*
 * Startup step that registers the session as a data listener on each provider, starts them all,
 * and exits once every provider has reported ready. A provider reporting UNAVAILABLE either ends
 * the step with MediaUnavailable or, when tolerated, counts as ready so the others can still
 * complete the step. Other provider errors go to the base handling.
 */
package com.veldenia.smma.session.state;

import com.veldenia.smma.MultiRecognizer;
import com.veldenia.smma.param.SmmaParams;
import com.veldenia.smma.session.ExitReason;
import com.veldenia.smma.session.RecognizerSession;
import com.veldenia.smma.session.dataprovider.RecognizerDataProvider;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class StartDataProviders<T extends MultiRecognizer, P extends SmmaParams<T>, C extends RecognizerSession<T,P,?,C>> extends RecognizerSessionState<T,P,C> {
    /**
     * Being a set, a provider that reports ready twice is counted once, so the exit needs a report
     * from each distinct provider.
     */
    Set<RecognizerDataProvider> readyDataProviders = new HashSet<>();
    /**
     * True through the two-argument constructor; decides whether an unavailable provider aborts
     * the step or is treated as ready.
     */
    private boolean _errorOnDataProviderUnavailable;

    public StartDataProviders(C session, List<RecognizerDataProvider> dataProviders) {
        this(session, dataProviders, true);
    }

    @Override
    public void entered() {
        // Cleared on each entry so readiness from an earlier pass through this step does not
        // count.
        readyDataProviders.clear();

        if( _lastExitReason != ExitReason.None || _dataProviders.size() == 0) {
            exit(_lastExitReason); // an exit reason is already set or there is nothing to start
        } else {
            for (RecognizerDataProvider dataProvider : _dataProviders) {
                dataProvider.addDataListener(_recognitionSession);
                dataProvider.start();
            }
        }
    }

    @Override
    public void onDataProviderErrored(RecognizerDataProvider dataProvider, RecognizerDataProvider.DataProviderError errorCode) {
        if( errorCode == RecognizerDataProvider.DataProviderError.UNAVAILABLE ) {
            if( dataProvider.getMode() == 2 ) {
                _recognitionSession.onFaceUnavailable();
            } else if ( dataProvider.getMode() == 1) {
                _recognitionSession.onVoiceUnavailable();
            }

            if ( _errorOnDataProviderUnavailable) {
                _recognitionSession.setErrorCode( RecognizerDataProvider.DataProviderError.FAILED );
                _logger.error("{} exiting", _recognitionSession.getErrorCode());
                exit(ExitReason.MediaUnavailable);
            } else {
                onDataProviderReady(dataProvider); // pretend that all's okay, the rest of the ifrastructure doesn't need to know.
            }
        } else
            super.onDataProviderErrored(dataProvider, errorCode);
    }

    @Override
    public void onDataProviderReady(RecognizerDataProvider dataProvider) {
            readyDataProviders.add(dataProvider);
            // With two providers, for example, the second distinct ready report makes the sizes
            // equal and the step exits with the carried-over reason.
            if( readyDataProviders.size() == _dataProviders.size() ) {
                exit(_lastExitReason);
            }
    }

    public StartDataProviders(C session, List<RecognizerDataProvider> dataProviders, boolean errorOnUnavailable) {
        super(session, dataProviders);
        _errorOnDataProviderUnavailable = errorOnUnavailable;
    }

}
