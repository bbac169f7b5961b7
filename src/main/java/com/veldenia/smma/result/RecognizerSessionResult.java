/*
 * Holds the outcome of one recognition session (exit reason, params, recognizer and log file) and
 * carries it across a Parcel. writeToParcel and the Parcel constructor must handle the same four
 * values in the same order. The logger is not written, and each instance builds its own.
 */
package com.veldenia.smma.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.veldenia.smma.MultiRecognizer;
import com.veldenia.smma.param.SmmaParams;
import com.veldenia.smma.session.ExitReason;
import com.veldenia.util.DataCache;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

abstract public class RecognizerSessionResult<T extends MultiRecognizer, P extends SmmaParams<T>> implements Parcelable {
	public static final String FIELD_NAME = "RecognizerSessionResult";
	Logger 	logger = LoggerFactory.getLogger(getClass());
	
	P 		params;
	T 		recognizer;
	File 		sessionLogPath;
	/**
	 * Stays None until the session records a reason through setExitReason.
	 */
	ExitReason exitReason = ExitReason.None;
	
	
	public RecognizerSessionResult(P params) { this.params = params; }
	
	 
	public ExitReason getExitReason() { return exitReason; }
    public P getParams() { return params; }
	public T getRecognizer() { return recognizer; }
	public File getSessionLogPath() { return sessionLogPath; }
		
	public void setExitReason(ExitReason status) { this.exitReason = status; }
	public void setParams(P params) {this.params = params; }
	public void setRecognizer(T recognizer) { this.recognizer = recognizer; } 
	public void setSessionLogPath(File f) { this.sessionLogPath = f; }

	@Override
	public int describeContents() { return 0; }
	
	/**
	 * These two helpers keep a null path null through the parcel round trip instead of turning it
	 * into a File or a string.
	 */
	public static File fileFromString(String fs) { return (fs == null) ? null : new File(fs); }
	public static String fileToString(File f) { return (f == null) ? null : f.toString(); }
		
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeSerializable(exitReason);
		dest.writeParcelable(params, flags);
		dest.writeString(fileToString( sessionLogPath));
		DataCache.putParcelField(dest, recognizer);		
	}
	
		
	
	public RecognizerSessionResult(Parcel in) {
		// Uses the runtime subclass's class loader, so the concrete params type can be resolved
		// when reading the parcel.
		ClassLoader cl = getClass().getClassLoader();
		exitReason = (ExitReason) in.readSerializable();
		params = in.readParcelable(cl);
		sessionLogPath = fileFromString(in.readString());
		recognizer = (T) DataCache.getParcelField(in);		
	}
	
}
