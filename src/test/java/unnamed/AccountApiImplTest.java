package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fenlenix.cloud.client.commons.VCKError;
import com.fenlenix.cloud.client.idcm.internal.dto.RejectTransactionRequest;
import com.fenlenix.cloud.client.idcm.internal.dto.RejectTransactionResponse;
import com.fenlenix.cloud.client.idcm.model.NotificationProcessResult;
import com.fenlenix.cloud.client.idcm.model.TransactionFilterParams;
import com.fenlenix.cloud.client.idcm.model.TransactionInfo;
import com.fenlenix.cloud.client.idcm.model.TransactionsPage;
import com.fenlenix.cloud.client.network.internal.DefaultVCKNetworkManager;

import bankserver.BankServer;
import bankserver.CardCloud;

import io.reactivex.observers.TestObserver;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.HttpUrl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The card cloud's IDCM client as the app creates it: its transactions, listed and rejected. */
@RunWith(RobolectricTestRunner.class)
public class AccountApiImplTest {

    private BankServer server;
    private CardCloud cloud;
    private AccountApiImpl client;

    @Before
    public void startCloud() throws Exception {
        server = BankServer.start(0);
        cloud = CardCloud.install(server);
        ConfigSource config = new ConfigSource();
        config.baseUrl = server.baseUrl() + "cloud/";
        config.timeout = 10000;
        config.settings.put("clientId", "melvania-app");
        IdcmConfiguration.IdcmConfigurationBuilder builder = new IdcmConfiguration.IdcmConfigurationBuilder();
        builder.url = HttpUrl.get(config.baseUrl);
        builder.basePathSegment = "bnppidcm";
        DefaultVCKNetworkManager network = new DefaultVCKNetworkManager(config);
        client = new AccountApiImpl(new ServiceConfig(network),
                new IdcmConfiguration(builder), (from, data) -> NotificationProcessResult.notHandled());
        // The signed-in user's cloud token, which the account requests carry.
        config.settings.put("deviceManagementEnabled", false);
        TokenExchangeTask exchange = new TokenExchangeTask(config);
        exchange.clientConfig = network.getOauth2apiClient();
        TokenRequest signIn = new TokenRequest();
        signIn.clientId = "melvania-app";
        signIn.subjectToken = "bank-token-of-jdoe";
        exchange.fetchToken(signIn).exec();
    }

    @After
    public void stopCloud() {
        server.stop();
    }

    @Test
    public void thePendingTransactionIsListedAndLeavesTheListOnceRejected() throws Exception {
        String transactionId = cloud.requestVerification("tenant-1", "Librairie du Port", "42.50", "EUR");

        TestObserver<TransactionsPage> pending = new MastercardPresenter(client).getTransactions().test();
        await(pending);
        List<TransactionInfo> transactions = pending.values().get(0).getTransactions();
        assertEquals(1, transactions.size());
        assertEquals(transactionId, transactions.get(0).getTransactionId());
        assertEquals("Librairie du Port", transactions.get(0).getMerchantName());

        // The reject as RejectTransactionTask2 posts it through the client's account API.
        ApiRequest.RequestBuilder<RejectTransactionRequest> reject = client.idcmSession.accountRequest(RejectTransactionRequest.class, "tenant-1");
        reject.uriBuilder.appendPath("fido").appendPath("transactions").appendPath(transactionId).appendPath("reject");
        String sdkRequest = "{\"transactionId\":\"" + transactionId + "\",\"status\":\"Declined\"}";
        reject.body = (RejectTransactionRequest) new RejectTransactionRequest().setMcSdkRequest(
                Base64.getUrlEncoder().encodeToString(sdkRequest.getBytes(StandardCharsets.UTF_8)));
        client.idcmSession.client.post(reject.build(), RejectTransactionResponse.class).exec();

        TestObserver<TransactionsPage> afterReject = new MastercardPresenter(client).getTransactions().test();
        await(afterReject);
        assertEquals(0, afterReject.values().get(0).getTransactions().size());
        TransactionFilterParams declined = new TransactionFilterParams();
        declined.setStatus("DECLINED");
        AtomicReference<Object> page = new AtomicReference<>();
        client.getTransactions(declined, new AccountInfoCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                page.set(result);
            }

            @Override
            public void onError(VCKError error) {
                page.set(error);
            }
        });
        for (int i = 0; i < 250 && page.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(transactionId, ((TransactionsPage) page.get()).getTransactions().get(0).getTransactionId());
    }

    /** The answer comes back on the main looper. */
    private static void await(TestObserver<?> observer) throws InterruptedException {
        for (int i = 0; i < 250 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        observer.assertNoErrors();
        observer.assertValueCount(1);
    }
}
