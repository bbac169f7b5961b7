/*
 * Drives one recognition session as a chain of bolts tasks whose continuations are state objects,
 * and forwards provider, timeout, pause and abort callbacks to the current foreground state.
 * start() wires Inited first. Permissions plus data-provider startup then run in parallel with
 * recognizer loading. After that come start recognizer, running, stop data providers, stop
 * recognizer and stopped, and only then is the source task completed. Subclasses override the
 * create methods to change steps, and they must set _sessionResult in their constructors.
 */
package com.veldenia.smma.session;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.veldenia.smma.DataContainer;
import com.veldenia.smma.FaceRecognizerState;
import com.veldenia.smma.MultiRecognizer;
import com.veldenia.smma.VoiceRecognizerState;
import com.veldenia.smma.param.EnrollParams;
import com.veldenia.smma.param.SmmaParams;
import com.veldenia.smma.result.RecognizerSessionResult;
import com.veldenia.smma.session.dataprovider.RecognizerDataProvider;
import com.veldenia.smma.session.executors.HandlerExecutor;
import com.veldenia.smma.session.state.GetPermissions;
import com.veldenia.smma.session.state.Inited;
import com.veldenia.smma.session.state.LoadRecognizer;
import com.veldenia.smma.session.state.Paused;
import com.veldenia.smma.session.state.RecognizerSessionState;
import com.veldenia.smma.session.state.Running;
import com.veldenia.smma.session.state.StartDataProviders;
import com.veldenia.smma.session.state.StartRecognizer;
import com.veldenia.smma.session.state.StopDataProviders;
import com.veldenia.smma.session.state.StopRecognizer;
import com.veldenia.smma.session.state.Stopped;
import com.veldenia.smma.session.time.TimeoutProvider;
import com.veldenia.util.BoltsUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import bolts.Continuation;
import bolts.Task;

/**
 * C is the concrete session type itself, as AuthSession and EnrollSession declare;
 * getRecognitionSession casts this to C, which holds only under that pattern.
 */
public class RecognizerSession<T extends MultiRecognizer, P extends SmmaParams<T>, 
		U extends RecognizerSession.RecognitionSessionListener<T, P>,
        C extends RecognizerSession<T, P, U, C>>
    	implements RecognizerDataProvider.RecognitionDataListener, TimeoutProvider.TimeoutListener 
{ 
	protected Logger						_logger = LoggerFactory.getLogger(getClass());
	
	// allow for a single list of all state change listeners
	public interface RecognitionStateListener {
		public void onVoiceStateUpdated(VoiceRecognizerState voiceState);
		public void onVoiceUnavailable();
		public void onFaceStateUpdated(FaceRecognizerState faceState);
		public void onFaceUnavailable();
	}
	
	public interface RecognitionSessionListener<T extends MultiRecognizer, P extends SmmaParams<T>> {
		public void onRecognitionSessionInit(P params);
		public void onRecognitionSessionLoaded(P params, T recognizer);
		public void onRecognitionSessionStarted(P params, T recognizer);
		public abstract void onRecognitionSessionFinished(ExitReason result, T recognizer);
		
		public void onRecognitionSessionPaused();
		public void onRegeneration();
	}
	
	public static final String FIELD_NAME = "session";
	
	protected Activity 				_context;
	protected Executor 				_executor;
	protected Executor 				_backgroundExecutor;
	protected P 					_params;
	protected T 					_recognizer;

	protected List<U> 				_listeners;
  	protected List<RecognitionStateListener> _stateListeners;
  	
  	protected List<RecognizerDataProvider> _dataProviders;

  	protected File 					_sessionLogDir;
  	/**
  	 * This is not set here; subclasses create it in their constructors, and setRecognizer and
  	 * recognitionFinished use it without a null check.
  	 */
  	protected RecognizerSessionResult<T, P>	_sessionResult;
	
  	protected TimeoutProvider 		_timeoutProvider;
  	protected TimeoutProvider 		_silenceTimeoutProvider;
  	protected RecognizerSessionState<T, P, C> _backgroundState;
  	/**
  	 * Current foreground state, the target of forwarded callbacks; it is null before the first
  	 * state enters and after teardown.
  	 */
  	protected RecognizerSessionState<T, P, C> _state;
  	
	//Error reporting
  	protected Exception 				_lastException;
  	protected RecognizerDataProvider.DataProviderError 		_errorCode;
  	
	//SESSION CONSTRUCTION
	public RecognizerSession(Activity context, P params, 
			List<RecognizerDataProvider> dataProviders, 
			TimeoutProvider timeoutProvider, TimeoutProvider silenceTimeoutProvider,
			Executor executor, Executor backgroundExecutor) {
		_context = context;
		_params = params;
		_dataProviders = new ArrayList<>();
		// The provider list is copied, so later changes to the caller's list do not reach the
		// session.
		_dataProviders.addAll(dataProviders);
		// With no executor given, work is posted to the main looper. With no background executor
		// given, Task.BACKGROUND_EXECUTOR is used.
		_executor = (executor == null) ? new HandlerExecutor( new Handler(Looper.getMainLooper())) : executor;
		_backgroundExecutor = backgroundExecutor == null ? Task.BACKGROUND_EXECUTOR : backgroundExecutor;
		_listeners = new ArrayList<U>();
		_stateListeners = new ArrayList<RecognitionStateListener>();
		
		_timeoutProvider 		= timeoutProvider;
		_silenceTimeoutProvider = silenceTimeoutProvider;
				
		_state = null;
	}


//STATECHART SELECTORS

	public RecognizerSessionState<T, P, C> createGetPermissionsState() {
		return new GetPermissions<T, P, C>( getRecognitionSession(), _dataProviders );			
	}

	public RecognizerSessionState<T, P, C> createLoadRecognizerState() {
		return new LoadRecognizer<T, P, C>( getRecognitionSession() );			
	}

	public RecognizerSessionState<T, P, C> createStartDataProvidersState() {
		return new StartDataProviders<T, P, C>( getRecognitionSession(), _dataProviders );			
	}
	
	public Task<ExitReason> createInitState(Task<ExitReason> t, C session) {
		// Each step is a state object used as a bolts continuation; onSuccessTask skips it when
		// the previous task faulted or was cancelled.
		return t.onSuccessTask( new Inited<T, P, C>(session), getExecutor() );			
	}
	
	public Task<ExitReason> createRunningState(Task<ExitReason> sstep, C recognitionSession) {
		Task<ExitReason> t = sstep.onSuccessTask( new Running<T, P, C>(recognitionSession), getExecutor() );
		return t;
	}

	public Task<ExitReason> createStartRecognizerState(Task<ExitReason> t, C session) {
        return t.onSuccessTask( new StartRecognizer<T, P, C>(getRecognitionSession()), getExecutor() );
	}

	public Task<ExitReason> createStoppedState(Task<ExitReason> t, C session) {
		// continueWithTask runs Stopped whatever the outcome of the earlier steps, so it is
		// reached after failures too.
		return t.continueWithTask(new Stopped<T, P, C>(session), getExecutor());
	}

	public RecognizerSessionState<T, P, C> createStopDataProvidersState(){
		return new StopDataProviders<T, P, C>( getRecognitionSession(), _dataProviders );			
	}

	public RecognizerSessionState<T, P, C> createStopRecognizerState(){
		return new StopRecognizer<T, P, C>( getRecognitionSession() );			
	}

	/**
	 * Both chains start from the same task t and run on Task.UI_THREAD_EXECUTOR rather than the
	 * session executor. Steps within a chain run in order, while the two chains proceed
	 * independently.
	 */
	public Task<ExitReason> createParallelStates(Task<ExitReason> t, Continuation[] permissionSteps, Continuation[] initRecognizerSteps) {
		ArrayList<Task<ExitReason>> pTasks = new ArrayList<>();
		
		Task<ExitReason> pStep = BoltsUtils.onSuccessChain(t, Arrays.asList(initRecognizerSteps), Task.UI_THREAD_EXECUTOR);
		pTasks.add(pStep);
		
		pStep = BoltsUtils.onSuccessChain(t, Arrays.asList(permissionSteps), Task.UI_THREAD_EXECUTOR);
		pTasks.add(pStep);
		
		return BoltsUtils.whenAll(pTasks, new BoltsUtils.ResultAggregator<ExitReason>() {
			@Override
			public ExitReason getResult(List<ExitReason> results) {
				// Sorts the list in place by ExitReason's natural ordering, descending, so the
				// merged result is the greater of the two branch results.
				Collections.sort(results, Collections.reverseOrder());
				return results.get(0); // highest exit reason of both branches
			}
		});
		
	}
	
//STATE IMPLEMENTATION
	
	public void enter(RecognizerSessionState<T, P, C> bundle) { 
		// A foreground state replaces _state; a background state goes to _backgroundState, so at
		// most one of each is tracked.
		if (bundle.isForeground()) {
			_state = bundle; 
		} else {
			_backgroundState = bundle;
		}
	}
	
	public void exit(RecognizerSessionState<T, P, C> bundle) {
		// Only a background state is cleared here; _state keeps the last foreground state until
		// another one enters.
		if (!bundle.isForeground()) {
			_backgroundState = null;
		}
	}

	public void start() {
		// The whole chain is attached to this not-yet-completed task, so no step runs until
		// setResult below completes it with None.
		final Task<ExitReason>.TaskCompletionSource completer = Task.create();
		
		@SuppressWarnings("unchecked")
		RecognizerSessionState<T, P, C>[] parallelTasks = new RecognizerSessionState[] {
				createGetPermissionsState(),
				createStartDataProvidersState()
		};
		@SuppressWarnings("unchecked")
		RecognizerSessionState<T, P, C>[] serialSuperTask = new RecognizerSessionState[] {
				createLoadRecognizerState(),
		};
		// parallelTasks goes in as permissionSteps and serialSuperTask as initRecognizerSteps.
		// Permissions and then data-provider startup therefore run alongside recognizer loading,
		// both after Inited.
		Task<ExitReason> step1 = createParallelStates( createInitState(completer.getTask(), getRecognitionSession()), parallelTasks, serialSuperTask );

		Task<ExitReason> step2 = createRunningState( 	createStartRecognizerState(step1, getRecognitionSession()), getRecognitionSession());
 
		// The stop steps use continueWithTask, so data providers and the recognizer are stopped
		// whether running ended normally, faulted or was cancelled.
		createStoppedState(step2
			.continueWithTask( createStopDataProvidersState(), getExecutor())
			.continueWithTask( createStopRecognizerState(), 	  getExecutor()), getRecognitionSession());
		
		//finish!
		completer.setResult(ExitReason.None);
	}
	
	
//LISTENER MANAGEMENT

	public void addListener(U listener) {
		// Null listeners are dropped here; addStateListener has no such check.
		if (null != listener) {
			_listeners.add(listener);
		}
	}
	public void removeListener(U listener) { 
		_listeners.remove(listener); 
	}
	public void addStateListener(RecognitionStateListener listener) { _stateListeners.add( listener ); }
	public void removeStateListener(RecognitionStateListener listener) { _stateListeners.remove( listener ); }

	public void onInit() {
		// A listener added or removed from inside one of these callbacks can make the ArrayList
		// iterator throw ConcurrentModificationException.
		for (U l : _listeners) {
			l.onRecognitionSessionInit(_params);
		}
	}
	
	public void onPaused() {
		for (U l : _listeners) {
			l.onRecognitionSessionPaused();	
		}
	}
	
	
	public void onLoaded() { 
		for (U l : _listeners) {
			l.onRecognitionSessionLoaded(_params, _recognizer);
		}
	}

	
	public void recognitionFinished(ExitReason result) {
		_logger.debug("recognitionFinished: {}", result);
		// The reason is stored before listeners are notified, so a listener reading the session
		// result already sees it.
		_sessionResult.setExitReason(result);
        for (U l : _listeners) {
			l.onRecognitionSessionFinished(_sessionResult.getExitReason(), _recognizer);	
		}
	}
	

	public void onRegeneration() {
		for (U l : _listeners) {
			l.onRegeneration();
		}
	}
	
	public void onRunning() {
		for (U l : _listeners) {
			l.onRecognitionSessionStarted(_params, _recognizer);
		}
	}

	public byte[] regenerate() {
		try {
			// Copies the current params into a new EnrollParams through a JSON round trip and
			// regenerates from that copy; a JSONException is rethrown unchecked.
			EnrollParams ep = new EnrollParams(getContext());
			ep.fromJSON(getParams().toJSON());
			return ep.regenerate();
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}
	}

	//IMPLEMENT LISTENERS
	public boolean isPaused() {
		return (_state instanceof Paused);
	}
	
	public void unPause() {
		// Each forwarding method reads the field once into a local, so the null check and the call
		// use the same reference even if the field changes between them.
		RecognizerSessionState<T, P, C> state = _state;
		if (state == null)
			return;
		try {
			state.unPause();
		} catch (Exception e) {
			reportErrorOnMainThread(e);
		}
	}

	public void reportErrorOnMainThread(final Exception e) {
		// The exit runs on the session executor, which is the main looper only when no executor
		// was passed in. It reaches the state that is current when the runnable runs, not when the
		// error occurred.
		getExecutor().execute( new Runnable() {
			@Override
			public void run() {
				RecognizerSessionState<T, P, C> state = _state;
				if (state != null) {
					state.exit(e);
				}
			}
		});		
	}
  
	public void abort() {
		abort(ExitReason.Aborted);
	}
	
	public void abort(ExitReason reason) {
		_logger.debug("abort: {}", reason);
		// _sessionResult is null after teardown, and then the result update is skipped.
		RecognizerSessionResult<T, P> result = _sessionResult;
    	if ( result != null ) {
			// During GetPermissions the result records Perms, while the states below still receive
			// the given reason. For example, abort() there stores Perms but passes Aborted to
			// abortAuthentication.
			result.setExitReason( (_state instanceof GetPermissions) ? ExitReason.Perms : reason );
        }
		RecognizerSessionState<T, P, C> state = _state;
		if (state == null) {
			return;
		}
		try {
			state.abortAuthentication( reason );
			// The background state is aborted after the foreground one. An exception from either
			// goes to reportErrorOnMainThread, and a throw from the foreground one skips the
			// background abort.
			RecognizerSessionState<T, P, C> backgroundState = _backgroundState;
			if ( backgroundState != null ) {
				backgroundState.abortAuthentication( reason );
			}
		} catch (Exception e) {
			reportErrorOnMainThread(e);
		}
	}

	public void setErrorCode(RecognizerDataProvider.DataProviderError error) {
		_errorCode = error;
	}

	public RecognizerDataProvider.DataProviderError getErrorCode() {
		return _errorCode;
	}

	public void setLastException(Exception e) {
		_lastException = e;
	}

	public Exception getLastException() {
		return _lastException;
	}

	@Override
	public void onDataProviderErrored(RecognizerDataProvider provider, RecognizerDataProvider.DataProviderError error) {
		RecognizerSessionState<T, P, C> state = _state;
		if (state == null)
			return;
		try {
			state.onDataProviderErrored(provider, error);
		} catch (Exception e) {
			reportErrorOnMainThread(e);
		}
	}
	
	@Override
	public void onDataProviderReady(RecognizerDataProvider provider) {
		RecognizerSessionState<T, P, C> state = _state;
		if (state == null)
			return;
		try {
			state.onDataProviderReady(provider);
		} catch (Exception e) {
			reportErrorOnMainThread(e);
		}
	}
	
	@Override
	public void onDataProviderReleased(RecognizerDataProvider provider) {
		RecognizerSessionState<T, P, C> state = _state;
		if (state == null)
			return;
		try {
			state.onDataProviderReleased(provider);
		} catch (Exception e) {
			reportErrorOnMainThread(e);
		}
	}
	
	@Override
	public void onRecognitionData(int dataType, DataContainer rawData) {
		RecognizerSessionState<T, P, C> state = _state;
		if (state == null)
			return;
		try {
			state.onRecognitionData(dataType, rawData);
		} catch (Exception e) {
			reportErrorOnMainThread(e);
		}
	}
	
	public void onTimeout() {
	  onTimeout(null);
	}
 
	@Override
	public void onTimeout(TimeoutProvider provider) {
		if (_state == null)
			return;
		try {
			// A callback from _silenceTimeoutProvider yields SilenceTimedOut. The no-argument
			// onTimeout passes null, which yields TimedOut, as does any other provider, or any
			// provider when no silence provider was set.
			ExitReason exitReason = 
				((provider != null) && (provider == _silenceTimeoutProvider)) ? 
					ExitReason.SilenceTimedOut : ExitReason.TimedOut;
			_logger.debug("onTimeout {}", exitReason);
			_state.exit( exitReason  );
		} catch (Exception e) {
			reportErrorOnMainThread(e);
		}
	}

	public void onVoiceUnavailable() {
		for (RecognitionStateListener l : _stateListeners ) { 
			l.onVoiceUnavailable(); 
		}
	}

	public void onFaceUnavailable() {
		for (RecognitionStateListener l : _stateListeners ) { 
			l.onFaceUnavailable(); 
		}
	}
	
	public void onVoiceStateUpdated( VoiceRecognizerState voiceState ) {
		for (RecognitionStateListener l : _stateListeners ) { 
			l.onVoiceStateUpdated(voiceState); 
		}
	}

	public void onFaceStateUpdated( FaceRecognizerState faceState ) {
		for (RecognitionStateListener l : _stateListeners ) { 
			l.onFaceStateUpdated(faceState); 
		}
	}
	
	//ACCESSORS
	
	public Executor getExecutor() { return _executor; }
    public Executor getBackgroundExecutor() { return _backgroundExecutor; }
	public Activity getContext() { return _context; }
	public RecognizerSessionState<T, P, C> getCurrentState() { return _state; }
	public List<RecognizerDataProvider> getDataProviders() { return _dataProviders; }
	public P getParams() { return _params; }	
	public C getRecognitionSession() { return (C) this; }	
	public T getRecognizer() { return _recognizer; }
	public RecognizerSessionResult getSessionResult() { return _sessionResult; }
	public TimeoutProvider getSilenceTimeoutProvider() { return _silenceTimeoutProvider; }
	public TimeoutProvider getTimeoutProvider() { return _timeoutProvider; }
	public Logger getLogger() { return _logger; }
	/**
	 * Also records the recognizer in the session result, so it must not be called after teardown
	 * has cleared _sessionResult.
	 */
	public void setRecognizer(T recognizer) { _recognizer = recognizer; _sessionResult.setRecognizer(recognizer); }


	public void teardown() {
		// After teardown _state is null, so the provider, pause, abort and timeout callbacks
		// return without effect.
		_listeners.clear();
		_stateListeners.clear();
		_context 				= null;
		_recognizer 			= null;
		_dataProviders			= null;
		_timeoutProvider 		= null;
		_silenceTimeoutProvider	= null;
		_sessionResult 			= null;
		
		_state					= null;
		_backgroundState		= null;
		
	}

}
