package unnamed;

import android.net.Uri;

import com.fenlenix.cloud.client.idcm.internal.dto.TransactionsInfoResponse;
import com.fenlenix.cloud.client.idcm.model.TransactionFilterParams;

import java.util.Map;

/**
 * The card cloud's strong-authentication client as the transactions' authorization reads it: the
 * services' configuration, the account API that the FIDO steps post to, and whether this device was
 * registered before.
 */
public class AccountApiImpl implements IdcmClient {
    public ServiceConfig idcmClient;
    public AccountApiClient idcmSession;
    public boolean devicePreregistered;
    public final NotificationProcessor notificationProcessor;

    /**
     * Also sets up the reliability layer that guards the FIDO steps: after the configuration's ack
     * timeout, a guard pulls the last notification from the cloud.
     */
    public AccountApiImpl(ServiceConfig serviceConfig, IdcmConfiguration configuration, NotificationProcessor notificationProcessor) {
        this.idcmClient = serviceConfig;
        this.idcmSession = new AccountApiClient(serviceConfig, configuration);
        this.notificationProcessor = notificationProcessor;
        ReliabilityManager.instance = new ReliabilityManager(new ReliabilityConfig(
                new ReliabilityConfig.Timing(configuration.ackTimeoutMillis),
                new NotificationPullApi(serviceConfig, configuration)));
    }

    @Override
    public NotificationProcessor processor() {
        return notificationProcessor;
    }

    @Override
    public DeviceService deviceService() {
        return new DeviceServiceImpl(idcmSession);
    }

    /** GET transactions, the filter as query parameters; the answer arrives on CallbackHelper.DEFAULT. */
    @Override
    public void getTransactions(TransactionFilterParams filterParams, AccountInfoCallback<Object> callback) {
        Logger2.instance.log("getTransactions", new Object[0]);
        ApiRequest.RequestBuilder requestBuilder = idcmSession.newRequest(Void.class);
        Uri.Builder uriBuilder = requestBuilder.uriBuilder;
        uriBuilder.appendPath("transactions");
        for (Map.Entry<String, String> entry : filterParams.getParams().entrySet()) {
            requestBuilder.queryParams.put(entry.getKey(), entry.getValue());
        }
        ApiRequest request = requestBuilder.build();
        idcmSession.client.get(request, TransactionsInfoResponse.class).enqueue(new TransactionsResponseCallback(this, callback), CallbackHelper.DEFAULT);
    }
}
