/*
 * OkHttp interceptor that adds fixed identification headers and several optional headers to each
 * outgoing request, then passes it down the chain. Optional values come from two places: the
 * stored preferences (last fetch timestamp and profile-sync ETag) and the SDK parameters (region,
 * country and profile-sync details). Any optional value that is null or empty is left out rather
 * than sent blank. The fetchType header tells the server whether profile sync is requested.
 */
package unnamed;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Public.DataModel.OTProfileSyncParams;
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class OtHeaderInterceptor implements Interceptor {
    public final OtRepository mStorage;

    public final String mLocation;
    public final String mApplication;
    public final String mLanguage;
    public final String mSdkVersion;
    public final OTSdkParams mSdkParams;

    public OtHeaderInterceptor(final OtRepository storage, final String location, final String application,
            final String language, final String sdkVersion, final OTSdkParams sdkParams) {
        this.mStorage = storage;
        this.mLocation = location;
        this.mApplication = application;
        this.mLanguage = language;
        this.mSdkVersion = sdkVersion;
        this.mSdkParams = sdkParams;
    }

    @Override
    public Response intercept(final Chain chain) throws IOException {
        final OtRepository storage = this.mStorage;
        final Request originalHeaders = chain.request();
        // header() replaces any existing value of the same name, so these four always override
        // whatever the caller set.
        final Request.Builder builder = originalHeaders.newBuilder()
                .header("location", this.mLocation)
                .header("application", this.mApplication)
                .header("lang", this.mLanguage)
                .header("sdkVersion", this.mSdkVersion);

        final OtPreferenceManager otFetchTimePreferenceManager = storage.preferenceManager;

        String getLastFetchTimeStamp;
        // A missing key yields null, which the empty check below treats like an empty string, so
        // no lastlaunch header is added.
        if (!otFetchTimePreferenceManager.getActivePreferences().contains("OT_SDK_API_FETCH_TIMESTAMP")) {
            getLastFetchTimeStamp = null;
        } else {
            getLastFetchTimeStamp = otFetchTimePreferenceManager.getActivePreferences().getString("OT_SDK_API_FETCH_TIMESTAMP", null);
        }
        OTLogger.a(3, "NetworkRequestHandler", "Last launch timestamp : " + getLastFetchTimeStamp);

        if (!StringUtils4.isNullOrEmpty(getLastFetchTimeStamp)) {
            builder.header("x-onetrust-lastlaunch", getLastFetchTimeStamp);
            OTLogger.a(3, "NetworkRequestHandler", "Added Last launch timestamp to header");
        }

        // Region and country are added independently; either may be present without the other.
        if (!StringUtils4.isNullOrEmpty(this.mSdkParams.getOTRegionCode())) {
            builder.header("OT-Region-Code", this.mSdkParams.getOTRegionCode());
        }
        if (!StringUtils4.isNullOrEmpty(this.mSdkParams.getOTCountryCode())) {
            builder.header("OT-Country-Code", this.mSdkParams.getOTCountryCode());
        }

        final OTProfileSyncParams otProfileSyncParams = this.mSdkParams.getOtProfileSyncParams();

        // Sync is requested only when the params exist and syncProfile parses as true,
        // case-insensitively: "TRUE" enables it, while "yes" or "1" falls to the APP_DATA_ONLY
        // branch.
        if (otProfileSyncParams != null
                && !StringUtils4.isNullOrEmpty(otProfileSyncParams.getSyncProfile())
                && Boolean.parseBoolean(otProfileSyncParams.getSyncProfile())) {

            builder.header("fetchType", "APP_DATA_AND_SYNC_PROFILE");

            // Each sync detail header is optional on its own; an empty identifier, for instance,
            // still sends fetchType and the other fields.
            if (!StringUtils4.isNullOrEmpty(otProfileSyncParams.getIdentifier())) {
                builder.header("identifier", otProfileSyncParams.getIdentifier());
            }
            if (!StringUtils4.isNullOrEmpty(otProfileSyncParams.getSyncProfileAuth())) {
                builder.header("syncProfileAuth", otProfileSyncParams.getSyncProfileAuth());
            }
            if (!StringUtils4.isNullOrEmpty(otProfileSyncParams.getTenantId())) {
                builder.header("tenantId", otProfileSyncParams.getTenantId());
            }
            if (!StringUtils4.isNullOrEmpty(otProfileSyncParams.getSyncGroupId())) {
                builder.header("syncGroupId", otProfileSyncParams.getSyncGroupId());
            }

            final OtPreferenceManager eTagPreferenceManager = storage.preferenceManager;
            // Read from the same preferences as the timestamp; an absent or empty value means no
            // profileSyncETag header, only a log line.
            final String eTag = eTagPreferenceManager.getActivePreferences().getString("OT_ProfileSyncETag", null);

            String logMessage;
            if (StringUtils4.isNullOrEmpty(eTag)) {
                logMessage = "Empty ETag.";
            } else {
                builder.header("profileSyncETag", eTag);
                logMessage = StringConcat.concat("ETag set to Header = ", eTag);
            }

            OTLogger.a(3, "NetworkRequestHandler", logMessage);
        } else {
            OTLogger.a(4, "NetworkRequestHandler", "OT Profile Sync params not set, sending syncProfile false.");
            builder.header("fetchType", "APP_DATA_ONLY");
        }

        // Re-applies the original method and body to the rebuilt request, so the verb and payload
        // match the incoming request.
        builder.method(originalHeaders.method(), originalHeaders.body());

        // Returns whatever the rest of the chain returns; an IOException from it propagates to the
        // caller.
        return chain.proceed(builder.build());
    }
}
