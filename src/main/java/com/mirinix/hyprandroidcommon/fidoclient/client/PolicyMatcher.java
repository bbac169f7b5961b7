/*
 * Picks the FIDO authenticators that may serve the current UAF operation by testing discovered
 * authenticator descriptions against a policy's accepted and disallowed match criteria.
 * selectAuthenticator is the entry point: when the client data model has nothing queued for
 * verification, it calls handleMessageAaids, which honours aaids named in the message's additional
 * data and otherwise falls back to populatePolicyBased. Each aaid that passes the policy goes
 * through handleAaid into the data model's verify list and current-operation aaids, and
 * selectAuthenticator then asks the data model for the next entry. When the configuration allows
 * it and several policy combinations remain, the choose-aaid activity is opened instead and an
 * empty AuthenticatorInfo is returned. Missing prerequisites are reported by throwing
 * HyprException whose resolve action asks the caller to fetch registered keys or to rerun
 * discovery.
 */
package com.mirinix.hyprandroidcommon.fidoclient.client;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidoclient.model.AaidMatchList;
import com.mirinix.hyprandroidcommon.fidoclient.model.AsmIntentInfo;
import com.mirinix.hyprandroidcommon.fidomodel.data.AuthenticatorInfo;
import com.mirinix.hyprandroidcommon.fidomodel.data.DeregAaidKey;
import com.mirinix.hyprandroidcommon.fidomodel.data.MatchCriteria;
import com.mirinix.hyprandroidcommon.fidomodel.data.Operation;
import com.mirinix.hyprandroidcommon.fidomodel.data.Policy;
import com.mirinix.hyprandroidcommon.fidomodel.data.UafMessage;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;

import unnamed.StringBuilderUtils;

/**
 * Instances hold only the log tag; the matching state is read from and written to the client data
 * model reached through the HyprFidoClientInterface passed to each method.
 */
public final class PolicyMatcher
{
	// Counters driving the parity checks that guard the trap branches below.
	private static int                                    guardNext;
	/**
	 * Both counters are static, so all instances share them; each write is a non-negative sum
	 * reduced modulo 128, which keeps both values in 0..127, and guardIndex starts at 1.
	 */
	private static int                                    guardIndex = 1;
	/**
	 * Tag for the Log.e output, which is written only when the App debug or release gate returns
	 * true.
	 */
	private final  String                                 logTag     = "ACME_CM_PolicyMatcher";

	/**
	 * Returns the first authenticator whose aaid is listed in the criteria and for which one of
	 * the criteria's key ids is registered. The search runs aaid by aaid, then key id by key id,
	 * then through filteredAuthInfos, so the criteria's aaid order decides ties. Unlike
	 * findByAaid, it tests neither the other accepted fields nor the disallowed list. With no
	 * registered keys it throws the GET_KEY_REGS error until the data model reports the key check
	 * done; after that it returns null.
	 */
	private static AuthenticatorInfo findByAaidAndKeyId(HyprFidoClientInterface hfci, MatchCriteria matchCriteria, List<AuthenticatorInfo> filteredAuthInfos) throws HyprException
	{
		int guard = guardIndex;
		int next = ((guard | 0xf) << 1) - (guard ^ 0xf);
		guardNext = next % 128;
		if(next % 2 != 0)
		{
			hfci.getClientDataModel().getRegAaidKeyIds().size();
			throw null;
		}

		if(hfci.getClientDataModel().getRegAaidKeyIds().size() > 0)
		{
			Iterator<String> aaidIterator = matchCriteria.getAaid().iterator();
			while(aaidIterator.hasNext())
			{
				guard = guardNext + 11;
				guardIndex = guard % 128;
				String aaid = aaidIterator.next();
				Iterator<String> keyIdIterator = matchCriteria.getKeyIds().iterator();
				while(keyIdIterator.hasNext())
				{
					String keyId = keyIdIterator.next();
					Iterator<AuthenticatorInfo> infoIterator = filteredAuthInfos.iterator();
					guard = guardNext + 83;
					guardIndex = guard % 128;
					while(infoIterator.hasNext())
					{
						guard = guardNext;
						next = (guard & 0x5f) + (guard | 0x5f);
						guardIndex = next % 128;
						AuthenticatorInfo info = infoIterator.next();
						if(info.getAaid().equals(aaid))
						{
							guard = guardIndex;
							next = (guard ^ 5) + ((guard & 5) << 1);
							guardNext = next % 128;
							// The key id is checked under the criteria's aaid, which equals this
							// authenticator's aaid here. Example: aaids [A, B] with keyIds [k1],
							// where k1 is registered only under B: the A pass finds nothing and
							// the B pass returns B's description.
							if(hfci.getClientDataModel().isRegKeyIdExist(hfci.getBaseActivity(), aaid, keyId))
							{
								App.isShowDebug(hfci.getBaseActivity(), -1L);
								return info;
							}
						}
					}
				}
			}

			guard = guardNext + 31;
			guardIndex = guard % 128;
		}
		else if(!hfci.getClientDataModel().isRegAaidKeyIdsCheckDone())
		{
			HyprStatusResult result = new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 1116, "Get AsmV1_0_Reg Keys");
			result.setResolveAction(HyprStatusResult.ResolveAction.GET_KEY_REGS);
			throw new HyprException(result);
		}

		guard = guardNext;
		next = ((guard | 0x5f) << 1) - (guard ^ 0x5f);
		guardIndex = next % 128;
		if(next % 2 == 0)
		{
			throw null;
		}

		return null;
	}

	/**
	 * Queues one aaid for verification if the authenticator discovered for it satisfies the
	 * policy, returning true then and false when the aaid is unknown or fails the policy. An aaid
	 * with no ASM intent info is only logged. An intent info that lacks an authenticator
	 * description clears the cached intent infos and throws START_DISCOVERY (1117).
	 */
	private boolean handleAaid(HyprFidoClientInterface hfci, Policy policy, String aaid) throws HyprException
	{
		App.isShowDebug(hfci.getBaseActivity(), -1L);
		AsmIntentInfo asmIntentInfo = hfci.getClientDataModel().getAsmIntentInfo(aaid);
		if(asmIntentInfo != null)
		{
			int guard = guardNext;
			int next = (guard ^ 0x51) + ((guard & 0x51) << 1);
			guardIndex = next % 128;
			AuthenticatorInfo authInfo = asmIntentInfo.getAuthenticatorInfo();
			App.isShowDebug(hfci.getBaseActivity(), -1L);
			if(authInfo != null)
			{
				guard = guardNext;
				next = (guard & 0x47) + (guard | 0x47);
				guardIndex = next % 128;
				App.isShowDebug(hfci.getBaseActivity(), -1L);
				if(this.isValidSingleMatchPolicy(hfci, authInfo, policy))
				{
					guard = guardNext + 33;
					guardIndex = guard % 128;
					if(guard % 2 == 0)
					{
						hfci.getClientDataModel().addAaidToAaidMatchListToVerify(hfci.getBaseActivity(), aaid);
						hfci.getClientDataModel().addCurrentOpAaid(hfci.getBaseActivity(), aaid);
						App.isShowDebug(hfci.getBaseActivity(), -1L);
						throw null;
					}

					// The aaid is added both to the verify list, which selectAuthenticator later
					// reads from, and to the current-operation aaids.
					hfci.getClientDataModel().addAaidToAaidMatchListToVerify(hfci.getBaseActivity(), aaid);
					hfci.getClientDataModel().addCurrentOpAaid(hfci.getBaseActivity(), aaid);
					if(!App.isShowDebug(hfci.getBaseActivity(), -1L))
					{
						guard = guardIndex + 27;
						guardNext = guard % 128;
					}

					guard = guardNext + 31;
					guardIndex = guard % 128;
					return true;
				}

				if(App.isShowDebug(hfci.getBaseActivity(), -1L))
				{
					guard = guardNext;
					next = (guard ^ 9) + ((guard & 9) << 1);
					guardIndex = next % 128;
					Log.e(this.logTag, "addAuthInfoToAaidMatchListToVerify isValidSingleMatchPolicy failed");
				}

				guard = guardNext;
				next = ((guard | 0x6f) << 1) - (guard ^ 0x6f);
				guardIndex = next % 128;
				if(next % 2 == 0)
				{
					int trap = 51 / 0;
				}

				return false;
			}

			if(App.isShowRelease(hfci.getBaseActivity(), 65665L))
			{
				Log.e(this.logTag, "aAITAMLTV authInfo null for asmIntentInfo:" + asmIntentInfo.toString());
			}

			hfci.getClientDataModel().resetAsmIntentInfos(hfci.getBaseActivity());
			HyprStatusResult result = new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 1117, "Start Discovery Needed");
			result.setResolveAction(HyprStatusResult.ResolveAction.START_DISCOVERY);
			throw new HyprException(result);
		}

		// Unknown aaid: it is logged together with the available aaids, then rejected without an
		// exception.
		if(App.isShowRelease(hfci.getBaseActivity(), 65665L))
		{
			Log.e(this.logTag, StringBuilderUtils.build("aAITAMLTV aaid: ", aaid, " not in list: ").append(hfci.getClientDataModel().getAvailAaids().toString()).toString());
		}

		return false;
	}

	// The chooser is shown unless the override resource is set to "false".
	private static boolean isAuthenticateShown(Activity activity)
	{
		int guard = guardIndex + 105;
		guardNext = guard % 128;
		boolean shown;
		decided:
		{
			shownByDefault:
			{
				failed:
				{
					notDisabled:
					{
						String override;
						try
						{
							// The override is an app string resource. An empty value, or any
							// exception while reading it, leaves the result at true.
							override = activity.getString(R.string.hypr_fido_client_choose_aaid_authenticate_shown_override);
							if(TextUtils.isEmpty(override))
							{
								break notDisabled;
							}
						}
						catch(Exception e)
						{
							break failed;
						}

						guard = guardIndex;
						int next = ((guard | 0x55) << 1) - (guard ^ 0x55);
						guardNext = next % 128;
						disabled:
						{
							try
							{
								if(next % 2 == 0)
								{
									// The value is lower-cased before comparing, so "False" or
									// "FALSE" also hide the chooser, while any other non-empty
									// text such as "no" keeps it shown.
									if(!override.toLowerCase().equals("false"))
									{
										break notDisabled;
									}

									App.isShowDebug(activity, -1L);
									break disabled;
								}

								override.toLowerCase().equals("false");
								throw null;
							}
							catch(Exception e)
							{
								break failed;
							}
						}

						guard = guardIndex;
						next = (guard ^ 0xb) + ((guard & 0xb) << 1);
						guardNext = next % 128;
						shown = false;
						break decided;
					}

					try
					{
						App.isShowDebug(activity, -1L);
					}
					catch(Exception e)
					{
						break failed;
					}

					guard = guardNext;
					int next = (guard ^ 0x19) + ((guard & 0x19) << 1);
					guardIndex = next % 128;
					break shownByDefault;
				}

				App.isShowDebug(activity, -1L);
			}

			shown = true;
		}

		guard = guardNext;
		int next = (guard & 1) + (guard | 1);
		guardIndex = next % 128;
		if(next % 2 == 0)
		{
			throw null;
		}

		return shown;
	}

	/**
	 * Returns the next authenticator to verify, first filling the verify list when it is empty. If
	 * handleMessageAaids opened the choose-aaid activity, a newly constructed empty
	 * AuthenticatorInfo is returned as a placeholder while the user chooses. Otherwise the data
	 * model supplies the next queued entry.
	 */
	public final AuthenticatorInfo selectAuthenticator(HyprFidoClientInterface hfci, UafMessage uafMessage, Policy policy, Operation operation) throws JSONException, NullPointerException, HyprException, UnsupportedEncodingException
	{
		int guard = guardNext;
		int next = (guard ^ 0x7d) + ((guard & 0x7d) << 1);
		guardIndex = next % 128;
		if(App.isShowDebug(hfci.getBaseActivity(), -1L))
		{
			guard = guardIndex;
			next = (guard & 0xb) + (guard | 0xb);
			guardNext = next % 128;
			hfci.getClientDataModel().getAaidMatchListToVerify().getAaidAuthInfos().size();
			guard = guardIndex;
			next = (guard & 5) + (guard | 5);
			guardNext = next % 128;
		}

		boolean chooserOpened;
		// A non-empty verify list means an earlier call already matched authenticators, so no new
		// matching runs and the next queued entry is returned directly.
		if(hfci.getClientDataModel().getAaidMatchListToVerify().getAaidAuthInfos().size() == 0)
		{
			guard = guardNext + 103;
			guardIndex = guard % 128;
			if(guard % 2 == 0)
			{
				chooserOpened = this.handleMessageAaids(hfci, uafMessage, policy, operation);
				int trap = 13 / 0;
			}
			else
			{
				chooserOpened = this.handleMessageAaids(hfci, uafMessage, policy, operation);
			}
		}
		else
		{
			chooserOpened = false;
		}

		if(chooserOpened)
		{
			AuthenticatorInfo info = new AuthenticatorInfo();
			guard = guardIndex;
			next = ((guard | 0x55) << 1) - (guard ^ 0x55);
			guardNext = next % 128;
			if(next % 2 != 0)
			{
				int trap = 92 / 0;
			}

			return info;
		}

		guard = guardNext;
		next = ((guard | 0x3f) << 1) - (guard ^ 0x3f);
		guardIndex = next % 128;
		if(next % 2 == 0)
		{
			hfci.getClientDataModel().getNextAuthInfoToVerify(hfci.getBaseActivity());
			throw null;
		}

		return hfci.getClientDataModel().getNextAuthInfoToVerify(hfci.getBaseActivity());
	}

	/**
	 * Decides which aaids this operation targets and queues the ones that pass the policy. It
	 * returns true only when populatePolicyBased opened the chooser. Order of preference: a single
	 * aaid in the message's additional data, then a non-empty aaid list there, then the policy
	 * itself.
	 */
	public final boolean handleMessageAaids(HyprFidoClientInterface hfci, UafMessage uafMessage, Policy policy, Operation operation) throws JSONException, NullPointerException, HyprException, UnsupportedEncodingException
	{
		int guard;
		int next;
		// Authentication needs the registered keys loaded before any matching, so an Auth request
		// whose key check is not done fails with GET_KEY_REGS (1116).
		if(operation == Operation.Auth)
		{
			guard = guardIndex;
			next = (guard ^ 0xd) + ((guard & 0xd) << 1);
			guardNext = next % 128;
			boolean keysChecked;
			if(next % 2 != 0)
			{
				keysChecked = hfci.getClientDataModel().isRegAaidKeyIdsCheckDone();
				int trap = 49 / 0;
			}
			else
			{
				keysChecked = hfci.getClientDataModel().isRegAaidKeyIdsCheckDone();
			}

			if(!keysChecked)
			{
				HyprStatusResult result = new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 1116, "Get AsmV1_0_Reg Keys");
				result.setResolveAction(HyprStatusResult.ResolveAction.GET_KEY_REGS);
				throw new HyprException(result);
			}
		}

		singleAaid:
		{
			// Control leaves this block toward the aaid-list path when the additional data has
			// neither a single aaid nor a non-empty aaid list.
			if(uafMessage.getAdditionalData() != null)
			{
				if(TextUtils.isEmpty(uafMessage.getAdditionalData().getAaid()))
				{
					if(uafMessage.getAdditionalData().getAaids() == null)
					{
						break singleAaid;
					}

					guard = guardIndex + 123;
					guardNext = guard % 128;
					if(guard % 2 != 0)
					{
						uafMessage.getAdditionalData().getAaids().size();
						throw null;
					}

					if(uafMessage.getAdditionalData().getAaids().size() <= 0)
					{
						break singleAaid;
					}
				}

				guard = guardNext;
				next = (guard & 0x75) + (guard | 0x75);
				guardIndex = next % 128;
				guard = guardIndex + 13;
				guardNext = guard % 128;
				if(guard % 2 != 0)
				{
					uafMessage.getAdditionalData();
					throw null;
				}

				// A single named aaid replaces the current-operation aaids: the list is reset,
				// handleAaid decides whether the aaid qualifies, and it is added back as a current
				// aaid only on success. The result is false either way because no chooser is
				// opened.
				if(uafMessage.getAdditionalData() != null && !TextUtils.isEmpty(uafMessage.getAdditionalData().getAaid()))
				{
					guard = guardIndex + 93;
					guardNext = guard % 128;
					if(guard % 2 == 0)
					{
						String aaid = uafMessage.getAdditionalData().getAaid();
						App.isShowDebug(hfci.getBaseActivity(), -1L);
						hfci.getClientDataModel().resetCurrentOpAaids(hfci.getBaseActivity());
						if(this.handleAaid(hfci, policy, aaid))
						{
							guard = guardNext;
							next = (guard & 0x15) + (guard | 0x15);
							guardIndex = next % 128;
							if(next % 2 == 0)
							{
								hfci.getClientDataModel().addCurrentOpAaid(hfci.getBaseActivity(), aaid);
								throw null;
							}

							hfci.getClientDataModel().addCurrentOpAaid(hfci.getBaseActivity(), aaid);
							return false;
						}

						return false;
					}

					String aaid = uafMessage.getAdditionalData().getAaid();
					App.isShowDebug(hfci.getBaseActivity(), -1L);
					hfci.getClientDataModel().resetCurrentOpAaids(hfci.getBaseActivity());
					this.handleAaid(hfci, policy, aaid);
					throw null;
				}
			}
		}

		if(uafMessage.getAdditionalData() != null)
		{
			guard = guardNext;
			next = (guard ^ 0x73) + ((guard & 0x73) << 1);
			guardIndex = next % 128;
			if(next % 2 == 0)
			{
				uafMessage.getAdditionalData().getAaids();
				throw null;
			}

			// With an aaid list, every entry goes through handleAaid, but all of them, passing or
			// not, become the current-operation aaids. Example: aaids [A, B] with only A valid
			// queues A for verification while the current aaids become [A, B].
			if(uafMessage.getAdditionalData().getAaids() != null && uafMessage.getAdditionalData().getAaids().size() > 0)
			{
				guard = guardIndex;
				next = (guard & 0x53) + (guard | 0x53);
				guardNext = next % 128;
				if(next % 2 == 0)
				{
					List<String> aaids = uafMessage.getAdditionalData().getAaids();
					if(App.isShowDebug(hfci.getBaseActivity(), -1L))
					{
						aaids.size();
					}

					ArrayList<String> currentOpAaids = new ArrayList<>();
					Iterator<String> aaidIterator = aaids.iterator();
					guard = guardIndex;
					next = (guard ^ 0x1f) + ((guard & 0x1f) << 1);
					guardNext = next % 128;
					while(aaidIterator.hasNext())
					{
						guard = guardNext + 97;
						guardIndex = guard % 128;
						if(guard % 2 == 0)
						{
							String aaid = aaidIterator.next();
							this.handleAaid(hfci, policy, aaid);
							currentOpAaids.add(aaid);
							throw null;
						}

						String aaid = aaidIterator.next();
						this.handleAaid(hfci, policy, aaid);
						currentOpAaids.add(aaid);
					}

					hfci.getClientDataModel().setCurrentOpAaids(hfci.getBaseActivity(), currentOpAaids);
					return false;
				}
			}
		}

		// No aaid hint in the message: the current aaids are cleared and the policy's accepted
		// criteria drive the choice.
		App.isShowDebug(hfci.getBaseActivity(), -1L);
		hfci.getClientDataModel().resetCurrentOpAaids(hfci.getBaseActivity());
		return this.populatePolicyBased(hfci, policy, operation);
	}

	/**
	 * Returns the first authenticator whose aaid prefix matches one of the criteria's vendor ids,
	 * passes isValidAcceptedCriteria and is not rejected by the policy's disallowed list, or null
	 * when none qualifies. Vendor ids are tried in order, so the earliest vendor id with a
	 * qualifying authenticator wins.
	 */
	private AuthenticatorInfo findByVendorId(HyprFidoClientInterface hfci, MatchCriteria matchCriteria, List<AuthenticatorInfo> filteredAuthInfos, Policy policy) throws HyprException
	{
		int guard;
		int next;
		Iterator<String> vendorIdIterator = matchCriteria.getVendorId().iterator();
		while(vendorIdIterator.hasNext())
		{
			guard = guardIndex + 69;
			guardNext = guard % 128;
			String vendorId = vendorIdIterator.next();
			Iterator<AuthenticatorInfo> infoIterator = filteredAuthInfos.iterator();
			while(infoIterator.hasNext())
			{
				guard = guardNext + 75;
				guardIndex = guard % 128;
				AuthenticatorInfo info = infoIterator.next();
				// Authenticators whose aaid the criteria's isValidAaid rejects are skipped before
				// the prefix check.
				if(matchCriteria.isValidAaid(info.getAaid()))
				{
					String aaid = info.getAaid();
					boolean matched = false;
					// The first four characters of the aaid are compared with the vendor id, so an
					// aaid "ABCD#0001" matches vendor id "ABCD" and is then tested against the
					// full criteria.
					if(!aaid.substring(0, 4).equals(vendorId))
					{
						continue;
					}

					if(this.isValidAcceptedCriteria(hfci, info, matchCriteria) && this.matchesDisallowed(hfci, info, policy))
					{
						guard = guardNext;
						next = guard + 75;
						guardIndex = next % 128;
						next = guard + 3;
						guardIndex = next % 128;
						matched = true;
					}
					else
					{
						guard = guardNext;
						next = (guard ^ 0x6b) + ((guard & 0x6b) << 1);
						guardIndex = next % 128;
					}

					if(matched)
					{
						guard = guardIndex + 65;
						guardNext = guard % 128;
						return info;
					}
				}
			}
		}

		guard = guardNext + 61;
		guardIndex = guard % 128;
		return null;
	}

	// Choosing an aaid is enabled only when the override resource is set to "true".
	private static boolean isChooseAaidEnabled(Activity activity)
	{
		int guard = guardIndex;
		int next = (guard & 0x39) + (guard | 0x39);
		guardNext = next % 128;
		boolean enabled = false;
		failed:
		{
			notEnabled:
			{
				String override;
				hasOverride:
				{
					try
					{
						if(next % 2 == 0)
						{
							// A missing resource or an empty value leaves choosing disabled.
							// Lower-casing means "TRUE" also enables it, while any other text,
							// e.g. "yes", does not.
							override = activity.getString(R.string.hypr_fido_client_choose_aaid_enabled_override);
							if(!TextUtils.isEmpty(override))
							{
								break hasOverride;
							}

							break notEnabled;
						}

						TextUtils.isEmpty(activity.getString(R.string.hypr_fido_client_choose_aaid_enabled_override));
						throw null;
					}
					catch(Exception e)
					{
						// Any exception while reading or comparing the override ends in the
						// default false.
						break failed;
					}
				}

				guard = guardIndex + 113;
				guardNext = guard % 128;
				try
				{
					if(!override.toLowerCase().equals("true"))
					{
						break notEnabled;
					}
				}
				catch(Exception e)
				{
					break failed;
				}

				guard = guardNext + 71;
				guardIndex = guard % 128;
				try
				{
					App.isShowDebug(activity, -1L);
				}
				catch(Exception e)
				{
					break failed;
				}

				guard = guardIndex;
				next = (guard ^ 0x31) + ((guard & 0x31) << 1);
				guardNext = next % 128;
				return true;
			}

			try
			{
				App.isShowDebug(activity, -1L);
				return enabled;
			}
			catch(Exception e)
			{
				// Falls through to the logging below.
			}
		}

		App.isShowDebug(activity, -1L);
		return enabled;
	}

	/**
	 * Checks whether one authenticator satisfies at least one accepted criterion of the policy
	 * without being rejected by the disallowed list; a null accepted list yields false. Unlike
	 * populatePolicyBased, which needs every criterion of an inner list satisfied, each criterion
	 * here is tried on its own.
	 */
	private boolean isValidSingleMatchPolicy(HyprFidoClientInterface hfci, AuthenticatorInfo authInfo, Policy policy) throws HyprException
	{
		int guard = guardNext;
		int next = ((guard | 0x6f) << 1) - (guard ^ 0x6f);
		guardIndex = next % 128;
		if(policy.getAccepted() != null)
		{
			guard = guardNext;
			next = ((guard | 9) << 1) - (guard ^ 9);
			guardIndex = next % 128;
			Iterator<List<MatchCriteria>> acceptedIterator;
			if(next % 2 == 0)
			{
				acceptedIterator = policy.getAccepted().iterator();
				int trap = 94 / 0;
			}
			else
			{
				acceptedIterator = policy.getAccepted().iterator();
			}

			while(acceptedIterator.hasNext())
			{
				guard = guardNext;
				next = (guard & 0x5b) + (guard | 0x5b);
				guardIndex = next % 128;
				if(next % 2 == 0)
				{
					List<MatchCriteria> criteriaList = acceptedIterator.next();
					App.isShowDebug(hfci.getBaseActivity(), -1L);
					criteriaList.iterator();
					throw null;
				}

				List<MatchCriteria> criteriaList = acceptedIterator.next();
				App.isShowDebug(hfci.getBaseActivity(), -1L);
				Iterator<MatchCriteria> criteriaIterator = criteriaList.iterator();
				while(criteriaIterator.hasNext())
				{
					guard = guardIndex + 51;
					guardNext = guard % 128;
					MatchCriteria criteria = criteriaIterator.next();
					App.isShowDebug(hfci.getBaseActivity(), -1L);
					// The disallowed list is evaluated only after a criterion accepts the
					// authenticator. A rejection there moves on to the next criterion rather than
					// ending the search.
					if(this.isValidAcceptedCriteria(hfci, authInfo, criteria))
					{
						guard = guardIndex;
						next = (guard ^ 0x3b) + ((guard & 0x3b) << 1);
						guardNext = next % 128;
						if(next % 2 != 0)
						{
							this.matchesDisallowed(hfci, authInfo, policy);
							throw null;
						}

						if(this.matchesDisallowed(hfci, authInfo, policy))
						{
							guard = guardNext;
							next = ((guard | 0x1f) << 1) - (guard ^ 0x1f);
							guardIndex = next % 128;
							return next % 2 != 0;
						}
					}

					guard = guardIndex;
					next = (guard ^ 0x53) + ((guard & 0x53) << 1);
					guardNext = next % 128;
				}

				guard = guardNext;
				next = (guard & 0x57) + (guard | 0x57);
				guardIndex = next % 128;
			}
		}

		guard = guardNext;
		next = ((guard | 0x7d) << 1) - (guard ^ 0x7d);
		guardIndex = next % 128;
		return false;
	}

	// True when no disallowed criteria of the policy rejects the authenticator.
	private boolean matchesDisallowed(HyprFidoClientInterface hfci, AuthenticatorInfo authInfo, Policy policy) throws HyprException
	{
		int guard = guardIndex + 31;
		guardNext = guard % 128;
		// A null disallowed list rejects nothing, so the result is true. Otherwise the first
		// criterion for which isValidDeclinedCriteria returns false makes the result false, and
		// later criteria are not consulted.
		if(policy.getDisallowed() != null)
		{
			Iterator<MatchCriteria> disallowedIterator = policy.getDisallowed().iterator();
			guard = guardNext + 33;
			guardIndex = guard % 128;
			while(disallowedIterator.hasNext())
			{
				if(!this.isValidDeclinedCriteria(hfci, authInfo, disallowedIterator.next()))
				{
					guard = guardIndex + 31;
					guardNext = guard % 128;
					if(guard % 2 != 0)
					{
						throw null;
					}

					return false;
				}

				guard = guardNext;
				int next = (guard ^ 0xd) + ((guard & 0xd) << 1);
				guardIndex = next % 128;
			}
		}

		guard = guardIndex + 109;
		guardNext = guard % 128;
		return true;
	}

	// Keeps the match lists whose aaids all have registered keys.
	private static List<AaidMatchList> filterRegistered(HyprFidoClientInterface hfci, List<AaidMatchList> matchLists) throws JSONException, NullPointerException, HyprException, UnsupportedEncodingException
	{
		ArrayList<AaidMatchList> registeredMatchLists = new ArrayList<>();
		ArrayList<String> registeredAaids = new ArrayList<>();
		// Registered aaids are gathered once from the registered key ids; repeated aaids do no
		// harm because the set is only queried with contains.
		for(DeregAaidKey key : hfci.getClientDataModel().getRegAaidKeyIds())
		{
			registeredAaids.add(key.getAaid());
		}

		// Kept lists follow the input order, so index 0 of the result is the first surviving
		// policy combination.
		for(AaidMatchList matchList : matchLists)
		{
			// Empty match lists are dropped outright. A list is kept only when its iterator runs
			// to the end, so the first unregistered aaid discards it. Example: with registered {A,
			// B}, [A, B] is kept and [A, C] is dropped.
			if(matchList.getAaids().size() != 0)
			{
				int guard = guardNext;
				int next = ((guard | 0x71) << 1) - (guard ^ 0x71);
				guardIndex = next % 128;
				Iterator<String> aaidIterator;
				boolean allRegistered;
				if(next % 2 == 0)
				{
					aaidIterator = matchList.getAaids().iterator();
					allRegistered = false;
				}
				else
				{
					aaidIterator = matchList.getAaids().iterator();
					allRegistered = true;
				}

				guard = guardIndex;
				next = (guard & 0x41) + (guard | 0x41);
				guardNext = next % 128;
				while(true)
				{
					if(!aaidIterator.hasNext())
					{
						if(allRegistered)
						{
							registeredMatchLists.add(matchList);
						}

						break;
					}

					guard = guardIndex + 11;
					guardNext = guard % 128;
					if(registeredAaids.contains(aaidIterator.next()))
					{
						continue;
					}

					guard = guardIndex;
					next = (guard ^ 0x51) + ((guard & 0x51) << 1);
					guardNext = next % 128;
					guard = guardNext;
					next = (guard ^ 0x41) + ((guard & 0x41) << 1);
					guardIndex = next % 128;
					break;
				}

				guard = guardNext;
				next = (guard ^ 0x31) + ((guard & 0x31) << 1);
				guardIndex = next % 128;
			}
		}

		return registeredMatchLists;
	}

	/**
	 * Builds candidate match lists from the policy's accepted criteria, then either queues one of
	 * them through handleAaid or opens the choose-aaid activity, returning true only in the latter
	 * case. Each inner accepted list is one combination: every valid criterion in it must find an
	 * authenticator among the available ones, or the combination is discarded. Discovery must be
	 * valid first, and an empty result is reported as stale discovery (START_DISCOVERY, 1117).
	 */
	private boolean populatePolicyBased(HyprFidoClientInterface hfci, Policy policy, Operation operation) throws JSONException, NullPointerException, HyprException, UnsupportedEncodingException
	{
		try
		{
			int guard = guardNext + 15;
			guardIndex = guard % 128;
			int next;
			if(App.isShowDebug(hfci.getBaseActivity(), -1L))
			{
				hfci.getClientDataModel().getAaidAsmIntentInfos().size();
			}

			// Without valid discovery there is nothing to match against, so control goes to the
			// START_DISCOVERY error at the end of the method.
			if(hfci.getClientDataModel().isDiscoveryValid())
			{
				List<AaidMatchList> matchListsFromPolicy;
				// A policy without accepted criteria yields no combinations and so ends in the
				// START_DISCOVERY error below.
				if(policy.getAccepted() == null)
				{
					matchListsFromPolicy = new ArrayList<>();
				}
				else
				{
					List<AuthenticatorInfo> filteredAuthInfos = hfci.getClientDataModel().getAvailAuthenticatorInfos();
					if(App.isShowDebug(hfci.getBaseActivity(), -1L))
					{
						filteredAuthInfos.size();
					}

					ArrayList<AaidMatchList> collected = new ArrayList<>();
					for(List<MatchCriteria> criteriaList : policy.getAccepted())
					{
						AaidMatchList matchListFromPolicy = new AaidMatchList();
						for(MatchCriteria criteria : criteriaList)
						{
							// Criteria whose isValid reports false are skipped rather than treated
							// as failures, so a combination made only of invalid criteria ends
							// empty and is dropped.
							if(!criteria.isValid())
							{
								continue;
							}

							guard = guardNext;
							next = ((guard | 0x4d) << 1) - (guard ^ 0x4d);
							guardIndex = next % 128;
							if(App.isShowDebug(hfci.getBaseActivity(), -1L))
							{
								guard = guardNext + 125;
								guardIndex = guard % 128;
								if(guard % 2 == 0)
								{
									criteria.getAaid();
									filteredAuthInfos.size();
									throw null;
								}

								criteria.getAaid();
								filteredAuthInfos.size();
							}

							AuthenticatorInfo info;
							selected:
							{
								// The lookup is chosen by which fields are present, in this order:
								// aaid plus key ids, aaid only, key ids only, vendor ids, and
								// otherwise a full scan with findFirstMatch. Example: aaid [A]
								// with empty keyIds goes to findByAaid, while keyIds [k] with a
								// null aaid goes to findByKeyId.
								if(criteria.getAaid() != null && criteria.getAaid().size() > 0)
								{
									guard = guardIndex;
									next = (guard & 0x3f) + (guard | 0x3f);
									guardNext = next % 128;
									if(criteria.getKeyIds() != null && criteria.getKeyIds().size() > 0)
									{
										info = findByAaidAndKeyId(hfci, criteria, filteredAuthInfos);
										break selected;
									}
								}

								if(criteria.getAaid() != null)
								{
									guard = guardNext;
									next = (guard ^ 0x7b) + ((guard & 0x7b) << 1);
									guardIndex = next % 128;
									if(criteria.getAaid().size() > 0)
									{
										info = this.findByAaid(hfci, criteria, filteredAuthInfos, policy);
										break selected;
									}
								}

								if(criteria.getKeyIds() != null)
								{
									guard = guardIndex;
									next = (guard & 0x35) + (guard | 0x35);
									guardNext = next % 128;
									if(criteria.getKeyIds().size() > 0)
									{
										guard = guardIndex;
										next = ((guard | 0x15) << 1) - (guard ^ 0x15);
										guardNext = next % 128;
										info = findByKeyId(hfci, criteria, filteredAuthInfos);
										break selected;
									}
								}

								if(criteria.getVendorId() != null && criteria.getVendorId().size() > 0)
								{
									guard = guardNext;
									next = (guard ^ 0x49) + ((guard & 0x49) << 1);
									guardIndex = next % 128;
									if(next % 2 == 0)
									{
										this.findByVendorId(hfci, criteria, filteredAuthInfos, policy);
										throw null;
									}

									info = this.findByVendorId(hfci, criteria, filteredAuthInfos, policy);
								}
								else
								{
									info = this.findFirstMatch(hfci, criteria, filteredAuthInfos, policy);
								}
							}

							// One unmatched criterion empties the combination and stops scanning
							// it, so the size check below drops it.
							if(info == null)
							{
								matchListFromPolicy = new AaidMatchList();
								break;
							}

							guard = guardIndex;
							next = (guard & 0x17) + (guard | 0x17);
							guardNext = next % 128;
							if(next % 2 != 0)
							{
								boolean showDebug = App.isShowDebug(hfci.getBaseActivity(), -1L);
								int trap = 4 / 0;
								if(showDebug)
								{
									info.getAaid();
								}
							}
							else if(App.isShowDebug(hfci.getBaseActivity(), -1L))
							{
								info.getAaid();
							}

							// An authenticator without an aaid, or one already in this
							// combination, is not added again. Example: two criteria that both
							// resolve to aaid A leave a single entry.
							if(!TextUtils.isEmpty(info.getAaid()))
							{
								guard = guardIndex;
								next = (guard ^ 0x11) + ((guard & 0x11) << 1);
								guardNext = next % 128;
								if(!matchListFromPolicy.containsAaid(info.getAaid()))
								{
									guard = guardIndex + 11;
									guardNext = guard % 128;
									if(guard % 2 != 0)
									{
										matchListFromPolicy.getAaidAuthInfos().add(info);
										throw null;
									}

									matchListFromPolicy.getAaidAuthInfos().add(info);
									continue;
								}
							}

							if(App.isShowDebug(hfci.getBaseActivity(), -1L))
							{
								guard = guardNext;
								next = ((guard | 0x37) << 1) - (guard ^ 0x37);
								guardIndex = next % 128;
								info.getAaid();
								guard = guardIndex;
								next = (guard & 0x5f) + (guard | 0x5f);
								guardNext = next % 128;
							}
						}

						// Only non-empty combinations are collected, keeping the order of the
						// accepted lists.
						if(matchListFromPolicy.getAaidAuthInfos() != null)
						{
							guard = guardNext + 107;
							guardIndex = guard % 128;
							if(guard % 2 == 0)
							{
								int size = matchListFromPolicy.getAaidAuthInfos().size();
								int trap = 20 / 0;
								if(size <= 0)
								{
									continue;
								}
							}
							else if(matchListFromPolicy.getAaidAuthInfos().size() <= 0)
							{
								continue;
							}

							collected.add(matchListFromPolicy);
						}
					}

					matchListsFromPolicy = collected;
				}

				if(matchListsFromPolicy.size() > 0)
				{
					HyprBaseActivity baseActivity = hfci.getBaseActivity();
					// The operation's ordinal indexes an int table read by reflection, and the
					// resulting case number decides whether the chooser may be offered. Case 1
					// needs only choose-aaid enabled, case 2 also needs the authenticate chooser
					// shown, and any other case never offers it.
					int operationCase = ((int[]) ((Class<?>) ClassResolver.resolve(60, '\0', 529)).getDeclaredField("\u02ca").get(null))[operation.ordinal()];
					chooser:
					{
						if(operationCase != 1)
						{
							if(operationCase != 2 || !isChooseAaidEnabled(baseActivity) || !isAuthenticateShown(baseActivity))
							{
								break chooser;
							}

							guard = guardIndex;
							next = (guard ^ 0x57) + ((guard & 0x57) << 1);
							guardNext = next % 128;
						}
						else if(!isChooseAaidEnabled(baseActivity))
						{
							break chooser;
						}

						// On the chooser path, authentication considers only combinations whose
						// aaids are all registered. More than one opens the chooser and returns
						// true, exactly one is queued, and none raises the not-registered error
						// (4030) with CONTACT_SUPPORT.
						List<AaidMatchList> registeredMatchLists = filterRegistered(hfci, matchListsFromPolicy);
						if(operation == Operation.Auth)
						{
							if(registeredMatchLists.size() > 1)
							{
								hfci.getClientDataModel().setAaidMatchListsAllAvailable(registeredMatchLists);
								hfci.openChooseAaidActivity();
								return true;
							}

							if(registeredMatchLists.size() != 1)
							{
								throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 5,
									"populatePolicyBased no registered authenticator match from Policy.", 4030,
									hfci.getBaseActivity().getString(R.string.hypr_error_display_not_registered),
									HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
							}

							// Each authenticator of the single registered combination is handed to
							// handleAaid, which checks it again against the whole policy before
							// queueing it.
							Iterator<AuthenticatorInfo> registeredIterator = registeredMatchLists.get(0).getAaidAuthInfos().iterator();
							while(registeredIterator.hasNext())
							{
								guard = guardIndex;
								next = (guard & 0x21) + (guard | 0x21);
								guardNext = next % 128;
								this.handleAaid(hfci, policy, registeredIterator.next().getAaid());
							}

							return false;
						}

						// For other operations, when the persona flags the pre-license
						// deregistration cleanup, every aaid of every combination is passed to
						// handleAaid without offering a choice.
						if(hfci.getClientDataModel().getHyprPersona().getExtraData().isPreLicenseDeregAaidsCleanupRequired())
						{
							guard = guardIndex;
							next = ((guard | 0x61) << 1) - (guard ^ 0x61);
							guardNext = next % 128;
							Iterator<AaidMatchList> matchListIterator;
							if(next % 2 != 0)
							{
								matchListIterator = matchListsFromPolicy.iterator();
								int trap = 20 / 0;
							}
							else
							{
								matchListIterator = matchListsFromPolicy.iterator();
							}

							while(matchListIterator.hasNext())
							{
								Iterator<String> aaidIterator = matchListIterator.next().getAaids().iterator();
								while(aaidIterator.hasNext())
								{
									guard = guardIndex;
									next = ((guard | 0x11) << 1) - (guard ^ 0x11);
									guardNext = next % 128;
									if(next % 2 != 0)
									{
										this.handleAaid(hfci, policy, aaidIterator.next());
										throw null;
									}

									this.handleAaid(hfci, policy, aaidIterator.next());
								}
							}

							return false;
						}

						// Otherwise several combinations go to the chooser, and a single
						// combination is queued directly.
						if(matchListsFromPolicy.size() > 1)
						{
							guard = guardNext + 113;
							guardIndex = guard % 128;
							hfci.getClientDataModel().setAaidMatchListsAllAvailable(matchListsFromPolicy);
							hfci.openChooseAaidActivity();
							return true;
						}

						Iterator<AuthenticatorInfo> infoIterator = matchListsFromPolicy.get(0).getAaidAuthInfos().iterator();
						guard = guardNext + 121;
						guardIndex = guard % 128;
						while(infoIterator.hasNext())
						{
							guard = guardNext + 73;
							guardIndex = guard % 128;
							if(guard % 2 == 0)
							{
								this.handleAaid(hfci, policy, infoIterator.next().getAaid());
								int trap = 35 / 0;
							}
							else
							{
								this.handleAaid(hfci, policy, infoIterator.next().getAaid());
							}

							guard = guardNext + 57;
							guardIndex = guard % 128;
						}

						return false;
					}

					// Chooser not offered: authentication queues the first combination whose aaids
					// are all registered and fails with 4030 when there is none, while other
					// operations queue the first combination as it is. Example: combinations [[A],
					// [B]] with only B registered queue B for Auth but A for other operations.
					if(operation == Operation.Auth)
					{
						guard = guardNext;
						next = ((guard | 0x45) << 1) - (guard ^ 0x45);
						guardIndex = next % 128;
						if(next % 2 == 0)
						{
							filterRegistered(hfci, matchListsFromPolicy).size();
							throw null;
						}

						List<AaidMatchList> registeredMatchLists = filterRegistered(hfci, matchListsFromPolicy);
						if(registeredMatchLists.size() <= 0)
						{
							throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 5,
								"populatePolicyBased no registered authenticator match from Policy.", 4030,
								hfci.getBaseActivity().getString(R.string.hypr_error_display_not_registered),
								HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
						}

						Iterator<AuthenticatorInfo> registeredIterator = registeredMatchLists.get(0).getAaidAuthInfos().iterator();
						while(registeredIterator.hasNext())
						{
							guard = guardIndex;
							next = (guard & 0x7b) + (guard | 0x7b);
							guardNext = next % 128;
							this.handleAaid(hfci, policy, registeredIterator.next().getAaid());
						}

						return false;
					}

					// handleAaid looks each aaid up again among the discovered intent infos, so an
					// entry of this combination can still be rejected there if no single accepted
					// criterion admits it.
					Iterator<AuthenticatorInfo> infoIterator = matchListsFromPolicy.get(0).getAaidAuthInfos().iterator();
					while(infoIterator.hasNext())
					{
						guard = guardNext;
						next = ((guard | 0x67) << 1) - (guard ^ 0x67);
						guardIndex = next % 128;
						this.handleAaid(hfci, policy, infoIterator.next().getAaid());
					}

					return false;
				}

				if(App.isShowDebug(hfci.getBaseActivity(), -1L))
				{
					Log.e(this.logTag, "populatePolicyBased authInfosFromPolicy.size() 0");
				}

				// Discovery was valid but no combination matched, which is still reported as
				// needing discovery.
				HyprStatusResult result = new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 1117, "Start Discovery Needed");
				result.setResolveAction(HyprStatusResult.ResolveAction.START_DISCOVERY);
				throw new HyprException(result);
			}

			if(App.isShowDebug(hfci.getBaseActivity(), -1L))
			{
				Log.e(this.logTag, "populatePolicyBased getAaidAsmIntentInfos.size() 0");
			}

			HyprStatusResult result = new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 1117, "Start Discovery Needed");
			result.setResolveAction(HyprStatusResult.ResolveAction.START_DISCOVERY);
			throw new HyprException(result);
		}
		catch(Throwable thrown)
		{
			// Every throwable is passed on unchanged through rethrow, so checked exceptions keep
			// their exact type for the caller.
			throw rethrow(thrown);
		}
	}

	/**
	 * Tests one authenticator against every field set in an accepted criterion; all present fields
	 * must match. Fields that are null, empty, or hold a negative sentinel are ignored: below 0
	 * for the short fields, -1 or lower for the long fields. A NullPointerException anywhere in
	 * the checks is logged when the release gate allows and becomes false.
	 */
	private boolean isValidAcceptedCriteria(HyprFidoClientInterface hfci, AuthenticatorInfo authInfo, MatchCriteria criteria) throws HyprException
	{
		boolean valid = false;
		int guard;
		int next;
		tcDisplayMismatch:
		{
			try
			{
				keyIdsChecked:
				{
					keyIdsSkipped:
					{
						// Key ids are skipped while the persona requires the pre-license
						// deregistration cleanup. Otherwise each listed key id must be registered
						// for this authenticator's aaid. An empty registered-key store throws
						// GET_KEY_REGS until the key check is done, after which the key ids are
						// ignored.
						if(hfci.getClientDataModel().getHyprPersona().getExtraData().isPreLicenseDeregAaidsCleanupRequired() || criteria.getKeyIds() == null)
						{
							break keyIdsSkipped;
						}

						guard = guardNext + 117;
						guardIndex = guard % 128;
						hasKeyIds:
						{
							if(guard % 2 != 0)
							{
								if(criteria.getKeyIds().size() > 0)
								{
									break hasKeyIds;
								}

								break keyIdsSkipped;
							}

							int size = criteria.getKeyIds().size();
							int trap = 47 / 0;
							if(size <= 0)
							{
								break keyIdsSkipped;
							}
						}

						if(hfci.getClientDataModel().getRegAaidKeyIds().size() <= 0)
						{
							if(!hfci.getClientDataModel().isRegAaidKeyIdsCheckDone())
							{
								HyprStatusResult result = new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 1116, "Get AsmV1_0_Reg Keys");
								result.setResolveAction(HyprStatusResult.ResolveAction.GET_KEY_REGS);
								throw new HyprException(result);
							}

							break keyIdsChecked;
						}

						guard = guardIndex + 33;
						guardNext = guard % 128;
						Iterator<String> keyIdIterator;
						if(guard % 2 == 0)
						{
							keyIdIterator = criteria.getKeyIds().iterator();
						}
						else
						{
							keyIdIterator = criteria.getKeyIds().iterator();
							int trap = 33 / 0;
						}

						String keyId;
						// The loop stops at the first key id not registered for the aaid, which
						// fails the criterion. If every key id is registered, the iterator runs
						// out and checking continues with the aaid list.
						do
						{
							if(!keyIdIterator.hasNext())
							{
								break keyIdsChecked;
							}

							keyId = keyIdIterator.next();
						}
						while(hfci.getClientDataModel().isRegKeyIdExist(hfci.getBaseActivity(), authInfo.getAaid(), keyId));

						guard = guardIndex + 33;
						guardNext = guard % 128;
						if(App.isShowDebug(hfci.getBaseActivity(), -1L))
						{
							Log.e(this.logTag, "isValidAcceptedMatchCriteria failed keyId check on aaid: " + authInfo.getAaid() + " with keyId: " + keyId);
						}

						return false;
					}

					App.isShowDebug(hfci.getBaseActivity(), -1L);
				}

				// A non-empty aaid list must contain the authenticator's aaid; contains uses
				// string equality, so an aaid differing only in letter case does not match.
				if(criteria.getAaid() != null)
				{
					guard = guardIndex;
					next = (guard & 0x55) + (guard | 0x55);
					guardNext = next % 128;
					if(criteria.getAaid().size() > 0)
					{
						guard = guardNext + 41;
						guardIndex = guard % 128;
						if(!criteria.getAaid().contains(authInfo.getAaid()))
						{
							return false;
						}
					}
				}

				if(criteria.getVendorId() != null)
				{
					guard = guardIndex;
					next = (guard & 0x19) + (guard | 0x19);
					guardNext = next % 128;
					if(criteria.getVendorId().size() > 0)
					{
						// The vendor id is the aaid's first four characters, compared against the
						// criterion's vendor id list.
						String vendorId = authInfo.getAaid().substring(0, 4);
						if(!criteria.getVendorId().contains(vendorId))
						{
							guard = guardNext + 53;
							guardIndex = guard % 128;
							return false;
						}
					}
				}

				if(criteria.getUserVerification() != null)
				{
					guard = guardIndex;
					next = (guard & 0x2f) + (guard | 0x2f);
					guardNext = next % 128;
					if(next % 2 != 0)
					{
						criteria.getUserVerification().longValue();
						throw null;
					}

					// User verification accepts an exact match, or a partial one when neither
					// value has bit 0x400 set and they share at least one bit. Example:
					// authenticator 0x2 against criterion 0x3 passes (0x2 & 0x3 = 0x2), 0x402
					// against 0x2 fails because of bit 0x400, and 0x4 against 0x3 fails because no
					// bit is shared.
					if(criteria.getUserVerification().longValue() > -1L)
					{
						long userVerification = authInfo.getUserVerification();
						if(userVerification != criteria.getUserVerification().longValue() && ((userVerification & 0x400L) != 0L
							|| (0x400L & criteria.getUserVerification().longValue()) != 0L
							|| (userVerification & criteria.getUserVerification().longValue()) == 0L))
						{
							guard = guardIndex;
							next = ((guard | 0x69) << 1) - (guard ^ 0x69);
							guardNext = next % 128;
							return next % 2 != 0;
						}
					}
				}

				if(criteria.getKeyProtection() != null)
				{
					guard = guardNext;
					next = ((guard | 0x29) << 1) - (guard ^ 0x29);
					guardIndex = next % 128;
					if(next % 2 == 0)
					{
						criteria.getKeyProtection().shortValue();
						throw null;
					}

					// Key protection, matcher protection and attachment hint must equal the
					// criterion's value exactly; unlike user verification, no bitwise overlap is
					// accepted for them.
					if(criteria.getKeyProtection().shortValue() >= 0)
					{
						guard = guardNext + 109;
						guardIndex = guard % 128;
						boolean keyProtectionMatches;
						if(guard % 2 != 0)
						{
							short keyProtection = authInfo.getKeyProtection();
							keyProtectionMatches = criteria.getKeyProtection().shortValue() == keyProtection;
						}
						else
						{
							short keyProtection = authInfo.getKeyProtection();
							short expected = criteria.getKeyProtection().shortValue();
							int trap = 58 / 0;
							keyProtectionMatches = expected == keyProtection;
						}

						if(!keyProtectionMatches)
						{
							guard = guardNext;
							next = (guard ^ 0x7d) + ((guard & 0x7d) << 1);
							guardIndex = next % 128;
							return false;
						}
					}
				}

				if(criteria.getMatcherProtection() != null && criteria.getMatcherProtection().shortValue() >= 0)
				{
					short matcherProtection = authInfo.getMatcherProtection();
					if(criteria.getMatcherProtection().shortValue() != matcherProtection)
					{
						guard = guardIndex;
						next = (guard & 0x41) + (guard | 0x41);
						guardNext = next % 128;
						return false;
					}
				}

				if(criteria.getAttachmentHint() != null)
				{
					guard = guardIndex;
					next = (guard & 0x73) + (guard | 0x73);
					guardNext = next % 128;
					if(criteria.getAttachmentHint().longValue() > -1L)
					{
						long attachmentHint = authInfo.getAttachmentHint();
						if(criteria.getAttachmentHint().longValue() != attachmentHint)
						{
							guard = guardNext + 107;
							guardIndex = guard % 128;
							return false;
						}
					}
				}

				// Authentication algorithm and assertion scheme must each appear among the listed
				// values when the list is non-empty.
				if(criteria.getAuthenticationAlgorithms() != null && criteria.getAuthenticationAlgorithms().size() > 0)
				{
					guard = guardIndex;
					next = ((guard | 0x5b) << 1) - (guard ^ 0x5b);
					guardNext = next % 128;
					if(!criteria.getAuthenticationAlgorithms().contains(authInfo.getAuthenticationAlgorithm()))
					{
						guard = guardNext + 107;
						guardIndex = guard % 128;
						return false;
					}
				}

				if(criteria.getAssertionSchemes() != null && criteria.getAssertionSchemes().size() > 0)
				{
					guard = guardNext + 35;
					guardIndex = guard % 128;
					if(guard % 2 == 0)
					{
						criteria.getAssertionSchemes().contains(authInfo.getAssertionScheme());
						throw null;
					}

					if(!criteria.getAssertionSchemes().contains(authInfo.getAssertionScheme()))
					{
						return false;
					}
				}

				if(criteria.getAttestationTypes() != null && criteria.getAttestationTypes().size() > 0)
				{
					guard = guardIndex;
					next = ((guard | 0x45) << 1) - (guard ^ 0x45);
					guardNext = next % 128;
					boolean attestationFound = false;
					// Attestation passes when any one of the authenticator's attestation types is
					// listed. An authenticator with no attestation types fails a non-empty
					// attestation list.
					if(authInfo.getAttestationTypes() != null)
					{
						Iterator<Short> attestationIterator = authInfo.getAttestationTypes().iterator();
						while(attestationIterator.hasNext())
						{
							Short attestationType = attestationIterator.next();
							if(criteria.getAttestationTypes().contains(attestationType))
							{
								guard = guardIndex + 83;
								guardNext = guard % 128;
								attestationFound = true;
							}
						}
					}

					if(!attestationFound)
					{
						guard = guardNext + 115;
						guardIndex = guard % 128;
						return false;
					}
				}

				if(criteria.getTcDisplay() != null)
				{
					guard = guardNext;
					next = ((guard | 0x3b) << 1) - (guard ^ 0x3b);
					guardIndex = next % 128;
					// A differing TC display value leaves the try block and ends in false below.
					if(criteria.getTcDisplay().shortValue() >= 0)
					{
						short tcDisplay = authInfo.getTcDisplay();
						if(criteria.getTcDisplay().shortValue() != tcDisplay)
						{
							break tcDisplayMismatch;
						}
					}
				}

				guard = guardNext + 57;
				guardIndex = guard % 128;
				return guard % 2 != 0 ? true : valid;
			}
			catch(NullPointerException e)
			{
				if(App.isShowRelease(hfci.getBaseActivity(), 65665L))
				{
					Log.e(this.logTag, "iVAMC", e);
				}

				return false;
			}
		}

		guard = guardIndex + 19;
		guardNext = guard % 128;
		guard = guardNext + 41;
		guardIndex = guard % 128;
		if(guard % 2 == 0)
		{
			throw null;
		}

		return false;
	}

	/**
	 * For each aaid of the criteria in order, returns the first available authenticator with
	 * exactly that aaid that passes isValidAcceptedCriteria and is not rejected by the disallowed
	 * list, or null otherwise. An authenticator that fails either test is skipped, and the scan
	 * goes on with the next one.
	 */
	private AuthenticatorInfo findByAaid(HyprFidoClientInterface hfci, MatchCriteria matchCriteria, List<AuthenticatorInfo> filteredAuthInfos, Policy policy) throws HyprException
	{
		int guard;
		int next;
		Iterator<String> aaidIterator = matchCriteria.getAaid().iterator();
		while(aaidIterator.hasNext())
		{
			guard = guardIndex + 15;
			guardNext = guard % 128;
			if(guard % 2 != 0)
			{
				aaidIterator.next();
				filteredAuthInfos.iterator();
				throw null;
			}

			String aaid = aaidIterator.next();
			Iterator<AuthenticatorInfo> infoIterator = filteredAuthInfos.iterator();
			while(infoIterator.hasNext())
			{
				guard = guardIndex;
				next = (guard & 0x35) + (guard | 0x35);
				guardNext = next % 128;
				if(next % 2 != 0)
				{
					infoIterator.next().getAaid().equals(aaid);
					throw null;
				}

				AuthenticatorInfo info = infoIterator.next();
				if(info.getAaid().equals(aaid))
				{
					if(this.isValidAcceptedCriteria(hfci, info, matchCriteria))
					{
						guard = guardIndex;
						next = (guard ^ 0x4b) + ((guard & 0x4b) << 1);
						guardNext = next % 128;
						if(this.matchesDisallowed(hfci, info, policy))
						{
							guard = guardIndex;
							next = (guard & 0x41) + (guard | 0x41);
							guardNext = next % 128;
							guard = guardNext;
							next = (guard & 0x47) + (guard | 0x47);
							guardIndex = next % 128;
							if(next % 2 == 0)
							{
								int trap = 35 / 0;
							}

							return info;
						}
					}

					guard = guardNext;
					next = ((guard | 0x1d) << 1) - (guard ^ 0x1d);
					guardIndex = next % 128;
				}
			}
		}

		guard = guardNext;
		next = ((guard | 0x13) << 1) - (guard ^ 0x13);
		guardIndex = next % 128;
		return null;
	}

	/**
	 * Fallback for criteria with no aaid, key id or vendor id: scans the available authenticators
	 * in list order, testing the full accepted criteria first and the disallowed list second, and
	 * returns null when none qualifies.
	 */
	private AuthenticatorInfo findFirstMatch(HyprFidoClientInterface hfci, MatchCriteria matchCriteria, List<AuthenticatorInfo> filteredAuthInfos, Policy policy) throws HyprException
	{
		int guard = guardIndex + 7;
		guardNext = guard % 128;
		if(guard % 2 != 0)
		{
			filteredAuthInfos.iterator();
			throw null;
		}

		Iterator<AuthenticatorInfo> infoIterator = filteredAuthInfos.iterator();
		guard = guardIndex + 83;
		guardNext = guard % 128;
		while(infoIterator.hasNext())
		{
			AuthenticatorInfo info = infoIterator.next();
			if(!this.isValidAcceptedCriteria(hfci, info, matchCriteria))
			{
				continue;
			}

			guard = guardNext;
			int next = ((guard | 0x55) << 1) - (guard ^ 0x55);
			guardIndex = next % 128;
			if(this.matchesDisallowed(hfci, info, policy))
			{
				guard = guardIndex;
				next = guard + 95;
				guardNext = next % 128;
				if(next % 2 != 0)
				{
					continue;
				}

				next = (guard ^ 0x67) + ((guard & 0x67) << 1);
				guardNext = next % 128;
				return info;
			}
		}

		return null;
	}

	/**
	 * For each key id in order, returns the first available authenticator whose aaid has that key
	 * id registered; the other accepted fields and the disallowed list are not consulted. With no
	 * registered keys it throws GET_KEY_REGS until the key check is done, then returns null.
	 */
	private static AuthenticatorInfo findByKeyId(HyprFidoClientInterface hfci, MatchCriteria matchCriteria, List<AuthenticatorInfo> filteredAuthInfos) throws HyprException
	{
		int guard = guardIndex + 101;
		guardNext = guard % 128;
		int next;
		if(guard % 2 != 0)
		{
			hfci.getClientDataModel().getRegAaidKeyIds().size();
			throw null;
		}

		if(hfci.getClientDataModel().getRegAaidKeyIds().size() > 0)
		{
			Iterator<String> keyIdIterator = matchCriteria.getKeyIds().iterator();
			guard = guardIndex + 35;
			guardNext = guard % 128;
			while(keyIdIterator.hasNext())
			{
				guard = guardIndex + 13;
				guardNext = guard % 128;
				String keyId = keyIdIterator.next();
				Iterator<AuthenticatorInfo> infoIterator = filteredAuthInfos.iterator();
				while(infoIterator.hasNext())
				{
					guard = guardIndex + 53;
					guardNext = guard % 128;
					if(guard % 2 != 0)
					{
						AuthenticatorInfo info = infoIterator.next();
						hfci.getClientDataModel().isRegKeyIdExist(hfci.getBaseActivity(), info.getAaid(), keyId);
						throw null;
					}

					AuthenticatorInfo info = infoIterator.next();
					if(hfci.getClientDataModel().isRegKeyIdExist(hfci.getBaseActivity(), info.getAaid(), keyId))
					{
						guard = guardIndex;
						next = (guard & 0x6d) + (guard | 0x6d);
						guardNext = next % 128;
						if(next % 2 != 0)
						{
							boolean showDebug = App.isShowDebug(hfci.getBaseActivity(), -1L);
							int trap = 12 / 0;
							if(!showDebug)
							{
								return info;
							}
						}
						else if(!App.isShowDebug(hfci.getBaseActivity(), -1L))
						{
							return info;
						}

						info.getAaid();
						return info;
					}

					guard = guardIndex;
					next = (guard ^ 0x33) + ((guard & 0x33) << 1);
					guardNext = next % 128;
				}
			}

			guard = guardIndex;
			next = (guard & 0x63) + (guard | 0x63);
			guardNext = next % 128;
		}
		else if(!hfci.getClientDataModel().isRegAaidKeyIdsCheckDone())
		{
			HyprStatusResult result = new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 1116, "Get AsmV1_0_Reg Keys");
			result.setResolveAction(HyprStatusResult.ResolveAction.GET_KEY_REGS);
			throw new HyprException(result);
		}

		return null;
	}

	/**
	 * Answers whether a disallowed criterion leaves the authenticator alone; false means it is
	 * declined. Unlike the accepted test, one matching field is enough to decline. Example: a
	 * criterion listing only assertion schemes declines every authenticator that uses one of them.
	 * Null, empty or negative fields are ignored, and a NullPointerException is logged and treated
	 * as a decline.
	 */
	private boolean isValidDeclinedCriteria(HyprFidoClientInterface hfci, AuthenticatorInfo authInfo, MatchCriteria criteria) throws HyprException
	{
		boolean valid = false;
		int guard;
		int next;
		try
		{
			keyIdsChecked:
			{
				keyIdsSkipped:
				{
					// When key ids are listed, an authenticator with any of them registered under
					// its aaid is declined. The pre-license cleanup flag skips this test, and an
					// empty key store throws GET_KEY_REGS until the key check is done.
					if(hfci.getClientDataModel().getHyprPersona().getExtraData().isPreLicenseDeregAaidsCleanupRequired() || criteria.getKeyIds() == null)
					{
						break keyIdsSkipped;
					}

					guard = guardIndex;
					next = ((guard | 0x57) << 1) - (guard ^ 0x57);
					guardNext = next % 128;
					if(criteria.getKeyIds().size() <= 0)
					{
						break keyIdsSkipped;
					}

					guard = guardNext;
					next = (guard & 0x3f) + (guard | 0x3f);
					guardIndex = next % 128;
					if(hfci.getClientDataModel().getRegAaidKeyIds().size() <= 0)
					{
						if(!hfci.getClientDataModel().isRegAaidKeyIdsCheckDone())
						{
							HyprStatusResult result = new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 1116, "Get AsmV1_0_Reg Keys");
							result.setResolveAction(HyprStatusResult.ResolveAction.GET_KEY_REGS);
							throw new HyprException(result);
						}

						break keyIdsChecked;
					}

					guard = guardNext + 91;
					guardIndex = guard % 128;
					Iterator<String> keyIdIterator = criteria.getKeyIds().iterator();
					while(keyIdIterator.hasNext())
					{
						guard = guardNext + 95;
						guardIndex = guard % 128;
						String keyId = keyIdIterator.next();
						if(!hfci.getClientDataModel().isRegKeyIdExist(hfci.getBaseActivity(), authInfo.getAaid(), keyId))
						{
							continue;
						}

						if(App.isShowDebug(hfci.getBaseActivity(), -1L))
						{
							Log.e(this.logTag, "isValidDeclinedMatchCriteria failed keyId check on aaid: " + authInfo.getAaid() + " with keyId: " + keyId);
						}

						guard = guardNext + 17;
						guardIndex = guard % 128;
						return false;
					}

					break keyIdsChecked;
				}

				App.isShowDebug(hfci.getBaseActivity(), -1L);
			}

			declined:
			{
				notVendorMatched:
				{
					// Membership in the aaid list declines at once, through the false return after
					// this block.
					if(criteria.getAaid() != null && criteria.getAaid().size() > 0 && criteria.getAaid().contains(authInfo.getAaid()))
					{
						break declined;
					}

					if(criteria.getVendorId() == null)
					{
						break notVendorMatched;
					}

					guard = guardNext + 67;
					guardIndex = guard % 128;
					if(criteria.getVendorId().size() <= 0)
					{
						break notVendorMatched;
					}

					guard = guardIndex + 35;
					guardNext = guard % 128;
					if(guard % 2 != 0)
					{
						String vendorId = authInfo.getAaid().substring(0, 4);
						if(!criteria.getVendorId().contains(vendorId))
						{
							break notVendorMatched;
						}
					}
					else
					{
						String vendorId = authInfo.getAaid().substring(0, 4);
						if(!criteria.getVendorId().contains(vendorId))
						{
							break notVendorMatched;
						}
					}

					guard = guardIndex + 5;
					guardNext = guard % 128;
					return guard % 2 != 0;
				}

				userVerificationPassed:
				{
					userVerificationMatched:
					{
						// User verification declines on exact equality, or on a shared bit when
						// neither value carries 0x400, mirroring the accepted test. Example:
						// criterion 0x3 declines an authenticator with 0x1 but not one with 0x401.
						if(criteria.getUserVerification() == null || criteria.getUserVerification().longValue() <= -1L)
						{
							break userVerificationPassed;
						}

						long userVerification = authInfo.getUserVerification();
						if(userVerification == criteria.getUserVerification().longValue())
						{
							break userVerificationMatched;
						}

						guard = guardIndex + 75;
						guardNext = guard % 128;
						if((userVerification & 0x400L) != 0L || (0x400L & criteria.getUserVerification().longValue()) != 0L)
						{
							break userVerificationPassed;
						}

						guard = guardNext;
						next = (guard & 0x1d) + (guard | 0x1d);
						guardIndex = next % 128;
						if((userVerification & criteria.getUserVerification().longValue()) == 0L)
						{
							break userVerificationPassed;
						}
					}

					guard = guardNext;
					next = (guard ^ 0x19) + ((guard & 0x19) << 1);
					guardIndex = next % 128;
					guard = guardIndex;
					next = (guard ^ 0x55) + ((guard & 0x55) << 1);
					guardNext = next % 128;
					return false;
				}

				// Each remaining field declines on equality or membership, checked in a fixed
				// order; the first hit returns false.
				if(criteria.getKeyProtection() != null && criteria.getKeyProtection().shortValue() >= 0)
				{
					guard = guardIndex;
					next = (guard ^ 0x19) + ((guard & 0x19) << 1);
					guardNext = next % 128;
					short keyProtection = authInfo.getKeyProtection();
					if(criteria.getKeyProtection().shortValue() == keyProtection)
					{
						return false;
					}
				}

				if(criteria.getMatcherProtection() != null)
				{
					guard = guardNext + 117;
					guardIndex = guard % 128;
					if(criteria.getMatcherProtection().shortValue() >= 0)
					{
						short matcherProtection = authInfo.getMatcherProtection();
						if(criteria.getMatcherProtection().shortValue() == matcherProtection)
						{
							guard = guardIndex + 5;
							guardNext = guard % 128;
							return false;
						}
					}
				}

				if(criteria.getAttachmentHint() != null && criteria.getAttachmentHint().longValue() > -1L)
				{
					long attachmentHint = authInfo.getAttachmentHint();
					if(criteria.getAttachmentHint().longValue() == attachmentHint)
					{
						return false;
					}
				}

				if(criteria.getAuthenticationAlgorithms() != null && criteria.getAuthenticationAlgorithms().size() > 0)
				{
					guard = guardNext + 13;
					guardIndex = guard % 128;
					if(criteria.getAuthenticationAlgorithms().contains(authInfo.getAuthenticationAlgorithm()))
					{
						guard = guardNext;
						next = ((guard | 0x4b) << 1) - (guard ^ 0x4b);
						guardIndex = next % 128;
						return false;
					}
				}

				if(criteria.getAssertionSchemes() != null && criteria.getAssertionSchemes().size() > 0)
				{
					guard = guardIndex + 7;
					guardNext = guard % 128;
					if(guard % 2 != 0)
					{
						criteria.getAssertionSchemes().contains(authInfo.getAssertionScheme());
						throw null;
					}

					if(criteria.getAssertionSchemes().contains(authInfo.getAssertionScheme()))
					{
						return false;
					}
				}

				if(criteria.getAttestationTypes() != null)
				{
					guard = guardNext + 27;
					guardIndex = guard % 128;
					if(guard % 2 == 0)
					{
						criteria.getAttestationTypes().size();
						throw null;
					}

					if(criteria.getAttestationTypes().size() > 0)
					{
						guard = guardIndex + 105;
						guardNext = guard % 128;
						// An authenticator with no attestation types is never declined by the
						// attestation list.
						if(authInfo.getAttestationTypes() != null)
						{
							Iterator<Short> attestationIterator = authInfo.getAttestationTypes().iterator();
							boolean attestationFound = false;
							while(attestationIterator.hasNext())
							{
								Short attestationType = attestationIterator.next();
								if(criteria.getAttestationTypes().contains(attestationType))
								{
									attestationFound = true;
								}

								guard = guardIndex + 7;
								guardNext = guard % 128;
							}

							if(attestationFound)
							{
								return false;
							}
						}
					}
				}

				if(criteria.getTcDisplay() != null && criteria.getTcDisplay().shortValue() >= 0)
				{
					short tcDisplay = authInfo.getTcDisplay();
					if(criteria.getTcDisplay().shortValue() == tcDisplay)
					{
						guard = guardIndex;
						next = ((guard | 9) << 1) - (guard ^ 9);
						guardNext = next % 128;
						return next % 2 != 0 ? true : valid;
					}
				}

				// No field matched, so the authenticator passes this disallowed criterion.
				guard = guardNext;
				next = ((guard | 0x63) << 1) - (guard ^ 0x63);
				guardIndex = next % 128;
				return true;
			}

			guard = guardIndex;
			next = guard + 39;
			guardNext = next % 128;
			next = guard + 95;
			guardNext = next % 128;
			return false;
		}
		catch(NullPointerException e)
		{
			if(App.isShowRelease(hfci.getBaseActivity(), 65665L))
			{
				Log.e(this.logTag, "iVDMC", e);
			}

			return false;
		}
	}

	// Rethrows any throwable unchanged without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// At the call site T is inferred as RuntimeException, so the compiler accepts the throw.
		// The erased cast performs no check at run time, so the original throwable propagates
		// unchanged whether it is checked or not. The declared RuntimeException return lets
		// callers write "throw rethrow(t)" to end a path.
		throw (T) thrown;
	}
}
