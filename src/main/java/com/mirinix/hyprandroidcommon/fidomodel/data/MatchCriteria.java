/*
 * Holds the criteria a server sends so a client can pick among its registered authenticators, read
 * from and written to JSON through Gson's @Expose and @SerializedName names, with null meaning a
 * criterion is absent. Constructors and setters fill the fields, and getters hand them back as
 * stored. isValid accepts one of two forms: an AAID list with no vendor, algorithm, scheme,
 * attestation, user-verification, protection or tcDisplay criteria (isValidWithAaid), or, when
 * isValidAaidList rejects the AAID list, at least one other criterion present
 * (isValidWithoutAaid). equals and hashCode both cover all thirteen criteria fields through the
 * Apache Commons builders.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * JavaBean for matching criteria suggested by the server to be used
 * by the client to match against its list of registered authenticators.
 *
 */
public class MatchCriteria extends BaseJsonObject {
	/**
	 * Fixed serialization version; changing it stops instances serialized under the old value from
	 * deserializing.
	 */
	private static final long serialVersionUID = 42L;

	// Counters updated on every call; their parity drives the guard checks below.
	private static int stateCounter;

	private static int stateValue = 1;
	
	/**
	 * A list of AAIDs.
	 * If the list is present, then Authenticators must match one of the
	 * AAIDs in the list.
	 */
	@Expose
	@SerializedName("aaid")
	private List<String> aaid = null;
	
	/**
	 * A list of vendor identifiers.
	 */
	@Expose
	@SerializedName("vendorID")
	private List<String> vendorId = null;
	
	/**
	 * List of KeyIDs.
	 */
	@Expose
	@SerializedName("keyIDs")
	private List<String> keyIds = null;
	
	/**
	 * Bit value of userVerificationTypes.
	 */
	@Expose
	@SerializedName("userVerification")
	private Long userVerification = null;
	
	/**
	 * As defined in keyProtectionTypes.
	 */
	@Expose
	@SerializedName("keyProtection")
	private Short keyProtection = null;

	/**
	 * As defined in matcherProtectionTypes.
	 */
	@Expose
	@SerializedName("matcherProtection")
	private Short matcherProtection = null;
	
	/**
	 * Bit value of attachmentHint.
	 */
	@Expose
	@SerializedName("attachmentHint")
	private Long attachmentHint = null;
	
	/**
	 * Serialized as tcDisplay; isValidWithAaid needs it null, and in isValidWithoutAaid a non-null
	 * value counts as a present criterion.
	 */
	@Expose
	@SerializedName("tcDisplay")
	private Short tcDisplay = null;
	
	/**
	 * A non-empty list rules out the AAID-only form in isValidWithAaid and on its own makes
	 * isValidWithoutAaid return true; null and empty are treated alike.
	 */
	@Expose
	@SerializedName("authenticationAlgorithms")
	private List<Short> authenticationAlgorithms = null;

	/**
	 * A list of supported authentication assertion schemes.
	 */
	@Expose
	@SerializedName("assertionSchemes")
	private List<String> assertionSchemes = null;

	/**
	 * Null and empty are treated alike; a non-empty list rules out the AAID-only form and on its
	 * own counts as a criterion in isValidWithoutAaid.
	 */
	@Expose
	@SerializedName("attestationTypes")
	private List<Short> attestationTypes = null;

	/**
	 * Minimum accepted version of the authenticator.
	 */
	@Expose
	@SerializedName("authenticatorVersion")
	private Short authenticatorVersion = null;

	/**
	 * Only isValidWithoutAaid reads this, where a non-empty list counts as a present criterion;
	 * isValidWithAaid lets it accompany an AAID list.
	 */
	@Expose
	@SerializedName("exts")
	private List<Extension> exts = null;

	/**
	 * Identity gives true; a null argument or a different runtime class gives false; otherwise
	 * every criteria field is compared by EqualsBuilder, which uses each value's equals, so two
	 * instances holding distinct but element-wise equal lists are equal.
	 */
	@Override
	public boolean equals(Object obj) {

		int i = stateCounter + 87;
		stateValue = i % 128;
		if (i % 2 == 0)  {

			int j = 2 / 0;

			if (this == obj) return true;

		}
		else if (this == obj) return true;

		// Because getClass is compared rather than instanceof, a subclass instance never equals a
		// MatchCriteria, even with identical fields.
		if (obj == null || getClass() != obj.getClass()) {
			int i1 = stateValue + 13;
			stateCounter = i1 % 128;
			int i2 = i1 % 2;
			return false;
		}

		MatchCriteria that = (MatchCriteria) obj;
		
		// Field order here differs from hashCode, which does not matter for equality, but the set
		// of fields must stay the same in both so equal objects hash alike.
		return new EqualsBuilder()
		.append(userVerification, that.userVerification)
		.append(keyProtection, that.keyProtection)
		.append(matcherProtection, that.matcherProtection)
		.append(attachmentHint, that.attachmentHint)
		.append(tcDisplay, that.tcDisplay)
		.append(authenticatorVersion, that.authenticatorVersion)
		.append(aaid, that.aaid)
		.append(vendorId, that.vendorId)
		.append(keyIds, that.keyIds)
		.append(authenticationAlgorithms, that.authenticationAlgorithms)
		.append(assertionSchemes, that.assertionSchemes)
		.append(attestationTypes, that.attestationTypes)
		.append(exts, that.exts)
		.isEquals();
	}

	/**
	 * Returns the stored list itself, not a copy, so a caller's changes to it alter these
	 * criteria.
	 */
	public List<String> getAaid() {

		int i = stateCounter + 1;

		stateValue = i % 128;

		int n = i % 2;

		List<String> strings = this.aaid;

		if (n == 0)  {

			int m = 4 / 0;

		}

		return strings;


	}

	public List<String> getAssertionSchemes() {

		int i = stateCounter;
		i += 35;

		int i1 = i % 128;
		stateValue = i1;

		int i2 = i % 2;

		List<String> strings = this.assertionSchemes;

		if (i2 == 0)  {

			int i3 = 15 / 0;

		}
		int j = i1 + 25;

		int j1 = j % 128;
		stateCounter = j1;
		int j2 = j % 2;

		if (j2 != 0)  {

			int j3 = 81 / 0;

		}
		return strings;
	}

	/**
	 * The field is a boxed Long and is null when absent, so unboxing the result straight into a
	 * long throws NullPointerException.
	 */
	public Long getAttachmentHint() {

		int i = stateCounter;
		int i1 = i + 9;

		stateValue = i1 % 128;

		int i2 = i1 % 2;

		Long aLong = this.attachmentHint;

		int j = i + 41;
		int j1 = j % 128;
		stateValue = j1;

		int j2 = j % 2;if (j2 == 0)  {

			throw null;


		}

		return aLong;



	}

	public List<Short> getAttestationTypes() {

		int i = stateValue;
		i += 31;

		int i1 = i % 128;
		stateCounter = i1;

		int i2 = i % 2;

		List<Short> shorts = this.attestationTypes;

		int k = i1 + 59;

		int k1 = k % 128;
		stateValue = k1;
		int k2 = k % 2;if (k2 == 0)  {

			throw null;


		}

		return shorts;


	}

	public List<Short> getAuthenticationAlgorithms() {

		int i = stateValue;
		int j = i + 37;

		int i1 = j % 128;
		stateCounter = i1;

		int i2 = j % 2;

		List<Short> shorts = this.authenticationAlgorithms;

		int j1 = i + 99;

		int j2 = j1 % 128;
		stateCounter = j2;
		int j3 = j1 % 2;

		return shorts;
	}

	public Short getAuthenticatorVersion() {

		int i = stateCounter;
		i += 49;

		int i1 = i % 128;
		stateValue = i1;

		int i2 = i % 2;

		Short aShort = this.authenticatorVersion;

		int j = i1 + 5;
		int j1 = j % 128;
		stateCounter = j1;
		int j2 = j % 2;

		return aShort;

	}

	public List<Extension> getExts() {

		int i = stateCounter;
		i += 11;


		int i1 = i % 128;
		stateValue = i1;
		int i2 = i % 2;

		List<Extension> extensions = this.exts;

		if (i2 == 0)  {

			int i3 = 34 / 0;

		}

		return extensions;
	}

	public List<String> getKeyIds() {

		int i = stateCounter;
		i += 57;



		int i1 = i % 128;
		stateValue = i1;
		int i2 = i % 2;

		List<String> strings = this.keyIds;

		if (i2 == 0)  {

			int i3 = 59 / 0;

		}

		return strings;
	}

	public Short getKeyProtection() {

		int i = stateCounter;
		i += 49;


		int i1 = i % 128;
		stateValue = i1;
		int i2 = i % 2;if (i2 == 0)  {

			throw null;


		}

		Short aShort = this.keyProtection;

		int j = i1 + 27;
		int j1 = j % 128;
		stateCounter = j1;

		int j2 = j % 2;

		return aShort;
	}

	public Short getMatcherProtection() {

		int i = stateValue;
		int i0 = i + 47;


		int i1 = i0 % 128;
		stateCounter = i1;

		int i2 = i0 % 2;if (i2 != 0)  {

			throw null;


		}

		Short aShort = this.matcherProtection;

		int j = i + 33;
		int j1 = j % 128;
		stateCounter = j1;

		int j2 = j % 2;

		return aShort;


	}

	public Short getTcDisplay() {

		int i = stateValue;
		i += 123;

		int i1 = i % 128;
		stateCounter = i1;
		int i2 = i % 2;

		Short aShort = this.tcDisplay;

		int j = i1 + 35;
		int j1 = j % 128;
		stateValue = j1;

		int j2 = j % 2;

		return aShort;

	}

	public Long getUserVerification() {

		int i = stateValue;
		int i0 = i + 87;


		int i1 = i0 % 128;
		stateCounter = i1;
		int i2 = i0 % 2;

		Long aLong = this.userVerification;

		int j = i + 45;
		int j1 = j % 128;
		stateCounter = j1;
		int j2 = j % 2;if (j2 != 0)  {

			throw null;


		}

		return aLong;


	}

	public List<String> getVendorId() {

		int i = stateValue;
		i += 9;

		int i1 = i % 128;
		stateCounter = i1;

		int i2 = i % 2;

		List<String> strings = this.vendorId;

		int j1 = i1 + 3;
		int j2 = j1 % 128;
		stateValue = j2;
		int j3 = j1 % 2;

		return strings;


	}

	
	/**
	 * Seeds 17 and 37 with the same thirteen fields equals compares; a new field has to be
	 * appended here and in equals together.
	 */
	@Override
	public int hashCode() {
		int hashCode = new HashCodeBuilder(17, 37)
		.append(aaid)
		.append(vendorId)
		.append(keyIds)
		.append(userVerification)
		.append(keyProtection)
		.append(matcherProtection)
		.append(attachmentHint)
		.append(tcDisplay)
		.append(authenticationAlgorithms)
		.append(assertionSchemes)
		.append(attestationTypes)
		.append(authenticatorVersion)
		.append(exts)
		.toHashCode();
		int i = stateValue;
		i += 45;


		int i1 = i % 128;
		stateCounter = i1;

		int i2 = i % 2;

		return hashCode;


	}

	/**
	 * Tries the AAID form first: true when isValidAaidList accepts the list and isValidWithAaid
	 * finds no conflicting criteria. Only a rejected list falls back to isValidWithoutAaid, so an
	 * accepted list paired with, say, keyProtection set ends in false without trying the other
	 * form.
	 */
	public boolean isValid() {

		int i = stateValue + 17;
		stateCounter = i%128;

		boolean validAaidList;
		if (i%2 !=0) {
			validAaidList = isValidAaidList(this.getAaid());
			int i1 = 25/0;
		} else {
			validAaidList = isValidAaidList(this.getAaid());
		}

		// isValidWithAaid runs only when the list was accepted, through short-circuit evaluation.
		if (validAaidList && isValidWithAaid()) {
			return true;
		}

		// Reached either because the list was rejected or because isValidWithAaid failed; only the
		// first case may fall back.
		if (!isValidAaidList(this.getAaid())) {

			int i3 = stateValue + 45;
			stateCounter = i3%128;
			int i4 = i3%2;

			boolean validWithoutAaid = isValidWithoutAaid();
			if (i4 != 0) {
				int i5 = 55/0;
			}
			if (validWithoutAaid) {
				return true;
			}
		}
		return false;
	}

	/**
	 * True only when vendorId, authenticationAlgorithms, assertionSchemes and attestationTypes are
	 * null or empty and userVerification, keyProtection, matcherProtection and tcDisplay are null.
	 * It never looks at aaid, keyIds, attachmentHint, authenticatorVersion or exts. Example: aaid
	 * plus a non-empty keyIds passes, while aaid plus keyProtection = 1 fails.
	 */
	public boolean isValidWithAaid() {
		if ( (vendorId == null || vendorId.size() == 0)
				&& (authenticationAlgorithms == null || authenticationAlgorithms.size() == 0)
				&& (assertionSchemes == null || assertionSchemes.size() == 0)) {

			// A null list is treated as empty, so only a list with at least one element blocks the
			// AAID form.
			boolean noAttestationTypes = true;
			if (attestationTypes != null) {
				int i = stateCounter + 89;
				stateValue = i % 128;
				int i1 = i % 2;
				noAttestationTypes = attestationTypes.size() == 0;
			}

			if (noAttestationTypes && userVerification == null) {
				int i = stateCounter;
				i += 63;


				int i1 = i % 128;
				stateValue = i1;
				int i2 = i % 2;

				if (keyProtection == null && matcherProtection == null) {
					i1 += 69;
					int i3 = i1 % 128;
					stateCounter = i3;
					int i4 = i1 % 2;

					if (tcDisplay == null) {
						i3 += 89;
						stateValue = i3 % 128;
						int i5 = i3 % 2;
						return true;
					}
				}
			}
		}
		int i6 = stateValue + 45;
		int i7 = i6 %128;
		stateCounter = i7;
		int i8 = i6 % 2;if (i8 != 0)  {

			throw null;


		}
		return false;
	}

	/**
	 * True as soon as any one criterion other than aaid is present: a non-empty vendorId, keyIds,
	 * authenticationAlgorithms, assertionSchemes, attestationTypes or exts, or a non-null
	 * userVerification, keyProtection, matcherProtection, attachmentHint, tcDisplay or
	 * authenticatorVersion. False only when all of these are absent. Example: everything null
	 * except authenticatorVersion = 2 reaches the innermost check, finds it set, leaves the block
	 * and returns true.
	 */
	public boolean isValidWithoutAaid() {
		// Each break means a criterion was found and jumps to the final return true; only the
		// innermost return false escapes the block otherwise.
		criteriaPresent: {
			if (vendorId != null) {
				int i9 = stateValue + 61;
				stateCounter = i9 %128;
				int i10 = i9 % 2;
				if (vendorId.size() > 0) {
					break criteriaPresent;
				}
			}

			// keyIds counts as a criterion here even though isValidWithAaid ignores it.
			if ((keyIds != null && keyIds.size()>0)  ||
					(authenticationAlgorithms !=null && authenticationAlgorithms.size()>0)) {
				break criteriaPresent;
			}

			if (assertionSchemes != null) {
				int i = stateValue + 105;
				stateCounter = i % 128;
				int i1 = i % 2;
				// As with vendorId, a null or empty list is treated as absent and evaluation moves
				// on to the next criterion.
				if (assertionSchemes.size() > 0) {
					break criteriaPresent;
				}
			}

			if (attestationTypes != null) {
				int i = stateCounter + 3;
				stateValue = i % 128;
				int i1 = i % 2;
				if (attestationTypes.size() > 0) {
					break criteriaPresent;
				}
			}

			// A non-empty exts or any userVerification value skips the nested checks and falls
			// through to return true.
			if ((exts == null || exts.size() <= 0) && userVerification == null) {
				int i = stateCounter + 27;
				int i1 = i % 128;
				stateValue = i1;
				int i2 = i % 2;

				// A non-null keyProtection likewise skips the rest and counts as present.
				if (keyProtection == null) {
					int i3 = i1 + 71;
					stateCounter = i3 % 128;
					if (i3 % 2 != 0) {
						Short aShort = matcherProtection;
						int i4 = 19 / 0;
						if (aShort != null) {
							break criteriaPresent;
						}
					} else if (matcherProtection != null) {
						break criteriaPresent;
					}

					// With attachmentHint and tcDisplay both null, authenticatorVersion is the
					// last criterion left; if it is null too, nothing was given.
					if (attachmentHint == null && tcDisplay == null) {
						i1 += 53;
						stateCounter = i1 % 128;
						if (i1 % 2 != 0) {
							throw null;
						}
						if (authenticatorVersion == null) {
							return false;
						}
					}
				}
			}
		}
		int i11 = stateValue + 73;
		stateCounter = i11%128;
		int i12 = i11 % 2;if (i12 != 0)  {

			int i13 = 51 / 0;


		}
		return true;
	}

	/**
	 * Stores the caller's list reference rather than a copy, so later changes to that list change
	 * these criteria.
	 */
	public void setAaid(List<String> aaid) {

		int i = stateCounter;
		i += 13;


		int i1 = i % 128;
		stateValue = i1;

		int i2 = i % 2;

		this.aaid = aaid;

		int j = i1 + 103;


		int j1 = j % 128;
		stateCounter = j1;
		int j2 = j % 2;if (j2 != 0)  {

			int i3 = 86 / 0;


		}



	}

	public void setAssertionSchemes(List<String> assertionSchemes) {

		int i = stateValue;
		int j = i + 13;
		int j1 = j % 128;
		stateCounter = j1;
		int j2 = j % 2;

		this.assertionSchemes = assertionSchemes;

		int k = j1 + 5;
		int k1 = k % 128;
		stateValue = k1;

		int k2 = k % 2;

	}

	/**
	 * The primitive parameter is boxed on assignment, so this setter can give the field a value
	 * but can never clear it back to null (absent).
	 */
	public void setAttachmentHint(long attachmentHint) {

		int i = stateValue;
		i += 61;


		int i1 = i % 128;
		stateCounter = i1;
		int i2 = i % 2;

		this.attachmentHint = attachmentHint;

		if (i2 != 0)  {

			throw null;


		}

	}

	public void setAttestationTypes(List<Short> attestationTypes) {

		int i = stateCounter;
		i += 109;

		int i1 = i % 128;
		stateValue = i1;

		int i2 = i % 2;

		this.attestationTypes = attestationTypes;

		if (i2 == 0)  {

			int i3 = 98 / 0;


		}

	}

	public void setAuthenticationAlgorithms(List<Short> authenticationAlgorithms) {

		int i = stateCounter;
		i += 67;

		int i1 = i % 128;
		stateValue = i1;

		int i2 = i % 2;

		this.authenticationAlgorithms = authenticationAlgorithms;

		if (i2 == 0)  {

			throw null;


		}

	}

	public void setAuthenticatorVersion(short authenticatorVersion) {

		int i = stateCounter;
		i += 93;


		int i1 = i % 128;
		stateValue = i1;
		int i2 = i % 2;

		this.authenticatorVersion = authenticatorVersion;

		int j = stateCounter + 39;
		int j1 = j % 128;
		stateValue = j1;
		int j2 = j % 2;if (j2 == 0)  {

			throw null;


		}
	}

	public void setExts(List<Extension> exts) {

		int i = stateValue;
		i += 99;


		int i1 = i % 128;
		stateCounter = i1;

		int i2 = i % 2;

		this.exts = exts;

		int j = i1 + 81;


		int j1 = j % 128;
		stateValue = j1;
		int j2 = j % 2;if (j2 == 0)  {

			throw null;


		}

	}

	public void setKeyIds(List<String> keyIds) {

		int i = stateValue;
		int i0 = i + 45;

		int i1 = i0 % 128;
		stateCounter = i1;

		int i2 = i0 % 2;

		this.keyIds = keyIds;

		int j = i + 117;
		int j1 = j % 128;
		stateCounter = j1;
		int j2 = j % 2;

	}

	public void setKeyProtection(short keyProtection) {

		int i = stateValue;
		i += 63;


		int i1 = i % 128;
		stateCounter = i1;

		int i2 = i % 2;

		this.keyProtection = keyProtection;

		if (i2 != 0)  {

			throw null;


		}
		int j = stateValue + 9;
		int j1 = j % 128;
		stateCounter = j1;

		int j2 = j % 2;if (j2 != 0)  {

			throw null;


		}

	}

	public void setMatcherProtection(short matcherProtection) {
		int i = stateValue;
		i += 89;

		int i1 = i % 128;
		stateCounter = i1;

		int i2 = i % 2;

		this.matcherProtection = matcherProtection;

		if (i2 != 0)  {

			throw null;


		}
	}

	public void setTcDisplay(short tcDisplay) {

		int i = stateCounter;
		i += 71;

		int i1 = i % 128;
		stateValue = i1;

		int i2 = i % 2;

		this.tcDisplay = tcDisplay;

		if (i2 == 0)  {

			throw null;


		}
		int j = stateCounter + 103;
		int j1 = j % 128;
		stateValue = j1;

		int j2 = j % 2;if (j2 == 0)  {

			throw null;


		}
	}

	public void setUserVerification(long userVerification) {

		int i = stateCounter;
		i += 39;


		int i1 = i % 128;
		stateValue = i1;
		int i2 = i % 2;

		this.userVerification = userVerification;

		if (i2 == 0)  {

			throw null;


		}
	}

	public void setVendorId(List<String> vendorId) {

		int i = stateCounter;
		i += 33;


		int i1 = i % 128;
		stateValue = i1;

		int i2 = i % 2;

		this.vendorId = vendorId;

		if (i2 == 0)  {

			throw null;


		}

	}

	/**
	 * Leaves every criterion absent; the explicit null assignments repeat the field initializers.
	 */
	public MatchCriteria() {

		aaid = null;
		vendorId=null;
		keyIds=null;
		userVerification=null;
		keyProtection=null;
		matcherProtection=null;
		attachmentHint=null;
		tcDisplay=null;
		authenticationAlgorithms=null;
		assertionSchemes=null;
		attestationTypes=null;
		authenticatorVersion=null;
		exts=null;

	}

	/**
	 * Every primitive argument is boxed, so each scalar criterion ends up present, zeros included;
	 * because userVerification, keyProtection, matcherProtection and tcDisplay are non-null,
	 * isValidWithAaid never returns true for an instance built here.
	 */
	public MatchCriteria(List<String> aaid, List<String> vendorId, List<String> keyIds,
			long userVerification, short keyProtection, short matcherProtection,
			long attachmentHint, short tcDisplay, List<Short> authenticationAlgorithms,
			List<String> assertionSchemes, List<Short> attestationTypes, short authenticatorVersion, List<Extension> exts) {
		this.aaid = aaid;
		this.vendorId = vendorId;
		this.keyIds = keyIds;
		this.userVerification = userVerification;
		this.keyProtection = keyProtection;
		this.matcherProtection = matcherProtection;
		this.attachmentHint = attachmentHint;
		this.tcDisplay = tcDisplay;
		this.authenticationAlgorithms = authenticationAlgorithms;
		this.assertionSchemes = assertionSchemes;
		this.attestationTypes = attestationTypes;
		this.authenticatorVersion = authenticatorVersion;
		this.exts = exts;
	}
}
