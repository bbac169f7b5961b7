/*
 * Keeps one stored set of display settings that is filled from separate source configurations,
 * with two flags that record whether the web group and the workstation group have been copied in.
 * The context constructors either restore the object from settings or copy a source and save it at
 * once. The `update*` methods copy one group of fields, set that group's flag where there is one,
 * and save everything. The parent's values are stored under "TopLevel", and each flag has its own
 * key. `updateCommonValues` reads both flags, so the order in which the update methods are called
 * changes the result.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import android.content.Context;

import com.mirinix.hyprandroidcommon.authenticator.HyprPrefs;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServerOobRpConfigTopLevelV2 extends ServerOobRpConfigV2
{
	/**
	 * Passed to every parent persist call, and used as the prefix of both flag keys, so all of
	 * this object's stored data is grouped under this name.
	 */
	private static final String PERSIST_KEY = "TopLevel";
	private boolean webSet;
	private boolean workstationSet;
	/**
	 * `init` runs before `restorePersist`, so both flags start false and stay false if nothing has
	 * been stored for them.
	 */
	public ServerOobRpConfigTopLevelV2(Context context)
	{
		super(context, PERSIST_KEY);
		init();
		restorePersist(context);
	}
	/**
	 * `init` leaves both flags false before the save, so the copy is stored as if neither the web
	 * group nor the workstation group had been applied yet.
	 */
	public ServerOobRpConfigTopLevelV2(Context context, ServerOobRpConfigV2 source)
	{
		super(context, PERSIST_KEY, source);
		init();
		storePersist(context);
	}
	/**
	 * This constructor has no `Context`, so it never reads or writes settings; it only resets the
	 * fields.
	 */
	public ServerOobRpConfigTopLevelV2()
	{
		init();
	}
	@Override
	public void init()
	{
		super.init();
		webSet = false;
		workstationSet = false;
	}
	/**
	 * Each flag is read with `false` as the fallback, so a flag key that was never stored restores
	 * as unset.
	 */
	public void restorePersist(Context context)
	{
		super.restorePersist(context, PERSIST_KEY);
		webSet = HyprPrefs.getSettingsParam(context, getPrefsKeyIsWebSet(), false);
		workstationSet = HyprPrefs.getSettingsParam(context, getPrefsKeyIsWorkstationSet(), false);
	}
	/**
	 * Saves the parent's values and both flags together, so a later `restorePersist` brings back
	 * the same pair of flags.
	 */
	public void storePersist(Context context)
	{
		super.storePersist(context, PERSIST_KEY);
		HyprPrefs.setSettingsParam(context, getPrefsKeyIsWebSet(), webSet);
		HyprPrefs.setSettingsParam(context, getPrefsKeyIsWorkstationSet(), workstationSet);
	}
	/**
	 * Clears the in-memory fields before removing the parent's stored values and both flag keys,
	 * so the object matches the emptied storage.
	 */
	public void delete(Context context)
	{
		init();
		deletePersist(context, PERSIST_KEY);
		HyprPrefs.deleteSettingsParam(context, getPrefsKeyIsWebSet());
		HyprPrefs.deleteSettingsParam(context, getPrefsKeyIsWorkstationSet());
	}
	/**
	 * Requires the exact same class, then compares the parent's fields and both flags; two objects
	 * with the same text but different flags are not equal.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if ((obj == null) || (getClass() != obj.getClass()))
		{
			return false;
		}
		ServerOobRpConfigTopLevelV2 rhs = (ServerOobRpConfigTopLevelV2) obj;
		return new EqualsBuilder().appendSuper(super.equals(obj)).append(this.webSet, rhs.webSet).append(this.workstationSet, rhs.workstationSet).isEquals();
	}
	/**
	 * Includes the same fields as `equals`, so equal objects give equal hash codes.
	 */
	@Override
	public int hashCode()
	{
		return new HashCodeBuilder(17, 37).appendSuper(super.hashCode()).append(webSet).append(workstationSet).toHashCode();
	}
	/**
	 * Sets `webSet`, which from then on stops `updateCommonValues` from replacing the colors, logo
	 * and support email.
	 */
	public void updateWebValues(Context context, ServerOobRpConfigV2 source)
	{
		setTheme(source.getTheme());
		setMainHeaderTitleText(source.getMainHeaderTitleText());
		setMainHeaderSubtitleText(source.getMainHeaderSubtitleText());
		setTransactionTitleText(source.getTransactionTitleText());
		setTransactionSubtitleText(source.getTransactionSubtitleText());
		setTransactionConfirmationText(source.getTransactionConfirmationText());
		webSet = true;
		storePersist(context);
	}
	/**
	 * Copies every workstation text field and sets `workstationSet`; like the web update, this
	 * locks the branding values in `updateCommonValues`.
	 */
	public void updateWorkstationValues(Context context, ServerOobRpConfigV2 source)
	{
		setDefaultEula(source.getDefaultEula());
		setMainWorkstationTitle(source.getMainWorkstationTitle());
		setMainWorkstationUnlockText(source.getMainWorkstationUnlockText());
		setMainWorkstationAddText(source.getMainWorkstationAddText());
		setMainTapUnlockWorkstationText(source.getMainTapUnlockWorkstationText());
		setDeleteWorkstationTitleText(source.getDeleteWorkstationTitleText());
		setDeleteWorkstationText1(source.getDeleteWorkstationText1());
		setDeleteWorkstationText2(source.getDeleteWorkstationText2());
		setPairingWorkstationTitleText(source.getPairingWorkstationTitleText());
		setPairingWorkstationText(source.getPairingWorkstationText());
		setPairingWorkstationText1(source.getPairingWorkstationText1());
		setPairingWorkstationText2(source.getPairingWorkstationText2());
		setManageWorkstationsTitleText(source.getManageWorkstationsTitleText());
		setManageNoWorkstationsText(source.getManageNoWorkstationsText());
		setUnlockingWorkstationText1(source.getUnlockingWorkstationText1());
		setUnlockingWorkstationText2(source.getUnlockingWorkstationText2());
		setUnlockingWorkstationText3(source.getUnlockingWorkstationText3());
		workstationSet = true;
		storePersist(context);
	}
	public void updateCommonValues(Context context, ServerOobRpConfigV2 source)
	{
		// Branding values are only taken while neither web nor workstation values have been set
		if (!webSet && !workstationSet)
		{
			setColorPrimary(source.copyColorPrimary());
			setColorSecondary(source.copyColorSecondary());
			setColorTertiary(source.copyColorTertiary());
			setCustomerLogo(source.getCustomerLogo());
			setSupportEmail(source.getSupportEmail());
		}
		// These two fields are copied whatever the flags are. For example, if `updateWebValues`
		// ran first, a later common update changes only these two fields and then saves.
		setSuccessRegistrationTitle(source.getSuccessRegistrationTitle());
		setSuccessRegistrationMsg(source.getSuccessRegistrationMsg());
		storePersist(context);
	}
	public boolean isWebSet()
	{
		return webSet;
	}
	/**
	 * These setters change only the in-memory flag; it is not stored until `storePersist` is
	 * called.
	 */
	public void setIsWebSet(boolean webSet)
	{
		this.webSet = webSet;
	}
	public boolean isWorkstationSet()
	{
		return workstationSet;
	}
	public void setIsWorkstationSet(boolean workstationSet)
	{
		this.workstationSet = workstationSet;
	}
	/**
	 * Gives "TopLevelIsWebSet"; the workstation key below gives "TopLevelIsWorkstationSet".
	 */
	public String getPrefsKeyIsWebSet()
	{
		return PERSIST_KEY + "IsWebSet";
	}
	public String getPrefsKeyIsWorkstationSet()
	{
		return PERSIST_KEY + "IsWorkstationSet";
	}
}
