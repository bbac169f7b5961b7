/*
 * Keeps the client-side state of one authenticator operation: the incoming intent data, progress
 * through a list of discovered ASM intents, lists of authenticator infos to verify and already
 * verified, registered AAID/key-id pairs, a completion status message and a persona. Part of this
 * state is mirrored into settings through HyprPrefs: the AAID-to-AsmIntentInfo map, the current
 * operation's AAIDs and app id, and the facets response; the map and list are stored as strings
 * made by ObjectSerializer. The Context constructor reads the mirrored values back, except the
 * map, which needs restoreAsmIntentInfosOnStatusComplete. During discovery,
 * setDiscoverAsmIntentInfos loads the candidates, getNextDiscoverAsmIntentInfo steps through them,
 * and addAaidAsmIntentInfo files each reported authenticator under the current candidate and
 * persists the map. resetForDiscovery, resetOnTestFinish and resetAll each clear a different set
 * of fields.
 */
package com.mirinix.hyprandroidcommon.fidoclient.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.authenticator.HyprPrefs;
import com.mirinix.hyprandroidcommon.authenticator.ObjectSerializer;
import com.mirinix.hyprandroidcommon.fidomodel.data.AuthenticatorInfo;
import com.mirinix.hyprandroidcommon.fidomodel.data.CompletionStatusMessage;
import com.mirinix.hyprandroidcommon.fidomodel.data.DeregAaidKey;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprPersona;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

@Keep
public final class ClientDataModel implements Serializable {
	/**
	 * Java serialization rejects a stream whose stored serialVersionUID differs from this value.
	 */
	private static final long serialVersionUID = 42L;
	private final String logTag = "HYPR_CM_ClientDataModel";

	private IntentData intentData;

	private boolean discoveryStarted; // NOT persisted
	/**
	 * -1 means no candidate has been taken yet; getNextDiscoverAsmIntentInfo increments before
	 * reading, so its first call reads index 0.
	 */
	private int discoveryAsmActivityIndex; // NOT persisted
	private List<AsmIntentInfo> discoverAsmIntentInfos; // NOT persisted

	/**
	 * Filled by addAaidToAaidMatchListToVerify; isMatchListVerifiedComplete compares its size with
	 * aaidMatchListVerified.
	 */
	private AaidMatchList aaidMatchListToVerify;
	private AaidMatchList aaidMatchListVerified;
	private List<AaidMatchList> aaidMatchListsAllAvailable;

	private List<DeregAaidKey> regAaidKeyIds; // NOT persisted
	private boolean regAaidKeyIdsCheckDone; // NOT persisted

	private CompletionStatusMessage completionStatusMessage; // NOT persisted

	/**
	 * Keyed by AAID; LinkedHashMap keeps insertion order, so getAvailAaids and
	 * getAvailAuthenticatorInfos list authenticators in the order they were added.
	 */
	private LinkedHashMap<String, AsmIntentInfo> aaidAsmIntentInfos; // persisted
	private List<String> currentOpAaids; // persisted
	private String currentOpAppId; // persisted
	private String facetsResponse; // persisted

	private HyprPersona hyprPersona; // not persisted

	private String aaidFromMultiAuthDisplay;

	// constructor
	public ClientDataModel() {
		// Only sets empty defaults and reads no settings, so persisted values stay unloaded until
		// the restore methods are called.
		super();
		intentData = new IntentData();

		discoveryStarted = false;
		discoveryAsmActivityIndex = -1;
		discoverAsmIntentInfos = new ArrayList<AsmIntentInfo>();

		aaidMatchListToVerify = new AaidMatchList();
		aaidMatchListsAllAvailable = new ArrayList<AaidMatchList>();
		aaidMatchListVerified =  new AaidMatchList();

		regAaidKeyIds = new ArrayList<DeregAaidKey>();
		regAaidKeyIdsCheckDone = false;

		completionStatusMessage = new CompletionStatusMessage();

		aaidAsmIntentInfos = new LinkedHashMap<String, AsmIntentInfo>();
		currentOpAaids = new ArrayList<String>();
		currentOpAppId = "";

		hyprPersona = new HyprPersona();

		aaidFromMultiAuthDisplay = "";
		
		facetsResponse = "";
	}	

	public ClientDataModel(Context context) {
		// Unlike the no-argument constructor, this loads the app id, AAIDs and facets response
		// from settings, but leaves the AAID map empty.
		reinitialize(context);
	}

	/**
	 * Shared by the Context constructor and resetAll. currentOpAaids, currentOpAppId and
	 * facetsResponse are not assigned here because the restore calls at the end set them from
	 * settings, or from their defaults when the keys are absent.
	 */
	private void reinitialize(Context context) {
		intentData = new IntentData();

		discoveryStarted = false;
		discoveryAsmActivityIndex = -1;
		discoverAsmIntentInfos = new ArrayList<AsmIntentInfo>();

		completionStatusMessage = new CompletionStatusMessage();

		aaidMatchListToVerify = new AaidMatchList();
		aaidMatchListsAllAvailable = new ArrayList<AaidMatchList>();
		aaidMatchListVerified =  new AaidMatchList();

		regAaidKeyIds = new ArrayList<DeregAaidKey>();
		regAaidKeyIdsCheckDone = false;

		hyprPersona = new HyprPersona();

		aaidFromMultiAuthDisplay = "";

		aaidAsmIntentInfos = new LinkedHashMap<String, AsmIntentInfo>();

		restoreCurOpPersist(context);
		
		restoreFacetsResponse(context);
	}

	public final void restoreCurOpPersist(Context context) {
		// Both calls only read settings, so their order does not affect the result.
		restoreCurrentOpAppId(context);
		restoreCurrentOpAaids(context);
	}

	public final String getFacetsResponse() {
		return facetsResponse;
	}

	public final void setFacetsResponse(Context context, String facetsResponse) {
		// Memory and settings are updated together, so a later restoreFacetsResponse returns this
		// value.
		this.facetsResponse = facetsResponse;
		HyprPrefs.setSettingsParam(context, "PREFS_CLIENT_FACETS_RESPONSE", facetsResponse);
	}

	public final void resetFacetsResponse(Context context) {
		setFacetsResponse(context, "");
	}

	public final void restoreFacetsResponse(Context context) {
		this.facetsResponse = HyprPrefs.getSettingsParam(context, "PREFS_CLIENT_FACETS_RESPONSE", "");
	}

	public final void deleteFacetsResponse(Context context) {
		// Only the stored key is removed; the in-memory field keeps its value until the next
		// restore, which then yields "".
		HyprPrefs.deleteSettingsParam(context, "PREFS_CLIENT_FACETS_RESPONSE");
	}

	public final String getAaidFromMultiAuthDisplay() {
		return aaidFromMultiAuthDisplay;
	}

	public final void setAaidFromMultiAuthDisplay(String aaidFromMultiAuthDisplay) {
		this.aaidFromMultiAuthDisplay = aaidFromMultiAuthDisplay;
	}

	public final IntentData getIntentData() {
		return intentData;
	}

	public final void resetIntentData() {
		this.intentData = new IntentData();
	}

	/**
	 * Clears discovery progress, match lists, registered key ids, persona and the AAID map, and
	 * writes an empty map, an empty AAID list and an empty app id to settings. intentData,
	 * completionStatusMessage and the facets response are kept.
	 */
	public final void resetForDiscovery(Context mContext) {
		discoveryStarted = false;
		discoveryAsmActivityIndex = -1;
		discoverAsmIntentInfos = new ArrayList<AsmIntentInfo>();

		aaidMatchListToVerify = new AaidMatchList();
		aaidMatchListsAllAvailable = new ArrayList<AaidMatchList>();
		aaidMatchListVerified =  new AaidMatchList();

		regAaidKeyIds = new ArrayList<DeregAaidKey>();
		regAaidKeyIdsCheckDone = false;

		hyprPersona = new HyprPersona();

		aaidFromMultiAuthDisplay = "";

		aaidAsmIntentInfos = new LinkedHashMap<String, AsmIntentInfo>();

		resetAsmIntentInfos(mContext);
		resetCurOpPersist(mContext);
	}

	/**
	 * Unlike resetForDiscovery, this keeps the discovery list, its index and the AAID map in
	 * memory and in settings. It also clears the stored facets response.
	 */
	public final void resetOnTestFinish(Context mContext) {
		aaidMatchListToVerify = new AaidMatchList();
		aaidMatchListsAllAvailable = new ArrayList<AaidMatchList>();
		aaidMatchListVerified =  new AaidMatchList();

		regAaidKeyIds = new ArrayList<DeregAaidKey>();
		regAaidKeyIdsCheckDone = false;

		hyprPersona = new HyprPersona();

		resetCurrentOpAaids(mContext);
		resetCurrentOpAppId(mContext);

		aaidFromMultiAuthDisplay = "";
		
		resetFacetsResponse(mContext);
	}

	/**
	 * True only when the map has at least one entry and every entry carries an AuthenticatorInfo.
	 * For example, with entries A (info set) and B (info missing), the loop returns false at B.
	 */
	public final boolean isDiscoveryValid() {
		if (aaidAsmIntentInfos != null && aaidAsmIntentInfos.size() > 0) {
			for (AsmIntentInfo asmIntentInfo : aaidAsmIntentInfos.values()) {
				if (asmIntentInfo.getAuthenticatorInfo() == null) {
					return false;
				}
			}
		} else {
			return false;
		}
		return true;
	}

	public final AsmIntentInfo getNextDiscoverAsmIntentInfo() {
		AsmIntentInfo asmIntentInfo = null;
		// With two candidates: the first call moves -1 to 0 and returns the first; the next
		// returns the second; a third moves to 2 and returns null. The index is not reset, so
		// getCurrentAsmIntentInfo also returns null after the end.
		discoveryAsmActivityIndex++;
		if (discoveryAsmActivityIndex < discoverAsmIntentInfos.size()) {
			asmIntentInfo = discoverAsmIntentInfos.get(discoveryAsmActivityIndex);
		}
		return asmIntentInfo;
	}

	public final AsmIntentInfo getCurrentAsmIntentInfo() {
		// Reads without moving the index; null before the first getNextDiscoverAsmIntentInfo call.
		if (discoveryAsmActivityIndex < 0) {
			return null;
		}
		AsmIntentInfo asmIntentInfo = null;
		if (discoveryAsmActivityIndex < discoverAsmIntentInfos.size()) {
			asmIntentInfo = discoverAsmIntentInfos.get(discoveryAsmActivityIndex);
		}
		return asmIntentInfo;
	}

	public final void setDiscoverAsmIntentInfos(List<AsmIntentInfo> asmIntentInfos) {
		// An empty list is ignored and the previous candidates are kept; a non-empty list is
		// stored by reference, not copied.
		if (asmIntentInfos.size() > 0) {
			this.discoverAsmIntentInfos  = asmIntentInfos;
		}
	}

	public final void restoreAsmIntentInfosOnStatusComplete(Context context) {

		String serializedMap = null;
		try {
			App.isShowDebug(context, -1L);
			// The default is a serialized empty map, so a missing key yields an empty map instead
			// of an empty string.
			serializedMap = HyprPrefs.getSettingsParam(context, "PREFS_CLIENT_AAID_ASM_INTENT_INFOS_ON_STATUS_COMPLETE",  ObjectSerializer.serialize(context, new LinkedHashMap<>()));
			App.isShowDebug(context, -1L);

			if (!TextUtils.isEmpty(serializedMap)) {
				try {
					aaidAsmIntentInfos = (LinkedHashMap<String, AsmIntentInfo>) ObjectSerializer.deserialize(context, serializedMap);
					// If deserialization gives null, this size() call throws a
					// NullPointerException, which the inner catch turns into an empty map.
					if (aaidAsmIntentInfos.size() > 0) {
						// The loop only inspects entries for logging; entries that are null or
						// lack an AuthenticatorInfo stay in the map.
						for (AsmIntentInfo asmIntentInfo : aaidAsmIntentInfos.values()) {
							if (asmIntentInfo != null) { 
								if (App.isShowDebug(context, -1L)) { 
									asmIntentInfo.getAaid();
								}
								if (asmIntentInfo.getAuthenticatorInfo() != null) {
									if (App.isShowDebug(context, -1L)) { 
										asmIntentInfo.getAaid();
									}
								} else {
									if (App.isShowDebug(context, -1L)) { 
										Log.e(logTag, "restoreAsmIntentInfos asmIntentInfo.getAuthenticatorInfo() null");
									}
								}
							} else {
								if (App.isShowDebug(context, -1L)) { 
									Log.e(logTag, "restoreAsmIntentInfos asmIntentInfo null");
								}
							}
						}
					} else {
						App.isShowDebug(context, -1L);
					}
				} catch (NullPointerException ex) {
					// deserialized map was null
					if (App.isShowRelease(context, 65665L)) { 
						Log.e(logTag, "restoreAsmIntentInfos something null serializedMap:" + serializedMap, ex);
					}
					aaidAsmIntentInfos = new LinkedHashMap<String, AsmIntentInfo>();
				}
			} else {
				if (App.isShowRelease(context, 65665L)) { 
					Log.e(logTag, "restoreAsmIntentInfos prefs returned empty mAaidAsmIntentInfos");
				}
				aaidAsmIntentInfos = new LinkedHashMap<String, AsmIntentInfo>();
			}
		} catch (Exception ex) {
			// Any other failure, such as a stored value that is not a map, is only logged and
			// leaves the field as it was.
			if (App.isShowRelease(context, 65665L)) { 
				Log.e(logTag, "restoreAsmIntentInfos something failed in restore", ex);
			}
		}
		// Guarantees a non-null map on return, even when the outer catch left the field null.
		if (aaidAsmIntentInfos == null) {
			aaidAsmIntentInfos = new LinkedHashMap<String, AsmIntentInfo>();
		}
		if (App.isShowDebug(context, -1L)) { 
			aaidAsmIntentInfos.size();
		}
	}

	public final void persistAsmIntentInfosOnStatusComplete(Context context) {
		// The whole map is written each time, replacing the stored one.
		HyprPrefs.setSettingsParam(context, "PREFS_CLIENT_AAID_ASM_INTENT_INFOS_ON_STATUS_COMPLETE", ObjectSerializer.serialize(context, aaidAsmIntentInfos));
	}

	public final void resetAsmIntentInfos(Context context) {
		App.isShowDebug(context, -1L);
		aaidAsmIntentInfos = new LinkedHashMap<String, AsmIntentInfo>();
		persistAsmIntentInfosOnStatusComplete(context);
	}

	public final AsmIntentInfo getAsmIntentInfo(String aaid) {
		// Returns null for an AAID that was never added.
		return aaidAsmIntentInfos.get(aaid);
	}

	public final boolean isDiscoveryStarted() {
		return discoveryStarted;
	}

	public final void setDiscoveryStarted(boolean discoveryStarted) {
		this.discoveryStarted = discoveryStarted;
	}

	public final int getDiscoveryAsmActivityIndex() {
		return discoveryAsmActivityIndex;
	}

	public final List<AsmIntentInfo> getDiscoverAsmIntentInfos() {
		return discoverAsmIntentInfos;
	}

	public final void resetAaidMatchListToVerify() {
		this.aaidMatchListToVerify = new AaidMatchList();
	}

	public final boolean isMatchListVerifiedComplete() {
		// Only counts are compared, not contents. For example, 2 to verify and 2 verified gives
		// true, 2 and 1 gives false, and two empty lists give false.
		if (aaidMatchListToVerify.getAaidAuthInfos().size() > 0 && aaidMatchListVerified.getAaidAuthInfos().size() > 0) {
			if (aaidMatchListToVerify.getAaidAuthInfos().size() == aaidMatchListVerified.getAaidAuthInfos().size()) {
				return true;
			}
		}
		return false;
	}

	public final void addAaidToAaidMatchListToVerify(Context context, final String aaid) {
		// An AAID that was never discovered, or is already in the list, is not added and reaches
		// the same log line below.
		AsmIntentInfo asmIntentInfo = getAsmIntentInfo(aaid);
		if (asmIntentInfo != null) {
			if (!this.aaidMatchListToVerify.containsAaid(aaid)) {
				this.aaidMatchListToVerify.addAuthInfo(asmIntentInfo.getAuthenticatorInfo());
				return;
			}
		}
		if (App.isShowDebug(context, -1L)) { 
			Log.e(logTag, "addAaidToAaidMatchListToVerify not adding asmIntentInfo null");
		}
	}

	public final boolean isAaidExist(String aaid) {
		return aaidAsmIntentInfos.keySet().contains(aaid);
	}

	public final AuthenticatorInfo getNextAuthInfoToVerify(Context context) {
		if (App.isShowDebug(context, -1L)) {
			aaidMatchListToVerify.getAaidAuthInfos().size();
		}
		// With nothing to verify this returns null without consulting AaidMatchList; otherwise the
		// verified list is passed so AaidMatchList can pick the next entry.
		if (aaidMatchListToVerify.getAaidAuthInfos().size() > 0) {
			return aaidMatchListToVerify.getNextAuthInfoToVerify(aaidMatchListVerified);
		}
		return null;
	}

	@Override
	public final String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	public final AaidMatchList getAaidMatchListToVerify() {
		return this.aaidMatchListToVerify;
	}

	public final AaidMatchList getAaidMatchListVerified() {
		return this.aaidMatchListVerified;
	}

	public final List<AaidMatchList> getAaidMatchListsAllAvailable() {
		return this.aaidMatchListsAllAvailable;
	}

	public final void setAaidMatchListToVerify(AaidMatchList aaidMatchList) {
		this.aaidMatchListToVerify = aaidMatchList;
	}

	public final void setAaidMatchListVerified(AaidMatchList aaidMatchListVerified) {
		this.aaidMatchListVerified = aaidMatchListVerified;
	}

	public final void setAaidMatchListsAllAvailable(List<AaidMatchList> aaidMatchListsAllAvailable) {
		this.aaidMatchListsAllAvailable = aaidMatchListsAllAvailable;
	}

	public final boolean isRegAaidKeyIdsCheckDone() {
		return regAaidKeyIdsCheckDone;
	}

	public final void setRegAaidKeyIdsCheckDone(boolean regAaidKeyIdsCheckDone) {
		this.regAaidKeyIdsCheckDone = regAaidKeyIdsCheckDone;
	}

	public final boolean isRegAaidExist(Context context, String aaid) {
		App.isShowDebug(context, -1L);
		// A null or empty list yields false; otherwise entries are scanned in order and the first
		// AAID match wins.
		if (regAaidKeyIds != null && regAaidKeyIds.size() > 0) {
			for (DeregAaidKey deregAaidKey : regAaidKeyIds) {
				if (App.isShowDebug(context, -1L)) {
					deregAaidKey.getAaid();
					deregAaidKey.getKeyIds();
				}
				if (deregAaidKey.getAaid().equals(aaid)) {
					App.isShowDebug(context, -1L);
					return true;
				}
			}
		}
		return false;
	}

	public final boolean isRegKeyIdExist(Context context, String aaid, String keyId) {
		App.isShowDebug(context, -1L);
		if (regAaidKeyIds != null && regAaidKeyIds.size() > 0) {
			for (DeregAaidKey deregAaidKey : regAaidKeyIds) {
				if (App.isShowDebug(context, -1L)) { 
					deregAaidKey.getAaid();
					deregAaidKey.getKeyIds();
				}
				// Both must hold for one entry: the AAID matches and that entry's key ids contain
				// keyId. Otherwise the scan goes on to later entries, including others with the
				// same AAID.
				if (deregAaidKey.getAaid().equals(aaid)) {
					if (deregAaidKey.getKeyIds().contains(keyId)) {
						App.isShowDebug(context, -1L);
						return true;
					}
				}
			}
		}
		return false;
	}

	public final List<DeregAaidKey> getRegAaidKeyIds() {
		return regAaidKeyIds;
	}

	public final void setRegAaidKeyIds(List<DeregAaidKey> regAaidKeyIds) {
		this.regAaidKeyIds = regAaidKeyIds;
	}

	public final CompletionStatusMessage getCompletionStatusMessage() {
		return completionStatusMessage;
	}

	public final void setCompletionStatusMessage(
			CompletionStatusMessage completionStatusMessage) {
		this.completionStatusMessage = completionStatusMessage;
	}

	public final HyprPersona getHyprPersona() {
		return hyprPersona;
	}

	public final void setHyprPersona(HyprPersona hyprPersona) {
		this.hyprPersona = hyprPersona;
	}

	public final List<String> getCurrentOpAaids() {
		return currentOpAaids;
	}

	public final void setCurrentOpAaids(Context context, List<String> currentOpAaids) {
		if (App.isShowDebug(context, -1L)) { 
			currentOpAaids.size();
		}
		// The caller's list is kept by reference; later changes to it reach settings only when
		// persistCurrentOpAaids runs again.
		this.currentOpAaids = currentOpAaids;
		persistCurrentOpAaids(context);
	}

	public final void addCurrentOpAaid(Context context, String aaid) {
		App.isShowDebug(context, -1L);
		// Duplicates are ignored and settings are written only when the list changes. For example,
		// adding "A" to ["A"] changes and writes nothing.
		if (!currentOpAaids.contains(aaid)) {
			currentOpAaids.add(aaid);
			persistCurrentOpAaids(context);
		}
	}

	public final void removeCurrentOpAaid(Context context, String aaid) {
		App.isShowDebug(context, -1L);
		// List.remove(Object) drops only the first equal element; since addCurrentOpAaid rejects
		// duplicates, that is the only one.
		if (currentOpAaids.contains(aaid)) {
			currentOpAaids.remove(aaid);
			persistCurrentOpAaids(context);
		}
	}

	public final List<String> getAvailAaids() {
		// Returns a new list of the keys in insertion order; changing it does not change the map.
		return new ArrayList<String>(aaidAsmIntentInfos.keySet());
	}

	public final LinkedHashMap<String, AsmIntentInfo> getAaidAsmIntentInfos() {
		return aaidAsmIntentInfos;
	}

	public final void setAaidAsmIntentInfos(LinkedHashMap<String, AsmIntentInfo> aaidAsmIntentInfos) {
		this.aaidAsmIntentInfos = aaidAsmIntentInfos;
	}

	public final void addAaidAsmIntentInfo(Context context, AuthenticatorInfo  authenticatorInfo) {
		// Package and activity come from the discovery candidate at the current index, so this
		// must follow getNextDiscoverAsmIntentInfo; with no current candidate nothing is stored.
		if (getCurrentAsmIntentInfo() != null) {
			String packageName = getCurrentAsmIntentInfo().getPackageName();
			String activityName = getCurrentAsmIntentInfo().getActivityName();
			String aaid = authenticatorInfo.getAaid(); // aaid from authInfo, not from the active asmIntentInfo
			// Putting an AAID that is already present replaces its entry but keeps its original
			// place in the LinkedHashMap's order.
			aaidAsmIntentInfos.put(aaid, new AsmIntentInfo(packageName, activityName, aaid, authenticatorInfo));

			persistAsmIntentInfosOnStatusComplete(context);
		} else {
			if (App.isShowDebug(context, -1L)) { 
				Log.e(logTag, "addAaidAsmIntentInfo not adding asmIntentInfo null");
			}
		}
		if (App.isShowDebug(context, -1L)) { 
			aaidAsmIntentInfos.size();
		}
	}

	public final List<AuthenticatorInfo> getAvailAuthenticatorInfos() {
		List<AuthenticatorInfo> authenticatorInfos = new ArrayList<AuthenticatorInfo>();
		// Entries without an AuthenticatorInfo are skipped, so the result can be shorter than the
		// map.
		for (AsmIntentInfo asmIntentInfo : aaidAsmIntentInfos.values()) {
			AuthenticatorInfo authenticatorInfo = asmIntentInfo.getAuthenticatorInfo();
			if (authenticatorInfo != null) {
				authenticatorInfos.add(authenticatorInfo);
			}
		}
		return authenticatorInfos;
	}

	public final String getCurrentOpAppId() {
		return currentOpAppId;
	}

	public final void setCurrentOpAppId(Context context, String currentOpAppId) {
		// Stored in settings together, so restoreCurrentOpAppId reads back the same value.
		this.currentOpAppId = currentOpAppId;
		HyprPrefs.setSettingsParam(context, "PREFS_CLIENT_CUR_OP_APP_ID", currentOpAppId);
	}

	public final void resetCurOpPersist(Context context) {
		resetCurrentOpAaids(context);
		resetCurrentOpAppId(context);
	}

	public final void resetCurrentOpAaids(Context context) {
		App.isShowDebug(context, -1L);
		currentOpAaids = new ArrayList<String>();
		persistCurrentOpAaids(context);
	}

	public final void resetCurrentOpAppId(Context context) {
		setCurrentOpAppId(context, "");
	}

	public final void restoreCurrentOpAaids(Context context) {
		// The default is a serialized empty list, so a missing key restores an empty list.
		String serializedList = HyprPrefs.getSettingsParam(context, "PREFS_CLIENT_CUR_OP_AAIDS", ObjectSerializer.serialize(context, new ArrayList<>()));

		if (TextUtils.isEmpty(serializedList)) {
			App.isShowDebug(context, -1L);
			currentOpAaids = new ArrayList<String>();
		} else {
			// The stored string is cast to List<String> without a type check.
			currentOpAaids = (List<String>) ObjectSerializer.deserialize(context, serializedList);
		}
		if (App.isShowDebug(context, -1L)) {
			currentOpAaids.size();
		}
	}

	public final void restoreCurrentOpAppId(Context context) {
		currentOpAppId = HyprPrefs.getSettingsParam(context, "PREFS_CLIENT_CUR_OP_APP_ID", "");
	}

	public final void persistCurrentOpAaids(Context context) {
		if (App.isShowDebug(context, -1L)) { 
			currentOpAaids.size();
		}
		// The list is copied into an ArrayList before it is serialized, so any List given to
		// setCurrentOpAaids is stored the same way.
		HyprPrefs.setSettingsParam(context, "PREFS_CLIENT_CUR_OP_AAIDS", ObjectSerializer.serialize(context, new ArrayList<String>(currentOpAaids)));
	}

	public final void deleteCurrentOpAaids(Context context) {
		// Only the stored key is removed; currentOpAaids in memory is unchanged.
		HyprPrefs.deleteSettingsParam(context, "PREFS_CLIENT_CUR_OP_AAIDS");
	}

	public final void deleteCurrentOpAppId(Context context) {
		HyprPrefs.deleteSettingsParam(context, "PREFS_CLIENT_CUR_OP_APP_ID");
	}

	public final void resetAll(Context context) {
		// Also removes PREFS_CLIENT_AAID_ASM_INTENT_INFOS, which no method in this class reads or
		// writes.
		HyprPrefs.deleteSettingsParam(context, "PREFS_CLIENT_AAID_ASM_INTENT_INFOS_ON_STATUS_COMPLETE");
		HyprPrefs.deleteSettingsParam(context, "PREFS_CLIENT_AAID_ASM_INTENT_INFOS");

		deleteCurrentOpAaids(context);
		deleteCurrentOpAppId(context);

		deleteFacetsResponse(context);

		// Must come after the deletions: reinitialize restores from settings, so running it first
		// would reload the old values rather than the defaults.
		reinitialize(context);
	}
}
