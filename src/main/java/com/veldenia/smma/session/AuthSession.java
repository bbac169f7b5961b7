/*
 * Runs an authentication session on the shared session chain, replacing its running step with
 * Authenticating and optionally adding a pause after it. Authenticating checks the authenticator
 * on each data callback and ends the session as Completed once it reports a non-empty user. No
 * silence timeout provider is passed to the base session, so a timeout that reaches a state here
 * ends as TimedOut.
 */
package com.veldenia.smma.session;

import android.app.Activity;

import com.veldenia.smma.MultiAuthenticator;
import com.veldenia.smma.param.AuthParams;
import com.veldenia.smma.result.AuthSessionResult;
import com.veldenia.smma.session.dataprovider.RecognizerDataProvider;
import com.veldenia.smma.session.state.Paused;
import com.veldenia.smma.session.state.RecognizerSessionState;
import com.veldenia.smma.session.state.Running;
import com.veldenia.smma.session.state.StartDataProviders;
import com.veldenia.smma.session.time.TimeoutProvider;

import java.util.List;
import java.util.concurrent.Executor;

import bolts.Task;

public class AuthSession extends RecognizerSession<MultiAuthenticator, AuthParams, AuthListener, AuthSession> {

	protected boolean _pauseAfterRecognition = false;
	
	public AuthSession(Activity context, AuthParams params, 
			List<RecognizerDataProvider> dataProviders, TimeoutProvider timeoutProvider) {
		this(context, params, dataProviders, timeoutProvider, null, null);
	}

	/**
	 * Automatically enter paused state after authentication is complete.
	 */
	public void setPauseAfterRecognition( boolean pauseAfterRecognition ) {
		_pauseAfterRecognition = pauseAfterRecognition;
	}

	public AuthSession(Activity context, AuthParams params, 
			List<RecognizerDataProvider> dataProviders,
			TimeoutProvider timeoutProvider, Executor executor, Executor backgroundExecutor) {
		super(context, params, dataProviders, timeoutProvider, null, executor, backgroundExecutor);
		_sessionResult = new AuthSessionResult(params);
	}

	public class Authenticating extends Running<MultiAuthenticator, AuthParams, AuthSession> {

		public Authenticating(AuthSession session) {
			super(session);
		}

		public void authenticated() {
			// Posts the exit to the session executor instead of exiting inside the data callback.
			_recognitionSession.getExecutor().execute(new Runnable() {
				@Override
				public void run() {
					exit(ExitReason.Completed);
				}
			});
		}

		@Override
		public void onRecognitionDataReceived(int dataType ) {
		    // Runs on every data callback; an empty user means authentication has not succeeded
		    // yet, so nothing happens.
		    if (!_recognitionSession.getRecognizer().getAuthenticationResult().getUser().isEmpty()) {
		    	authenticated();
		    }
		}

	}

	@Override
	public RecognizerSessionState<MultiAuthenticator, AuthParams, AuthSession> createStartDataProvidersState() {
		return new StartDataProviders<MultiAuthenticator, AuthParams, AuthSession>(getRecognitionSession(), _dataProviders, false);
	}
	
	@Override
	public Task<ExitReason> createRunningState(Task<ExitReason> t, final AuthSession session) {
		Task<ExitReason> sstep = t.onSuccessTask(new Authenticating(session), getExecutor());
		// Paused is chained with onSuccessTask, so it runs only when Authenticating completed
		// without fault or cancellation.
		if ( _pauseAfterRecognition ) {
			sstep = sstep.onSuccessTask( new Paused<>(session, true), getExecutor() );
		}
		return sstep;
	}
}
