/*
 * Answers payload requests by type name for installing and managing a TA. Static payloads are
 * taken from a decoded TABundle, while personalization data, the L2 SD unblock command and the
 * decrypted key are fetched through OnlineHelper using Base64 values from the caller's context
 * map. The decrypted key is cached in a field: getUnblockL2SD fills it when the context carries
 * ENCRYPTED_DECRYPTION_KEY, and a later DECRYPTED_DECRYPTION_KEY request then reuses it without
 * another online call.
 */
package com.talnobex.components.thpagent.agent;

import android.content.Context;
import android.util.Base64;

import com.velvefen.pcd.util.asn1.BERDecoder;
import com.velvefen.pcd.util.asn1.BERDecodingException;
import com.velvefen.pcd.util.asn1.universaltags.ObjectIdentifier;
import com.talnobex.asn1types.gp.UnblockSDRequest;
import com.talnobex.asn1types.gp.securitycontainer.getsddefresp.GetSdDefRespSecurityContainer;
import com.talnobex.asn1types.gp.securitycontainer.personalization.StoreDataCmdsSecurityContainer;
import com.talnobex.asn1types.talnobex.PersonalizationBundle;
import com.talnobex.asn1types.talnobex.TABundle;
import com.talnobex.components.thpagent.api.tamanager.TAManager;
import com.talnobex.components.thpagent.exception.NotPermittedException;
import com.talnobex.components.thpagent.exception.SDKException;
import com.talnobex.utils.ASN1Utils;
import com.talnobex.utils.HexUtils;
import com.talnobex.utils.httpclient.AndroidHttpClient;

import java.io.IOError;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class DefaultTAManager implements TAManager {
	private final Logger log;
	private final Configuration configuration;
    private final Context ctx;
    private final ConnectionParameters tamv2ConnectionParameters;
    private AndroidHttpClient client;
    /**
     * Null until filled by getUnblockL2SD's install-token branch or by a DECRYPTED_DECRYPTION_KEY
     * request.
     */
    private byte[] decryptedEncryptionKey;

	/**
	 * Adds the identifier's value only when the OID is present and its value is longer than one
	 * byte, so a null OID or a zero- or one-byte value leaves the list unchanged.
	 */
	private void addPayload(final List<byte[]> payload, final ObjectIdentifier oid) {
		if (oid != null) {
			byte[] content = oid.getValueOctets();
			if (content.length > 1)
				payload.add(content);
		}
	}
	
	private TABundle bundle;
	
	private byte[] getDecryptedEncryptionKey(final Map<String, String> context) throws SDKException, IOException, NotPermittedException {
		// Reads UNBLOCK_REQ_PAYLOAD from context, decodes Base64 then ASN.1, and turns it into an
		// unblock request.
		GetSdDefRespSecurityContainer decodeASN1 = ASN1Utils.decodeASN1(Base64.decode(context.get("UNBLOCK_REQ_PAYLOAD"), Base64.DEFAULT), GetSdDefRespSecurityContainer.class);
		UnblockSDRequest unblockSDReq = ASN1Utils.buildUnblockRequest(decodeASN1);
		String installToken = null;
		
		if (context.containsKey("ENCRYPTED_DECRYPTION_KEY"))
			installToken = context.get("ENCRYPTED_DECRYPTION_KEY");
		
		// Long.valueOf throws NumberFormatException when BUNDLED_TA_VERSION is missing or not a
		// decimal number.
		Long version = Long.valueOf(context.get("BUNDLED_TA_VERSION"));
		
		// The UUID arrives as Base64 and is passed on as a hex string.
		String taUUID = HexUtils.toHexString(Base64.decode(context.get("TA_UUID"), Base64.DEFAULT));

		OnlineParameters params = new OnlineParameters (unblockSDReq, version, taUUID, installToken);
		// Uses the DECRYPTION_KEY use case and returns the symmetric key that OnlineHelper
		// produces.
		OnlineHelper getDecryptedEncKey = new OnlineHelper(params, ctx, configuration, OnlineUseCases.DECRYPTION_KEY, tamv2ConnectionParameters, client);
		byte[] symmetricKey = getDecryptedEncKey.getSymmetricKey();
		return symmetricKey;
	}
	
	private List<byte[]> getPersonalizationData(final Map<String, String> context) throws SDKException, NotPermittedException, IOException {
		GetSdDefRespSecurityContainer decodedResponse = ASN1Utils.decodeASN1(Base64.decode(context.get("PERSONALIZATION_REQ_PAYLOAD"), Base64.DEFAULT), GetSdDefRespSecurityContainer.class);

		this.log.trace("getting suid from Get SD Def command response");
		// Both the suid and the L2 UUID come from the same unblock response crypto data deep
		// inside the decoded GET SD Def response, each rendered as hex.
		String suid = decodedResponse
				.getContainerContent()
				.getCmdRespPayload()
				.getGetSdDefCmdRespSecurityDomain()
				.getEmbeddedSecurityContainer()
				.getSecurityContainer()
				.getContainerContent()
				.getCommandResponse()
				.getCryptoData()
				.getUnblockSDResponseCryptoData()
				.getSuid()
				.getValueOctetsAsHexString();
		this.log.trace("suid from Get SD Def command response:" + suid);
		
		this.log.trace("getting L2 UUID from Get SD Def command response");
		String l2UUID = decodedResponse
				.getContainerContent()
				.getCmdRespPayload()
				.getGetSdDefCmdRespSecurityDomain()
				.getEmbeddedSecurityContainer()
				.getSecurityContainer()
				.getContainerContent()
				.getCommandResponse()
				.getCryptoData()
				.getUnblockSDResponseCryptoData()
				.getSdUUID()
				.getValueOctetsAsHexString();
		this.log.trace("L2 UUID from SD Def command response:" + l2UUID);
		
		String taUUID = HexUtils.toHexString(Base64.decode(context.get("TA_UUID"), Base64.DEFAULT));
		
		// The raw decoded request payload goes with the two identifiers and the TA UUID; no
		// install token is sent.
		OnlineParameters params = new OnlineParameters(Base64.decode(context.get("PERSONALIZATION_REQ_PAYLOAD"), Base64.DEFAULT), suid, l2UUID, taUUID, null);
		
		OnlineHelper persoHelper = new OnlineHelper(params , ctx, this.configuration, OnlineUseCases.PERSONALIZATION, tamv2ConnectionParameters, client);
		
		this.log.info("going online to retrieve personalization commands from TAM server");
		byte[] onlineResponsePayload = persoHelper.getCommand();
		this.log.info("Received Personalization commands from TAM server");
		
		this.log.trace("deserializing personalization commands into a PersonalizationBundle instance");
		PersonalizationBundle persoBundle = ASN1Utils.decodeASN1(onlineResponsePayload, PersonalizationBundle.class);
		this.log.trace("deserialization successful");
		
		// Each StoreData container is re-encoded to bytes, keeping the bundle's order, one list
		// entry per container.
		List<byte[]> ret = new ArrayList<>(persoBundle.getPackagedPersoCommands().size());
		
		for (StoreDataCmdsSecurityContainer perso : persoBundle.getPackagedPersoCommands()) {
			ret.add(perso.toByteArray());
		}

		return ret;
	}
	
	private byte[] getUnblockL2SD(final Map<String, String> context) throws SDKException, NotPermittedException, IOException {
		// Takes the same inputs as getDecryptedEncryptionKey, read from the same context keys.
		GetSdDefRespSecurityContainer decodedResponse = ASN1Utils.decodeASN1(Base64.decode(context.get("UNBLOCK_REQ_PAYLOAD"), Base64.NO_WRAP), GetSdDefRespSecurityContainer.class);

		UnblockSDRequest unblockSDReq = ASN1Utils.buildUnblockRequest(decodedResponse);
		String installToken = null;
		
		if (context.containsKey("ENCRYPTED_DECRYPTION_KEY"))
			installToken = context.get("ENCRYPTED_DECRYPTION_KEY");
		
		Long version = Long.valueOf(context.get("BUNDLED_TA_VERSION"));
		
		String taUUID = HexUtils.toHexString(Base64.decode(context.get("TA_UUID"), Base64.DEFAULT));
		
		OnlineParameters unblockParams = new OnlineParameters(unblockSDReq, version, taUUID, installToken);
		
		this.log.trace("remote unblock parameters:\n%s", unblockParams);
		
		byte[] onlineResponsePayload = null;
		// Without an install token, only the unblock command is requested and then pulled out of
		// the returned set; with one, a combined request also returns the symmetric key, which is
		// cached for a later DECRYPTED_DECRYPTION_KEY request.
		if (installToken == null) {
			OnlineHelper unblockHelper = new OnlineHelper(unblockParams , ctx, this.configuration, OnlineUseCases.ENROLLMENT, tamv2ConnectionParameters, client);
			onlineResponsePayload = unblockHelper.getCommand();
			onlineResponsePayload = ASN1Utils.extractUnblockCommandFromSet(onlineResponsePayload, this.log);
		}
		else {
			OnlineHelper unblockHelper = new OnlineHelper(unblockParams , ctx, this.configuration, OnlineUseCases.ENROLLMENT_AND_DECRYPTION_KEY, tamv2ConnectionParameters, client);
			EncryptedTAUnblockCommands cmds = unblockHelper.getUnblockAndSymmetricKey();
            onlineResponsePayload = cmds.getUnblockSD();
            this.decryptedEncryptionKey = cmds.getSymmetricKeyStoreData();
		}
		
		return onlineResponsePayload;
	}
	
	/**
	 * Uses an already decoded bundle; the shared fields are set by the private constructor first.
	 */
	public DefaultTAManager(final TABundle bundle, final Configuration configuration, final Context ctx, final ConnectionParameters tamConfig, final AndroidHttpClient client) {
		this(configuration, ctx, tamConfig, client);
		this.bundle = bundle;
	}
	
	public DefaultTAManager(final InputStream tabundle, final Configuration configuration, final Context ctx, final ConnectionParameters tamConfig, final AndroidHttpClient client) throws IOException {
		this(configuration, ctx, tamConfig, client);
		try {
			this.log.debug("parsing bundle");
			// Reads a single TABundle from the stream with the BER decoder.
			BERDecoder berDecoder = new BERDecoder(tabundle);
			this.bundle = berDecoder.readObject(TABundle.class);
			this.log.debug("bundle parsed");
		}
		catch (BERDecodingException e) {
			// Decoding errors pass through unchanged, while other I/O failures become an unchecked
			// IOError.
			throw e;
		}
		catch (IOException e) {
			throw new IOError(e);
		}
	}

	private DefaultTAManager(final Configuration configuration, final Context ctx, final ConnectionParameters tamConfig, final AndroidHttpClient client) {
		this.configuration = configuration;
		// Level and use case are read once here, so later configuration changes do not reach this
		// logger.
		this.log = new Logger(this.configuration.getLogLevel(), "DEFAULT_TA_MANAGER", this.configuration.getUseCase());
		this.ctx = ctx;
		this.client = client;
		this.tamv2ConnectionParameters = tamConfig;
	}
	
	@Override
	public List<byte[]> getPayload(final String payloadType, final Map<String, String> context) throws Exception {
		// Without a bundle every request returns null, as does GET_TEE_DEFINITION.
		if (this.bundle == null) {
			return null;
		}
		
		if ("GET_TEE_DEFINITION".equals(payloadType)) {
			return null;
		}
		
		// Each bundle-backed branch returns a one-element list holding that element's value
		// octets.
		List<byte[]> payload = new ArrayList<byte[]>(1);
		if ("GET_L1_SD_DEFINITION".equals(payloadType)) {
			payload.add(this.bundle.getL1SDDefinition().getValueOctets());
			return payload;
		}
		if ("GET_L2_SD_DEFINITION".equals(payloadType)) {
			payload.add(this.bundle.getL2SDDefinition().getValueOctets());
			return payload;
		}
		if ("GET_TA_DEFINITION".equals(payloadType)) {
			payload.add(this.bundle.getTaDefinition().getValueOctets());
			return payload;
		}
		if ("GET_TA_VERSION".equals(payloadType)) {
			payload.add(this.bundle.getTaVersion().getValueOctets());
			return payload;
		}
		if ("INSTALL_L1_SD".equals(payloadType)) {
			payload.add(this.bundle.getL1InstallSD().getValueOctets());
			return payload;
		}
		if ("INSTALL_L2_SD".equals(payloadType)) {
			payload.add(this.bundle.getL2InstallSD().getValueOctets());
			return payload;
		}
		if ("INSTALL_TA".equals(payloadType)) {
			payload.add(this.bundle.getInstallTA().getValueOctets());
			return payload;
		}
		if ("LOCK_TA".equals(payloadType)) {
			payload.add(this.bundle.getLockTA().getValueOctets());
			return payload;
		}
		if ("PERSONALIZATION_DATA".equals(payloadType)) {
			// Returns a list sized to the number of personalization commands, not the
			// single-element list.
			return getPersonalizationData(context);
		}
		if ("UNBLOCK_L2_SD".equals(payloadType)) {
			payload.add(getUnblockL2SD(context));
			return payload;
		}
		if ("UNINSTALL_TA".equals(payloadType)) {
			payload.add(this.bundle.getUninstallTA().getValueOctets());
			return payload;
		}
		if ("UPDATE_TA".equals(payloadType)) {
			payload.add(this.bundle.getUpdateTA().getValueOctets());
			return payload;
		}
		if ("ENCRYPTED_DECRYPTION_KEY".equals(payloadType)) {
			byte[] encryptedDecryptionKey = this.bundle.getEncryptedDecryptionKey().getValueOctets();
			// Only a key of exactly 512 bytes is returned; any other length yields null rather
			// than an empty list.
			if (encryptedDecryptionKey.length != 512) {
				return null;
			}
			payload.add(encryptedDecryptionKey);
			return payload;
		}
		if ("DECRYPTED_DECRYPTION_KEY".equals(payloadType)) {
			// A key cached by an earlier unblock or decryption call is returned without going
			// online.
			if (this.decryptedEncryptionKey != null) {
				payload.add(this.decryptedEncryptionKey);
				return payload;
			}
			this.decryptedEncryptionKey = this.getDecryptedEncryptionKey(context);
			payload.add(this.decryptedEncryptionKey);
			return payload;
		}
		if ("STORE_PERSO_KEY".equals(payloadType)) {
			// May leave the list empty; see addPayload.
			this.addPayload(payload, this.bundle.getStorePersoKey());
			return payload;
		}

		// An unknown type gets an empty list, not null.
		return payload;
	}
}
