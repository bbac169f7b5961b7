/*
 * Holds the request side of a command container: a version, an optional authorization token and
 * one command or query object. The constructors set version and token together with a single
 * command field; the three query constructors leave the token null. The setters return this so
 * calls can be chained, and the no-argument constructor plus setters can build the same object
 * step by step. In the shown code, PackagedCommand builds instances with an UnblockSD or a
 * StoreData command and places them in a ContainerContent.
 */
package com.talnobex.asn1types.gp;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Optional;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.Position;
import com.talnobex.asn1types.gp.commands.InstallSD;
import com.talnobex.asn1types.gp.commands.InstallTA;
import com.talnobex.asn1types.gp.commands.LockTA;
import com.talnobex.asn1types.gp.commands.RetrieveSDDefinition;
import com.talnobex.asn1types.gp.commands.RetrieveTADefinition;
import com.talnobex.asn1types.gp.commands.UnblockSD;
import com.talnobex.asn1types.gp.commands.UninstallSD;
import com.talnobex.asn1types.gp.commands.UninstallTA;
import com.talnobex.asn1types.gp.commands.UnlockTA;
import com.talnobex.asn1types.gp.commands.UpdateTA;
import com.talnobex.asn1types.gp.commands.retrieveteedefinition.RetrieveTEEDefinition;
import com.talnobex.asn1types.gp.commands.storedata.StoreData;

/**
 * The type carries APPLICATION tag 0, which separates it from CmdRespPayload's APPLICATION tag 1.
 */
@ASN1Sequence
@ASN1Tag(value = 0, _class = ASN1Class.APPLICATION)
public class CmdReqPayload extends ASN1Encodable {

	/**
	 * version is the only field without ASN1Optional, so it is the one value every payload
	 * carries; each constructor sets it.
	 */
	@Position(0)
	private Integer version;

	/**
	 * The Position values number the fields 0 to 13 with each number used once, and they do not
	 * follow declaration order: unblockCommand is 2 and installSD is 3, although installSD is
	 * declared first.
	 */
	@ASN1Optional
	@Position(1)
	private AuthorizationToken token;

	@ASN1Optional
	@Position(3)
	private InstallSD installSD;

	@ASN1Optional
	@Position(5)
	private InstallTA installTA;

	@ASN1Optional
	@Position(10)
	private LockTA lockTA;

	@ASN1Optional
	@Position(2)
	private UnblockSD unblockCommand;

	@ASN1Optional
	@Position(9)
	private UninstallSD uninstallSD;

	@ASN1Optional
	@Position(12)
	private UninstallTA uninstallTA;

	@ASN1Optional
	@Position(11)
	private UnlockTA unlockTA;

	@ASN1Optional
	@Position(6)
	private UpdateTA updateTA;

	@ASN1Optional
	@Position(8)
	private StoreData storeData;

	@ASN1Optional
	@Position(4)
	private RetrieveSDDefinition retrieveSDDefinition;

	@ASN1Optional
	@Position(7)
	private RetrieveTADefinition retrieveTADefinition;

	@ASN1Optional
    @Position(13)
    private RetrieveTEEDefinition retrieveTEEDefinition;

	/**
	 * Leaves every field null; fill the fields through the setters.
	 */
	public CmdReqPayload() {
		super();
	}

	public InstallSD getInstallSD() {
		return installSD;
	}

	public InstallTA getInstallTA() {
		return installTA;
	}

	public LockTA getLockTA() {
		return lockTA;
	}

	public RetrieveSDDefinition getRetrieveSDDefinition() {
		return retrieveSDDefinition;
	}

	public RetrieveTADefinition getRetrieveTADefinition() {
		return retrieveTADefinition;
	}

    public RetrieveTEEDefinition getRetrieveTEEDefinition() {
        return retrieveTEEDefinition;
    }
    
	public StoreData getStoreData() {
		return storeData;
	}

	public AuthorizationToken getToken() {
		return token;
	}

	public UnblockSD getUnblockCommand() {
		return unblockCommand;
	}

	public UninstallSD getUninstallSD() {
		return uninstallSD;
	}

	public UninstallTA getUninstallTA() {
		return uninstallTA;
	}

	public UnlockTA getUnlockTA() {
		return unlockTA;
	}

	public UpdateTA getUpdateTA() {
		return updateTA;
	}

	public Integer getVersion() {
		return version;
	}

	/**
	 * Setters assign only their own field and do not clear the others, so the caller's chain of
	 * calls decides how many command fields end up set.
	 */
	public CmdReqPayload setInstallSD(InstallSD installSD) {
		this.installSD = installSD;
		return this;
	}

	public CmdReqPayload setInstallTA(InstallTA installTA) {
		this.installTA = installTA;
		return this;
	}

	public CmdReqPayload setLockTA(LockTA lockTA) {
		this.lockTA = lockTA;
		return this;
	}

	public CmdReqPayload setRetrieveSDDefinition(RetrieveSDDefinition retrieveSDDefinition) {
		this.retrieveSDDefinition = retrieveSDDefinition;
		return this;
	}

	public CmdReqPayload setRetrieveTADefinition(RetrieveTADefinition retrieveTADefinition) {
		this.retrieveTADefinition = retrieveTADefinition;
		return this;
	}

	public CmdReqPayload setRetrieveTEEDefinition(RetrieveTEEDefinition retrieveTEEDefinition) {
        this.retrieveTEEDefinition = retrieveTEEDefinition;
        return this;
    }
	
	public CmdReqPayload setStoreData(StoreData storeData) {
		this.storeData = storeData;
		return this;
	}

	public CmdReqPayload setToken(AuthorizationToken token) {
		this.token = token;
		return this;
	}

	public CmdReqPayload setUnblockCommand(UnblockSD unblockCommand) {
		this.unblockCommand = unblockCommand;
		return this;
	}

	public CmdReqPayload setUninstallSD(UninstallSD uninstallSD) {
		this.uninstallSD = uninstallSD;
		return this;
	}

	public CmdReqPayload setUninstallTA(UninstallTA uninstallTA) {
		this.uninstallTA = uninstallTA;
		return this;
	}

	public CmdReqPayload setUnlockTA(UnlockTA unlockTA) {
		this.unlockTA = unlockTA;
		return this;
	}

	public CmdReqPayload setUpdateTA(UpdateTA updateTA) {
		this.updateTA = updateTA;
		return this;
	}

	public CmdReqPayload setVersion(Integer version) {
		this.version = version;
		return this;
	}

	/**
	 * Command: UnblockSD message.
	 * 
	 * @param version
	 * @param token
	 * @param unblockCommand
	 */
	public CmdReqPayload(final Integer version,
	                     final AuthorizationToken token,
	                     final UnblockSD unblockCommand)
	{
		super();
		this.version = version;
		this.token = token;
		// Each constructor takes (Integer, AuthorizationToken, command type), so a call such as
		// new CmdReqPayload(1, token, null) does not compile because the overload is ambiguous;
		// cast the null to the intended command class.
		this.unblockCommand = unblockCommand;
	}

	/**
	 * Command: StoreData message.
	 * 
	 * @param version
	 * @param token
	 * @param storeData
	 */
	public CmdReqPayload(Integer version, AuthorizationToken token, StoreData storeData)
	{
		super();
		this.version = version;
		this.token = token;
		this.storeData = storeData;
	}

	/**
	 * Command: UninstallSD message.
	 * 
	 * @param version
	 * @param token
	 * @param uninstallSD
	 */
	public CmdReqPayload(Integer version, AuthorizationToken token, UninstallSD uninstallSD)
	{
		super();
		this.version = version;
		this.token = token;
		this.uninstallSD = uninstallSD;
	}

	/**
	 * Command: LockTA message.
	 * 
	 * @param version
	 * @param token
	 * @param lockTA
	 */
	public CmdReqPayload(Integer version, AuthorizationToken token, LockTA lockTA)
	{
		super();
		this.version = version;
		this.token = token;
		this.lockTA = lockTA;
	}

	/**
	 * Command: UnlockTA message.
	 * 
	 * @param version
	 * @param token
	 * @param unlockTA
	 */
	public CmdReqPayload(Integer version, AuthorizationToken token, UnlockTA unlockTA)
	{
		super();
		this.version = version;
		this.token = token;
		this.unlockTA = unlockTA;
	}

	/**
	 * Command: InstallTA message.
	 * 
	 * @param version
	 * @param token
	 * @param installTA
	 */
	public CmdReqPayload(Integer version, AuthorizationToken token, InstallTA installTA)
	{
		super();
		this.version = version;
		this.token = token;
		this.installTA = installTA;
	}

	/**
	 * Command: UpdateTA message.
	 * 
	 * @param version
	 * @param token
	 * @param updateTA
	 */
	public CmdReqPayload(Integer version, AuthorizationToken token, UpdateTA updateTA)
	{
		super();
		this.version = version;
		this.token = token;
		this.updateTA = updateTA;
	}

	/**
	 * Command: UninstallTA message.
	 * 
	 * @param version
	 * @param token
	 * @param uninstallTA
	 */
	public CmdReqPayload(Integer version, AuthorizationToken token, UninstallTA uninstallTA)
	{
		super();
		this.version = version;
		this.token = token;
		this.uninstallTA = uninstallTA;
	}

	/**
	 * Command: InstallSD message.
	 * 
	 * @param version
	 * @param token
	 * @param installSD
	 */
	public CmdReqPayload(Integer version, AuthorizationToken token, InstallSD installSD)
	{
		super();
		this.version = version;
		this.token = token;
		this.installSD = installSD;
	}

	/**
	 * Query: RetrieveSDDefinition message
	 * 
	 * @param version
	 * @param retrieveSDDefinition
	 */
	public CmdReqPayload(Integer version, RetrieveSDDefinition retrieveSDDefinition)
	{
		super();
		this.version = version;
		// Query constructors take no token and set it to null, so a query never carries an
		// authorization token.
		this.token = null;
		this.retrieveSDDefinition = retrieveSDDefinition;
	}

	/**
	 * Query: RetrieveTADefinition message
	 * 
	 * @param version
	 * @param retrieveTADefinition
	 */
	public CmdReqPayload(Integer version, RetrieveTADefinition retrieveTADefinition)
	{
		super();
		this.version = version;
		this.token = null;
		this.retrieveTADefinition = retrieveTADefinition;
	}

	/**
	 * Query: RetrieveTEEDefinition message
	 * 
	 * @param version
	 * @param retrieveTEEDefinition
	 */
	public CmdReqPayload(final Integer version,
	                     final RetrieveTEEDefinition retrieveTEEDefinition)
	{
	    super();
	    this.version = version;
	    this.token = null;
	    // Like the other two-argument query constructors, this one needs a typed argument, since a
	    // plain null for the second parameter matches all three overloads.
	    this.retrieveTEEDefinition = retrieveTEEDefinition;
	}

}
