/*
 * Runs an enrollment session on the shared chain. Enrollment space is reserved before the
 * recognizer starts, and the enrollment is saved before the final Stopped step. Enrolling ends the
 * session as Completed once the enroller reports enrollment done. Unless the recognizer uses mode
 * 1, it also needs a minimum elapsed time.
 */
package com.veldenia.smma.session;

import android.app.Activity;

import com.veldenia.smma.MultiEnroller;
import com.veldenia.smma.param.EnrollParams;
import com.veldenia.smma.result.EnrollSessionResult;
import com.veldenia.smma.session.dataprovider.RecognizerDataProvider;
import com.veldenia.smma.session.state.Paused;
import com.veldenia.smma.session.state.ReserveEnrollmentSpace;
import com.veldenia.smma.session.state.Running;
import com.veldenia.smma.session.state.SaveEnrollment;
import com.veldenia.smma.session.time.TimeoutProvider;

import java.util.List;
import java.util.concurrent.Executor;

import bolts.Task;

public class EnrollSession extends RecognizerSession<MultiEnroller, EnrollParams, EnrollListener, EnrollSession> {

	/**
	 * Automatically enter paused state before recognition starts.
	 */
	protected boolean _pauseBeforeRecognition;
	
	public EnrollSession(Activity context, EnrollParams params, 
			List<RecognizerDataProvider> dataProviders, TimeoutProvider timeoutProvider, TimeoutProvider silenceTimeoutProvider) {
		this(context, params, dataProviders, timeoutProvider, silenceTimeoutProvider, null, null);
	}

	public EnrollSession(Activity context, EnrollParams params, 
			List<RecognizerDataProvider> dataProviders, 
			TimeoutProvider timeoutProvider, TimeoutProvider silenceTimeoutProvider,
			Executor executor, Executor backgroundExecutor) {
		super(context, params, dataProviders, timeoutProvider, silenceTimeoutProvider, executor, backgroundExecutor);
		_sessionResult = new EnrollSessionResult(params);
		// The flag is read by createStartRecognizerState when start() builds the chain, so
		// setPauseBeforeRecognition must be called before start().
		_pauseBeforeRecognition = false;
	}

	public void savingEnrollment() {
		for (EnrollListener l : _listeners) {
			l.onSavingEnrollment(this);
		}
	}

	/**
	 * Automatically enter paused state before recognition starts.
	 */
	public void setPauseBeforeRecognition( boolean pauseBeforeRecognition ) {
		_pauseBeforeRecognition = pauseBeforeRecognition;
	}

	public class Enrolling extends Running<MultiEnroller, EnrollParams, EnrollSession> {
		/**
		 * Minimum elapsed milliseconds, measured by the timeout provider, before enrollment counts
		 * as finished when mode 1 is not in use.
		 */
		public static final int FACE_ONLY_MIN_MS = 6000;

		public Enrolling(EnrollSession session) {
			super(session);
		}

		public boolean isEnrollmentDoneLongEnough() {
			boolean finishedLongEnough = true;
			// Example: outside mode 1, enrollment done at 4500 ms elapsed gives false and the
			// session keeps running; done at 6000 ms or later gives true.
			if ( _recognizer.usesMode(1) ) {
				finishedLongEnough = _recognitionSession.getRecognizer().isEnrollmentDone();
			} else {
				finishedLongEnough =
						_recognitionSession.getRecognizer().isEnrollmentDone() &&
						_timeoutProvider.getElapsedTimeMS() >= FACE_ONLY_MIN_MS;
			}

			return finishedLongEnough;
		}
		
		@Override
		public void onRecognitionDataReceived(int dataType) {
			if ( isEnrollmentDoneLongEnough() ) {
				_recognitionSession.getExecutor().execute(new Runnable() {
					@Override
					public void run() {
						// Posted to the session executor rather than run inside the data callback.
						exit(ExitReason.Completed);
					}
				});
				
			}
		}
		
	}

	@Override
	public Task<ExitReason> createRunningState(Task<ExitReason> t, final EnrollSession session) {
		return t.onSuccessTask(new Enrolling(session), getExecutor());			
	}
	
	@Override
	public Task<ExitReason> createStartRecognizerState(Task<ExitReason> t, final EnrollSession session) {
		// The order is ReserveEnrollmentSpace, then the optional Paused, then the base
		// StartRecognizer step. Each is chained with onSuccessTask, so a failure in an earlier
		// step skips the later ones.
		Task<ExitReason> sstep = t.onSuccessTask( new ReserveEnrollmentSpace(session), getExecutor() );
		if ( _pauseBeforeRecognition ) {
			sstep = sstep.onSuccessTask( new Paused<>(session, false), getExecutor());
		}
		return super.createStartRecognizerState( sstep, session );
	}

	@Override
	public Task<ExitReason> createStoppedState(Task<ExitReason> t, final EnrollSession session) {
		// SaveEnrollment uses onSuccessTask and runs only if the stop steps before it succeeded.
		// The base Stopped step uses continueWithTask and runs either way.
		return super.createStoppedState( t.onSuccessTask(new SaveEnrollment(session), getExecutor()), session );
	}
	
}
