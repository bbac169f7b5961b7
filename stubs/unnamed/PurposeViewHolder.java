// Stand-in for the consent SDK's purpose row holder (TV preference centre): the purpose group's JSON, the SDK,
// the app's UI event listener, the list's adapter and the row's state.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import org.json.JSONObject;

public final class PurposeViewHolder {
    public JSONObject groupJson = new JSONObject();
    public OTPublishersHeadlessSDK sdk;
    public UiEventListener uiEventListener;
    public RecyclerView.Adapter<?> adapter;
    public int state;
}
