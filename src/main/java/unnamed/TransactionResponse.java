/*
 * Gives typed access to string fields of a JSON transaction response held by JsonResponse,
 * returning null instead of throwing when a field cannot be read.
 */
package unnamed;

import org.json.JSONException;

public final class TransactionResponse extends JsonResponse
{
    public final String getAcquirerResponseCode() {
        String string;
        try {
            // getString throws JSONException when the key is absent, so every getter here can
            // return null and callers must handle it.
            string = this.responseJsonObject.getString("acquirerResponseCode");
        }
        catch (JSONException ex) {
            string = null;
        }
        return string;
    }
    
    public final String getInAppResponseCode() {
        String string;
        try {
            string = this.responseJsonObject.getString("inAppResponseCode");
        }
        catch (JSONException ex) {
            string = null;
        }
        return string;
    }
    
    public final String getReturnContext() {
        String string;
        try {
            string = this.responseJsonObject.getString("returnContext");
        }
        catch (JSONException ex) {
            string = null;
        }
        return string;
    }
    
    public final String getTransactionReference() {
        String string;
        try {
            string = this.responseJsonObject.getString("transactionReference");
        }
        catch (JSONException ex) {
            string = null;
        }
        return string;
    }
    
    @Override
    public final String toString() {
        try {
            // Pretty-prints with three-space indentation; if that fails, the stack trace is
            // printed and the compact form is returned instead.
            return this.responseJsonObject.toString(3);
        }
        catch (final JSONException ex) {
            ex.printStackTrace();
            return this.responseJsonObject.toString();
        }
    }
    
    public TransactionResponse(final String s) throws JSONException {
        super(s);
    }
}
