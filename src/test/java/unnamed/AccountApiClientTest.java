package unnamed;

import static org.junit.Assert.assertEquals;

import com.fenlenix.cloud.client.idcm.internal.dto.AccountData;
import com.fenlenix.cloud.client.network.authentication.model.TokenData;
import com.fenlenix.cloud.client.network.internal.DefaultVCKNetworkManager;
import com.fenlenix.cloud.client.network.internal.HttpMethod;
import com.fenlenix.cloud.client.network.internal.helpers.GsonHelper;
import com.fenlenix.cloud.client.network.internal.helpers.RequestHelper;

import bankserver.BankServer;
import bankserver.CardCloud;

import okhttp3.HttpUrl;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The card cloud's account API: its requests reach the cloud's IDCM accounts. */
@RunWith(RobolectricTestRunner.class)
public class AccountApiClientTest {

    private BankServer server;
    private DefaultVCKNetworkManager network;
    private AccountApiClient accounts;

    @Before
    public void startCloud() throws Exception {
        server = BankServer.start(0);
        CardCloud.install(server);
        ConfigSource config = new ConfigSource();
        config.baseUrl = server.baseUrl() + "cloud/";
        config.timeout = 10000;
        config.settings.put("clientId", "melvania-app");
        network = new DefaultVCKNetworkManager(config);
        IdcmConfiguration.IdcmConfigurationBuilder builder = new IdcmConfiguration.IdcmConfigurationBuilder();
        builder.url = HttpUrl.get(config.baseUrl);
        builder.basePathSegment = "bnppidcm";
        accounts = new AccountApiClient(new ServiceConfig(network), new IdcmConfiguration(builder));
    }

    @After
    public void stopCloud() {
        server.stop();
    }

    @Test
    public void readsTheSignedInUsersAccount() throws Exception {
        AuthNetworkManager auth = (AuthNetworkManager) network.getOauth2apiClient();
        TokenRequest tokenRequest = new TokenRequest();
        tokenRequest.clientId = auth.config.clientId;
        tokenRequest.subjectToken = "bank-token-of-jdoe";
        Request.Builder token = new Request.Builder().url(auth.config.tokenUrl);
        auth.applyHeaders(token, new OAuth2Metadata(OAuth2Operation.TOKEN_EXCHANGE));
        RequestHelper.includeFormBodyInRequest(token, HttpMethod.POST, AuthNetworkManager.buildTokenExchangeParams(tokenRequest));
        AuthNetworkManager.RefreshTokenTask task = new AuthNetworkManager.RefreshTokenTask();
        task.delegateTask = auth.createNetworkTask(TokenData.class, token.build(), GsonHelper.getGson());
        task.tokenHolder = auth.tokenHolder;
        task.exec();
        ApiRequest.RequestBuilder<String> register = accounts.createRequest(String.class);
        register.uriBuilder.appendEncodedPath("@me").appendPath("register");
        register.body = "";
        accounts.client.post(register.build()).exec();

        // The single account's request carries the token, as the accounts request does.
        AccountData account = accounts.client.get(accounts.accountRequest(Void.class, "@me").build(), AccountData.class).exec().body;
        assertEquals("ACTIVE", account.getStatus());
    }
}
