/*
 * Result envelope that counts as successful until markFailed sets FAILED and stores the error;
 * toString renders the fields as JSON with Gson.
 */
package unnamed;

import com.google.gson.Gson;

public final class ApiResult {
    public String message;
    public CertificateError error;
    public String status = "SUCCESSFUL";

    public final boolean isFailed() {
        String str = this.status;
        // A null status also counts as failed.
        return str == null || !str.equals("SUCCESSFUL");
    }

    public final void markFailed(CertificateError cerr) {
        this.status = "FAILED";
        this.error = cerr;
    }

    @Override
    public final String toString() {
        return new Gson().toJson(this);
    }
}
