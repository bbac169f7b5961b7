/*
 * Wraps an authorization token and a command into a SecurityContainer and keeps an
 * ObjectIdentifier made from that container's encoded bytes. The container may be passed in
 * through the constructor or built by either wrapAuthorizationTokenPayload overload, which chain
 * AuthorizationToken, CmdReqPayload, ContainerContent and SecurityContainer.
 * getAuthorizationTokenPayload is a separate helper that builds the token payload a caller signs
 * before wrapping it. setSecCont replaces the container but leaves objectIdentifier as it was.
 */
package com.talnobex.asn1types.gp;

import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Set;
import com.velvefen.pcd.util.asn1.ASN1Transient;
import com.velvefen.pcd.util.asn1.universaltags.ObjectIdentifier;
import com.talnobex.asn1types.gp.commands.UnblockSD;
import com.talnobex.asn1types.gp.commands.storedata.StoreData;
import com.talnobex.asn1types.gp.constants.Algorithm;
import com.talnobex.asn1types.gp.constants.ContainerTypes;
import com.talnobex.asn1types.gp.constants.TEEOperationMode;
import com.talnobex.asn1types.gp.cryptooperationparameters.CryptoOperationParameters;
import com.talnobex.asn1types.gp.tokenConstraints.ConstraintDeviceId;
import com.talnobex.asn1types.gp.tokenConstraints.ConstraintTokenParamsDigest;
import com.talnobex.asn1types.gp.tokenConstraints.TokenConstraints;

import java.util.logging.Level;
import java.util.logging.Logger;

@ASN1Set
public class PackagedCommand extends ASN1Encodable {

	private static final Logger log = Logger.getLogger(PackagedCommand.class.getName());
	/**
	 * Evaluated once when the class loads, so a later change to the logger level does not turn the
	 * hex dumps on or off.
	 */
	private static final boolean debug = log.isLoggable(Level.FINEST);

	/**
	 * Marked ASN1Transient, while objectIdentifier carries no such mark; the container is kept for
	 * access and the identifier holds its encoding.
	 */
	@ASN1Transient
	private SecurityContainer secCont;

	private ObjectIdentifier objectIdentifier;

	public PackagedCommand()
	{
		super();
	}

	// Helper
	public AuthorizationTokenPayload getAuthorizationTokenPayload(UUID tokenId,
			Algorithm algorithm,
			int dataType,
			byte[] uninstallCommandCryptoParams,
			Algorithm cryptoAlg,
			TEEOperationMode teeOperationMode,
			ObjectId keyId,
			int version,
			ConstraintDeviceId deviceId) {
		// Uses no instance state. The key reference comes from the two-argument constructor, so it
		// has no second key ID and isKeyInAuthorisingSD() reports false until the caller changes
		// it.
		TokenConstraints tokenConstraints = new TokenConstraints();
		tokenConstraints.setDeviceId(deviceId);
		tokenConstraints.setParamsDigest(new ConstraintTokenParamsDigest(algorithm, dataType, uninstallCommandCryptoParams));
		CryptoOperationParameters coParams = new CryptoOperationParameters(cryptoAlg, teeOperationMode);
		KeyRefParameters keyRefParams = new KeyRefParameters(keyId, coParams);
		AuthorizationTokenPayload authTokenPayload = new AuthorizationTokenPayload(version, tokenId, tokenConstraints,
				keyRefParams);
		return authTokenPayload;
	}

	public ObjectIdentifier getObjectIdentifier()
	{
		return this.objectIdentifier;
	}


	public SecurityContainer getSecCont() {
		return secCont;
	}

	public void setSecCont(SecurityContainer secContainer) {
		this.secCont = secContainer;
	}

	public void wrapAuthorizationTokenPayload(final AuthorizationTokenPayload authTokenPayload,
			final int version, final byte[] signature,
			final UUID sdId,
			final ContainerTypes containerType)
	{
		// A null header is passed below, so validate accepts every container type, including
		// ADMIN_GENERIC_CONT_TYPE.
		AuthorizationToken authToken = new AuthorizationToken(authTokenPayload, signature);

		UnblockSD unblockCommand = new UnblockSD(sdId);
		// version is used both for the command payload and for the SecurityContainer.
		CmdReqPayload cmdReq = new CmdReqPayload(version, authToken, unblockCommand);
		ContainerContent content = new ContainerContent(containerType, null, cmdReq);
		secCont = new SecurityContainer(version, content);
		// Must follow the secCont assignment, because the identifier is built from the freshly
		// encoded container; calling again replaces both fields.
		objectIdentifier = new ObjectIdentifier(secCont.toByteArray());
		// The check keeps toHexString from running unless FINEST logging was enabled at class
		// load.
		if(debug)
		{
			log.log(Level.FINEST, "unwrapped unblock command:\n{0}", secCont.toHexString());
		}
	}

	public PackagedCommand(SecurityContainer secCont)
	{
		super();
		this.secCont = secCont;
		// The identifier is computed once here, so later changes to the passed container are not
		// reflected in it.
		objectIdentifier = new ObjectIdentifier(secCont.toByteArray());
	}

	/**
	 * Because this overload and the UnblockSD one differ only in the fourth parameter (UUID or
	 * StoreData), passing a plain null there does not compile.
	 */
	public void wrapAuthorizationTokenPayload(
			AuthorizationTokenPayload authTokenPayload,
			int version,
			byte[] tokenSignature,
			StoreData storeData,
			ContainerTypes containerType)
	{
		AuthorizationToken authToken = new AuthorizationToken(authTokenPayload, tokenSignature);
		CmdReqPayload cmdReq = new CmdReqPayload(version, authToken, storeData);
		ContainerContent content = new ContainerContent(containerType, null, cmdReq);
		secCont = new SecurityContainer(version, content);
		objectIdentifier = new ObjectIdentifier(secCont.toByteArray());
		if(debug)
		{
			log.log(Level.FINEST, "unwrapped unblock command:\n{0}", secCont.toHexString());
		}
	}


}
