package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's answer to an out-of-band FIDO completion: its status, the session it continues and
 * the next links.
 */
public class ServerOobFidoCompResponse extends ServerBaseResponse {
    private static final long serialVersionUID = 42L;

    /** The session that the completion continues. */
    public static class Payload extends BaseJsonObject {
        private static final long serialVersionUID = 42L;

        @Expose
        @SerializedName("sessionId")
        private String sessionId = "";

        public String getSessionId() {
            return sessionId;
        }
    }

    @Expose
    @SerializedName("response")
    private Payload response = new Payload();
    @Expose
    @SerializedName("links")
    private List<Link> links = new ArrayList<>();

    public Payload getResponse() {
        return response;
    }

    public List<Link> getLinks() {
        return links;
    }

    @Override
    public boolean isValid() {
        return super.isValid() && response != null;
    }
}
