package com.talnobex.components.thpagent.agent;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Base64;

import com.talnobex.components.thpagent.api.remotelogger.RemoteLogger;
import com.talnobex.components.thpagent.exception.NotPermittedException;
import com.talnobex.components.thpagent.exception.SDKException;
import com.talnobex.utils.ASN1Utils;
import com.talnobex.utils.HexUtils;
import com.talnobex.utils.httpclient.AndroidHttpClient;
import com.talnobex.utils.httpclient.HttpException;
import com.talnobex.utils.httpclient.HttpFetcher;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class performs the operations that require information from the online
 * TAMv2 server.
 *
 * It is initialized with the use case to serve: enrollment, personalization,
 * decryption key, activation recording or auth token retrieval.
 */
final class OnlineHelper implements RemoteLogger
{
	private static final String LOG_TAG = LifecycleOperationTask.LOG_TAG;
	private final String DEFAULT_EX_MESSAGE = "Error while trying to get the required command";
	private final Logger logger;

	private static final String OTAV2_PREFIX = "otav2";

	private static final String PERSONALIZE_ENDPOINT = "otav2/personalize/{suid}/{l2uuid}/{tauuid}";
	private static final String UNBLOCK_ENDPOINT_NAME = "enrollment";
	private static final String UNBLOCK_ENDPOINT = "otav2/enrollment/{suid}/{l2uuid}";
	private static final String DECRYPTION_KEY_ENDPOINT_NAME = "decryptionkey";
	private static final String DECRYPTION_KEY_ENDPOINT = "otav2/decryptionkey/{suid}/{l2uuid}";
	private static final String ACTIVATE_ENDPOINT = "otav2/log/{suid}";

	private final Context context;
	private final Configuration configuration;
	private OnlineUseCases useCase;
	private final ConnectionParameters connectionParameters;
	private ActivationAction activationAction;
	private String firstActivationDate;
	private TEEClients teeUsed;
	private final OnlineParameters onlineParams;
	private ActivationHelper activationHelper = null;
	private AndroidHttpClient client;

	/**
	 * One of Enrollment, Personalization, Decryption.
	 *
	 * RecordActivation is handled by {@link #OnlineHelper(Context, Configuration, ActivationAction, String, String, String, TEEClients, ConnectionParameters, AndroidHttpClient)}
	 *
	 * @param onlineParams
	 * @param context
	 * @param config
	 * @param enrollmentOrPersoOrDecryption
	 * @param parameters
	 * @param client
	 */
	public OnlineHelper(OnlineParameters onlineParams,
	                    Context context,
	                    Configuration config,
	                    OnlineUseCases enrollmentOrPersoOrDecryption,
	                    ConnectionParameters parameters,
	                    AndroidHttpClient client)
	{
		this.context = context;
		this.onlineParams = onlineParams;
		this.useCase=enrollmentOrPersoOrDecryption;
		this.configuration = config;
		this.connectionParameters = parameters;
		// The logger reads the configuration, so both constructors need a non-null config.
		this.logger = new Logger(configuration.getLogLevel(), LOG_TAG, configuration.getUseCase());
		this.client = client;
	}

	/**
	 * Only used for record activation.
	 */
	public OnlineHelper(Context context, Configuration config, ActivationAction action, String suid,
		String taUUID, String firstActivationDate, TEEClients teeUsed, ConnectionParameters parameters, AndroidHttpClient client)
	{
		this.context = context;
		this.configuration = config;
		this.useCase = OnlineUseCases.RECORD_ACTIVATION;
		// Only suid and taUUID are filled in; sdUUID becomes "" and the other request fields stay
		// null.
		this.onlineParams = new OnlineParameters(suid, taUUID);
		this.connectionParameters = parameters;
		this.activationAction = action;
		this.firstActivationDate = firstActivationDate;
		this.teeUsed = teeUsed;
		// activationHelper is set only here, and buildRequestForUseCase needs it for
		// RECORD_ACTIVATION.
		this.activationHelper = new ActivationHelper(teeUsed, taUUID);
		this.logger = new Logger(configuration.getLogLevel(), LOG_TAG, configuration.getUseCase());
		this.client = client;
	}

	/**
	 * Creates the context dependent JSON containing request data.
	 *
	 * @return a JSON string with the request data.
	 * @throws IOException - In case the package info cannot be found or the JSON cannot be built.
	 */
	private String buildRequestForUseCase() throws IOException
	{
		final String PACKAGE_NAME = context.getPackageName();
		String appVersionName = "";
		String taVersion = onlineParams.getTaVersion();
		try
		{
			// A null versionName leaves "appVersion" out of the JSON, because JSONObject.put with
			// a null value removes the key.
			appVersionName = context.getPackageManager().getPackageInfo(PACKAGE_NAME, 0).versionName;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			throw new IOException(DEFAULT_EX_MESSAGE, e);
		}

		JSONObject object = new JSONObject();

		try
		{
			// A use case not listed here produces the request body "{}".
			switch (useCase)
			{
				case ENROLLMENT:
				case ENROLLMENT_AND_DECRYPTION_KEY:
				case PERSONALIZATION:
				case DECRYPTION_KEY:
					object.put("otahandler-response", onlineParams.getOtahandlerResponse());
					object.put("appName", PACKAGE_NAME);
					object.put("appVersion", appVersionName);
					object.put("taVersion", taVersion);
					// The encrypted key is sent only when the server is also asked for the
					// decryption key.
					if(useCase.equals(OnlineUseCases.ENROLLMENT_AND_DECRYPTION_KEY)
						|| useCase.equals(OnlineUseCases.DECRYPTION_KEY))
					{
						object.put("installExtraData", onlineParams.getEncryptedSymmetricKey());
					}
					if(useCase.equals(OnlineUseCases.PERSONALIZATION) && configuration.getDeveloperPayload() != null)
					{
						object.put("developer-payload", configuration.getDeveloperPayload());
					}
					break;
				case RECORD_ACTIVATION:
					object.put("appName", PACKAGE_NAME);
					object.put("appVersion", appVersionName);
					object.put("action", activationHelper.getActionLabel(activationAction));
					object.put("taUUID", onlineParams.getTaUUID());
					object.put("firstActivation", firstActivationDate);
					break;
				case GET_AUTHTOKEN:
					JSONObject deviceObj = new JSONObject();
					// When the Kinibi version is null the mac covers only the prefix and the SUID,
					// and the "version" key is left out.
					String hash = createHash("TalnobexAuthToken", onlineParams.getSuid(), onlineParams.getKinibiVersion());
					deviceObj.put("suid", onlineParams.getSuid());
					deviceObj.put("version", onlineParams.getKinibiVersion());
					deviceObj.put("mac", hash);
					deviceObj.put("oem", Build.MANUFACTURER);
					deviceObj.put("model", Build.MODEL);
					deviceObj.put("androidVersion", Build.VERSION.SDK_INT);

					object.put("device", deviceObj);
			}
		}
		catch (JSONException e)
		{
			throw new IOException(DEFAULT_EX_MESSAGE, e);
		}

		return object.toString();
	}

	/**
	 * Return a base 64 encoded String of the SHA-256 digest of the concatenation of its arguments
	 * encoded as UTF-8.
	 *
	 * @param arguments first argument is always the common prefix 'TalnobexAuthToken'.
	 * @return base 64 encoded SHA-256 digest
	 * @throws IOException if Message Digest is not supported on the current platform.
	 */
	private String createHash(String ... arguments) throws IOException
	{
		try
		{
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			// At least three arguments are required, and the first two must be non-null.
			digest.update(arguments[0].getBytes(Charset.forName("UTF-8"))); // Prefix
			// The parts are joined with no separator, so "ab"+"c" and "a"+"bc" give the same
			// digest.
			digest.update(arguments[1].getBytes(Charset.forName("UTF-8"))); // SUID

			// Add all other data if needed.
			if(arguments[2] != null)
			{
				digest.update(arguments[2].getBytes("UTF-8")); // Kinibi Version
			}
			// A 32-byte digest encodes to 44 characters, including one '=' pad, on a single line.
			return Base64.encodeToString(digest.digest(), Base64.NO_WRAP);
		}
		catch (NoSuchAlgorithmException e)
		{
			// Only the message is kept; the original exception is not attached as the cause.
			throw new IOException("SHA-256 not supported:" + e.getMessage());
		}
	}

	/**
	 * Wraps sending the request to the URL of the current use case but doesn't parse the result.
	 *
	 * @return the raw bytes served by the TAMv2 server, no parsing is performed
	 * @throws IOException
	 * @throws NotPermittedException
	 * @throws SDKException
	 */
	@SuppressLint("SimpleDateFormat")
	private byte[] getCommandRemotely() throws IOException, NotPermittedException, SDKException
	{
		URL finalURL = getURLForUseCase(this.useCase);
		// getURLForUseCase returns null only when the base URL is null and the use case is not
		// GET_AUTHTOKEN.
		if (finalURL==null) {
			throw new AssertionError("The URLs list is not supposed to be null at this point!");
		}
		String req = buildRequestForUseCase();
		logger.trace("reqEntity:%s", req);
		//call the TAMv2 server and return its reply
		try
		{
			return sendRequest(finalURL, req);
		}
		catch (KeyManagementException e)
		{
			throw new SDKException("Error retrieving the command: " + e.getMessage(), e);
		}
		catch (KeyStoreException e)
		{
			throw new SDKException("Error retrieving the command: " + e.getMessage(), e);
		}
	}

	/**
	 * Build the URL needed to log provisioning to TAMv2.
	 *
	 * @param unblockUrl the URL used for unblock to derive loggingUrl from.
	 * @return logging URL e.g. http://home/otav2/log/<suid>
	 */
	private String getLoggingURL(String unblockUrl)
	{
		if(unblockUrl.contains(OTAV2_PREFIX + "/"))
		{
			return unblockUrl.substring(0, unblockUrl.indexOf(OTAV2_PREFIX + "/") + OTAV2_PREFIX.length())
				+ "/"
				+ "log/"
				+ onlineParams.getSuid();
		}

		throw new IllegalArgumentException("the enrollment URL does not contain " + OTAV2_PREFIX + "/");
	}

	/**
	 * Wraps disambiguating the url that needs to be targeted
	 * value matching for ENUM are available for use cases
	 * - Activation(RecordActivation)
	 * - Unblock(Enrollment)
	 * - Personalization
	 * - Decryption key for encrypted ta binary
	 *
	 * @return TAMv2 URL
	 */
	private URL getURLForUseCase(OnlineUseCases useCase) throws SDKException
	{
		// The auth token is requested from the base URL as is
		if (useCase == OnlineUseCases.GET_AUTHTOKEN)
		{
			try
			{
				return new URL(connectionParameters.getBaseURL());
			} catch (MalformedURLException e)
			{
				throw new SDKException(e.getMessage(), e);
			}
		}

		// In random mode the endpoint template is appended to the base URL. Otherwise the base URL
		// is itself used as the template, and its placeholders are replaced directly.
		boolean randomMode = this.connectionParameters.isBaseUrl();
		String finalUrl = this.connectionParameters.getBaseURL();

		// Without a base URL a null URL is returned, so that activation logging can be skipped.
		// caution : no checks on validity are done.
		if (finalUrl != null)
		{
			try
			{
				switch (useCase)
				{
					case RECORD_ACTIVATION:
						if (randomMode)
						{
							finalUrl += ACTIVATE_ENDPOINT;
							finalUrl = finalUrl.replace("{suid}", onlineParams.getSuid());
							finalUrl = finalUrl.replace("{tauuid}", onlineParams.getTaUUID());
						}
						else
						{
							// The URL is derived from the base URL, not from ACTIVATE_ENDPOINT.
							finalUrl = getLoggingURL(this.connectionParameters.getBaseURL());
						}
						return new URL(finalUrl);

					case PERSONALIZATION:
						if (randomMode)
						{
							finalUrl += PERSONALIZE_ENDPOINT;
						}
						else
						{
							// The base template gets a third path segment for the TA UUID.
							finalUrl += "/{tauuid}";
						}
						// String.replace throws NullPointerException for a null value, so suid,
						// sdUUID and taUUID must all be set.
						finalUrl = finalUrl.replace("{suid}", onlineParams.getSuid());
						finalUrl = finalUrl.replace("{l2uuid}", onlineParams.getSdUUID());
						finalUrl = finalUrl.replace("{tauuid}", onlineParams.getTaUUID());
						return new URL(finalUrl);

					case ENROLLMENT_AND_DECRYPTION_KEY:
					case ENROLLMENT:
						if (randomMode)
						{
							finalUrl += UNBLOCK_ENDPOINT;
						}
						finalUrl = finalUrl.replace("{suid}", onlineParams.getSuid());
						finalUrl = finalUrl.replace("{l2uuid}", onlineParams.getSdUUID());
						return new URL(finalUrl);

					case DECRYPTION_KEY:
						if (randomMode)
						{
							finalUrl += DECRYPTION_KEY_ENDPOINT;
						}
						else
						{
							// Every occurrence of "enrollment" is swapped. For example,
							// ".../otav2/enrollment/{suid}/{l2uuid}" becomes
							// ".../otav2/decryptionkey/{suid}/{l2uuid}".
							finalUrl = finalUrl.replace(UNBLOCK_ENDPOINT_NAME, DECRYPTION_KEY_ENDPOINT_NAME);
						}
						finalUrl = finalUrl.replace("{suid}", onlineParams.getSuid());
						finalUrl = finalUrl.replace("{l2uuid}", onlineParams.getSdUUID());
						return new URL(finalUrl);

					default:
						// GET_AUTHTOKEN has already returned above, so only use cases that never
						// go online reach this point.
						throw new AssertionError("THPAgent is not supposed to go online for " + useCase.name().replace("_", " "));

				}
			}
			catch (MalformedURLException e)
			{
				// The message shows the URL as far as substitution got; the cause is not attached.
				throw new SDKException("URL derivation returned an invalid url:" + finalUrl);
			}
		}
		else
		{
			return null;
		}
	}

	/**
	 * Send the request to the TAMv2 server using the request parameters
	 * of the connection.
	 *
	 * @return raw byte array response from the server
	 */
	private byte[] sendRequest(URL url, String req) throws IOException, KeyStoreException, KeyManagementException, NotPermittedException, SDKException
	{
		final Map<String, String> headers = new HashMap<String, String>(1);
		headers.put("X-OTA-Version", "1.0");
		headers.put("Content-type", "application/json;charset=utf-8");
		headers.put("Accept-Charset", "UTF-8");

		client.setRequestHeaders(headers);
		client.setUrl(url);
		client.setRequest(req);
		client.setLogger(logger);
		client.setHttpsCertificates(connectionParameters.getTlsCerts());
		client.setTimeoutInMs(connectionParameters.getTimeoutInMs());
		client.setUrl(url);
		client.setRequestMethod(AndroidHttpClient.RequestMethod.POST);

		if (this.useCase.equals(OnlineUseCases.ENROLLMENT)
			&& logger.isLoggable(LogLevel.INFO))
		{
			logger.info("Going online to retrieve Unblock SD command from TAM server");
		}

		if(this.useCase.equals(OnlineUseCases.ENROLLMENT_AND_DECRYPTION_KEY)
			&& logger.isLoggable(LogLevel.INFO))
		{
			logger.info("Going online to retrieve Unblock SD command and the ta binary decryption key from TAM server");
		}

		if (this.useCase.equals(OnlineUseCases.PERSONALIZATION)
			&& logger.isLoggable(LogLevel.INFO))
		{
			logger.info("Going online to retrieve Personalization commands from TAM server");
		}

		if (this.useCase.equals(OnlineUseCases.RECORD_ACTIVATION)
			&& this.logger.isLoggable(LogLevel.TRACE)){
			logger.trace("Going online to record %s activation", teeUsed.getInternalName());
		}

		if (this.useCase.equals(OnlineUseCases.DECRYPTION_KEY)
			&& logger.isLoggable(LogLevel.DEBUG))
		{
			logger.debug("going online to get the decryption key for the encrypted ta binary");
		}

		if(logger.isLoggable(LogLevel.INFO))
		{
			logger.info("Contacting %s", url.toString());
		}
		// Retrying is left to HttpFetcher, up to the configured retry count.
		final HttpFetcher fetcher = new HttpFetcher(client, connectionParameters.getRetries());
		try
		{
			byte[] response = fetcher.fetch();

			if(response != null)
			{
				return response;
			}
			else
			{
				// A null body is treated as a failure rather than returned to callers.
				throw new SDKException("Unknown error while getting command");
			}
		}
		catch(HttpException e)
		{
			// A 403 becomes NotPermittedException, except for auth token requests, where it is
			// reported as an IOException like any other HTTP error.
			if ((403 == e.getHttpCode()) && !useCase.equals(OnlineUseCases.GET_AUTHTOKEN) )
			{
				throw new NotPermittedException("TAMv2 server returned FORBIDDEN: " + e.getMessage());
			}
			throw new IOException("Error contacting the server: " + e.getMessage(), e);
		}
		catch (IOException e)
		{
			throw new IOException("Error contacting the server: " + e.getMessage(), e);
		}
	}

	/**
	 * For use cases where only single direction comms is required. Ex:
	 * - Unblock, only unblock SD command is needed
	 * - Personalization, only two personalize commands are needed.
	 *
	 * @return either the unwrapped unblock SD command or the content received from server.
	 * @throws IOException
	 * @throws NotPermittedException
	 * @throws SDKException
	 */
	public byte[] getCommand() throws IOException, NotPermittedException, SDKException
	{
		// Every use case except GET_AUTHTOKEN expects a JSON reply with an "authorizationResponse"
		// field.
		byte[] commandBytes = getCommandRemotely();
		byte[] ret;
		// An authToken is requested, no need to unwrap the response.
		if (OnlineUseCases.GET_AUTHTOKEN.equals(this.useCase))
		{
			ret = commandBytes;
		}
		// The response needs to be unwrapped from its JSON.
		else
		{
			ret = this.getUnblockResponseFromJSON(commandBytes);
		}
		// The auth token is not written to the log.
		if (!OnlineUseCases.GET_AUTHTOKEN.equals(this.useCase))
		{
			// The whole raw reply is logged, not the unwrapped command.
			logger.trace("Content received from server: %s", Base64.encodeToString(commandBytes, Base64.NO_WRAP));
		}
		return ret;
	}

	/**
	 * Extracts the byte[] from a JSON Object
	 *
	 * @param jsonRespArray the received json
	 * @return the unwrapped bytes from a JSON of the TAMV2 response
	 * @throws IOException in case anything went wrong with JSON parsing.
	 */
	private byte[] getUnblockResponseFromJSON(byte[] jsonRespArray) throws IOException
	{
		byte[] ret;
		try
		{
			// This decodes with the platform default charset, which is UTF-8 on Android.
			JSONObject respJSON = new JSONObject(new String(jsonRespArray));
			// A missing key throws JSONException, which becomes an IOException. A Base64.decode
			// failure is an IllegalArgumentException and propagates unchanged.
			ret = Base64.decode(respJSON.getString("authorizationResponse"), Base64.DEFAULT);
		}
		catch (JSONException e)
		{
			throw new IOException(DEFAULT_EX_MESSAGE, e);
		}

		return ret;
	}

	/**
	 * Logs provisioning to TAMv2.
	 */
	private void logActivation() throws IOException, NotPermittedException, SDKException
	{
		// Checking for null here keeps getCommandRemotely from throwing its AssertionError when no
		// base URL is configured.
		URL url = getURLForUseCase(this.useCase);

		if(url == null)
		{
			logger.trace("no URL provided, activation will not be logged");
		}
		else
		{
			// The reply is discarded; only a thrown exception signals failure.
			getCommandRemotely();
		}

	}

	@Override
	public void log(String message) throws Exception
	{
		// The message is ignored; each call records the activation given to the constructor.
		logActivation();
	}

	/**
	 * For use cases where both ways comms is required. Ex:
	 * <p/>
	 * - Unblock is convoyed by the TA encrypted binary decryption key.
	 * - Unblock is requested by retrieving the content of an encrypted TA binary
	 * <p/>
	 * In both cases the decryption key is found in the response body.
	 *
	 * @return the decryption key contained in the response body in a single byte[]
	 * @throws IOException           if the key can't be extracted
	 * @throws NotPermittedException
	 * @throws SDKException          TAMv2 can't be contacted.
	 */
	public byte[] getSymmetricKey() throws IOException, NotPermittedException, SDKException
	{
		String DECRYPTION_KEY = "installExtraData";
		byte[] ret;
		byte[] commandBytes = getCommandRemotely();

		try
		{
			this.logger.trace("trying to convert server response into JSON");
			// A missing "installExtraData" key makes getString throw JSONException, which is
			// rethrown below as an IOException.
			JSONObject jsonContent = new JSONObject(new String(commandBytes, Charset.forName("UTF-8")));
			if (jsonContent.getString(DECRYPTION_KEY) == null)
			{
				throw new IOException(DEFAULT_EX_MESSAGE, new IllegalArgumentException("Illegal server response structure"));
			}
			this.logger.trace("trying to convert Base64 encoded data into byte[]");
			ret = Base64.decode(jsonContent.getString(DECRYPTION_KEY), Base64.DEFAULT);

		}
		catch (JSONException e)
		{
			throw new IOException(DEFAULT_EX_MESSAGE, e);
		}

		return ret;
	}

	/**
	 * Expects a JSON reply with two Base64 fields. "authorizationResponse" holds the set from
	 * which the unblock command is extracted, and "installExtraData" holds the encrypted symmetric
	 * key.
	 */
	public EncryptedTAUnblockCommands getUnblockAndSymmetricKey() throws IOException, NotPermittedException, SDKException
	{
		String DECRYPTION_KEY = "installExtraData";
		String UNBLOCK_RESPONSE = "authorizationResponse";
		byte[] commandBytes = getCommandRemotely();
		try
		{
			this.logger.trace("trying to convert server response into JSON");
			JSONObject jsonContent = new JSONObject(new String(commandBytes, Charset.forName("UTF-8")));
			if (jsonContent.getString(UNBLOCK_RESPONSE) == null ||jsonContent.getString(DECRYPTION_KEY) == null)
			{
				throw new IOException(DEFAULT_EX_MESSAGE, new IllegalArgumentException("Illegal server response structure"));
			}
			this.logger.trace("unblock SD (base64) %s", jsonContent.getString(UNBLOCK_RESPONSE));
			this.logger.trace("encrypted symmetric key (base64) %s", jsonContent.getString(DECRYPTION_KEY));

			this.logger.trace("extracting unblock command from set");
			byte[] unblockCommand;
			try
			{
				// An extraction failure is replaced by an IOException; the SDKException is not
				// kept as the cause.
				unblockCommand = ASN1Utils.extractUnblockCommandFromSet(Base64.decode(jsonContent.getString(UNBLOCK_RESPONSE), Base64.DEFAULT), this.logger);
				this.logger.trace("extracted unblock command: %s", HexUtils.toHexString(unblockCommand));
			}
			catch (SDKException sdkException)
			{
				throw new IOException(DEFAULT_EX_MESSAGE, new IllegalArgumentException("Illegal server response structure"));
			}

			this.logger.trace("trying to convert Base64 encoded data into byte[]");
			return new EncryptedTAUnblockCommands(unblockCommand, Base64.decode(jsonContent.getString(DECRYPTION_KEY), Base64.DEFAULT));

		}
		catch (JSONException e)
		{
			throw new IOException(DEFAULT_EX_MESSAGE, e);
		}

	}
}
