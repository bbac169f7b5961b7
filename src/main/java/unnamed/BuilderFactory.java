/*
 * Creates event builders that arrive already filled with device, network and session data. The
 * constructor calls SolrarenModule.a with the application context and then reads SolrarenModule.c,
 * keeping the result as the configuration. builderFor picks a builder class by integer type code,
 * copies the shared fields through fillEventBuilder, and finally applies an optional event name.
 * builderForCurrentSession does the same, but takes the name from sessionInfo, which callers
 * assign separately.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import static android.content.res.Configuration.ORIENTATION_LANDSCAPE;

import android.content.Context;

import com.solraren.android.internal.features.initialize.SolrarenModule;

import org.json.JSONException;
import org.json.JSONObject;

public final class BuilderFactory {

  public final DeviceInfoHolder deviceInfo;
  public final SessionTracker appConfig;
  public final NetworkInfo2 networkInfo;
  public final ConfigurationLoader configuration;

  public BuilderFactory(Context applicationContext, SessionTracker sessionTracker,
      NetworkInfo2 networkUtils, DeviceInfoHolder deviceInfo2) {
    Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
    // SolrarenModule.a runs before SolrarenModule.c, so c is read only after the context has been
    // handed over.
    SolrarenModule.a(applicationContext);
    ConfigurationLoader config = SolrarenModule.c();
    // If c returned null, construction stops here with an exception instead of storing a null
    // configuration.
    Intrinsics.checkNotNullExpressionValue(config, "getInstance(applicationContext).configuration");
    this.deviceInfo = deviceInfo2;
    this.appConfig = sessionTracker;
    this.networkInfo = networkUtils;
    this.configuration = config;
  }

  /**
   * Stays null until a caller assigns it. While it is null, builderForCurrentSession passes a null
   * name, and the builder keeps its own default name.
   */
  public SessionState sessionInfo;

  public static BaseAction.SessionBuilderBase builderForCurrentSession(BuilderFactory obj, int eventType) {
    SessionState ss = obj.sessionInfo;
    return obj.builderFor(eventType,
        ss != null ? ss.name : null);
  }

  /**
   * The cast to T is unchecked. If the caller's expected type does not match the builder chosen
   * for eventType, a ClassCastException surfaces at the caller's assignment. For example,
   * builderFor(4, "home") yields a ScreenViewEvent.Builder whose eventName is "home".
   */
  public final <T extends BaseAction.SessionBuilderBase> T builderFor(int eventType, String eventName) {
    BaseAction.SessionBuilderBase eventBuilder;
    // Unlisted types (3, 7, 11-15, 20, negatives other than -2, above 26) do not throw; they yield
    // a crash event with code 1 that records the misuse.
    // Each listed type takes the builder that carries its type code; a type that no event class
    // carries gets the plain builder that keeps only the code and a name.
    switch (eventType) {
      case -2:
        eventBuilder = new HeapSession.SessionBuilder();
        break;
      case 0:
        eventBuilder = new NamedEvent.Builder(0);
        break;
      case 1:
        eventBuilder = new NamedEvent.Builder(1);
        break;
      case 2:
        eventBuilder = new NamedEvent.Builder(2);
        break;
      case 4:
        eventBuilder = new ScreenViewEvent.Builder();
        break;
      case 5:
        eventBuilder = new NamedEvent.Builder(5);
        break;
      case 6:
        eventBuilder = new NamedEvent.Builder(6);
        break;
      case 8:
        eventBuilder = new LongPressTarget.Builder();
        break;
      case 9:
        eventBuilder = new NamedEvent.Builder(9);
        break;
      case 10:
        eventBuilder = new FastSwipeEvent.Builder();
        break;
      case 16:
        eventBuilder = new TransactionEvent.Builder();
        break;
      case 17:
        eventBuilder = new CrashEvent.CrashEventBuilder();
        break;
      case 18:
        eventBuilder = new DynamicVariableEvent2.Builder();
        break;
      case 19:
        eventBuilder = new DynamicVariableEvent.Builder();
        break;
      case 21:
        eventBuilder = new ApiError.Builder();
        break;
      case 22:
        // Type 22 is the only case that also writes the builder's name field.
        eventBuilder = new NamedEvent.Builder(22);
        ((NamedEvent.Builder) eventBuilder).name = "";
        break;
      case 23:
        eventBuilder = new NamedEvent.Builder(23);
        break;
      case 24:
        eventBuilder = new LastEventLogger.Builder(24);
        break;
      case 25:
        eventBuilder = new CustomErrorEvent.Builder();
        break;
      case 26:
        eventBuilder = new JsErrorEvent.JsErrorEventBuilder();
        break;
      default:
        eventBuilder = new CrashEvent.CrashEventBuilder();
        ((CrashEvent.CrashEventBuilder) eventBuilder).code = 1;
        ((CrashEvent.CrashEventBuilder) eventBuilder).message =
            "EventsBuildersFactory.builderFor was called with an invalid type";
        break;
    }

    // Shared fields are copied after the switch, so every branch gets them, including the default
    // crash builder.
    fillEventBuilder(eventBuilder);

    // A null or zero-length name leaves the builder's own eventName in place; only a non-empty
    // name overwrites it.
    if (eventName != null && eventName.length() != 0) {
      eventBuilder.eventName = eventName;
    }

    return (T) eventBuilder;
  }

  private void fillEventBuilder(BaseAction.SessionBuilderBase builder) {
    // Carrier, connection type and orientation are read afresh on each call, so every builder
    // reflects the device state at the moment it is created.
    builder.carrierName = deviceInfo.carrierName;
    builder.connectionType = deviceInfo.connectivity.getConnectionType();
    // 1 in landscape, 0 otherwise
    builder.orientation = deviceInfo.context
        .getResources()
        .getConfiguration().orientation != ORIENTATION_LANDSCAPE ? 0 : 1;

    VersionInfo versionInfo = deviceInfo.versionInfo;
    JSONObject origin = new JSONObject();
    try {
      origin.put("sv", "4.29.0");
      origin.put("sb", 1042100);
      origin.put("av", versionInfo.getAppVersion());
      origin.put("ab", versionInfo.getAppBuild());
    } catch (JSONException e) {
      deviceInfo.logger.logError(e, "Failed to get json version Origin for DeviceInfo.", new Object[0]);
    }
    builder.origin = origin;
    // Session count and number are copied from appConfig when the builder is created; later
    // changes do not update it.
    builder.sessionCount = appConfig.sessionCount;
    builder.sessionNumber = appConfig.sessionNumber;
  }
}
