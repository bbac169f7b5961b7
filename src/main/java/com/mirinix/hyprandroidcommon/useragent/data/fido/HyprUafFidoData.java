/*
 * Holds one relying party's FIDO UAF settings plus per-operation working state, with each
 * persisted value stored in HyprPrefs under a key prefixed by dbId. Every constructor runs
 * loadSettings, which resets the in-memory-only state and then fills the persisted fields, either
 * from fixed defaults when no Context is given or from prefs. Setters that take a Context update
 * the field and write the same key that loadSettings reads, so a later instance with the same dbId
 * sees the change. delete removes those keys, clears the headers and reloads defaults. Some
 * getters defer to HyprTestDataModel once test data has been saved.
 */
package com.mirinix.hyprandroidcommon.useragent.data.fido;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.authenticator.HyprPrefs;
import com.mirinix.hyprandroidcommon.authenticator.ObjectSerializer;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidoclient.client.HyprFidoClientActivity;
import com.mirinix.hyprandroidcommon.fidomodel.data.DiscoveryData;
import com.mirinix.hyprandroidcommon.fidomodel.data.RelyingPartyType;
import com.mirinix.hyprandroidcommon.fidomodel.data.SessionType;
import com.mirinix.hyprandroidcommon.fidomodel.data.Version;
import com.mirinix.hyprandroidcommon.test.HyprTestDataModel;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprErrorCodes;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprLogDiagnosticData;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

@Keep
public class HyprUafFidoData implements Serializable
{
    private static final long serialVersionUID = 42L;
    public static final String DEFAULT_RP_APP_ID = "HYPRDefaultApplication";
    /**
     * A single unmodifiable entry, version 1.0; attempts to add to or change the list throw
     * UnsupportedOperationException.
     */
    public static final List<Version> SUPPORTED_UPV_VERSIONS = Collections.unmodifiableList(Arrays.asList(
            new Version((short) 1, (short) 0)));
    public static final List<Version> SUPPORTED_CLIENT_VERSIONS = Collections.unmodifiableList(Arrays.asList(
            new Version((short) 1, (short) 0)));
    public static final Version HYPR_ASM_VERSION = new Version((short) 1, (short) 0);

    /**
     * Built from the runtime class, so a subclass logs under its own simple name rather than this
     * class's.
     */
    private final String logTag = "HYPR_CM_" + this.getClass().getSimpleName();
    /**
     * Prepended to every prefs key, so instances with different ids keep separate settings; most
     * constructors use the empty string, which leaves the keys unprefixed.
     */
    private final String dbId;

    /**
     * This field and the next three are not persisted, and every loadSettings call, including the
     * one in delete, resets them.
     */
    private HyprUafApiEndpoints apiEndpoints;
    private DiscoveryData discoveryData;
    private boolean discoveryDone;
    private List<String> validAaids;

    /**
     * Defaults to HyprFidoClientActivity on each loadSettings call; a value set through the setter
     * is held only in memory.
     */
    private Class fidoClientClass;

    /**
     * Per-operation AAID list, not persisted; resetCurrentOpAaids swaps in a fresh empty list.
     */
    private List<String> currentOpAaids;
    private String aaidOnlyUsedInPolicy;
    private String fidoAppId;

    private String baseDomainUrl;
    private String licenseDomainUrl;
    private boolean sslOn;
    private String sslPattern;
    private List<String> sslPins;
    private String rpDisplayName;

    private RelyingPartyType relyingPartyType;
    private String rpAppId;
    private String rpAppActionIdReg;
    private String rpAppActionIdAuth;
    private String rpAppActionIdAuthStepUp;
    private boolean aaidAddData;
    private SessionType sessionType;
    private boolean oobEnabled;
    private HyprRpHeaders rpHeaders;

    public HyprUafFidoData()
    {
        this.dbId = "";
        this.loadSettings(null);
    }

    public HyprUafFidoData(Context context)
    {
        this.dbId = "";
        this.loadSettings(context);
    }

    public HyprUafFidoData(String dbId, Context context)
    {
        this.dbId = dbId;
        this.loadSettings(context);
    }

    public HyprUafFidoData(Context context, String baseDomainUrl)
    {
        this.dbId = "";
        this.loadSettings(context);
        // The argument is only the fallback: a base URL already stored in prefs wins over the one
        // passed in.
        this.baseDomainUrl = HyprPrefs.getSettingsParam(context, "" + "PREFS_FIDO_DATA_BASE_URL", baseDomainUrl);
    }

    public HyprUafFidoData(Context context, String baseDomainUrl, RelyingPartyType relyingPartyType)
    {
        this.dbId = "";
        this.loadSettings(context);
        this.baseDomainUrl = HyprPrefs.getSettingsParam(context, "" + "PREFS_FIDO_DATA_BASE_URL", baseDomainUrl);
        // Same precedence as the base URL; the argument must be non-null because name() is called
        // on it, and a stored string that is not a RelyingPartyType constant makes valueOf throw
        // IllegalArgumentException.
        this.relyingPartyType = RelyingPartyType.valueOf(HyprPrefs.getSettingsParam(context, "" + "PREFS_FIDO_DATA_RP_TYPE",
                relyingPartyType.name()));
    }

    public HyprUafFidoData(Context context, String baseDomainUrl, HyprUafApiEndpoints apiEndpoints)
    {
        this.dbId = "";
        this.loadSettings(context);
        this.baseDomainUrl = HyprPrefs.getSettingsParam(context, "" + "PREFS_FIDO_DATA_BASE_URL", baseDomainUrl);
        // Replaces the default endpoints object that loadSettings just created.
        this.apiEndpoints = apiEndpoints;
    }

    /**
     * Rebuilds all fields apart from dbId, so calling it again discards unsaved in-memory changes
     * such as setRpAppId(String) or a replaced rpHeaders.
     */
    private void loadSettings(Context context)
    {
        this.apiEndpoints = new HyprUafApiEndpoints();
        this.discoveryData = new DiscoveryData();
        this.discoveryDone = false;
        this.validAaids = new ArrayList<>();

        this.fidoClientClass = HyprFidoClientActivity.class;

        this.currentOpAaids = new ArrayList<>();
        this.aaidOnlyUsedInPolicy = "";
        this.fidoAppId = "";

        // Without a Context nothing can be read from prefs, so hard-coded defaults are used; note
        // oobEnabled defaults to false here but to true in the prefs branch below.
        if (context == null)
        {
            this.licenseDomainUrl = "";
            this.baseDomainUrl = "";
            this.sslOn = false;
            this.sslPattern = "";
            this.sslPins = new ArrayList<>();
            this.rpDisplayName = "";
            this.relyingPartyType = RelyingPartyType.RelayFido;
            this.rpAppId = "";
            this.rpAppActionIdReg = "";
            this.rpAppActionIdAuth = "";
            this.rpAppActionIdAuthStepUp = "";
            this.aaidAddData = true;
            this.sessionType = SessionType.CLIENT_INITIATED;
            this.oobEnabled = false;
            this.rpHeaders = new HyprRpHeaders();
            return;
        }

        this.licenseDomainUrl = HyprPrefs.getSettingsParam(context, dbId + "PREFS_FIDO_DATA_LICENSE_DOMAIN_URL", "");
        this.baseDomainUrl = HyprPrefs.getSettingsParam(context, dbId + "PREFS_FIDO_DATA_BASE_URL", "");
        this.sslOn = HyprPrefs.getSettingsParam(context, dbId + "PREFS_FIDO_DATA_IS_SSL_ON", false);
        this.sslPattern = HyprPrefs.getSettingsParam(context, dbId + "PREFS_FIDO_DATA_SSL_PATTERN", "");
        // Pins are stored as one serialized string rather than as a list, so a helper handles
        // decoding and the empty case.
        loadSslPins(context);
        this.rpDisplayName = HyprPrefs.getSettingsParam(context, dbId + "PREFS_FIDO_DATA_RP_DISPLAY_NAME", "");
        // As with the session type below, a stored value that does not name an enum constant makes
        // valueOf throw, and the constructor fails.
        this.relyingPartyType = RelyingPartyType.valueOf(HyprPrefs.getSettingsParam(context, dbId + "PREFS_FIDO_DATA_RP_TYPE",
                RelyingPartyType.RelayFido.name()));
        this.rpAppId = HyprPrefs.getSettingsParam(context, dbId + "PREFS_FIDO_DATA_RP_APP_ID", "");
        this.rpAppActionIdReg = HyprPrefs.getSettingsParam(context, dbId + "PREFS_FIDO_DATA_RP_APP_ACTION_ID_REG", "");
        this.rpAppActionIdAuth = HyprPrefs.getSettingsParam(context, dbId + "PREFS_FIDO_DATA_RP_APP_ACTION_ID_AUTH", "");
        this.rpAppActionIdAuthStepUp = HyprPrefs.getSettingsParam(context, dbId + "PREFS_FIDO_DATA_RP_APP_ACTION_ID_AUTH_STEP_UP", "");
        this.aaidAddData = HyprPrefs.getSettingsParam(context, dbId + "PREFS_FIDO_DATA_IS_AAID_ADD_DATA", true);
        this.sessionType = SessionType.valueOf(HyprPrefs.getSettingsParam(context, dbId + "PREFS_FIDO_DATA_SESSION_TYPE",
                SessionType.CLIENT_INITIATED.name()));
        this.oobEnabled = HyprPrefs.getSettingsParam(context, dbId + "PREFS_FIDO_RP_IS_OOB", true);
        // Headers are loaded under the same dbId, so they share this instance's key namespace.
        this.rpHeaders = new HyprRpHeaders(context, dbId);
    }

    /**
     * Reduces a URL to scheme, host and optional port, dropping path, query and fragment; for
     * example, an https URL with host h, port 8443 and path /a/b becomes the https scheme, h, then
     * :8443. getPort returns -1 when no port is written, so nothing is appended then, even for a
     * scheme whose default port is 443.
     */
    private static String buildOriginUrl(String url) throws MalformedURLException
    {
        URL remoteUrl = new URL(url);
        int port = remoteUrl.getPort();
        String portString = "";
        if (port >= 0)
        {
            portString = ":" + String.valueOf(port);
        }
        return remoteUrl.getProtocol() + "://" + remoteUrl.getHost() + portString;
    }

    private void loadSslPins(Context context)
    {
        // The default is the serialized form of an empty list, so a missing key still goes through
        // deserialize and yields an empty list.
        String serializedSslPins = HyprPrefs.getSettingsParam(context, dbId + "PREFS_FIDO_DATA_SSL_PINS",
                ObjectSerializer.serialize(context, new ArrayList<>()));
        if (!TextUtils.isEmpty(serializedSslPins))
        {
            // Unchecked cast: it assumes the stored object is a list of strings, as written by
            // setSslPins.
            this.sslPins = (List<String>)ObjectSerializer.deserialize(context, serializedSslPins);
        }
        else
        {
            // An empty stored string produces an empty, non-null list, so callers need not check
            // for null.
            this.sslPins = new ArrayList<>();
        }
    }

    public DiscoveryData getDiscoveryData()
    {
        return discoveryData;
    }

    public void setDiscoveryData(DiscoveryData discoveryData)
    {
        this.discoveryData = discoveryData;
    }

    public boolean isDiscoveryDone()
    {
        return discoveryDone;
    }

    public void setDiscoveryDone(boolean discoveryDone)
    {
        this.discoveryDone = discoveryDone;
    }

    public List<String> getValidAaids()
    {
        return validAaids;
    }

    public void setValidAaids(List<String> validAaids)
    {
        this.validAaids = validAaids;
    }

    /**
     * Returns only the origin of the stored URL, not the stored string itself. A URL that fails
     * Patterns.WEB_URL, and one that passes it but is rejected by java.net.URL (for example a bare
     * host with no scheme), both raise HyprException with code 1016.
     */
    public String getBaseDomainUrl() throws HyprException {
        if (Patterns.WEB_URL.matcher(baseDomainUrl).matches())
        {
            try
            {
                return buildOriginUrl(baseDomainUrl);
            }
            catch (MalformedURLException e)
            {
                HyprStatusResult result = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1016,
                        HyprErrorCodes.getString(1016));
                throw new HyprException(result);
            }
        }
        HyprStatusResult result = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1016,
                HyprErrorCodes.getString(1016));
        throw new HyprException(result);
    }

    /**
     * No validation and no origin reduction; only one trailing slash is removed, so a value ending
     * in two slashes keeps one of them, and an empty URL comes back empty.
     */
    public String getRpUrlNoCheckNoTrailSlash()
    {
        String url = baseDomainUrl;

        App.isDebug();
        if (!url.isEmpty())
        {
            if (url.endsWith("/"))
            {
                url = url.substring(0, url.length() - 1);
            }
        }
        App.isDebug();

        return url;
    }

    /**
     * The raw string is stored and persisted as given; only the diagnostic copy is reduced to an
     * origin.
     */
    public void setBaseDomainUrl(Context context, String baseDomainUrl)
    {
        this.baseDomainUrl = baseDomainUrl;

        HyprPrefs.setSettingsParam(context, dbId + "PREFS_FIDO_DATA_BASE_URL", baseDomainUrl);

        HyprLogDiagnosticData logDiagnosticData = new HyprLogDiagnosticData();
        try
        {
            logDiagnosticData.setRpUrl(context, buildOriginUrl(baseDomainUrl));
        }
        catch (MalformedURLException e)
        {
            // A malformed URL does not undo the store above; it only skips the diagnostic update
            // and, when App.isShowRelease allows it, writes an error log.
            if (App.isShowRelease(context, 66561L))
            {
                Log.e(this.logTag, "setBaseDomainUrl failed to set rpUrl in logDiagnosticData");
            }
        }
    }

    /**
     * Unlike the base URL, the stored value is returned unchanged once it matches
     * Patterns.WEB_URL, with no origin reduction. Once test data has been saved, the test model's
     * license URL is returned without this check.
     */
    public String getLicenseDomainUrl(Context context) throws HyprException
    {
        if (HyprTestDataModel.getInstance().isSavedAtLeastOnce(context))
        {
            return HyprTestDataModel.getInstance().getLicenseUrl(context);
        }
        if (Patterns.WEB_URL.matcher(licenseDomainUrl).matches())
        {
            return licenseDomainUrl;
        }
        else
        {
            // Carries internal code 1016, display code 4010 with a user-facing message, and a
            // contact-support resolve action, so the UI can show something to the user instead of
            // the raw error.
            throw new HyprException(new HyprStatusResult(
                    HyprStatusResult.StatusType.HYPR_USER_AGENT,
                    1016,
                    HyprErrorCodes.getString(1016),
                    4010,
                    context.getString(R.string.hypr_error_display_operation_failed),
                    HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        }
    }

    public void setLicenseDomainUrl(Context context, String licenseDomainUrl)
    {
        this.licenseDomainUrl = licenseDomainUrl;
        HyprPrefs.setSettingsParam(context, dbId + "PREFS_FIDO_DATA_LICENSE_DOMAIN_URL", licenseDomainUrl);
    }

    /**
     * The test model takes precedence once it has saved data, so the stored flag is ignored in
     * that case.
     */
    public boolean isSslOn(Context context)
    {
        if (HyprTestDataModel.getInstance().isSavedAtLeastOnce(context))
        {
            return HyprTestDataModel.getInstance().isSslOn(context);
        }
        return sslOn;
    }

    public void setSslOn(Context context, boolean sslOn)
    {
        this.sslOn = sslOn;
        HyprPrefs.setSettingsParam(context, dbId + "PREFS_FIDO_DATA_IS_SSL_ON", sslOn);
    }

    public String getSslPattern()
    {
        return sslPattern;
    }

    public void setSslPattern(Context context, String sslPattern)
    {
        this.sslPattern = sslPattern;
        HyprPrefs.setSettingsParam(context, dbId + "PREFS_FIDO_DATA_SSL_PATTERN", sslPattern);
    }

    public List<String> getSslPins()
    {
        return sslPins;
    }

    /**
     * The list must actually be an ArrayList, since it is cast before serialization; other List
     * implementations throw ClassCastException. The same list object is kept as the field.
     */
    public void setSslPins(Context context, List<String> sslPins)
    {
        this.sslPins = sslPins;
        HyprPrefs.setSettingsParam(context, dbId + "PREFS_FIDO_DATA_SSL_PINS", ObjectSerializer.serialize(context, (ArrayList<String>) this.sslPins));
    }

    public String getRpDisplayName()
    {
        return rpDisplayName;
    }

    public void setRpDisplayName(Context context, String rpDisplayName)
    {
        this.rpDisplayName = rpDisplayName;
        HyprPrefs.setSettingsParam(context, dbId + "PREFS_FIDO_DATA_RP_DISPLAY_NAME", rpDisplayName);
    }

    public RelyingPartyType getRelyingPartyType()
    {
        return relyingPartyType;
    }

    public void setRelyingPartyType(Context context, RelyingPartyType relyingPartyType)
    {
        this.relyingPartyType = relyingPartyType;
        HyprPrefs.setSettingsParam(context, dbId + "PREFS_FIDO_DATA_RP_TYPE", relyingPartyType.name());
    }

    public String getRpAppId()
    {
        return rpAppId;
    }

    public void setRpAppId(Context context, String rpAppId)
    {
        this.rpAppId = rpAppId;
        HyprPrefs.setSettingsParam(context, dbId + "PREFS_FIDO_DATA_RP_APP_ID", rpAppId);
    }

    /**
     * Only changes memory: nothing is persisted, so the value is lost on the next loadSettings
     * call or in a new instance.
     */
    public void setRpAppId(String rpAppId)
    {
        this.rpAppId = rpAppId;
    }

    public String getRpAppActionIdReg()
    {
        return rpAppActionIdReg;
    }

    public void setRpAppActionIdReg(Context context, String rpAppActionIdReg)
    {
        this.rpAppActionIdReg = rpAppActionIdReg;
        HyprPrefs.setSettingsParam(context, dbId + "PREFS_FIDO_DATA_RP_APP_ACTION_ID_REG", rpAppActionIdReg);
    }

    public String getRpAppActionIdAuth()
    {
        return rpAppActionIdAuth;
    }

    public void setRpAppActionIdAuth(Context context, String rpAppActionIdAuth)
    {
        this.rpAppActionIdAuth = rpAppActionIdAuth;
        HyprPrefs.setSettingsParam(context, dbId + "PREFS_FIDO_DATA_RP_APP_ACTION_ID_AUTH", rpAppActionIdAuth);
    }

    public String getRpAppActionIdAuthStepUp()
    {
        return rpAppActionIdAuthStepUp;
    }

    public void setRpAppActionIdAuthStepUp(Context context, String rpAppActionIdAuthStepUp)
    {
        this.rpAppActionIdAuthStepUp = rpAppActionIdAuthStepUp;
        HyprPrefs.setSettingsParam(context, dbId + "PREFS_FIDO_DATA_RP_APP_ACTION_ID_AUTH_STEP_UP", rpAppActionIdAuthStepUp);
    }

    public boolean isAaidAddData()
    {
        return aaidAddData;
    }

    public void setAaidAddData(Context context, boolean aaidAddData)
    {
        this.aaidAddData = aaidAddData;
        HyprPrefs.setSettingsParam(context, dbId + "PREFS_FIDO_DATA_IS_AAID_ADD_DATA", aaidAddData);
    }

    public SessionType getSessionType()
    {
        return sessionType;
    }

    /**
     * name() is stored so that loadSettings can rebuild the enum with valueOf; a null argument
     * throws before anything is persisted.
     */
    public void setSessionType(Context context, SessionType sessionType)
    {
        this.sessionType = sessionType;
        HyprPrefs.setSettingsParam(context, dbId + "PREFS_FIDO_DATA_SESSION_TYPE", sessionType.name());
    }

    public boolean isOobEnabled()
    {
        return oobEnabled;
    }

    public void setOobEnabled(Context context, boolean oobEnabled)
    {
        this.oobEnabled = oobEnabled;
        HyprPrefs.setSettingsParam(context, dbId + "PREFS_FIDO_RP_IS_OOB", oobEnabled);
    }

    public List<String> getCurrentOpAaids()
    {
        return currentOpAaids;
    }

    public void setCurrentOpAaids(List<String> currentOpAaids)
    {
        this.currentOpAaids = currentOpAaids;
    }

    /**
     * Assigns a new list rather than clearing the old one, so lists returned earlier by
     * getCurrentOpAaids keep their contents.
     */
    public void resetCurrentOpAaids()
    {
        this.currentOpAaids = new ArrayList<>();
    }

    public String getAaidOnlyUsedInPolicy()
    {
        return aaidOnlyUsedInPolicy;
    }

    public void setAaidOnlyUsedInPolicy(String aaidOnlyUsedInPolicy)
    {
        this.aaidOnlyUsedInPolicy = aaidOnlyUsedInPolicy;
    }

    public Class getFidoClientClass()
    {
        return fidoClientClass;
    }

    public void setFidoClientClass(Class fidoClientClass)
    {
        this.fidoClientClass = fidoClientClass;
    }

    public String getDbId()
    {
        return dbId;
    }

    public String getFidoAppId()
    {
        return fidoAppId;
    }

    /**
     * In-memory only; loadSettings resets it to the empty string.
     */
    public void setFidoAppId(String fidoAppId) {
        this.fidoAppId = fidoAppId;
    }

    public HyprRpHeaders getRpHeaders() {
        return rpHeaders;
    }

    /**
     * Not persisted here; loadSettings rebuilds the headers from prefs, so the replacement lasts
     * only until the next reload.
     */
    public void setRpHeaders(HyprRpHeaders rpHeaders) {
        this.rpHeaders = rpHeaders;
    }

    public HyprUafApiEndpoints getApiEndpoints()
    {
        return apiEndpoints;
    }

    public void setApiEndpoints(HyprUafApiEndpoints apiEndpoints)
    {
        this.apiEndpoints = apiEndpoints;
    }

    /**
     * The keys removed here are the same ones loadSettings reads. They must be deleted before the
     * reload at the end so that the fields fall back to their prefs defaults, which include
     * oobEnabled true and an empty pin list.
     */
    public void delete(Context context)
    {
        HyprPrefs.deleteSettingsParam(context, dbId + "PREFS_FIDO_DATA_LICENSE_DOMAIN_URL");
        HyprPrefs.deleteSettingsParam(context, dbId + "PREFS_FIDO_DATA_BASE_URL");
        HyprPrefs.deleteSettingsParam(context, dbId + "PREFS_FIDO_DATA_IS_SSL_ON");
        HyprPrefs.deleteSettingsParam(context, dbId + "PREFS_FIDO_DATA_SSL_PATTERN");
        HyprPrefs.deleteSettingsParam(context, dbId + "PREFS_FIDO_DATA_SSL_PINS");
        HyprPrefs.deleteSettingsParam(context, dbId + "PREFS_FIDO_DATA_RP_DISPLAY_NAME");
        HyprPrefs.deleteSettingsParam(context, dbId + "PREFS_FIDO_DATA_RP_TYPE");
        HyprPrefs.deleteSettingsParam(context, dbId + "PREFS_FIDO_DATA_RP_APP_ID");
        HyprPrefs.deleteSettingsParam(context, dbId + "PREFS_FIDO_DATA_RP_APP_ACTION_ID_REG");
        HyprPrefs.deleteSettingsParam(context, dbId + "PREFS_FIDO_DATA_RP_APP_ACTION_ID_AUTH");
        HyprPrefs.deleteSettingsParam(context, dbId + "PREFS_FIDO_DATA_RP_APP_ACTION_ID_AUTH_STEP_UP");
        HyprPrefs.deleteSettingsParam(context, dbId + "PREFS_FIDO_DATA_IS_AAID_ADD_DATA");
        HyprPrefs.deleteSettingsParam(context, dbId + "PREFS_FIDO_DATA_SESSION_TYPE");
        HyprPrefs.deleteSettingsParam(context, dbId + "PREFS_FIDO_RP_IS_OOB");
        rpHeaders.delete(context);
        // Also resets the in-memory state (discovery, AAID lists, endpoints, client class), so an
        // instance after delete behaves like a fresh one built with the same dbId.
        loadSettings(context);
    }

    /**
     * Checks only that a base URL is present, so a true result does not guarantee that
     * getBaseDomainUrl will succeed.
     */
    public boolean isValid()
    {
        return !(TextUtils.isEmpty(baseDomainUrl));
    }

    @Override
    public String toString()
    {
        // Reflection includes every field, including sslPins, rpHeaders and the discovery data, in
        // the output string.
        return ToStringBuilder.reflectionToString(this);
    }
}
